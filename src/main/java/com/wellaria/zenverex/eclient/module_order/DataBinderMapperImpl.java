/*
 * Connects this module's data-binding layouts to their binding classes for the androidx
 * data-binding runtime. getDataBinder turns a layout resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the class listed for that layout, and returns null
 * for ids it does not list. getLayoutId runs the other way, from a tag string to a resource id
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric property id into its name
 * through InnerBrLookup. The two layout tables and the switch must list the same layouts with
 * identical tag strings, so adding a layout means a new LAYOUT_ constant plus an entry in each of
 * the three places.
 */
package com.wellaria.zenverex.eclient.module_order;

import order.databinding.LinesServiceBinding;
import order.databinding.PopMoreListBinding;
import order.databinding.OrderHomeAgreementBinding;
import order.databinding.PriceDetailBinding;
import order.databinding.MaturePriceCarBindingImpl;
import order.databinding.NegotiateBindingImpl;
import order.databinding.MatureCarPaymentBindingImpl;
import order.databinding.GoodsPriceProtectBindingImpl;
import order.databinding.PerfExtras;
import app.order.vehicle.binding.OrderConfirmConstantsImpl;
import order.databinding.RemarkSheetBinding;
import order.databinding.CauseSheetBinding;
import order.databinding.CauseDialogBinding;
import order.databinding.RemarkDialogBinding;
import order.databinding.BargainKeyboardBinding;
import order.databinding.PopupTitleBinding;
import order.databinding.ReceiptOptionsBinding;
import order.databinding.SendTypeBinding;
import order.databinding.VehicleRequireBinding;
import order.databinding.ElectronicReceiptBindingImpl;
import order.databinding.FollowerInfoBindingImpl;
import order.databinding.QuoteSpreqBinding;
import order.databinding.MyDriverBinding;
import order.databinding.PopOrderModifyBindingImpl;
import order.databinding.AddAddressBindingImpl;
import order.databinding.OrderExtraInfoBindingImpl;
import order.databinding.OrderConfirm2ndAmountBindingImpl;
import order.databinding.PopOrderContactBindingImpl;
import order.databinding.OrderAddViaBindingImpl;
import order.databinding.ServiceSpecBinding;
import order.databinding.ServiceLayoutBinding;
import order.databinding.OrderPriceProtectBindingImpl;
import order.databinding.SafeguardIntroBindingImpl;
import order.databinding.ViewOrderLtlVehicleLongInfoBindingImpl;
import order.databinding.OrderHomeSafeguardBindingImpl;
import order.databinding.ElectronicAddGoodsBinding;
import order.databinding.NoviceGuideForElecBindingImpl;

import app.resources.LayoutRes2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every lookup lives in a static table filled once when the class or its
 * nested classes are initialized, so instances are interchangeable and collectDependencies in
 * other mappers can create new ones freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as "not listed here". Every constant must stay positive and unique,
     * since each value selects exactly one switch case.
     */
    private static final int LAYOUT_ACTIVITYELECADDGOODS = 1;

    private static final int LAYOUT_ACTIVITYELECTRONICRECEIPT = 2;

    private static final int LAYOUT_ACTIVITYORDERAPPROVE = 3;

    private static final int LAYOUT_ACTIVITYORDERCONFIRM = 4;

    private static final int LAYOUT_POPBACKLISTVIEW = 5;

    private static final int LAYOUT_POPCAUSEVIEW = 6;

    private static final int LAYOUT_POPMATURECARPAYMENT = 7;

    private static final int LAYOUT_POPMATURECARPRICE = 8;

    private static final int LAYOUT_POPMORELISTVIEW = 9;

    private static final int LAYOUT_POPNOVICESFORELECVIEW = 10;

    private static final int LAYOUT_POPORDERCONFIRMDETAINMENT = 11;

    private static final int LAYOUT_POPORDERCONFIRMSAFEGUARD = 12;

    private static final int LAYOUT_POPORDERCONTACT = 13;

    private static final int LAYOUT_POPORDERMODIFY = 14;

    private static final int LAYOUT_POPPOTERAGEVIEW = 15;

    private static final int LAYOUT_POPRECEIPTLISTVIEW = 16;

    private static final int LAYOUT_POPREMARKVIEW = 17;

    private static final int LAYOUT_SHEETCAUSEVIEW = 18;

    private static final int LAYOUT_SHEETREMARKVIEW = 19;

    private static final int LAYOUT_VIEWGOODSPRICEPROTECTWINDOW = 20;

    private static final int LAYOUT_VIEWNEGOTIATEWINDOW = 21;

    private static final int LAYOUT_VIEWORDERHOMEAGREEMENT = 22;

    private static final int LAYOUT_VIEWORDERHOMERATIONAL = 23;

    private static final int LAYOUT_VIEWORDERHOMESAFEGUARD = 24;

    private static final int LAYOUT_VIEWORDERLTLVEHICLELONGINFO = 25;

    private static final int LAYOUT_VIEWORDERPRICEPROTECT = 26;

    private static final int LAYOUT_VIEWORDERQUALITYCAPACITY = 27;

    private static final int LAYOUT_VIEWORDERCONFIRM2NDADDRESS = 28;

    private static final int LAYOUT_VIEWORDERCONFIRM2NDAMOUNT = 29;

    private static final int LAYOUT_VIEWORDERCONFIRM2NDEXTRAINFO = 30;

    private static final int LAYOUT_VIEWORDERCONFIRM2NDNEWADDRESS = 31;

    private static final int LAYOUT_VIEWORDERCONFIRM2NDSENDDRIVER = 32;

    private static final int LAYOUT_VIEWORDERCONFIRM2NDTIMES = 33;

    private static final int LAYOUT_VIEWORDERCONFIRM2NDVEHICLE = 34;

    private static final int LAYOUT_VIEWORDERCONFIRMLIGHTEXTRAINFO = 35;

    private static final int LAYOUT_VIEWPAIRDRIVERBARGAINWINDOW = 36;

    /**
     * Local numbers 37 to 39 continue the same sequence but belong to layouts whose resource ids
     * come from app.databinding.LayoutIds and from R.layout rather than LayoutRes2.
     */
    private static final int LAYOUT_ACTIVITYORDERCONFIRM2ND = 37;

    private static final int LAYOUT_ACTIVITYARRIVALPAY = 38;

    private static final int LAYOUT_ACTIVITYMVVMORDERHOME = 39;

    /**
     * Key is a layout resource id, value is one of the LAYOUT_ numbers above. A layout missing
     * here makes getDataBinder return null even if the switch has a case for it, and a layout
     * listed here without a case also falls through to null.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // The block is bracketed by AppMethodBeat.i and AppMethodBeat.o with the same number. The
        // same pairing appears in every method below, where each return or throw path makes its
        // own o call, so any new exit path needs one too.
        AppMethodBeat.i(4506938);
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);
        // Example: LayoutRes2.activity_elec_addgoods maps to 1, so getDataBinder reaches the
        // LAYOUT_ACTIVITYELECADDGOODS case and, given the tag "layout/activity_elec_addgoods_0",
        // builds ElectronicAddGoodsBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.activity_elec_addgoods, LAYOUT_ACTIVITYELECADDGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.activity_electronic_receipt, LAYOUT_ACTIVITYELECTRONICRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.activity_order_approve, LAYOUT_ACTIVITYORDERAPPROVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
        // SparseIntArray.put replaces an existing key, so if two resource constants ever share an
        // int value, the later line wins and the earlier layout resolves to the wrong case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.pop_back_list_view, LAYOUT_POPBACKLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.pop_cause_view, LAYOUT_POPCAUSEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.pop_mature_car_payment, LAYOUT_POPMATURECARPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.pop_mature_car_price, LAYOUT_POPMATURECARPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.pop_more_list_view, LAYOUT_POPMORELISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.pop_novices_for_elec_view, LAYOUT_POPNOVICESFORELECVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.pop_order_confirm_detainment, LAYOUT_POPORDERCONFIRMDETAINMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.pop_order_confirm_safeguard, LAYOUT_POPORDERCONFIRMSAFEGUARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.pop_order_contact, LAYOUT_POPORDERCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.pop_order_modify, LAYOUT_POPORDERMODIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.pop_poterage_view, LAYOUT_POPPOTERAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.pop_receipt_list_view, LAYOUT_POPRECEIPTLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.pop_remark_view, LAYOUT_POPREMARKVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.sheet_cause_view, LAYOUT_SHEETCAUSEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.sheet_remark_view, LAYOUT_SHEETREMARKVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_goods_price_protect_window, LAYOUT_VIEWGOODSPRICEPROTECTWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_negotiate_window, LAYOUT_VIEWNEGOTIATEWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_order_home_agreement, LAYOUT_VIEWORDERHOMEAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_order_home_rational, LAYOUT_VIEWORDERHOMERATIONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_order_home_safeguard, LAYOUT_VIEWORDERHOMESAFEGUARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_order_ltl_vehicle_long_info, LAYOUT_VIEWORDERLTLVEHICLELONGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_order_price_protect, LAYOUT_VIEWORDERPRICEPROTECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_order_quality_capacity, LAYOUT_VIEWORDERQUALITYCAPACITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_orderconfirm2nd_address, LAYOUT_VIEWORDERCONFIRM2NDADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_orderconfirm2nd_amount, LAYOUT_VIEWORDERCONFIRM2NDAMOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_orderconfirm2nd_extrainfo, LAYOUT_VIEWORDERCONFIRM2NDEXTRAINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_orderconfirm2nd_new_address, LAYOUT_VIEWORDERCONFIRM2NDNEWADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_orderconfirm2nd_senddriver, LAYOUT_VIEWORDERCONFIRM2NDSENDDRIVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_orderconfirm2nd_times, LAYOUT_VIEWORDERCONFIRM2NDTIMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_orderconfirm2nd_vehicle, LAYOUT_VIEWORDERCONFIRM2NDVEHICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_orderconfirm_light_extra_info, LAYOUT_VIEWORDERCONFIRMLIGHTEXTRAINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_pair_driver_bargain_window, LAYOUT_VIEWPAIRDRIVERBARGAINWINDOW);
        // These three keys come from other classes than LayoutRes2. R is not imported, so by Java
        // name resolution it is the R class of this same package,
        // com.wellaria.zenverex.eclient.module_order.
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.databinding.LayoutIds.activity_order_confirm2nd, LAYOUT_ACTIVITYORDERCONFIRM2ND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arrival_pay, LAYOUT_ACTIVITYARRIVALPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mvvm_order_home, LAYOUT_ACTIVITYMVVMORDERHOME);
        AppMethodBeat.o(4506938);
    }

    /**
     * Lists the other mappers consulted for layouts this one does not own. These are the base
     * adapters mapper from the data-binding library and the mapper of
     * com.wellaria.zenverex.uniweb.web. New instances are created on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(1664286280);
        // The capacity of 2 matches the two mappers added below. The list is a new ArrayList each
        // time, so a caller changing it does not affect the next call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.wellaria.zenverex.uniweb.web.DataBinderMapperImpl());
        AppMethodBeat.o(1664286280);
        return result;
    }

    /**
     * Builds the binding for a single root view. For a listed layout the root's tag must be
     * non-null and equal the exact "layout/<name>_0" string of that layout. A null tag raises
     * RuntimeException, and any other tag raises IllegalArgumentException that includes the
     * received value, so a view inflated from a different layout is not handed to the wrong class.
     * Unlisted layout ids return null without reading the view at all.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        AppMethodBeat.i(4867666);
        // SparseIntArray.get yields 0 for an absent key, which is why the local numbers begin at 1
        // and the next test is "> 0".
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only listed layouts read the view, so an untagged view passed with a foreign layout id
        // gets null rather than an exception.
        if(localizedLayoutId > 0) {
            // The tag is compared as "literal".equals(tag), so a tag of another type, such as an
            // Integer, does not cause a ClassCastException. It simply fails the match and reaches
            // the IllegalArgumentException of its case.
            final Object tag = view.getTag();
            if(tag == null) {
                // The exception is created first, then AppMethodBeat.o is called, then the
                // exception is thrown. This keeps the i/o pair balanced on the error path as well.
                RuntimeException e = new RuntimeException("view must have a tag");
                AppMethodBeat.o(4867666);
                throw e;
            }
            // Each case accepts only the _0 suffix of its own layout's tag. A root tagged
            // "layout/pop_order_modify_1", for instance, throws IllegalArgumentException. There is
            // no default branch, so a local number without a case drops out of the switch to the
            // null return at the end.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYELECADDGOODS: {
                    if ("layout/activity_elec_addgoods_0".equals(tag)) {
                        // Binding class names here do not always follow layout names, so check the
                        // case before assuming which class a layout gets.
                        // ElectronicAddGoodsBinding is a plain class, not an Impl, like several
                        // below.
                        ViewDataBinding binding = new ElectronicAddGoodsBinding(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for activity_elec_addgoods is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_ACTIVITYELECTRONICRECEIPT: {
                    if ("layout/activity_electronic_receipt_0".equals(tag)) {
                        // activity_electronic_receipt, local number 2, builds
                        // ElectronicReceiptBindingImpl.
                        ViewDataBinding binding = new ElectronicReceiptBindingImpl(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for activity_electronic_receipt is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_ACTIVITYORDERAPPROVE: {
                    if ("layout/activity_order_approve_0".equals(tag)) {
                        // activity_order_approve is bound by PerfExtras. Like every class
                        // constructed in this switch, it is used as a ViewDataBinding built from
                        // (component, view).
                        ViewDataBinding binding = new PerfExtras(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for activity_order_approve is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_ACTIVITYORDERCONFIRM: {
                    if ("layout/activity_order_confirm_0".equals(tag)) {
                        // activity_order_confirm yields PriceDetailBinding. It is distinct from
                        // activity_order_confirm2nd, which has its own local number 37 and a
                        // different class.
                        ViewDataBinding binding = new PriceDetailBinding(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_POPBACKLISTVIEW: {
                    if ("layout/pop_back_list_view_0".equals(tag)) {
                        // pop_back_list_view yields PopupTitleBinding.
                        ViewDataBinding binding = new PopupTitleBinding(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for pop_back_list_view is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_POPCAUSEVIEW: {
                    if ("layout/pop_cause_view_0".equals(tag)) {
                        // Cross pairing: pop_cause_view yields CauseSheetBinding, while
                        // sheet_cause_view further down yields CauseDialogBinding. Only the tag
                        // check keeps each view with the class listed for its layout.
                        ViewDataBinding binding = new CauseSheetBinding(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for pop_cause_view is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_POPMATURECARPAYMENT: {
                    if ("layout/pop_mature_car_payment_0".equals(tag)) {
                        // Local numbers 7 and 8 build MatureCarPaymentBindingImpl for
                        // pop_mature_car_payment and MaturePriceCarBindingImpl for
                        // pop_mature_car_price. The word order in the second class name differs
                        // from its layout name.
                        ViewDataBinding binding = new MatureCarPaymentBindingImpl(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for pop_mature_car_payment is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_POPMATURECARPRICE: {
                    if ("layout/pop_mature_car_price_0".equals(tag)) {
                        ViewDataBinding binding = new MaturePriceCarBindingImpl(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for pop_mature_car_price is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_POPMORELISTVIEW: {
                    if ("layout/pop_more_list_view_0".equals(tag)) {
                        // pop_more_list_view, local number 9, builds PopMoreListBinding.
                        ViewDataBinding binding = new PopMoreListBinding(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for pop_more_list_view is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_POPNOVICESFORELECVIEW: {
                    if ("layout/pop_novices_for_elec_view_0".equals(tag)) {
                        // pop_novices_for_elec_view builds NoviceGuideForElecBindingImpl.
                        ViewDataBinding binding = new NoviceGuideForElecBindingImpl(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for pop_novices_for_elec_view is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_POPORDERCONFIRMDETAINMENT: {
                    if ("layout/pop_order_confirm_detainment_0".equals(tag)) {
                        // pop_order_confirm_detainment yields SafeguardIntroBindingImpl, whereas
                        // pop_order_confirm_safeguard in the next case yields ServiceSpecBinding.
                        // The class names do not match the neighbouring layout names.
                        ViewDataBinding binding = new SafeguardIntroBindingImpl(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for pop_order_confirm_detainment is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_POPORDERCONFIRMSAFEGUARD: {
                    if ("layout/pop_order_confirm_safeguard_0".equals(tag)) {
                        ViewDataBinding binding = new ServiceSpecBinding(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for pop_order_confirm_safeguard is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_POPORDERCONTACT: {
                    if ("layout/pop_order_contact_0".equals(tag)) {
                        // pop_order_contact and pop_order_modify, local numbers 13 and 14, build
                        // PopOrderContactBindingImpl and PopOrderModifyBindingImpl, the two
                        // pop_order_ layouts whose classes carry the layout name.
                        ViewDataBinding binding = new PopOrderContactBindingImpl(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for pop_order_contact is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_POPORDERMODIFY: {
                    if ("layout/pop_order_modify_0".equals(tag)) {
                        ViewDataBinding binding = new PopOrderModifyBindingImpl(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for pop_order_modify is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_POPPOTERAGEVIEW: {
                    if ("layout/pop_poterage_view_0".equals(tag)) {
                        // pop_poterage_view yields QuoteSpreqBinding.
                        ViewDataBinding binding = new QuoteSpreqBinding(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for pop_poterage_view is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_POPRECEIPTLISTVIEW: {
                    if ("layout/pop_receipt_list_view_0".equals(tag)) {
                        // pop_receipt_list_view yields SendTypeBinding.
                        ViewDataBinding binding = new SendTypeBinding(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for pop_receipt_list_view is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_POPREMARKVIEW: {
                    if ("layout/pop_remark_view_0".equals(tag)) {
                        // pop_remark_view yields RemarkDialogBinding and sheet_remark_view yields
                        // RemarkSheetBinding. This is the reverse of the cause pair above, where
                        // the sheet layout got the Dialog class.
                        ViewDataBinding binding = new RemarkDialogBinding(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for pop_remark_view is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_SHEETCAUSEVIEW: {
                    if ("layout/sheet_cause_view_0".equals(tag)) {
                        // sheet_cause_view, local number 18, builds CauseDialogBinding.
                        ViewDataBinding binding = new CauseDialogBinding(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for sheet_cause_view is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_SHEETREMARKVIEW: {
                    if ("layout/sheet_remark_view_0".equals(tag)) {
                        ViewDataBinding binding = new RemarkSheetBinding(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for sheet_remark_view is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_VIEWGOODSPRICEPROTECTWINDOW: {
                    if ("layout/view_goods_price_protect_window_0".equals(tag)) {
                        // view_goods_price_protect_window and view_negotiate_window, numbers 20
                        // and 21, build GoodsPriceProtectBindingImpl and NegotiateBindingImpl.
                        ViewDataBinding binding = new GoodsPriceProtectBindingImpl(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for view_goods_price_protect_window is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_VIEWNEGOTIATEWINDOW: {
                    if ("layout/view_negotiate_window_0".equals(tag)) {
                        ViewDataBinding binding = new NegotiateBindingImpl(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for view_negotiate_window is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_VIEWORDERHOMEAGREEMENT: {
                    if ("layout/view_order_home_agreement_0".equals(tag)) {
                        // view_order_home_agreement yields OrderHomeAgreementBinding, one of the
                        // three view_order_home_ layouts at numbers 22 to 24.
                        ViewDataBinding binding = new OrderHomeAgreementBinding(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for view_order_home_agreement is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_VIEWORDERHOMERATIONAL: {
                    if ("layout/view_order_home_rational_0".equals(tag)) {
                        // view_order_home_rational yields LinesServiceBinding.
                        ViewDataBinding binding = new LinesServiceBinding(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for view_order_home_rational is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_VIEWORDERHOMESAFEGUARD: {
                    if ("layout/view_order_home_safeguard_0".equals(tag)) {
                        // view_order_home_safeguard builds OrderHomeSafeguardBindingImpl, while
                        // the similarly named pop_order_confirm_safeguard builds
                        // ServiceSpecBinding.
                        ViewDataBinding binding = new OrderHomeSafeguardBindingImpl(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for view_order_home_safeguard is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_VIEWORDERLTLVEHICLELONGINFO: {
                    if ("layout/view_order_ltl_vehicle_long_info_0".equals(tag)) {
                        // view_order_ltl_vehicle_long_info, number 25, builds
                        // ViewOrderLtlVehicleLongInfoBindingImpl.
                        ViewDataBinding binding = new ViewOrderLtlVehicleLongInfoBindingImpl(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for view_order_ltl_vehicle_long_info is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_VIEWORDERPRICEPROTECT: {
                    if ("layout/view_order_price_protect_0".equals(tag)) {
                        // view_order_price_protect builds OrderPriceProtectBindingImpl, separate
                        // from GoodsPriceProtectBindingImpl for view_goods_price_protect_window.
                        ViewDataBinding binding = new OrderPriceProtectBindingImpl(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for view_order_price_protect is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_VIEWORDERQUALITYCAPACITY: {
                    if ("layout/view_order_quality_capacity_0".equals(tag)) {
                        // view_order_quality_capacity yields ServiceLayoutBinding.
                        ViewDataBinding binding = new ServiceLayoutBinding(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for view_order_quality_capacity is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_VIEWORDERCONFIRM2NDADDRESS: {
                    if ("layout/view_orderconfirm2nd_address_0".equals(tag)) {
                        // The view_orderconfirm2nd_ group spans numbers 28 to 34. The address
                        // layout gets OrderAddViaBindingImpl, and new_address, two cases below,
                        // gets AddAddressBindingImpl. A root tagged for one but passed with the
                        // other's id throws rather than binds.
                        ViewDataBinding binding = new OrderAddViaBindingImpl(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for view_orderconfirm2nd_address is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_VIEWORDERCONFIRM2NDAMOUNT: {
                    if ("layout/view_orderconfirm2nd_amount_0".equals(tag)) {
                        // view_orderconfirm2nd_amount builds OrderConfirm2ndAmountBindingImpl.
                        ViewDataBinding binding = new OrderConfirm2ndAmountBindingImpl(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for view_orderconfirm2nd_amount is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_VIEWORDERCONFIRM2NDEXTRAINFO: {
                    if ("layout/view_orderconfirm2nd_extrainfo_0".equals(tag)) {
                        // view_orderconfirm2nd_extrainfo yields OrderExtraInfoBindingImpl. The
                        // light extra-info layout at number 35 uses ReceiptOptionsBinding instead.
                        ViewDataBinding binding = new OrderExtraInfoBindingImpl(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for view_orderconfirm2nd_extrainfo is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_VIEWORDERCONFIRM2NDNEWADDRESS: {
                    if ("layout/view_orderconfirm2nd_new_address_0".equals(tag)) {
                        ViewDataBinding binding = new AddAddressBindingImpl(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for view_orderconfirm2nd_new_address is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_VIEWORDERCONFIRM2NDSENDDRIVER: {
                    if ("layout/view_orderconfirm2nd_senddriver_0".equals(tag)) {
                        // view_orderconfirm2nd_senddriver yields MyDriverBinding.
                        ViewDataBinding binding = new MyDriverBinding(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for view_orderconfirm2nd_senddriver is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_VIEWORDERCONFIRM2NDTIMES: {
                    if ("layout/view_orderconfirm2nd_times_0".equals(tag)) {
                        // view_orderconfirm2nd_times yields FollowerInfoBindingImpl.
                        ViewDataBinding binding = new FollowerInfoBindingImpl(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for view_orderconfirm2nd_times is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_VIEWORDERCONFIRM2NDVEHICLE: {
                    if ("layout/view_orderconfirm2nd_vehicle_0".equals(tag)) {
                        // view_orderconfirm2nd_vehicle yields VehicleRequireBinding.
                        ViewDataBinding binding = new VehicleRequireBinding(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for view_orderconfirm2nd_vehicle is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_VIEWORDERCONFIRMLIGHTEXTRAINFO: {
                    if ("layout/view_orderconfirm_light_extra_info_0".equals(tag)) {
                        // view_orderconfirm_light_extra_info yields ReceiptOptionsBinding.
                        ViewDataBinding binding = new ReceiptOptionsBinding(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for view_orderconfirm_light_extra_info is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                case  LAYOUT_VIEWPAIRDRIVERBARGAINWINDOW: {
                    if ("layout/view_pair_driver_bargain_window_0".equals(tag)) {
                        // view_pair_driver_bargain_window yields BargainKeyboardBinding.
                        ViewDataBinding binding = new BargainKeyboardBinding(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for view_pair_driver_bargain_window is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                // The place-order screen's content (OrderConfirm2ndActivity).
                case  LAYOUT_ACTIVITYORDERCONFIRM2ND: {
                    if ("layout/activity_order_confirm2nd_0".equals(tag)) {
                        // OrderConfirmConstantsImpl is the one imported binding class from
                        // app.order.vehicle.binding rather than order.databinding.
                        ViewDataBinding binding = new OrderConfirmConstantsImpl(component, view);
                        AppMethodBeat.o(4867666);
                        return binding;
                    }
                    IllegalArgumentException e = new IllegalArgumentException("The tag for activity_order_confirm2nd is invalid. Received: " + tag);
                    AppMethodBeat.o(4867666);
                    throw e;
                }
                // The pay-on-arrival page (OrderArrivalPayActivity).
                case  LAYOUT_ACTIVITYARRIVALPAY: {
                    // In this case and the next, AppMethodBeat.o runs before the binding is
                    // constructed, the reverse of the cases above. An exception thrown by the
                    // constructor therefore escapes after o here, but before o in the other cases.
                    if ("layout/activity_arrival_pay_0".equals(tag)) {
                        AppMethodBeat.o(4867666);
                        // The class is named by its full name, in the databinding subpackage of
                        // this package, so it needs no import.
                        return new com.wellaria.zenverex.eclient.module_order.databinding.ArrivalPayBinding(component, view);
                    }
                    AppMethodBeat.o(4867666);
                    throw new IllegalArgumentException("The tag for activity_arrival_pay is invalid. Received: " + tag);
                }
                // The MVVM place-order home (MvvmOrderHomeActivity).
                case  LAYOUT_ACTIVITYMVVMORDERHOME: {
                    if ("layout/activity_mvvm_order_home_0".equals(tag)) {
                        AppMethodBeat.o(4867666);
                        // OrderHomeBinding comes by full name from
                        // app.base.core.order.module.databinding, a package outside this module's
                        // own.
                        return new app.base.core.order.module.databinding.OrderHomeBinding(component, view);
                    }
                    AppMethodBeat.o(4867666);
                    throw new IllegalArgumentException("The tag for activity_mvvm_order_home is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a listed number
        // has no case. Null tells the caller this mapper does not own the layout.
        AppMethodBeat.o(4867666);
        return null;
    }

    /**
     * Overload for bindings whose layout yields several root views. A null or empty array returns
     * null at once. Otherwise only views[0] is examined, and for a listed layout a null tag on it
     * throws RuntimeException. After that check the method returns null, because no layout in this
     * mapper has a case in this overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        AppMethodBeat.i(4780550);
        // The emptiness test must come before views[0] is read, or an empty array would throw
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            AppMethodBeat.o(4780550);
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root carries the tag checked here. Tags on later roots are not looked
            // at.
            final Object tag = views[0].getTag();
            if(tag == null) {
                RuntimeException e = new RuntimeException("view must have a tag");
                AppMethodBeat.o(4780550);
                throw e;
            }
        }
        AppMethodBeat.o(4780550);
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder. For example, "layout/pop_order_modify_0" gives
     * LayoutRes2.pop_order_modify. A null tag, or one not in InnerLayoutIdLookup, gives 0, the
     * same value that means "absent" in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public int getLayoutId(String tag) {
        AppMethodBeat.i(361317619);
        // Tested before the map lookup so that a null tag returns 0 directly.
        if (tag == null) {
            AppMethodBeat.o(361317619);
            return 0;
        }
        // HashMap.get returns null for an unknown key, so the boxed Integer is tested before
        // unboxing. Assigning null straight to an int would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        int tmpLayoutId = tmpVal == null ? 0 : tmpVal;
        AppMethodBeat.o(361317619);
        return tmpLayoutId;
    }

    /**
     * Looks up the property name for a numeric id. Ids 0 to 17 are listed, and any other id,
     * negative ones included, returns null from SparseArray.get. Example: 15 gives "viewModel" and
     * 9 gives "payArrivalEnable".
     */
    @Override
    public String convertBrIdToString(int localId) {
        AppMethodBeat.i(4543102);
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        AppMethodBeat.o(4543102);
        return tmpVal;
    }

    /**
     * Nested so its table is filled when the class is first used, on the first convertBrIdToString
     * call, not when the mapper itself is loaded.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys;

        static {
            AppMethodBeat.i(4618419);
            // The capacity of 18 equals the entry count, ids 0 through 17.
            sKeys = new SparseArray<String>(18);
            // Id 0 maps to "_all". The remaining names follow in alphabetical order with ids 1 to
            // 17, so the id of any listed name can be found by its position.
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "arrivalTips");
            sKeys.put(3, "arrivalType");
            sKeys.put(4, "isToolbarNormal");
            sKeys.put(5, "maturePriceData");
            sKeys.put(6, "monthAccountOpen");
            sKeys.put(7, "monthEnable");
            sKeys.put(8, "negotiateData");
            sKeys.put(9, "payArrivalEnable");
            sKeys.put(10, "phone");
            sKeys.put(11, "progressBarMax");
            sKeys.put(12, "progressBarProgress");
            sKeys.put(13, "progressBarVisibility");
            sKeys.put(14, "selectType");
            sKeys.put(15, "viewModel");
            sKeys.put(16, "walletAccountOpen");
            sKeys.put(17, "walletEnable");
            AppMethodBeat.o(4618419);
        }
    }

    /**
     * Filled on the first getLayoutId call, by the same nested-class rule as InnerBrLookup. Each
     * key must match byte for byte the literal tested in getDataBinder, and each value must be the
     * same resource id keyed in INTERNAL_LAYOUT_ID_LOOKUP. Then a tag round-trips:
     * "layout/sheet_remark_view_0" gives LayoutRes2.sheet_remark_view, which maps to 19, whose
     * case checks that same string.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys;

        static {
            AppMethodBeat.i(444556587);
            sKeys = new HashMap<String, Integer>(37);
            // Keys keep the "layout/<name>_0" form, so only the _0 tag of each layout resolves.
            // Any other suffix returns 0 from getLayoutId.
            sKeys.put("layout/activity_elec_addgoods_0", LayoutRes2.activity_elec_addgoods);
            sKeys.put("layout/activity_electronic_receipt_0", LayoutRes2.activity_electronic_receipt);
            sKeys.put("layout/activity_order_approve_0", LayoutRes2.activity_order_approve);
            sKeys.put("layout/activity_order_confirm_0", LayoutRes2.activity_order_confirm);
            sKeys.put("layout/pop_back_list_view_0", LayoutRes2.pop_back_list_view);
            sKeys.put("layout/pop_cause_view_0", LayoutRes2.pop_cause_view);
            sKeys.put("layout/pop_mature_car_payment_0", LayoutRes2.pop_mature_car_payment);
            sKeys.put("layout/pop_mature_car_price_0", LayoutRes2.pop_mature_car_price);
            sKeys.put("layout/pop_more_list_view_0", LayoutRes2.pop_more_list_view);
            sKeys.put("layout/pop_novices_for_elec_view_0", LayoutRes2.pop_novices_for_elec_view);
            sKeys.put("layout/pop_order_confirm_detainment_0", LayoutRes2.pop_order_confirm_detainment);
            sKeys.put("layout/pop_order_confirm_safeguard_0", LayoutRes2.pop_order_confirm_safeguard);
            sKeys.put("layout/pop_order_contact_0", LayoutRes2.pop_order_contact);
            sKeys.put("layout/pop_order_modify_0", LayoutRes2.pop_order_modify);
            sKeys.put("layout/pop_poterage_view_0", LayoutRes2.pop_poterage_view);
            sKeys.put("layout/pop_receipt_list_view_0", LayoutRes2.pop_receipt_list_view);
            sKeys.put("layout/pop_remark_view_0", LayoutRes2.pop_remark_view);
            sKeys.put("layout/sheet_cause_view_0", LayoutRes2.sheet_cause_view);
            sKeys.put("layout/sheet_remark_view_0", LayoutRes2.sheet_remark_view);
            sKeys.put("layout/view_goods_price_protect_window_0", LayoutRes2.view_goods_price_protect_window);
            sKeys.put("layout/view_negotiate_window_0", LayoutRes2.view_negotiate_window);
            sKeys.put("layout/view_order_home_agreement_0", LayoutRes2.view_order_home_agreement);
            sKeys.put("layout/view_order_home_rational_0", LayoutRes2.view_order_home_rational);
            sKeys.put("layout/view_order_home_safeguard_0", LayoutRes2.view_order_home_safeguard);
            sKeys.put("layout/view_order_ltl_vehicle_long_info_0", LayoutRes2.view_order_ltl_vehicle_long_info);
            sKeys.put("layout/view_order_price_protect_0", LayoutRes2.view_order_price_protect);
            sKeys.put("layout/view_order_quality_capacity_0", LayoutRes2.view_order_quality_capacity);
            sKeys.put("layout/view_orderconfirm2nd_address_0", LayoutRes2.view_orderconfirm2nd_address);
            sKeys.put("layout/view_orderconfirm2nd_amount_0", LayoutRes2.view_orderconfirm2nd_amount);
            sKeys.put("layout/view_orderconfirm2nd_extrainfo_0", LayoutRes2.view_orderconfirm2nd_extrainfo);
            sKeys.put("layout/view_orderconfirm2nd_new_address_0", LayoutRes2.view_orderconfirm2nd_new_address);
            sKeys.put("layout/view_orderconfirm2nd_senddriver_0", LayoutRes2.view_orderconfirm2nd_senddriver);
            sKeys.put("layout/view_orderconfirm2nd_times_0", LayoutRes2.view_orderconfirm2nd_times);
            sKeys.put("layout/view_orderconfirm2nd_vehicle_0", LayoutRes2.view_orderconfirm2nd_vehicle);
            sKeys.put("layout/view_orderconfirm_light_extra_info_0", LayoutRes2.view_orderconfirm_light_extra_info);
            sKeys.put("layout/view_pair_driver_bargain_window_0", LayoutRes2.view_pair_driver_bargain_window);
            // As in INTERNAL_LAYOUT_ID_LOOKUP, the last three values come from
            // app.databinding.LayoutIds and this package's R class. They must stay in step with
            // the keys used there, or getLayoutId and getDataBinder would disagree about these
            // layouts.
            sKeys.put("layout/activity_order_confirm2nd_0", app.databinding.LayoutIds.activity_order_confirm2nd);
            sKeys.put("layout/activity_arrival_pay_0", R.layout.activity_arrival_pay);
            sKeys.put("layout/activity_mvvm_order_home_0", R.layout.activity_mvvm_order_home);
            AppMethodBeat.o(444556587);
        }
    }
}
