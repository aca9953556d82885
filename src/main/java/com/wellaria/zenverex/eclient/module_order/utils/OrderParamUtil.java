/*
 * Builds the request maps and JSON bodies used to place, draft, create and pay for freight orders,
 * and turns order detail data back into an editable OrderForm. On the place-order path,
 * buildPlaceOrderJson or buildDraftParams calls fillPlaceOrderParams, which runs the put* helpers
 * in a fixed order on one shared HashMap, so later steps can overwrite keys that earlier ones
 * wrote. parseOrderDetail goes the other way: it renames many of those place-order keys on a copy
 * of the JSON before Gson turns it into an OrderDetailInfo, and orderDetailToForm turns an
 * OrderDetailInfo into a fresh OrderForm. Several builders also write back into the caller's
 * OrderForm, such as the clamped timestamp and the cargo description. The remaining helpers
 * truncate text behind a trailing icon, cap EditText length and scroll a NestedScrollView so a
 * field or its hint stays visible.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import order.di.factory.OrderParams;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.Layout;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.constant.ApiContants;
import com.wellaria.zenverex.common.constant.OrderConstKt;
import com.wellaria.zenverex.common.customview.CenterImageSpan;
import com.wellaria.zenverex.common.customview.timepicker.WindowUtil;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CargoInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.MaturePriceBean;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PorterageOriginDataModel;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.VehicleStdItem;
import com.wellaria.zenverex.common.entity.WayBillBean;
import com.wellaria.zenverex.common.entity.WayBillInfoBean;
import com.wellaria.zenverex.common.entity.orderdetail.MinVehicleInfo;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.PhoneMaskUtil;
import com.wellaria.zenverex.eclient.module_order.bean.ArrivalPayBean;
import com.wellaria.zenverex.eclient.module_order.customview.SuperEditTextPlus2;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.RiskParam;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.RiskPriceItem;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * All members are static, and the class holds no state beyond the three sub code constants, so
 * methods share data only through the maps, OrderParams and OrderForm objects passed in.
 */
public class OrderParamUtil {
    /**
     * Sub code that putPorterageInfo adds to commodity_info.sub_codes when porterage_type is 1.
     */
    private static final String KEY_COMMAND_TYPE = "CMD_EP_CARRY_PRICING";
    /**
     * Sub code added when porterage_type is 3 and the form holds a non-empty user quote JSON.
     */
    private static final String KEY_COMMAND_TYPE2 = "CMD_EP_CARRY_QUOTATION";
    /**
     * Sub code added when porterage_type is 2.
     */
    private static final String KEY_COMMAND_TYPE3 = "CMD_EP_CARRY_NEGOTIATE";

    /**
     * Fills map in place with every place-order field and leaves map untouched when orderParams is
     * null. The helpers run first and the blocks after them may overwrite their keys, so statement
     * order decides the final value of shared keys such as price_item, coupon_id and
     * use_gift_card_amount.
     */
    public static void fillPlaceOrderParams(Context context, HashMap<String, Object> map, PriceCalculateEntity priceCalculate,
                                            String driverFids, int cityInfoRevision, ArrivalPayBean arrivalPayBean,
                                            OrderParams orderParams, int quantity, String draftId, int realnameAuthType) {
        AppMethodBeat.i(4467722);
        if (orderParams == null) {
            AppMethodBeat.o(4467722);
            return;
        }

        map.put("city_info_revision", cityInfoRevision);
        map.put("use_virtual_phone", 1);
        map.put("is_sensitive", 0);
        // A quantity of 0 leaves calculate_policy out instead of sending 0.
        if (quantity != 0) {
            map.put("calculate_policy", quantity);
        }

        OrderForm orderForm = orderParams.getOrderForm();
        PriceCalculateEntity.CommodityData commodity = orderParams.getCommodity();

        // Each helper returns quietly on a null OrderForm. A missing form therefore yields a map
        // without address, remark, risk and form fields, but it still carries commodity_info, the
        // price data and bargain_price_info.
        putAddressInfos(map, orderForm);
        putPorterageInfo(map, orderParams, true);
        // putRemarkParams runs fillCargoInfoDesc on orderForm, so building the map also changes
        // the caller's cargo info string.
        putRemarkParams(map, orderForm);
        putPayType(map, arrivalPayBean, orderParams);
        // With needSingleParam false the RiskParam is stored under risk_params; buildPayOrderMap
        // passes true and gets risk_param.
        putRiskParam(context, map, orderForm, priceCalculate, false);
        putOrderFormParams(context, map, orderForm, orderParams);

        // The price_item written here is replaced further down when the selected commodity has a
        // price detail, whose origin price item is sent instead.
        if (priceCalculate != null) {
            map.put("price_calculate_id", priceCalculate.getPriceCalculateId());
            map.put("one_price_enterprise", 2);
            map.put("price_item", priceCalculate.getPriceItem());
            map.put("distance_by", priceCalculate.getDistanceBy());
        }

        // isRN true makes buildBargainPriceInfo use only the selected commodity and fall back to
        // its price when the user quote is 0.
        JsonObject bargainPriceInfo = buildBargainPriceInfo(orderParams, true);
        map.put("bargain_price_info", bargainPriceInfo);

        String[] buildTag = orderParams.getTags();
        if (buildTag != null && buildTag.length > 0) {
            map.put("commodity_related_options", buildTag);
        }

        // The code status block is sent only for service type 1 when neither refund type is -1.
        // For example, service type 1 with refund types 1 and -1 sends nothing.
        if (orderParams.getServiceType() == 1 && orderParams.getRefundType() != -1 && orderParams.getRefundType2() != -1) {
            JsonObject jsonObject3 = new JsonObject();
            jsonObject3.addProperty("pickup_code_status", Integer.valueOf(orderParams.getRefundType()));
            jsonObject3.addProperty("receiving_code_status", Integer.valueOf(orderParams.getRefundType2()));
            map.put("pickup_receiving_code_status", jsonObject3);
        }

        if (commodity != null) {
            // A missing commodity info gives an empty product code, which then feeds both isBid
            // and isShowGiftCard below.
            String productCode = commodity.getCommodityInfo() != null ? commodity.getCommodityInfo().getProductCode() : "";
            // Bid products first get every coupon and the gift card amount set to 0. The coupon
            // block and gift card block below can overwrite these zeros when their data is
            // present.
            if (OrderConstKt.isBid(productCode)) {
                map.put("coupon_id", 0);
                map.put("coupon_fen", 0);
                map.put("platform_coupon_id", 0);
                map.put("platform_coupon_fen", 0);
                map.put("use_gift_card_amount", 0);
            }

            if (commodity.getCommodityPriceDetail() != null) {
                map.put("total_price_fen", commodity.getCommodityPriceDetail().getTotalPriceFen());
                map.put("price_item", commodity.getCommodityPriceDetail().getOriginPriceItem());
            }

            if (commodity.couponInfo != null) {
                PriceCalculateEntity.CommodityData.CouponInfo couponInfo = commodity.couponInfo;
                map.put("coupon_id", couponInfo.couponId);
                map.put("coupon_fen", couponInfo.couponPrice);
                map.put("platform_coupon_id", couponInfo.platformCouponId);
                map.put("platform_coupon_fen", couponInfo.platformCouponPrice);
                // govt_subsidy_coupon_price and govt_subsidy_coupon_fen both carry the same
                // govtSubsidyCouponPrice value.
                map.put("govt_subsidy_coupon_id", couponInfo.govtSubsidyCouponId);
                map.put("govt_subsidy_coupon_price", couponInfo.govtSubsidyCouponPrice);
                map.put("govt_subsidy_coupon_fen", couponInfo.govtSubsidyCouponPrice);
            }

            if (orderForm != null) {
                // The gift card amount is sent only when all seven checks pass: pay bean present
                // with select type 0, the form's gift card flag 1, a price result with price info
                // and gift card info, and a product code for which gift cards are shown.
                if (arrivalPayBean != null
                        && arrivalPayBean.getSelectType() == 0
                        && orderForm.getCanGiftCartUsebale() == 1
                        && priceCalculate != null
                        && priceCalculate.getPriceInfo() != null
                        && priceCalculate.getPriceInfo().getGift_card_info() != null
                        && OrderConstKt.isShowGiftCard(productCode)) {
                    map.put("use_gift_card_amount", priceCalculate.getPriceInfo().getGift_card_info().getGift_card_use_amount());
                }

                PriceCalculateEntity.CommodityData.DisplayControlFactor displayControlFactor = commodity.displayControlFactor;
                // Favourite-driver targeting is sent only when the commodity enables
                // fleetFavoriteSupport. send_type is 0 for empty driverFids; otherwise it is the
                // form's fleet setting, so non-empty fids with fleet setting 2 give 2.
                if (displayControlFactor != null && displayControlFactor.fleetFavoriteSupport == 1) {
                    map.put("send_driver_fids", driverFids);
                    map.put("send_type", EStringUtil.isEmpty(driverFids) ? 0 : orderForm.getFleetSetting());
                }
            }
        }

        PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData invoiceTypeData = orderParams.invoiceType;
        if (invoiceTypeData != null) {
            map.put("invoice_type", invoiceTypeData.invoiceType);
            map.put("contract_type", orderParams.invoiceType.contractType);
            map.put("finance_legal_ver_id", orderParams.invoiceType.financeLegalVerId);
        }

        // receipt_info sends orderParams.vehicleLevel as receipt_back_type and serialises
        // orderParams.address with the same converter used for addr_info.
        if (orderParams.address != null) {
            JsonObject receiptInfo = new JsonObject();
            receiptInfo.addProperty("receipt_back_type", Integer.valueOf(orderParams.vehicleLevel));
            receiptInfo.add("receipt_addr_info", addressInfoToJson(orderParams.address));
            map.put("receipt_info", receiptInfo);
        }

        // Adds articulate_std_vehicle_id for carpool orders only.
        putArticulateVehicle(map, orderParams);

        // A negative realnameAuthType, such as the -1 that buildDraftParams passes, leaves
        // realname_auth_type out.
        if (realnameAuthType >= 0) {
            map.put("realname_auth_type", realnameAuthType);
        }

        // An empty draftId leaves draft_id out; buildDraftParams relies on this and puts draft_id
        // on its outer map instead.
        if (!EStringUtil.isEmpty(draftId)) {
            map.put("draft_id", draftId);
        }
        AppMethodBeat.o(4467722);
    }

    /**
     * Serialises order_vehicle_id, city_id and tag_id. city_id comes from the first address unless
     * the list is missing or empty or that city id is 0, in which case the id of the stored order
     * city is looked up. orderForm must be non-null, and context is not used.
     */
    public static String buildCityVehicleJson(Context context, OrderForm orderForm, int orgId, int orderVehicleId) {
        AppMethodBeat.i(4851201);
        HashMap<String, Object> vehicleInfoMap = new HashMap<>();
        vehicleInfoMap.put("order_vehicle_id", orderVehicleId);
        vehicleInfoMap.put("city_id", orderForm.getAddressInfos() == null || orderForm.getAddressInfos().size() == 0 || orderForm.getAddressInfos().get(0).getCity_id() == 0
                ? ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity())
                : orderForm.getAddressInfos().get(0).getCity_id());
        vehicleInfoMap.put("tag_id", orgId);
        String json = EGsonUtil.getEmptyGson().toJson(vehicleInfoMap);
        AppMethodBeat.o(4851201);
        return json;
    }

    /**
     * Builds a fresh map through fillPlaceOrderParams and serialises it, so a null orderParams
     * gives the serialised form of an empty map.
     */
    public static String buildPlaceOrderJson(Context context, PriceCalculateEntity priceCalculate,
                                             String driverFids, int cityInfoRevision, ArrivalPayBean arrivalPayBean,
                                             OrderParams orderParams, int quantity, String draftId, int realnameAuthType) {
        AppMethodBeat.i(4841263);
        HashMap<String, Object> placeOrderMap = new HashMap<>();
        fillPlaceOrderParams(context, placeOrderMap, priceCalculate, driverFids, cityInfoRevision,
                arrivalPayBean, orderParams, quantity, draftId, realnameAuthType);
        String json = EGsonUtil.getEmptyGson().toJson(placeOrderMap);
        AppMethodBeat.o(4841263);
        return json;
    }

    /**
     * Uses a new SimpleDateFormat on each call, in the default time zone, with zero-padded month
     * and day; null gives an empty string.
     */
    public static String formatDate(Date date) {
        AppMethodBeat.i(856839719);
        String result = date != null ? new SimpleDateFormat("yyyy-MM-dd").format(date) : "";
        AppMethodBeat.o(856839719);
        return result;
    }

    /**
     * Same idea as formatDate, but with Chinese year, month and day markers and no null check, so
     * date must be non-null; context is unused.
     */
    public static String formatChineseDate(Context context, Date date) {
        AppMethodBeat.i(4569402);
        String result = new SimpleDateFormat("yyyy年MM月dd日").format(date);
        AppMethodBeat.o(4569402);
        return result;
    }

    /**
     * Finds the cached city's vehicle entry whose order_vehicle_id matches the form. A null form,
     * no cached city or no match returns a new empty VehicleItem instead of null, so callers such
     * as putOrderFormParams can call getStandard_order_vehicle_id directly.
     */
    public static VehicleItem findVehicleItem(Context context, OrderForm orderForm) {
        AppMethodBeat.i(645005394);
        CityInfoItem cityInfoItem = ESharedUtil.getCityInfoItem();
        if (orderForm == null || cityInfoItem == null || cityInfoItem.getVehicle_item() == null) {
            VehicleItem emptyItem = new VehicleItem();
            AppMethodBeat.o(645005394);
            return emptyItem;
        }
        // If the cached list holds duplicate ids, the first match wins.
        for (VehicleItem vehicleItem : cityInfoItem.getVehicle_item()) {
            if (orderForm.getOrder_vehicle_id() == vehicleItem.getOrder_vehicle_id()) {
                AppMethodBeat.o(645005394);
                return vehicleItem;
            }
        }
        VehicleItem emptyItem = new VehicleItem();
        AppMethodBeat.o(645005394);
        return emptyItem;
    }

    /**
     * Wraps a place-order map under draft_data, with draft_id at the top level when given. The
     * inner map is filled with an empty draft id and realname type -1, so it carries neither
     * draft_id nor realname_auth_type.
     */
    public static HashMap<String, Object> buildDraftParams(Context context, PriceCalculateEntity priceCalculate,
                                                           String driverFids, int cityInfoRevision, ArrivalPayBean arrivalPayBean,
                                                           OrderParams orderParams, int quantity, String draftId) {
        AppMethodBeat.i(4827075);
        HashMap<String, Object> draftParams = new HashMap<>();
        HashMap<String, Object> draftPlaceOrderMap = new HashMap<>();

        fillPlaceOrderParams(context, draftPlaceOrderMap, priceCalculate, driverFids, cityInfoRevision,
                arrivalPayBean, orderParams, quantity, "", -1);

        // Every coupon, subsidy and gift card key is removed after filling, so a saved draft never
        // stores a discount choice; removing a key that was never written has no effect.
        draftPlaceOrderMap.remove("coupon_id");
        draftPlaceOrderMap.remove("coupon_fen");
        draftPlaceOrderMap.remove("platform_coupon_id");
        draftPlaceOrderMap.remove("platform_coupon_fen");
        draftPlaceOrderMap.remove("govt_subsidy_coupon_id");
        draftPlaceOrderMap.remove("govt_subsidy_coupon_price");
        draftPlaceOrderMap.remove("govt_subsidy_coupon_fen");
        draftPlaceOrderMap.remove("use_gift_card_amount");

        if (!EStringUtil.isEmpty(draftId)) {
            draftParams.put("draft_id", draftId);
        }
        draftParams.put("draft_data", draftPlaceOrderMap);
        AppMethodBeat.o(4827075);
        return draftParams;
    }

    /**
     * Merges both arrays into one ascending array without duplicates through a TreeSet; for
     * example, {5, 3, 5} and 6 give {3, 5, 6}. arr1 must be non-null and null elements throw on
     * insert, which is why putPorterageInfo passes an empty array for a null sprequestIds.
     */
    public static Integer[] mergeSortedUnique(Integer[] arr1, Integer... arr2) {
        AppMethodBeat.i(4464387);
        Set<Integer> sortedUniqueSet = new TreeSet<>();
        List<Integer> list1 = Arrays.asList(arr1);
        List<Integer> list2 = Arrays.asList(arr2);
        sortedUniqueSet.addAll(list1);
        sortedUniqueSet.addAll(list2);
        Integer[] merged = sortedUniqueSet.toArray(new Integer[0]);
        AppMethodBeat.o(4464387);
        return merged;
    }

    /**
     * Writes articulate_std_vehicle_id for carpool orders only, taking orderParams.getRating()
     * when positive and 0 otherwise; for example, -1 becomes 0 and 12 stays 12.
     */
    public static void putArticulateVehicle(final HashMap<String, Object> map, OrderParams orderParams) {
        AppMethodBeat.i(4625847);
        if (map == null || orderParams == null) {
            AppMethodBeat.o(4625847);
            return;
        }
        if (!isCarpoolOrder(orderParams)) {
            AppMethodBeat.o(4625847);
            return;
        }
        map.put("articulate_std_vehicle_id", orderParams.getRating() > 0 ? orderParams.getRating() : 0);
        AppMethodBeat.o(4625847);
    }

    /**
     * Serialises each non-null address through addressInfoToJson into addr_info, in list order. A
     * null list adds no key, while an empty list adds an empty array.
     */
    public static void putAddressInfos(HashMap<String, Object> map, OrderForm orderForm) {
        AppMethodBeat.i(4483983);
        if (map == null || orderForm == null) {
            AppMethodBeat.o(4483983);
            return;
        }
        if (orderForm.getAddressInfos() != null) {
            JsonArray jsonArray = new JsonArray();
            for (AddressInfo addressInfo : orderForm.getAddressInfos()) {
                if (addressInfo != null) {
                    jsonArray.add(addressInfoToJson(addressInfo));
                }
            }
            map.put("addr_info", jsonArray);
        }
        AppMethodBeat.o(4483983);
    }

    /**
     * Inflated with a null root, so the row takes the MATCH_PARENT by WRAP_CONTENT params passed
     * to addView, appended after existing children. showReturn toggles the return label and hidePhone masks the
     * contact phone.
     */
    public static ViewGroup addAddressView(LinearLayout layout, AddressInfo addressInfo, boolean showReturn, boolean hidePhone) {
        AppMethodBeat.i(4563875);
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(layout.getContext())
                .inflate(LayoutRes2.item_order_detail_add_address, null);
        WindowUtil.init(viewGroup.getContext());
        int childCount = layout.getChildCount();
        ImageView ivPoint = viewGroup.findViewById(ViewIds.ivPoint);
        TextView tvStartContent = viewGroup.findViewById(ViewIds.addr);
        TextView tvStartAddressName = viewGroup.findViewById(ViewIds.name);
        TextView tvReturn = viewGroup.findViewById(ViewIds.address_name_return);
        TextView tvStartPerson = viewGroup.findViewById(ViewIds.contact);

        // Each text row is set to GONE when its value is empty, so the row takes no space; the
        // address row joins addr and house number.
        tvReturn.setVisibility(showReturn ? View.VISIBLE : View.GONE);

        String addrValue = EStringUtil.concat(addressInfo.getAddr(), addressInfo.getHouse_number());
        boolean isAddrEmpty = EStringUtil.isEmpty(addrValue);
        tvStartContent.setVisibility(isAddrEmpty ? View.GONE : View.VISIBLE);
        tvStartContent.setText(isAddrEmpty ? "" : addrValue);

        boolean isNameEmpty = EStringUtil.isEmpty(addressInfo.getName());
        tvStartAddressName.setVisibility(isNameEmpty ? View.GONE : View.VISIBLE);
        tvStartAddressName.setText(isNameEmpty ? "" : addressInfo.getName());

        String contactPhoneNo = addressInfo.getContact_phone_no();
        // Masking applies only to a non-empty phone, so hidePhone changes nothing when the address
        // has no phone.
        if (hidePhone && !EStringUtil.isEmpty(contactPhoneNo)) {
            contactPhoneNo = PhoneMaskUtil.maskPhone(contactPhoneNo);
        }
        String stringConcatValue = EStringUtil.concat(addressInfo.getContact_name(), contactPhoneNo);
        boolean isContactEmpty = EStringUtil.isEmpty(stringConcatValue);

        tvStartPerson.setVisibility(isContactEmpty ? View.GONE : View.VISIBLE);
        tvStartPerson.setText(isContactEmpty ? "" : stringConcatValue);

        layout.addView(viewGroup, childCount, new LinearLayout.LayoutParams(-1, -2));
        AppMethodBeat.o(4563875);
        return viewGroup;
    }

    /**
     * Builds bargain_price_info: a user_quotation_price_list with one entry per eligible
     * commodity, plus cargo config fields for carpool orders. With isRN false it walks
     * getCommodities() and keeps those with bargainSupport 1. With isRN true it takes only
     * getCommodity(), ignores bargainSupport and lets a zero user quote fall back to the commodity
     * price. A null orderParams gives an empty list and no extra fields.
     */
    public static JsonObject buildBargainPriceInfo(OrderParams orderParams, boolean isRN) {
        AppMethodBeat.i(4490439);
        List<PriceCalculateEntity.CommodityData> commoditiesRaw = null;
        List<JsonObject> jsonObjects = new ArrayList<>();
        if (orderParams != null) {
            commoditiesRaw = orderParams.getCommodities();
            if (isRN) {
                // The singleton list holds null when no commodity is selected; the loop skips that
                // entry and the list stays empty.
                commoditiesRaw = Collections.singletonList(orderParams.getCommodity());
            }
            if (commoditiesRaw != null) {
                for (PriceCalculateEntity.CommodityData commodityData : commoditiesRaw) {
                    if (commodityData == null || commodityData.getCommodityInfo() == null) {
                        continue;
                    }

                    PriceCalculateEntity.CommodityData.DisplayControlFactor displayControlFactor =
                            commodityData.displayControlFactor;

                    if ((displayControlFactor != null && displayControlFactor.bargainSupport == 1) || isRN) {
                        JsonObject jsonObject = new JsonObject();
                        String productCode = commodityData.getCommodityInfo().getProductCode();
                        long priceFen = 0L;

                        // priceFen is the final price, or the original price for bid products, and
                        // stays 0 without a price detail. It is used only as the fallback in
                        // pickValueIfZero.
                        if (commodityData.getCommodityPriceDetail() != null) {
                            priceFen = commodityData.getCommodityPriceDetail().getFinalPrice();
                            if (OrderConstKt.isBid(productCode)) {
                                priceFen = commodityData.getCommodityPriceDetail().getOriginalPrice();
                            }
                        }

                        // Each category reads its user quote from a different OrderParams field:
                        // deadline for carpool, startTime for bargain and getPrice() for LTL
                        // carpool; other categories get no user_quotation_price. For example, with
                        // isRN true, startTime 0 and a final price of 3500 send 3500, while
                        // startTime 4000 sends 4000.
                        if ("ATTV_PRD_CATE_CARPOOL".equals(productCode)) {
                            jsonObject.addProperty("user_quotation_price", pickValueIfZero(orderParams.deadline, priceFen, isRN));
                        } else if ("ATTV_PRD_CATE_BARGAIN".equals(productCode)) {
                            jsonObject.addProperty("user_quotation_price", pickValueIfZero(orderParams.startTime, priceFen, isRN));
                        } else if (OrderConstKt.isLtlCarpoolByProductCode(productCode)) {
                            jsonObject.addProperty("user_quotation_price", pickValueIfZero(orderParams.getPrice(), priceFen, isRN));
                        }

                        jsonObject.addProperty("product_code", productCode);

                        // The first option with isSelected set wins and ends the scan; otherwise
                        // the first option with defaultSelected 1 is kept. For example, [A
                        // default, B default] gives A, and [A default, C selected] gives C.
                        List<PriceCalculateEntity.CommodityData.CargoInfoOption> cargoInfoOption = commodityData.cargoInfoOption;
                        if (cargoInfoOption != null) {
                            String packageCode = "";
                            for (PriceCalculateEntity.CommodityData.CargoInfoOption option : cargoInfoOption) {
                                if (option == null) {
                                    continue;
                                }
                                if (option.isSelected) {
                                    packageCode = option.packageCode;
                                    break;
                                } else if (option.defaultSelected == 1 && EStringUtil.isEmpty(packageCode)) {
                                    packageCode = option.packageCode;
                                }
                            }
                            if (!EStringUtil.isEmpty(packageCode)) {
                                jsonObject.addProperty("package_code", packageCode);
                            }
                        }
                        jsonObjects.add(jsonObject);
                    }
                }
            }
        }

        // Runs after the list is built, so non-RN lists lose entries whose LTL-carpool kind
        // differs from the current product.
        filterLtlCarpoolItems(jsonObjects, orderParams, isRN);

        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.add("user_quotation_price_list", EGsonUtil.getEmptyGson().toJsonTree(jsonObjects));

        // cargo_config_id comes from getSelectedIndex() and is sent only for carpool orders whose
        // index is not -1. The minimum vehicle id and name, taken from getRating() and
        // getRemarkText(), are added only in RN mode when the rating is not -1.
        if (orderParams != null
                && isCarpoolOrder(orderParams)
                && orderParams.getSelectedIndex() != -1) {
            jsonObject2.addProperty("cargo_config_id", Integer.valueOf(orderParams.getSelectedIndex()));
            if (isRN && orderParams.getRating() != -1) {
                jsonObject2.addProperty("min_standard_vehicle_id", Integer.valueOf(orderParams.getRating()));
                jsonObject2.addProperty("min_standard_vehicle_name", orderParams.getRemarkText());
            }
        }
        AppMethodBeat.o(4490439);
        return jsonObject2;
    }

    /**
     * 提取公共 Map 创建逻辑
     */
    public static HashMap<String, Object> buildBaseOrderMap(Context context, OrderParams orderParams) {
        AppMethodBeat.i(4804484);
        // There are no null checks here, so orderParams and its OrderForm must be non-null.
        HashMap<String, Object> map = new HashMap<>();
        putAddressInfos(map, orderParams.getOrderForm());
        putRemarkParams(map, orderParams.getOrderForm());

        // The order time is raised to at least ten minutes (600000 ms) from now and written back
        // to the form. For example, with now at 1000000 ms, a stored 1300000 becomes 1600000 and
        // order_time is sent as 1600 seconds.
        long timestamp = orderParams.getOrderForm().getTimestamp() < ENeedAbandonedUtil.getCurrentTimeStamp() + 10 * 60 * 1000L
                ? ENeedAbandonedUtil.getCurrentTimeStamp() + 10 * 60 * 1000L
                : orderParams.getOrderForm().getTimestamp();
        map.put("order_time", timestamp / 1000L);
        orderParams.getOrderForm().setTimestamp(timestamp);

        // The first address's city is used only with at least two addresses and a non-zero city
        // id. A single-address form always falls back to the stored order city.
        if (orderParams.getOrderForm().getAddressInfos() != null
                && orderParams.getOrderForm().getAddressInfos().size() > 1
                && orderParams.getOrderForm().getAddressInfos().get(0) != null) {
            map.put("city_id", orderParams.getOrderForm().getAddressInfos().get(0).getCity_id() == 0
                    ? ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity())
                    : orderParams.getOrderForm().getAddressInfos().get(0).getCity_id());
        } else {
            map.put("city_id", ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));
        }

        // porterage_type is left out when it is 0 or negative.
        if (orderParams.getOrderForm().getPorterage_type() > 0) {
            map.put("porterage_type", orderParams.getOrderForm().getPorterage_type());
        }
        map.put("standard_order_vehicle_id", orderParams.getOrderForm().getStandard_order_vehicle_id());
        // mmt_start_city_id and mmt_end_city_id carry orderParams.lineType and dispatchType
        // unchanged.
        map.put("mmt_start_city_id", orderParams.lineType);
        map.put("mmt_end_city_id", orderParams.dispatchType);
        AppMethodBeat.o(4804484);
        return map;
    }

    /**
     * Extends the base map with payment fields: total_price_fen from getEndTime(), pay_type as the
     * number 31, the user name and phone, and a RiskParam under risk_param. The RiskParam has no
     * price items because priceCalculate is passed as null.
     */
    public static HashMap<String, Object> buildPayOrderMap(Context context, OrderParams orderParams) {
        AppMethodBeat.i(4570350);
        HashMap<String, Object> map = buildBaseOrderMap(context, orderParams);
        map.put("price_calculate_id", orderParams.getOrderForm().getPrice_calculate_id());
        map.put("total_price_fen", orderParams.getEndTime());
        map.put("pay_type", 31);
        map.put("user_name", orderParams.getOrderForm().getName());
        map.put("user_tel", orderParams.getOrderForm().getTel());
        putRiskParam(context, map, orderParams.getOrderForm(), null, true);
        AppMethodBeat.o(4570350);
        return map;
    }

    /**
     * Makes sure the form's cargoInfo JSON string carries cargoInfoDesc under desc. An empty
     * description changes nothing, and an empty cargoInfo becomes an object holding only desc. An
     * existing object gets desc only when it lacks one or has a null or empty one, so a desc
     * already present is never replaced.
     */
    public static void fillCargoInfoDesc(OrderForm orderForm) {
        AppMethodBeat.i(4830612);
        if (orderForm == null) {
            AppMethodBeat.o(4830612);
            return;
        }
        if (EStringUtil.isEmpty(orderForm.getCargoInfoDesc())) {
            AppMethodBeat.o(4830612);
            return;
        }

        String desc = orderForm.getCargoInfoDesc();
        String cargoInfoJson = orderForm.getCargoInfo();
        if (EStringUtil.isEmpty(cargoInfoJson)) {
            JsonObject obj = new JsonObject();
            obj.addProperty("desc", desc);
            orderForm.setCargoInfo(obj.toString());
            AppMethodBeat.o(4830612);
            return;
        }

        // Invalid JSON or a cargoInfo that is not a JSON object throws inside the try; the error
        // is only logged and cargoInfo stays unchanged.
        try {
            JsonObject obj = new com.google.gson.JsonParser().parse(cargoInfoJson).getAsJsonObject();
            if (!obj.has("desc") || obj.get("desc").isJsonNull() || EStringUtil.isEmpty(obj.get("desc").getAsString())) {
                obj.addProperty("desc", desc);
                orderForm.setCargoInfo(obj.toString());
            }
        } catch (Exception e) {
            HllLog.e("fillCargoInfoDescIfMissing parse error: " + e.getMessage());
        }
        AppMethodBeat.o(4830612);
    }

    /**
     * Writes the payment choice from arrivalPayBean. A null jsonArgs or arrivalPayBean skips
     * everything, while a null orderParams skips only the invoice mapping.
     */
    public static void putPayType(final HashMap<String, Object> jsonArgs, ArrivalPayBean arrivalPayBean, OrderParams orderParams) {
        AppMethodBeat.i(4580640);
        if (jsonArgs != null && arrivalPayBean != null) {
            // pay_type is the string "31" for select type 0 and the integer 0 otherwise, so Gson
            // writes a JSON string in one case and a number in the other.
            jsonArgs.put("pay_type", arrivalPayBean.getSelectType() == 0 ? String.valueOf(31) : Integer.valueOf(0));
            if (arrivalPayBean.getSelectType() == 1) {
                // For select type 1 the cash method is 1 when arrival type is 0 and 3 for any
                // other arrival type, and the payee phone is added.
                jsonArgs.put("ep_cash_payment_method", arrivalPayBean.getArrivalType() == 0 ? 1 : 3);
                jsonArgs.put("cash_payee_tel", arrivalPayBean.getPhone());
            }
            // When an invoice is needed, select type 1 maps to 5, and select type 0 with pay-now
            // types 0, 1, 2 and 3 maps to 2, 1, 3 and 4. Any other pay-now type adds no
            // user_selected_pay_type.
            if (orderParams != null && orderParams.isNeedInvoice()) {
                if (arrivalPayBean.getSelectType() == 1) {
                    jsonArgs.put("user_selected_pay_type", 5);
                }
                if (arrivalPayBean.getSelectType() == 0 && arrivalPayBean.getPayNowselectType() == 0) {
                    jsonArgs.put("user_selected_pay_type", 2);
                }
                if (arrivalPayBean.getSelectType() == 0 && arrivalPayBean.getPayNowselectType() == 1) {
                    jsonArgs.put("user_selected_pay_type", 1);
                }
                if (arrivalPayBean.getSelectType() == 0 && arrivalPayBean.getPayNowselectType() == 2) {
                    jsonArgs.put("user_selected_pay_type", 3);
                }
                if (arrivalPayBean.getSelectType() == 0 && arrivalPayBean.getPayNowselectType() == 3) {
                    jsonArgs.put("user_selected_pay_type", 4);
                }
            }
        }
        AppMethodBeat.o(4580640);
    }

    /**
     * Writes porterage fields, spec_req and commodity_info. Sub codes are gathered into one array
     * while porterage type and special requests are read, then attached to commodity_info unless
     * the commodity brings its own. isPlaceOrder true adds the parcel insurance code and lets the
     * commodity's sub codes take precedence; buildCreateOrderJson passes false.
     */
    public static void putPorterageInfo(HashMap<String, Object> map, OrderParams orderParams, boolean isPlaceOrder) {
        AppMethodBeat.i(4487179);
        if (map == null || orderParams == null) {
            AppMethodBeat.o(4487179);
            return;
        }
        JsonArray subCodes = new JsonArray();
        OrderForm orderForm = orderParams.getOrderForm();
        if (orderForm != null) {
            OrderForm orderForm2 = orderParams.getOrderForm();
            // porterage_type is always written when a form exists, even when it is 0.
            map.put("porterage_type", orderForm2.getPorterage_type());
            if (orderForm2.getPorterage_type() == 1) {
                subCodes.add(KEY_COMMAND_TYPE);
                map.put("porterage_flag", orderForm2.getPorterage_flag());
                // Flag 1 sends the priced item fields and, when origin data is stored,
                // re-serialises its order type and address array. Flag 2 sends the point-based
                // totals and parses the stored point item strings into JSON objects.
                if (orderForm2.getPorterage_flag() == 1) {
                    if (orderForm2.getPorterageOrderPriceItem() != null) {
                        map.put("porterage_order_item", orderForm2.getPorterageOrderPriceItem().getPorterageOrderItem());
                        map.put("porterage_total_fen", orderForm2.getPorterageOrderPriceItem().getTotalPrice());
                        map.put("new_porterage_fen", orderForm2.getPorterageOrderPriceItem().getPoterageFen());
                    }
                    if (orderForm2.getPorterage_type() == 1 && !EStringUtil.isEmpty(orderForm2.getPorterageOriginData())) {
                        // The origin data is parsed twice, from string to JsonObject and then to
                        // ContentBean, and the two platform_porterage values are sent as JSON text
                        // rather than nested objects.
                        JsonObject porterageOriginData = EGsonUtil.getEmptyGson().fromJson(orderForm2.getPorterageOriginData(), JsonObject.class);
                        PorterageOriginDataModel.ContentBean contentBean = EGsonUtil.getEmptyGson().fromJson(porterageOriginData, PorterageOriginDataModel.ContentBean.class);
                        PorterageOriginDataModel.ContentBean.OrderTypeBean orderTypeBean = contentBean.getOrderType();
                        List<?> addrArrBean = contentBean.getAddrArr();
                        HllLog.e("平台定价上传参数orderTypeBean：" + EGsonUtil.getEmptyGson().toJson(orderTypeBean));
                        HllLog.e("平台定价上传参数addrArr：" + EGsonUtil.getEmptyGson().toJson(addrArrBean));
                        map.put("platform_porterage_type", EGsonUtil.getEmptyGson().toJson(orderTypeBean));
                        map.put("platform_porterage_addrArr", EGsonUtil.getEmptyGson().toJson(addrArrBean));
                    }
                } else if (orderForm2.getPorterage_flag() == 2) {
                    map.put("porterage_total_fen", orderForm2.getTax_porterage_fee_fen());
                    map.put("new_porterage_fen", orderForm2.getPorterage_total_fee_fen());
                    map.put("porterage_point_order_item", EGsonUtil.getEmptyGson().fromJson(orderForm2.getPorterage_point_order_item(), JsonObject.class));
                    HllLog.e("新平台定价上传参数 点位明细：" + orderForm2.getPorterage_point_order_item());
                    map.put("porterage_point_price_item", EGsonUtil.getEmptyGson().fromJson(orderForm2.getPorterage_point_price_item(), JsonObject.class));
                    HllLog.e("新平台定价上传参数 费用明细：" + orderForm2.getPorterage_point_price_item());
                }
            }
            if (orderForm2.getPorterage_type() == 3 && !EStringUtil.isEmpty(orderForm2.getPorterage_user_quote_json())) {
                subCodes.add(KEY_COMMAND_TYPE2);
                HllLog.e("用户报价上传参数：" + orderForm2.getPorterage_user_quote_json());
                map.put("porterage_user_quote_json", orderForm2.getPorterage_user_quote_json());
            }
            if (orderForm2.getPorterage_type() == 2) {
                subCodes.add(KEY_COMMAND_TYPE3);
            }

            Integer[] sprequestIds;
            // Any waybill number forces special request 6 into spec_req, sorted and without
            // duplicates. For example, {3, 1} becomes {1, 3, 6} and a null array becomes {6}.
            // getWayBillBean() and its list must be non-null.
            if (!extractWaybillNumbers(orderForm2.getWayBillBean().getWayBillList()).isEmpty()) {
                sprequestIds = mergeSortedUnique(orderForm2.getSprequestIds() != null ? orderForm2.getSprequestIds() : new Integer[0], 6);
            } else {
                sprequestIds = orderForm2.getSprequestIds();
            }
            map.put("spec_req", sprequestIds);

            // Each spec config whose type appears in spec_req adds its code to the sub codes, in
            // config order.
            if (sprequestIds != null && orderParams.getCommodity() != null && orderParams.getCommodity().getSpecConfigList() != null) {
                List<Integer> ids = new ArrayList<>(Arrays.asList(sprequestIds));
                for (PriceCalculateEntity.CommodityData.SpecConfigList config
                        : orderParams.getCommodity().getSpecConfigList()) {
                    if (ids.contains(config.getType())) {
                        subCodes.add(config.getCode());
                    }
                }
            }
        }

        JsonObject jsonObject = new JsonObject();
        // code and product_code are set only when the commodity and its info exist; otherwise
        // commodity_info may hold only sub_codes or be empty.
        if (orderParams.getCommodity() != null && orderParams.getCommodity().getCommodityInfo() != null) {
            jsonObject.addProperty("code", orderParams.getCommodity().getCommodityInfo().getCode());
            jsonObject.addProperty("product_code", orderParams.getCommodity().getCommodityInfo().getProductCode());
        }
        // declared_value is sent when getAgeLimit() is 1 and getBonus() is positive; the insurance
        // sub code is added only when placing an order.
        if (orderParams.getAgeLimit() == 1 && orderParams.getBonus() > 0L) {
            if (isPlaceOrder) {
                subCodes.add("CMD_PARCEL_INSURANCE");
            }
            map.put("declared_value", orderParams.getBonus());
        }
        PriceCalculateEntity.CommodityData commodity = orderParams.getCommodity();
        // When placing an order with a non-empty commodity sub code array, its non-null codes are
        // sent and the porterage, spec and insurance codes gathered above are not. Otherwise the
        // gathered array is attached only when non-empty.
        if (isPlaceOrder
                && commodity != null
                && commodity.commodityInfo != null
                && commodity.commodityInfo.subCodes != null
                && commodity.commodityInfo.subCodes.length > 0) {
            JsonArray array = new JsonArray();
            for (String element : commodity.commodityInfo.subCodes) {
                if (element != null) {
                    array.add(element);
                }
            }
            jsonObject.add("sub_codes", array);
        } else if (subCodes.size() > 0) {
            jsonObject.add("sub_codes", subCodes);
        }
        map.put("commodity_info", jsonObject);
        AppMethodBeat.o(4487179);
    }

    /**
     * Converts one address into the request JSON shape, filling in a missing coordinate system by
     * converting from the WGS84 lat_lon. addressInfo must be non-null.
     */
    public static JsonObject addressInfoToJson(AddressInfo addressInfo) {
        AppMethodBeat.i(4602293);
        JsonObject jsonObject = new JsonObject();

        JsonObject jsonObject2 = new JsonObject();
        if (addressInfo.getLat_lon() != null) {
            jsonObject2.addProperty("lat", Double.valueOf(addressInfo.getLat_lon().getLat()));
            jsonObject2.addProperty("lon", Double.valueOf(addressInfo.getLat_lon().getLon()));
            jsonObject.add("lat_lon", jsonObject2);
        }

        JsonObject jsonObject3 = new JsonObject();
        // Stored Baidu coordinates are used only when both are non-zero; otherwise they are
        // converted from lat_lon. lat_lon_baidu is always added, so with no lat_lon and no stored
        // pair it is an empty object.
        if (addressInfo.getBdLatitude() != 0 && addressInfo.getBdLongitude() != 0) {
            jsonObject3.addProperty("lat", Double.valueOf(addressInfo.getBdLatitude()));
            jsonObject3.addProperty("lon", Double.valueOf(addressInfo.getBdLongitude()));
        } else if (addressInfo.getLat_lon() != null) {
            LatLng latLng = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.BD09, new LatLng(addressInfo.getLat_lon().getLat(), addressInfo.getLat_lon().getLon()));
            if (latLng != null) {
                jsonObject3.addProperty("lat", Double.valueOf(latLng.getLatitude()));
                jsonObject3.addProperty("lon", Double.valueOf(latLng.getLongitude()));
            }
        }
        jsonObject.add("lat_lon_baidu", jsonObject3);

        // GCJ-02 follows the same rule: the stored pair when both values are non-zero, otherwise a
        // conversion from lat_lon. With neither available, lat_lon_gcj is left out entirely.
        if (addressInfo.getLat_lon_gcj() != null
                && addressInfo.getLat_lon_gcj().getLat() != 0
                && addressInfo.getLat_lon_gcj().getLon() != 0) {
            JsonObject jsonObject4 = new JsonObject();
            jsonObject4.addProperty("lat", Double.valueOf(addressInfo.getLat_lon_gcj().getLat()));
            jsonObject4.addProperty("lon", Double.valueOf(addressInfo.getLat_lon_gcj().getLon()));
            jsonObject.add("lat_lon_gcj", jsonObject4);
        } else if (addressInfo.getLat_lon() != null) {
            LatLng latLng = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.GCJ02, new LatLng(addressInfo.getLat_lon().getLat(), addressInfo.getLat_lon().getLon()));
            JsonObject jsonObject5 = new JsonObject();
            jsonObject5.addProperty("lat", Double.valueOf(latLng.getLatitude()));
            jsonObject5.addProperty("lon", Double.valueOf(latLng.getLongitude()));
            jsonObject.add("lat_lon_gcj", jsonObject5);
        }

        // addr falls back to the place name when empty.
        jsonObject.addProperty("addr", EStringUtil.isEmpty(addressInfo.getAddr()) ? addressInfo.getName() : addressInfo.getAddr());
        jsonObject.addProperty("name", addressInfo.getName());
        jsonObject.addProperty("city_id", Integer.valueOf(addressInfo.getCity_id()));
        jsonObject.addProperty("city_name", addressInfo.getCity());
        jsonObject.addProperty("district_name", addressInfo.getDistrict_name());
        jsonObject.addProperty("house_number", addressInfo.getHouse_number());
        jsonObject.addProperty("contacts_name", addressInfo.getContact_name());
        // The contact phone is written under both contact_phone_no and contacts_phone_no.
        jsonObject.addProperty("contact_phone_no", addressInfo.getContact_phone_no());
        jsonObject.addProperty("contacts_phone_no", addressInfo.getContact_phone_no());
        jsonObject.addProperty("poi_id", addressInfo.getUid());
        jsonObject.addProperty("place_type", addressInfo.getPlace_type());
        jsonObject.addProperty("addr_source", addressInfo.getAddr_source());
        jsonObject.addProperty("distance_type", Integer.valueOf(addressInfo.getDistance_type()));
        jsonObject.addProperty("action_type", addressInfo.getActionType());
        jsonObject.addProperty("is_request_rec", Integer.valueOf(addressInfo.getIs_request_rec()));
        jsonObject.addProperty("town", addressInfo.getTown());
        jsonObject.addProperty("is_new_address", Integer.valueOf(addressInfo.getIsNewAddress()));
        jsonObject.addProperty("address_new", addressInfo.getAddressNew());
        jsonObject.addProperty("showAddress", addressInfo.getShowAddress());

        // POI metadata is nested under report_poi rather than placed at the top level.
        JsonObject jsonObject6 = new JsonObject();
        jsonObject6.addProperty("adcode", addressInfo.getAdcode());
        jsonObject6.addProperty("location_source", addressInfo.getLocation_source());
        jsonObject6.addProperty("poi_source", addressInfo.getPoi_source());
        jsonObject6.addProperty("type", addressInfo.getPoi_type());
        jsonObject6.addProperty("typecode", addressInfo.getTypecode());
        jsonObject6.addProperty("wgs_source", addressInfo.getWgs_source());
        jsonObject.add("report_poi", jsonObject6);
        AppMethodBeat.o(4602293);
        return jsonObject;
    }

    /**
     * Removes, in place, bargain entries whose product code falls on the other side of the
     * LTL-carpool split from the current product; if the current product is LTL carpool, every
     * non-LTL entry is dropped. RN mode, a null or empty list or no current product code leaves
     * the list unchanged.
     */
    public static void filterLtlCarpoolItems(List<JsonObject> items, OrderParams orderParams, boolean isRN) {
        AppMethodBeat.i(4473735);
        if (isRN || orderParams == null || items == null || items.isEmpty()) {
            AppMethodBeat.o(4473735);
            return;
        }

        String productCode = getProductCode2(orderParams);
        if (EStringUtil.isEmpty(productCode)) {
            AppMethodBeat.o(4473735);
            return;
        }

        boolean isLtlCarpool = OrderConstKt.isLtlCarpoolByProductCode(productCode);
        Iterator<JsonObject> iterator = items.iterator();
        while (iterator.hasNext()) {
            JsonObject item = iterator.next();
            // Entries without a usable product_code are kept.
            if (item == null || !item.has("product_code") || item.get("product_code").isJsonNull()) {
                continue;
            }

            String itemProductCode = item.get("product_code").getAsString();
            if (OrderConstKt.isLtlCarpoolByProductCode(itemProductCode) != isLtlCarpool) {
                iterator.remove();
            }
        }
        AppMethodBeat.o(4473735);
    }

    /**
     * Builds a compact JSON array of address fields and coordinates, hashes it with SHA-256 and
     * returns a slice, sent as addr_info_sha by putOrderFormParams. Null entries are skipped; the
     * list itself must be non-null.
     */
    public static String hashAddressList(List<AddressInfo> addressList) {
        AppMethodBeat.i(4506678);
        JsonArray addressArray = new JsonArray();
        for (AddressInfo addressInfo : addressList) {
            if (addressInfo == null) {
                continue;
            }

            JsonObject addressJson = new JsonObject();
            addressJson.addProperty("city_id", Integer.valueOf(addressInfo.getCity_id()));
            addressJson.addProperty("city_name", addressInfo.getCity_name());
            addressJson.addProperty("district_name", addressInfo.getDistrict_name());
            addressJson.addProperty("name", addressInfo.getName());
            addressJson.addProperty("addr", EStringUtil.isEmpty(addressInfo.getAddr()) ? addressInfo.getName() : addressInfo.getAddr());
            addressJson.addProperty("address_new", addressInfo.getAddressNew());

            JsonObject wgsCoord = new JsonObject();
            if (addressInfo.getLat_lon() != null) {
                // Coordinates pass through formatCoordinate, so values equal to six decimals
                // produce the same hashed text.
                wgsCoord.addProperty("lon", formatCoordinate(addressInfo.getLat_lon().getLon()));
                wgsCoord.addProperty("lat", formatCoordinate(addressInfo.getLat_lon().getLat()));
                addressJson.add("lat_lon", wgsCoord);
            }

            if (addressInfo.getLat_lon_gcj() != null
                    && addressInfo.getLat_lon_gcj().getLat() != 0
                    && addressInfo.getLat_lon_gcj().getLon() != 0) {
                JsonObject gcjCoord = new JsonObject();
                gcjCoord.addProperty("lon", formatCoordinate(addressInfo.getLat_lon_gcj().getLon()));
                gcjCoord.addProperty("lat", formatCoordinate(addressInfo.getLat_lon_gcj().getLat()));
                addressJson.add("lat_lon_gcj", gcjCoord);
            } else if (addressInfo.getLat_lon() != null) {
                LatLng result = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.GCJ02, new LatLng(addressInfo.getLat_lon().getLat(), addressInfo.getLat_lon().getLon()));
                JsonObject latLonGcj = new JsonObject();
                latLonGcj.addProperty("lon", formatCoordinate(result.getLongitude()));
                latLonGcj.addProperty("lat", formatCoordinate(result.getLatitude()));
                addressJson.add("lat_lon_gcj", latLonGcj);
            }
            addressArray.add(addressJson);
        }

        String originStr = EGsonUtil.getGson().toJson(addressArray);
        HllLog.iOnline("确认订单界面下单时的原字符串=" + originStr);
        String sha = ENeedAbandonedUtil.getSHA256(originStr);
        // Keeps characters 16 to 47 when the digest string has at least 48 characters, so a
        // 64-character digest gives its middle 32. A shorter, empty or null result is returned
        // unchanged.
        String result = EStringUtil.isEmpty(sha) || sha.length() < 48 ? sha : sha.substring(16, 48);
        AppMethodBeat.o(4506678);
        return result;
    }

    /**
     * Writes the order time into mTvOrderTime and keeps triggerAtMillis as its tag. Both formats
     * come from string resources, and the day part is a today label, a tomorrow label or a date
     * with leading zeros removed.
     */
    public static void showOrderTime(Context context, TextView mTvOrderTime, long triggerAtMillis) {
        AppMethodBeat.i(1140863253);
        SimpleDateFormat format2 = new SimpleDateFormat(context.getString(StringResourceIds.order_str_329));
        SimpleDateFormat format3 = new SimpleDateFormat(context.getString(StringResourceIds.order_str_330));
        mTvOrderTime.setTag(triggerAtMillis);
        // 按日历日期比较是否为今天 / 明天
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(triggerAtMillis);
        Calendar day = Calendar.getInstance();
        boolean isToday = target.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && target.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
        // Adding one day to the current Calendar handles month and year rollover, so a target on
        // the first day of a new year still matches tomorrow.
        day.add(Calendar.DAY_OF_YEAR, 1);
        boolean isTomorrow = target.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && target.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
        if (isToday) {
            mTvOrderTime.setText(context.getResources().getText(StringResourceIds.common_str_nowadays) + " "
                    + format2.format(new Date(triggerAtMillis)));
        } else if (isTomorrow) {
            mTvOrderTime.setText(context.getResources().getText(StringResourceIds.common_str_tomorrow) + " "
                    + format2.format(new Date(triggerAtMillis)));
        } else {
            // The regex drops a 0 that starts a number before a digit 1-9 or 月. For example,
            // "07月05日" becomes "7月5日", while "10月" keeps its 0 because that 0 follows a digit.
            mTvOrderTime.setText(format3.format(new Date(triggerAtMillis)).replaceAll("(^|\\D)0([1-9月])", "$1$2") + " "
                    + format2.format(new Date(triggerAtMillis)));
        }
        AppMethodBeat.o(1140863253);
    }

    /**
     * Measures textView after the next layout pass and writes a possibly truncated copy of
     * fullText, ending in an arrow or schedule icon, into container. The work is posted because
     * getLayout() is null until the view has been laid out. A null container, null layout, zero
     * lines or empty text changes nothing.
     */
    public static void ellipsizeTextWithArrow(Context context, TextView container, TextView textView, String fullText, boolean isShowAll, boolean isTrain) {
        AppMethodBeat.i(4846416);
        if (container == null) {
            AppMethodBeat.o(4846416);
            return;
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        container.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(1739235168);
                Layout layout = textView.getLayout();
                if (layout == null) {
                    AppMethodBeat.o(1739235168);
                    return;
                }
                int lineCount = layout.getLineCount();
                if (lineCount == 0) {
                    AppMethodBeat.o(1739235168);
                    return;
                }
                if (EStringUtil.isEmpty(fullText)) {
                    AppMethodBeat.o(1739235168);
                    return;
                }
                // Truncation applies only when the text measures two or more lines and isShowAll
                // is false; lineEnd is then the character offset where the first line ends.
                int lineEnd = 0;
                if (lineCount >= 2 && !isShowAll) {
                    lineEnd = layout.getLineEnd(0);
                }
                // The icon's horizontal margin is 4 dp, or 2 dp for the train variant when the
                // text is not truncated.
                int colleagueLength = 4;
                String display = fullText + " ";
                if (isTrain) {
                    colleagueLength = 2;
                }
                // The cut keeps lineEnd minus 2 characters, or minus 3 for the train variant,
                // clamped to length minus 1, and appends "... ". For example, lineEnd 20 without
                // train keeps 18 characters.
                if (lineEnd > 2 && !isShowAll) {
                    int quOffset = 2;
                    if (isTrain) {
                        quOffset = 3;
                    }
                    // 截断到第一行末尾，并追加省略号
                    int endIndex = lineEnd - quOffset;
                    if (fullText.length() - 1 < endIndex) {
                        endIndex = fullText.length() - 1;
                    }
                    display = fullText.substring(0, endIndex) + "... ";
                    if (isTrain) {
                        colleagueLength = 4;
                    }
                }

                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.clear();
                ssb.append(display);
                int marginDp = colleagueLength;

                Drawable drawable;
                if (isTrain) {
                    // The train icon depends on the is_app_economic_version flag in default KV
                    // storage, which counts as false when absent.
                    boolean isGeneral = KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE).booleanValue();
                    drawable = context.getDrawable(isGeneral
                            ? DrawableIds.ic_order_return_schedule_economic
                            : DrawableIds.ic_order_return_schedule);
                } else {
                    drawable = context.getDrawable(DrawableIds.ic_confirm_address_arrow_right);
                }
                CenterImageSpan span = new CenterImageSpan(drawable)
                        .setMarginHorizontal(EAppUtil.dp2px(context, marginDp), 0)
                        .setMarginVertical(0, isTrain ? 0 : EAppUtil.dp2px(context, 1.0F));

                // The span covers the last character of display, which is always the appended
                // space, so the icon replaces that space rather than a text character.
                ssb.setSpan(span, display.length() - 1, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                container.setText(ssb);
                AppMethodBeat.o(1739235168);
            }
        });
        AppMethodBeat.o(4846416);
    }

    /**
     * Flattens a JSON element into trimmed, non-empty strings: arrays recurse element by element
     * and primitives are split on commas. For example, ["a, b", ["c"], ""] gives [a, b, c], while
     * objects and null give nothing.
     */
    public static List<String> parseStringList(JsonElement jsonElement) {
        AppMethodBeat.i(4833038);
        List<String> result = new ArrayList<>();
        if (jsonElement == null || jsonElement.isJsonNull()) {
            AppMethodBeat.o(4833038);
            return result;
        }
        if (jsonElement.isJsonArray()) {
            for (JsonElement item : jsonElement.getAsJsonArray()) {
                result.addAll(parseStringList(item));
            }
            AppMethodBeat.o(4833038);
            return result;
        }
        if (jsonElement.isJsonPrimitive()) {
            String value = jsonElement.getAsString();
            if (EStringUtil.isEmpty(value)) {
                AppMethodBeat.o(4833038);
                return result;
            }
            for (String item : value.split(",")) {
                String trimmed = item == null ? "" : item.trim();
                if (!EStringUtil.isEmpty(trimmed)) {
                    result.add(trimmed);
                }
            }
        }
        AppMethodBeat.o(4833038);
        return result;
    }

    /**
     * Carpool orders take their tags from getTitle2(), or an empty array when it has none. Other
     * orders use the form's standard strings, which may be null, and a null form gives an empty
     * array.
     */
    public static String[] getStandardTags(OrderParams orderParams, OrderForm orderForm) {
        AppMethodBeat.i(4622060);
        if (orderParams != null && isCarpoolOrder(orderParams)) {
            String[] title2 = orderParams.getTitle2();
            if (title2 != null && title2.length > 0) {
                AppMethodBeat.o(4622060);
                return title2;
            }
            AppMethodBeat.o(4622060);
            return new String[0];
        }
        if (orderForm != null) {
            String[] standardStrs = orderForm.getStandardStrs();
            AppMethodBeat.o(4622060);
            return standardStrs;
        }
        AppMethodBeat.o(4622060);
        return new String[0];
    }

    /**
     * Copies contact, vehicle, reason, time and waybill fields from the form; nothing happens when
     * jsonArgs or orderForm is null.
     */
    public static void putOrderFormParams(Context context, final HashMap<String, Object> jsonArgs, OrderForm orderForm,
                                          OrderParams orderParams) {
        AppMethodBeat.i(4452860);
        if (jsonArgs != null && orderForm != null) {
            // A follower count of -1 leaves the follower fields out. A count of 0 sends the count
            // without a phone, and a positive count also sends follower_tel.
            if (orderForm.getFollowerNum() != -1) {
                jsonArgs.put("follower_num", orderForm.getFollowerNum());
                if (orderForm.getFollowerNum() > 0) {
                    jsonArgs.put("follower_tel", orderForm.getFollower_tel());
                }
            }

            jsonArgs.put("emergency_contact_phone_no", orderForm.getEmergency_contact_phone_no());
            jsonArgs.put("oneself_follow_flag", orderForm.getOneself_follow_flag());
            jsonArgs.put("notify_emergency_contact", orderForm.getNotify_emergency_contact());
            jsonArgs.put("notify_follower_flag", orderForm.getNotify_follower_flag());
            jsonArgs.put("order_vehicle_id", orderForm.getOrder_vehicle_id());
            jsonArgs.put("order_vehicle_name", ESharedUtil.getVehicleNameByid(orderForm.getOrder_vehicle_id()));
            // Resolved from the cached city vehicle list, so an unmatched vehicle sends the empty
            // item's default id.
            jsonArgs.put("standard_order_vehicle_id", OrderParamUtil.findVehicleItem(context, orderForm).getStandard_order_vehicle_id());
            jsonArgs.put("std_tag", getStandardTags(orderParams, orderForm));
            jsonArgs.put("hit_one_price", orderForm.getHit_one_price());
            // city_id here comes straight from the first address, even when it is 0, unlike
            // buildBaseOrderMap, which falls back for 0.
            if (orderForm.getAddressInfos() != null && orderForm.getAddressInfos().size() > 0) {
                jsonArgs.put("city_id", orderForm.getAddressInfos().get(0).getCity_id());
            }
            jsonArgs.put("user_name", orderForm.getName());
            jsonArgs.put("order_reason", orderForm.getOrder_reason());
            jsonArgs.put("order_reason_tag", orderForm.getOrder_label());
            jsonArgs.put("user_tel", orderForm.getTel());
            // Unlike buildBaseOrderMap and buildCreateOrderJson, a non-zero stored time is sent as
            // is even if it has passed; only 0 becomes now plus ten minutes.
            long timestamp = orderForm.getTimestamp() == 0L ? ENeedAbandonedUtil.getCurrentTimeStamp() + 10 * 60 * 1000L
                    : orderForm.getTimestamp();
            jsonArgs.put("order_time", timestamp / 1000L);

            // addr_info_sha hashes the same address list sent as addr_info. getWayBillBean() must
            // be non-null, and waybill presence also decides receipt_desc below.
            jsonArgs.put("addr_info_sha", hashAddressList(orderForm.getAddressInfos()));
            jsonArgs.put("waybill_numbers", extractWaybillNumbers(orderForm.getWayBillBean().getWayBillList()));

            if (extractWaybillNumbers(orderForm.getWayBillBean().getWayBillList()).size() > 0) {
                jsonArgs.put("receipt_desc", "需拍摄收件人签字的单据照片、人货同框照片");
            }
            jsonArgs.put("is_subscribe", orderForm.getIs_subscribe());
        }
        AppMethodBeat.o(4452860);
    }

    /**
     * Finds the current product code in priority order: the selected commodity's info, then the
     * form's productCode when non-empty, then the first commodity flagged isSelected. A commodity
     * with info but a null code returns null without trying the later sources.
     */
    public static String getProductCode2(OrderParams orderParams) {
        AppMethodBeat.i(1282488923);
        if (orderParams == null) {
            AppMethodBeat.o(1282488923);
            return null;
        }

        PriceCalculateEntity.CommodityData commodity = orderParams.getCommodity();
        if (commodity != null && commodity.getCommodityInfo() != null) {
            String productCode = commodity.getCommodityInfo().getProductCode();
            AppMethodBeat.o(1282488923);
            return productCode;
        }

        OrderForm orderForm = orderParams.getOrderForm();
        if (orderForm != null && !EStringUtil.isEmpty(orderForm.productCode)) {
            String productCode = orderForm.productCode;
            AppMethodBeat.o(1282488923);
            return productCode;
        }

        List<PriceCalculateEntity.CommodityData> commodities = orderParams.getCommodities();
        if (commodities != null) {
            for (PriceCalculateEntity.CommodityData item : commodities) {
                if (item != null && item.isSelected && item.getCommodityInfo() != null) {
                    String productCode = item.getCommodityInfo().getProductCode();
                    AppMethodBeat.o(1282488923);
                    return productCode;
                }
            }
        }

        AppMethodBeat.o(1282488923);
        return null;
    }

    /**
     * Rebuilds an OrderForm from an order detail and marks it as a clone; a null detail returns an
     * empty new form.
     */
    public static OrderForm orderDetailToForm(OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(1246882231);
        OrderForm orderForm = new OrderForm();
        if (orderDetailInfo != null) {
            // The order time is in seconds, and casting to long before multiplying by 1000 avoids
            // int overflow, so 1700000000 becomes 1700000000000 ms.
            orderForm.setTimestamp(((long) orderDetailInfo.getOrderTime()) * 1000);
            orderForm.setOrder_vehicle_id(orderDetailInfo.getOrderVehicleId());
            orderForm.setStandard_order_vehicle_id(orderDetailInfo.getStandardOrderVehicleId());

            List<OrderDetailInfo.OrigStdTagItem> origStdTagItems = orderDetailInfo.getOrigStdTagItem();

            // Every tag of every original standard tag item becomes one VehicleStdItem named after
            // that tag.
            List<VehicleStdItem> standards = new ArrayList<>();
            if (origStdTagItems != null && !origStdTagItems.isEmpty()) {
                for (OrderDetailInfo.OrigStdTagItem item : origStdTagItems) {
                    for (String tag : item.getTag()) {
                        if (!item.getTag().isEmpty()) {
                            VehicleStdItem std = new VehicleStdItem();
                            std.setName(tag);
                            standards.add(std);
                        }
                    }
                }
            }
            orderForm.setStandards(standards);

            orderForm.setAddressInfos(orderDetailInfo.getAddrInfo());
            // Special requests of type 0 are dropped before spec_req is built.
            List<SpecReqItem> specReqPriceItems = new ArrayList<>();
            if (orderDetailInfo.getSpecReqPriceItem() != null) {
                for (SpecReqItem item : orderDetailInfo.getSpecReqPriceItem()) {
                    if (item.getType() != 0) {
                        specReqPriceItems.add(item);
                    }
                }
            }

            List<Integer> specReq = new ArrayList<>();
            if (specReqPriceItems.size() > 0) {
                int appointmentPriceType = -1;
                int emergentPriceType = -1;
                // Types 3 and 6 exclude each other: one is kept only when the other is absent, and
                // both are dropped when both appear. Type 5 is dropped for vehicle attr 1, and a
                // kept 3 or 6 is appended last. For example, [3, 5, 2] with attr 1 gives [2, 3],
                // and [3, 6, 2] gives [2].
                for (SpecReqItem item : specReqPriceItems) {
                    if (item.getType() == 3) {
                        appointmentPriceType = item.getType();
                    } else if (item.getType() == 6) {
                        emergentPriceType = item.getType();
                    } else {
                        if (orderDetailInfo.getVehicleAttr() == 1 && item.getType() == 5) {
                            HllLog.i("选择的其他需求再来一单大车排除了返程:" + item.getType());
                        } else {
                            specReq.add(item.getType());
                        }
                    }
                }

                if (appointmentPriceType != -1 && emergentPriceType == -1) {
                    specReq.add(appointmentPriceType);
                }
                if (appointmentPriceType == -1 && emergentPriceType != -1) {
                    specReq.add(emergentPriceType);
                }
            }

            orderForm.setSprequestIds(specReq.toArray(new Integer[specReq.size()]));
            orderForm.setName(orderDetailInfo.getContactName());
            orderForm.setTel(orderDetailInfo.getUserTel());

            RemarkInfoBean remarkInfoBean = new RemarkInfoBean();
            remarkInfoBean.setRemark(orderDetailInfo.getRemark());

            if (orderDetailInfo.getOrderRemarkTag() != null) {
                List<OrderDetailInfo.OrderRemarkTag> orderRemarkTags = orderDetailInfo.getOrderRemarkTag();
                List<RemarkLableInfo.LableInfo> labels = new ArrayList<>();
                for (OrderDetailInfo.OrderRemarkTag orderRemarkTag : orderRemarkTags) {
                    RemarkLableInfo.LableInfo labelInfo = new RemarkLableInfo.LableInfo();
                    labelInfo.setId(orderRemarkTag.getRequirementId());
                    labelInfo.setName(orderRemarkTag.getName());
                    labels.add(labelInfo);
                }

                remarkInfoBean.setLableList(labels);
            }

            remarkInfoBean.setPhotoList(orderDetailInfo.getGoodsPicUrls());
            orderForm.setRemarkInfoBean(remarkInfoBean);

            // Each waybill number becomes a WayBillBean; without numbers the form keeps the way
            // bill bean it already had.
            if (orderDetailInfo.getWaybillNumber() != null) {
                WayBillInfoBean wayBillBean = new WayBillInfoBean();
                List<WayBillBean> wayBills = new ArrayList<>();
                for (String waybill : orderDetailInfo.getWaybillNumber()) {
                    WayBillBean wayBillBeanNew = new WayBillBean();
                    wayBillBeanNew.setBillNum(waybill);
                    wayBills.add(wayBillBeanNew);
                }
                wayBillBean.setWayBillList(wayBills);
                orderForm.setWayBillBean(wayBillBean);
            }

            orderForm.setOrder_reason(orderDetailInfo.getOrderReason());
            orderForm.setOrder_label(EStringUtil.list2String(orderDetailInfo.getOrderReasonLabel(), "/"));
            orderForm.setClone(true);
            orderForm.setIs_subscribe(orderDetailInfo.getSubscribe());

            // Cargo info is stored as JSON only when isCargoInfoEmpty finds some content;
            // fillCargoInfoDesc then merges the goods description into it.
            if (!isCargoInfoEmpty(orderDetailInfo.getOrderGoods())) {
                orderForm.setCargoInfo(EGsonUtil.getEmptyGson().toJson(orderDetailInfo.getOrderGoods()));
            } else {
                orderForm.setCargoInfo(null);
            }

            orderForm.setCargoInfoDesc(orderDetailInfo.getGoodsDetail());
            fillCargoInfoDesc(orderForm);

            orderForm.setFollowerNum(orderDetailInfo.getFollowerNum());
            orderForm.setIsTruck(orderDetailInfo.getVehicleAttr());

            if (orderDetailInfo.getFavDrivers() != null) {
                orderForm.setFav_drivers(orderDetailInfo.getFavDrivers());
                orderForm.setFleetSetting(orderDetailInfo.getOriginSendType());
            }

            // Only porterage type 2 is carried over, so other types leave the form's value as it
            // was.
            if (orderDetailInfo.getPorterageType() == 2) {
                orderForm.setPorterage_type(orderDetailInfo.getPorterageType());
            }

            // Mature orders also carry the driver info and a price bean built from the driver
            // payment fen, price limit and premium coefficient.
            if (orderDetailInfo.isMature()) {
                orderForm.setMatureCarDriver(orderDetailInfo.getDriverInfo());
                if (orderDetailInfo.getPriceInfo() != null) {
                    MaturePriceBean maturePriceBean = new MaturePriceBean(orderDetailInfo.getPriceInfo().getPay_driver_fen());
                    maturePriceBean.setPrice_limit(orderDetailInfo.getPriceLimit());
                    maturePriceBean.setPremium_coefficient(orderDetailInfo.getPremiumCoefficient());
                    orderForm.setMaturePriceBean(maturePriceBean);
                }
            }
            orderForm.productCode = orderDetailInfo.getServiceCategory();
            MinVehicleInfo minVehicleInfo = orderDetailInfo.getMinVehicleInfo();
            if (minVehicleInfo != null) {
                orderForm.setMinVehicleInfo(minVehicleInfo);
            }
        }
        AppMethodBeat.o(1246882231);
        return orderForm;
    }

    /**
     * Collects device, network, location and price-item data into a RiskParam, stored under
     * risk_param when needSingleParam is true and under risk_params otherwise. A null map or form
     * skips everything.
     */
    public static void putRiskParam(Context context, HashMap<String, Object> map, OrderForm orderForm,
                                    PriceCalculateEntity priceCalculate, boolean needSingleParam) {
        AppMethodBeat.i(4854384);
        if (map == null || orderForm == null) {
            AppMethodBeat.o(4854384);
            return;
        }
        double latitude = 0;
        double longtitude = 0;
        // The last cached GCJ-02 fix is converted to WGS84. lat_lon_current and the RiskParam
        // coordinates are filled only when both converted values are positive; otherwise both
        // coordinates stay 0 and the key is left out.
        HLLLocation mCacheLocation = HLLLocationClient.getLastLocation(CoordinateType.GCJ02);
        if (mCacheLocation != null) {
            LatLng gcj2wgs = CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.WGS84,
                    new LatLng(mCacheLocation.getLatitude(), mCacheLocation.getLongitude()));
            if (gcj2wgs != null && gcj2wgs.getLatitude() > 0 && gcj2wgs.getLongitude() > 0) {
                JsonObject lat_lon_current = new JsonObject();
                lat_lon_current.addProperty("lat", gcj2wgs.getLatitude());
                lat_lon_current.addProperty("lon", gcj2wgs.getLongitude());
                map.put("lat_lon_current", lat_lon_current);
                latitude = gcj2wgs.getLatitude();
                longtitude = gcj2wgs.getLongitude();
            }
        }

        String wifiName = "";
        String wifiCantoninfo = "";
        String networkMode = ENeedAbandonedUtil.getAPNType(context);
        // The BSSID and Wi-Fi name are read only when the network type string is exactly "WiFi";
        // otherwise both stay empty strings.
        if ("WiFi".equals(networkMode)) {
            wifiCantoninfo = ENeedAbandonedUtil.getWifiBssid(context);
            wifiName = ENeedAbandonedUtil.getWifiName(context);
        }

        List<RiskPriceItem> riskPriceItems = new ArrayList<>();
        // Each price item map must hold numeric type and value_fen entries, which are narrowed to
        // int with intValue.
        if (priceCalculate != null && priceCalculate.getPriceItem() != null && priceCalculate.getPriceItem().size() > 0) {
            for (int i = 0; i < priceCalculate.getPriceItem().size(); i++) {
                riskPriceItems.add(new RiskPriceItem(priceCalculate.getPriceItem().get(i).get("type").intValue(), priceCalculate.getPriceItem().get(i).get("value_fen").intValue()));
            }
        }

        RiskParam riskParam;
        // Coordinates are narrowed to float, which keeps roughly seven significant digits, so
        // 116.407438 comes out near 116.40744.
        riskParam = new RiskParam(
                Build.BRAND,//手机品牌
                networkMode,//网络模式
                wifiCantoninfo,//BSSID
                wifiName,//wifi名
                ENeedAbandonedUtil.getMacAddress(context),
                Build.VERSION.RELEASE,//版本号
                ENeedAbandonedUtil.getDeviceId(),
                Build.MODEL,//手机型号
                (float) latitude, (float) longtitude,//经纬度
                EAppManager.getInstance().getVersionCode(context),//软件版本号
                ENeedAbandonedUtil.getIPAddress(context),
                orderForm.getStandardTypes(),
                riskPriceItems//价格明细

        );
        map.put(needSingleParam ? "risk_param" : "risk_params", riskParam);
        AppMethodBeat.o(4854384);
    }

    /**
     * After the next layout pass, scrolls by showView's screen bottom minus parentView.getBottom()
     * minus the status bar height plus hintHeight. For example, 1900 - 1700 - 80 + 40 = 160 px,
     * while a zero or negative result scrolls nothing.
     */
    public static void scrollViewToShowView(Context context, ViewGroup parentView, NestedScrollView scrollView,
                                            View showView, int hintHeight) {
        AppMethodBeat.i(1909113834);
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4794212);
                // 获取底部容器View的位置和大小
                int[] containerLocation = new int[2];
                showView.getLocationOnScreen(containerLocation);
                int containerTop = containerLocation[1];
                int containerBottom = containerTop + showView.getHeight();

                // 获取父容器的底部位置
                int parentBottom = parentView.getBottom();

                // 计算需要滚动的距离，使底部容器在父容器中完全可见
                int scrollDistance = containerBottom - parentBottom - ENeedAbandonedUtil.getStatusBarHeight(context)
                        + hintHeight;
                // 如果底部容器超出父容器的底部，则向上滚动ScrollView
                if (scrollDistance > 0) {
                    scrollView.scrollBy(0, scrollDistance); // 需要上滚scrollDistance距离
                }
                AppMethodBeat.o(4794212);
            }
        });
        AppMethodBeat.o(1909113834);
    }

    /**
     * Losing focus hides the length hint and restores the plain background. Gaining focus
     * schedules a scroll 100 ms later and, for a non-empty otherFlag, reports the edit. With
     * isTailProvide the report label depends on whether the field is empty; otherwise the label is
     * empty.
     */
    public static void onEditFocusChanged(TextView mHintTv, EditText mEdit, Context context,
                                          ViewGroup parentView, NestedScrollView scrollView,
                                          int hintHeight, String otherFlag, boolean isTailProvide,
                                          View v, boolean hasFocus) {
        AppMethodBeat.i(4545844);
        if (!hasFocus) {
            mHintTv.setVisibility(View.GONE);
            mEdit.setBackground(context.getDrawable(DrawableIds.shape_bg_f5f7fa_8dp));
        } else {
            mEdit.postDelayed(() -> scrollToEditText(context, parentView, scrollView, mHintTv, mEdit, hintHeight),
                    100L);

            if (!EStringUtil.isEmpty(otherFlag)) {
                OrderSensorsReporter.reportReceiptEditClick(otherFlag,
                        isTailProvide ? (EStringUtil.isEmpty(mEdit.getText().toString()) ? "新增" : "修改") : "");
            }
        }
        AppMethodBeat.o(4545844);
    }

    /**
     * True for an LTL carpool product code from getProductCode2; otherwise the result of
     * isRnCarpoolTabEntry for getDetailAddress(). A null orderParams gives false.
     */
    public static boolean isCarpoolOrder(OrderParams orderParams) {
        AppMethodBeat.i(4468976);
        if (orderParams == null) {
            AppMethodBeat.o(4468976);
            return false;
        }
        if (OrderConstKt.isLtlCarpoolByProductCode(getProductCode2(orderParams))) {
            AppMethodBeat.o(4468976);
            return true;
        }
        boolean isRnCarpoolTabEntry = OrderConstKt.isRnCarpoolTabEntry(orderParams.getDetailAddress());
        AppMethodBeat.o(4468976);
        return isRnCarpoolTabEntry;
    }

    /**
     * Reached from the focus handler; scrollToInputField makes the same choice for the click
     * handler.
     */
    public static void scrollToEditText(Context context, ViewGroup parentView, NestedScrollView scrollView,
                                        TextView hintView, EditText editText, int hintHeight) {
        AppMethodBeat.i(4856537);
        // 提示可见时滚动到提示，否则滚动到编辑框
        scrollViewToShowView(context, parentView, scrollView,
                (hintView.getVisibility() == View.VISIBLE) ? hintView : editText, hintHeight);
        AppMethodBeat.o(4856537);
    }

    /**
     * Sends goods_detail as a parsed JSON object, along with the remark text, tag objects and
     * photos. fillCargoInfoDesc runs first so goods_detail includes the description; a cargoInfo
     * that is not a JSON object makes the parse throw to the caller.
     */
    public static void putRemarkParams(final HashMap<String, Object> jsonArgs, OrderForm orderForm) {
        AppMethodBeat.i(4807485);
        if (jsonArgs != null && orderForm != null) {
            fillCargoInfoDesc(orderForm);
            if (!EStringUtil.isEmpty(orderForm.getCargoInfo())) {
                jsonArgs.put("goods_detail", new JsonParser().parse(orderForm.getCargoInfo()).getAsJsonObject());
            }
            if (orderForm.getRemarkInfoBean() != null) {
                jsonArgs.put("remark", orderForm.getRemarkInfoBean().getRemark());
                // order_remark_tag is sent only for a non-empty label list, with each label as a
                // name plus requirement_id.
                if (orderForm.getRemarkInfoBean().getLableList() != null && orderForm.getRemarkInfoBean().getLableList().size() > 0) {
                    List<Object> tags = new ArrayList<>();
                    for (int i = 0; i < orderForm.getRemarkInfoBean().getLableList().size(); i++) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("name", orderForm.getRemarkInfoBean().getLableList().get(i).getName());
                        jsonObject.addProperty("requirement_id", orderForm.getRemarkInfoBean().getLableList().get(i).getId());
                        tags.add(jsonObject);
                    }
                    jsonArgs.put("order_remark_tag", tags);
                }
                String photos = orderForm.getRemarkInfoBean().getPhotos();
                if (!EStringUtil.isEmpty(photos)) {
                    jsonArgs.put("goods_pic_urls", photos);
                }
            }
        }
        AppMethodBeat.o(4807485);
    }

    /**
     * Builds the create-order JSON in one map, reusing putAddressInfos, putPorterageInfo with
     * isPlaceOrder false, non-RN buildBargainPriceInfo and putArticulateVehicle. orderParams and
     * its OrderForm must be non-null, and the clamped order time is written back to the form.
     */
    public static String buildCreateOrderJson(Context context, OrderParams orderParams) {
        AppMethodBeat.i(4575343);
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_vehicle_id", orderParams.getOrderForm().getOrder_vehicle_id());
        // 10 * 60 * 1000 is computed as the int 600000 and then widened to long, the same
        // ten-minute minimum as buildBaseOrderMap.
        long timestamp = orderParams.getOrderForm().getTimestamp() < ENeedAbandonedUtil.getCurrentTimeStamp() + 10 * 60 * 1000
                ? ENeedAbandonedUtil.getCurrentTimeStamp() + 10 * 60 * 1000
                : orderParams.getOrderForm().getTimestamp();

        map.put("order_time", timestamp / 1000L);
        orderParams.getOrderForm().setTimestamp(timestamp);

        if (orderParams.getOrderForm().getAddressInfos() != null
                && orderParams.getOrderForm().getAddressInfos().size() > 1
                && orderParams.getOrderForm().getAddressInfos().get(0) != null) {
            map.put("city_id", orderParams.getOrderForm().getAddressInfos().get(0).getCity_id() == 0
                    ? ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity())
                    : orderParams.getOrderForm().getAddressInfos().get(0).getCity_id());
        } else {
            map.put("city_id", ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));
        }

        // The one-price fields, plus the price calculate id when non-empty, are sent only when
        // hit_one_price is 1 and a one-price item exists.
        if (orderParams.getOrderForm().getOnePriceItem() != null
                && orderParams.getOrderForm().getHit_one_price() == 1) {
            map.put("hit_one_price", orderParams.getOrderForm().getHit_one_price());
            map.put("one_price_item", orderParams.getOrderForm().getOnePriceItem());
            if (!EStringUtil.isEmpty(orderParams.getOrderForm().getPrice_calculate_id())) {
                map.put("price_calculate_id", orderParams.getOrderForm().getPrice_calculate_id());
            }
        }

        putAddressInfos(map, orderParams.getOrderForm());
        putPorterageInfo(map, orderParams, false);
        map.put("std_tag", getStandardTags(orderParams, orderParams.getOrderForm()));

        // city_info_revision comes from getPassengerCount(). A value below 1 falls back to the
        // cached city revision and stays unchanged when no city is cached.
        int cityRevision = orderParams.getPassengerCount();
        if (cityRevision < 1) {
            CityInfoItem cityInfoItem = ESharedUtil.getCityInfoItem();
            if (cityInfoItem != null) {
                cityRevision = cityInfoItem.getRevision();
            }
        }
        map.put("city_info_revision", cityRevision);

        // A positive getPayStatus() is sent as porterage_price next to the form's total porterage
        // fee.
        if (orderParams.getPayStatus() > 0) {
            map.put("porterage_price", orderParams.getPayStatus());
            map.put("matching_porterage_price", orderParams.getOrderForm().getPorterage_total_fee_fen());
        }

        map.put("type", orderParams.getStatus());
        map.put("is_freight_collect_order", orderParams.getInsuranceType());
        map.put("is_again_order", orderParams.getOrderForm().isClone() ? 1 : 0);
        map.put("one_price_enterprise_version", 2);

        if (orderParams.getOrderForm().getHit_appointment_price() >= 0) {
            map.put("hit_appointment_price", orderParams.getOrderForm().getHit_appointment_price());
        }

        // User-quoted porterage, type 3, also sends the displayed total and its matching total.
        if (orderParams.getOrderForm().getPorterage_type() == 3) {
            map.put("quote_price_amount", orderParams.getOrderForm().getPorterage_user_quote_show_total_price());
            map.put("matching_quote_price_amount", orderParams.getOrderForm().getPorterage_user_quote_show_total_price_matching());
        }

        // coupon_id and govt_subsidy_coupon_id come from getTitle() and orderNo and are left out
        // when empty.
        if (!EStringUtil.isEmpty(orderParams.getTitle())) {
            map.put("coupon_id", orderParams.getTitle());
        }
        if (!EStringUtil.isEmpty(orderParams.orderNo)) {
            map.put("govt_subsidy_coupon_id", orderParams.orderNo);
        }
        HllLog.e("use_gift_card:" + orderParams.getInsuranceType());
        HllLog.e("use_gift_card:" + orderParams.getOrderForm().getCanGiftCartUsebale());
        // use_gift_card is 1 unless getInsuranceType() is 1 or the form's gift card flag is 2; for
        // example, insurance type 0 with flag 1 gives 1.
        map.put("use_gift_card", orderParams.getInsuranceType() != 1 && orderParams.getOrderForm().getCanGiftCartUsebale() != 2 ? 1 : 0);

        if (orderParams.getQuantity() != 0) {
            map.put("calculate_policy", orderParams.getQuantity());
        }

        JsonObject jsonObject = buildBargainPriceInfo(orderParams, false);
        map.put("bargain_price_info", jsonObject);
        map.put("standard_order_vehicle_id", findVehicleItem(context, orderParams.getOrderForm()).getStandard_order_vehicle_id());

        map.put("c2b_flag", orderParams.pageIndex);

        PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData invoiceTypeData = orderParams.invoiceType;
        if (invoiceTypeData != null) {
            map.put("invoice_type", invoiceTypeData.invoiceType);
            map.put("contract_type", orderParams.invoiceType.contractType);
        }

        OrderForm orderForm = orderParams.getOrderForm();
        // goods_detail is attached only for carpool orders, and an unparsable cargoInfo is logged
        // and the key left out.
        if (isCarpoolOrder(orderParams)
                && orderForm != null
                && !EStringUtil.isEmpty(orderForm.getCargoInfo())) {
            try {
                map.put("goods_detail",
                        new JsonParser().parse(orderForm.getCargoInfo()).getAsJsonObject());
            } catch (Exception e) {
                HllLog.e("getPlaceOrderArgs goods_detail parse error: " + e.getMessage());
            }
        }

        if (orderParams.getAgeLimit() == 1 && orderParams.getBonus() > 0L) {
            map.put("declared_value", orderParams.getBonus());
        }

        putArticulateVehicle(map, orderParams);

        String tabEntry = orderParams.getDetailAddress();
        // tab_entry defaults to carload when getDetailAddress() is empty.
        map.put("tab_entry", EStringUtil.isEmpty(tabEntry) ? "carload" : tabEntry);
        String json = EGsonUtil.getEmptyGson().toJson(map);
        AppMethodBeat.o(4575343);
        return json;
    }


    /**
     * Returns bill numbers in list order, including null ones; the list must be non-null. Callers
     * treat an empty result as no waybill.
     */
    public static List<String> extractWaybillNumbers(List<WayBillBean> wayBillList) {
        AppMethodBeat.i(927577742);
        List<String> waybillNumbers = new ArrayList<>();
        for (WayBillBean bean : wayBillList) {
            waybillNumbers.add(bean.getBillNum());
        }
        AppMethodBeat.o(927577742);
        return waybillNumbers;
    }

    /**
     * Cargo counts as empty when it, its tag or the tag's weight display is null, or when length,
     * width, height, volume, weight and the weight display enum are all 0. Any single non-zero
     * field counts as content.
     */
    public static boolean isCargoInfoEmpty(CargoInfo cargoInfo) {
        AppMethodBeat.i(4838567);
        if (cargoInfo == null) {
            AppMethodBeat.o(4838567);
            return true;
        }
        if (cargoInfo.getTag() == null) {
            AppMethodBeat.o(4838567);
            return true;
        }
        if (cargoInfo.getTag().getWeight_show() == null) {
            AppMethodBeat.o(4838567);
            return true;
        }
        if (cargoInfo.getTag().getLength() == 0
                && cargoInfo.getTag().getWidth() == 0
                && cargoInfo.getTag().getHeight() == 0
                && cargoInfo.getTag().getVolume() == 0
                && cargoInfo.getTag().getWeight() == 0
                && cargoInfo.getTag().getWeight_show().getEnum_id() == 0
        ) {
            AppMethodBeat.o(4838567);
            return true;
        }
        AppMethodBeat.o(4838567);
        return false;
    }

    /**
     * True only for a non-null object holding key with a value other than JSON null, so
     * parseOrderDetail treats an absent key and an explicit null alike.
     */
    public static boolean hasNonNullField(JsonObject object, String key) {
        AppMethodBeat.i(4784469);
        boolean hasField = object != null
                && object.has(key)
                && !object.get(key).isJsonNull();
        AppMethodBeat.o(4784469);
        return hasField;
    }

    /**
     * Shows the name on top, address and house number joined by concatLines in the middle, and
     * contact name and phone at the bottom; addressInfo must be non-null.
     */
    public static void fillAddressEditor(SuperEditTextPlus2 container, AddressInfo addressInfo) {
        AppMethodBeat.i(4501827);
        container.setTopText(addressInfo.getName());
        container.setMiddleText(EStringUtil.concatLines(addressInfo.getAddr(), addressInfo.getHouse_number()));
        container.setBottomText(addressInfo.getContact_name(), addressInfo.getContact_phone_no());
        AppMethodBeat.o(4501827);
    }

    /**
     * Normalises an element into a JSON array of non-empty strings. Array items become strings,
     * with objects through toString, and a string that parses as a JSON array is unpacked
     * recursively; any other non-empty string becomes a one-item array. For example,
     * "[\"A1\",\"B2\"]" gives ["A1","B2"], "A1" gives ["A1"] and a JSON object gives [].
     */
    public static JsonArray toStringArray(JsonElement element) {
        AppMethodBeat.i(4522136);
        JsonArray result = new JsonArray();
        if (element == null || element.isJsonNull()) {
            AppMethodBeat.o(4522136);
            return result;
        }
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                if (item == null || item.isJsonNull()) {
                    continue;
                }
                String value = item.isJsonPrimitive() ? item.getAsString() : item.toString();
                if (!EStringUtil.isEmpty(value)) {
                    result.add(value);
                }
            }
            AppMethodBeat.o(4522136);
            return result;
        }
        if (!element.isJsonPrimitive()) {
            AppMethodBeat.o(4522136);
            return result;
        }
        String value = element.getAsString();
        if (EStringUtil.isEmpty(value)) {
            AppMethodBeat.o(4522136);
            return result;
        }
        try {
            JsonElement parsed = new com.google.gson.JsonParser().parse(value);
            if (parsed != null && parsed.isJsonArray()) {
                JsonArray parsedArray = toStringArray(parsed);
                AppMethodBeat.o(4522136);
                return parsedArray;
            }
        } catch (Exception ignored) {
            // not a JSON array, keep it as a single value
        }
        result.add(value);
        AppMethodBeat.o(4522136);
        return result;
    }

    /**
     * Posts adjustLineConstraint to run once mTvFreeGasCouponTag has been laid out, because its
     * line count is unknown before then; any null view makes this a no-op.
     */
    public static void adjustTextLayout(TextView helperView, TextView mTvFreeGasCouponTag, ConstraintLayout mRootLayout) {
        AppMethodBeat.i(333261733);
        // 处理多行布局
        if (helperView == null
                || mTvFreeGasCouponTag == null
                || mRootLayout == null) {
            AppMethodBeat.o(333261733);
            return;
        }
        mTvFreeGasCouponTag.post(() ->
                adjustLineConstraint(mTvFreeGasCouponTag, mRootLayout, helperView));
        AppMethodBeat.o(333261733);
    }

    /**
     * When textView wraps to more than one line, re-anchors it below helperView with a 4 px top
     * margin, aligns its start with helperView and removes its bottom constraint. Single-line text
     * keeps its current constraints.
     */
    public static void adjustLineConstraint(TextView textView, ConstraintLayout constraintLayout, TextView helperView) {
        AppMethodBeat.i(1667112);
        String fullText = textView.getText().toString();
        Layout layout = textView.getLayout();
        if (layout == null) {
            AppMethodBeat.o(1667112);
            return;
        }
        int lineCount = layout.getLineCount();
        if (lineCount == 0) {
            AppMethodBeat.o(1667112);
            return;
        }
        if (EStringUtil.isEmpty(fullText)) {
            AppMethodBeat.o(1667112);
            return;
        }
        if (lineCount > 1) {
            ConstraintSet cs = new ConstraintSet();
            // Cloning the live layout keeps every other view's constraints, and applyTo then
            // replaces the layout's constraints with the edited set.
            cs.clone(constraintLayout);

            // 顶部 -> helperView 底部，起始边 -> helperView 起始边
            cs.connect(
                    textView.getId(),
                    ConstraintSet.TOP,
                    helperView.getId(),
                    ConstraintSet.BOTTOM,
                    4
            );
            cs.connect(textView.getId(), ConstraintSet.START, helperView.getId(), ConstraintSet.START);
            cs.clear(textView.getId(), ConstraintSet.BOTTOM);

            cs.applyTo(constraintLayout);
        }
        AppMethodBeat.o(1667112);
    }

    /**
     * Reached from onEditClick after a 100 ms delay and makes the same target choice as
     * scrollToEditText.
     */
    public static void scrollToInputField(Context context, ViewGroup parentView, NestedScrollView scrollView, TextView hintView, EditText editText, int hintHeight) {
        AppMethodBeat.i(4863207);
        // 提示可见时滚动到提示，否则滚动到编辑框
        scrollViewToShowView(context, parentView, scrollView,
                (hintView.getVisibility() == View.VISIBLE) ? hintView : editText, hintHeight);
        AppMethodBeat.o(4863207);
    }

    /**
     * Schedules the scroll 100 ms after the click, then passes the view to the click tracker.
     */
    @SensorsDataInstrumented
    public static void onEditClick(EditText mEdit, Context context, ViewGroup parentView,
                                   NestedScrollView scrollView, TextView hintView, int hintHeight, View v) {
        AppMethodBeat.i(154444616);
        mEdit.postDelayed(() -> scrollToInputField(context, parentView, scrollView, hintView, mEdit, hintHeight), 100L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(154444616);
    }

    /**
     * Replaces a string field that holds a JSON array with the parsed array, in place. Missing,
     * null or non-primitive fields, unparsable text and values that parse to something other than
     * an array leave the field unchanged.
     */
    public static void parseJsonArrayField(JsonObject object, String key) {
        AppMethodBeat.i(803952395);
        if (!hasNonNullField(object, key) || !object.get(key).isJsonPrimitive()) {
            AppMethodBeat.o(803952395);
            return;
        }
        try {
            JsonElement parsed = new com.google.gson.JsonParser().parse(object.get(key).getAsString());
            if (parsed != null && parsed.isJsonArray()) {
                object.add(key, parsed.getAsJsonArray());
            }
        } catch (Exception ignored) {
            // keep the original value
        }
        AppMethodBeat.o(803952395);
    }

    /**
     * Immutable pair returned by parseOrderDetail: the parsed detail, which is null for null
     * input, and whether the stored order time had already passed.
     */
    public static class OrderDetailResult {
        public final OrderDetailInfo info;
        public final boolean timeExpired;

        public OrderDetailResult(OrderDetailInfo info, boolean timeExpired) {
            this.info = info;
            this.timeExpired = timeExpired;
        }
    }

    /**
     * Turns an order JSON that uses place-order key names into an OrderDetailInfo, renaming and
     * reshaping fields on a deep copy so the caller's object is untouched. Most renames fill a
     * detail key only when it is missing, so data already in detail form wins.
     */
    public static OrderDetailResult parseOrderDetail(Context context, JsonObject jsonObject) {
        AppMethodBeat.i(4802412);
        if (jsonObject == null) {
            OrderDetailResult emptyResult = new OrderDetailResult(null, false);
            AppMethodBeat.o(4802412);
            return emptyResult;
        }
        jsonObject = jsonObject.deepCopy();

        boolean timeExpired = false;
        // A positive order time in seconds that lies before now is reset to 0 and flagged. For
        // example, 1600000000 with the clock past it gives order_time 0 and timeExpired true.
        if (hasNonNullField(jsonObject, "order_time")) {
            long orderTime = jsonObject.get("order_time").getAsLong();
            if (orderTime > 0 && orderTime * 1000L < System.currentTimeMillis()) {
                jsonObject.addProperty("order_time", 0);
                timeExpired = true;
            }
        }

        // goods_detail is taken out first because the detail shape uses that key for the
        // description text. It is put back at the end as text, with any object placed under
        // order_goods.
        JsonElement rawGoodsDetail = hasNonNullField(jsonObject, "goods_detail")
                ? jsonObject.get("goods_detail") : null;

        jsonObject.remove("goods_detail");

        parseJsonArrayField(jsonObject, "addr_info");

        // waybill_numbers is copied to waybill_number only when the latter is missing and the
        // conversion yields at least one string; the plural key is removed in every case.
        if (hasNonNullField(jsonObject, "waybill_numbers") && !hasNonNullField(jsonObject, "waybill_number")) {
            JsonArray waybillNumbers = toStringArray(jsonObject.get("waybill_numbers"));
            if (waybillNumbers != null && waybillNumbers.size() > 0) {
                jsonObject.add("waybill_number", waybillNumbers);
            }
        }
        jsonObject.remove("waybill_numbers");

        // A comma-separated photo string becomes an array of full image URLs through ApiContants
        // when a context is given, or raw names otherwise. A string with no non-empty items
        // removes the key.
        if (hasNonNullField(jsonObject, "goods_pic_urls")
                && jsonObject.get("goods_pic_urls").isJsonPrimitive()) {
            String pics = jsonObject.get("goods_pic_urls").getAsString();
            JsonArray picArray = new JsonArray();
            if (!EStringUtil.isEmpty(pics)) {
                String[] items = pics.split(",");
                for (String item : items) {
                    String value = item == null ? "" : item.trim();
                    if (EStringUtil.isEmpty(value)) {
                        continue;
                    }
                    if (context != null) {
                        picArray.add(ApiContants.getImgFullUrl(context, value));
                    } else {
                        picArray.add(value);
                    }
                }
            }
            if (picArray.size() > 0) {
                jsonObject.add("goods_pic_urls", picArray);
            } else {
                jsonObject.remove("goods_pic_urls");
            }
        }

        // order_reason_tag becomes order_reason_label: an array is normalised with toStringArray
        // and a string is split on "/", mirroring the "/" join that orderDetailToForm uses for
        // order labels.
        if (hasNonNullField(jsonObject, "order_reason_tag")
                && !hasNonNullField(jsonObject, "order_reason_label")) {
            JsonArray tags = new JsonArray();
            JsonElement tagElement = jsonObject.get("order_reason_tag");
            if (tagElement.isJsonArray()) {
                tags = toStringArray(tagElement);
            } else {
                String[] items = tagElement.getAsString().split("/");
                for (String item : items) {
                    String value = item == null ? "" : item.trim();
                    if (!EStringUtil.isEmpty(value)) {
                        tags.add(value);
                    }
                }
            }
            if (tags != null && tags.size() > 0) {
                jsonObject.add("order_reason_label", tags);
            }
        }

        // send_type, send_driver_fids and user_name are copied to origin_send_type, fav_drivers
        // and contact_name only when those targets are absent; each fid becomes an object with
        // driver_fid.
        if (hasNonNullField(jsonObject, "send_type")
                && !hasNonNullField(jsonObject, "origin_send_type")) {
            jsonObject.add("origin_send_type", jsonObject.get("send_type"));
        }

        if (hasNonNullField(jsonObject, "send_driver_fids")
                && !hasNonNullField(jsonObject, "fav_drivers")) {
            JsonArray favDrivers = new JsonArray();
            for (String fid : parseStringList(jsonObject.get("send_driver_fids"))) {
                JsonObject favDriver = new JsonObject();
                favDriver.addProperty("driver_fid", fid);
                favDrivers.add(favDriver);
            }
            if (favDrivers.size() > 0) {
                jsonObject.add("fav_drivers", favDrivers);
            }
        }

        if (hasNonNullField(jsonObject, "user_name")
                && !hasNonNullField(jsonObject, "contact_name")) {
            jsonObject.add("contact_name", jsonObject.get("user_name"));
        }

        // user_tel falls back to follower_tel only when user_tel is missing.
        if (!hasNonNullField(jsonObject, "user_tel")
                && hasNonNullField(jsonObject, "follower_tel")) {
            jsonObject.add("user_tel", jsonObject.get("follower_tel"));
        }

        // service_category is taken from commodity_info.product_code and overwrites any value
        // already there.
        if (hasNonNullField(jsonObject, "commodity_info")
                && jsonObject.get("commodity_info").isJsonObject()) {
            JsonObject commodityInfo = jsonObject.getAsJsonObject("commodity_info");
            if (hasNonNullField(commodityInfo, "product_code")) {
                jsonObject.addProperty("service_category", commodityInfo.get("product_code").getAsString());
            }
        }

        // A non-empty std_tag becomes a single orig_std_tag_item whose tag list holds all the
        // strings.
        if (!hasNonNullField(jsonObject, "orig_std_tag_item")) {
            JsonArray stdTags = hasNonNullField(jsonObject, "std_tag")
                    ? toStringArray(jsonObject.get("std_tag")) : null;
            if (stdTags != null && stdTags.size() > 0) {
                JsonObject stdItem = new JsonObject();
                stdItem.add("tag", stdTags);
                JsonArray stdItems = new JsonArray();
                stdItems.add(stdItem);
                jsonObject.add("orig_std_tag_item", stdItems);
            }
        }

        // Each positive integer in spec_req becomes a price item holding only its type; null,
        // non-primitive, zero and negative entries are skipped.
        if (!hasNonNullField(jsonObject, "spec_req_price_item")
                && hasNonNullField(jsonObject, "spec_req")
                && jsonObject.get("spec_req").isJsonArray()) {
            JsonArray specPriceItems = new JsonArray();
            for (JsonElement specElement : jsonObject.getAsJsonArray("spec_req")) {
                if (specElement == null || specElement.isJsonNull() || !specElement.isJsonPrimitive()) {
                    continue;
                }
                int type = specElement.getAsInt();
                if (type <= 0) {
                    continue;
                }
                JsonObject specPriceItem = new JsonObject();
                specPriceItem.addProperty("type", type);
                specPriceItems.add(specPriceItem);
            }
            if (specPriceItems.size() > 0) {
                jsonObject.add("spec_req_price_item", specPriceItems);
            }
        }

        // porterage_type is forced to 2 or 0, so 1 and 3 become 0 and a missing value becomes 0.
        int porterageType = 0;
        if (hasNonNullField(jsonObject, "porterage_type")) {
            porterageType = jsonObject.get("porterage_type").getAsInt();
        }
        jsonObject.addProperty("porterage_type", porterageType == 2 ? 2 : 0);

        // An object goods detail goes to order_goods, and its desc becomes goods_detail. A string
        // is kept as text and, when it parses as a JSON object, also fills order_goods and is
        // replaced by that object's desc; invalid JSON keeps the plain text.
        if (rawGoodsDetail != null) {
            if (rawGoodsDetail.isJsonObject()) {
                JsonObject orderGoods = rawGoodsDetail.getAsJsonObject();
                jsonObject.add("order_goods", orderGoods);
                if (hasNonNullField(orderGoods, "desc")) {
                    jsonObject.addProperty("goods_detail", orderGoods.get("desc").getAsString());
                }
            } else if (rawGoodsDetail.isJsonPrimitive()) {
                String goodsDetail = rawGoodsDetail.getAsString();
                jsonObject.addProperty("goods_detail", goodsDetail);
                if (!EStringUtil.isEmpty(goodsDetail)) {
                    try {
                        JsonElement parsedGoods = new com.google.gson.JsonParser().parse(goodsDetail);
                        if (parsedGoods != null && parsedGoods.isJsonObject()) {
                            JsonObject orderGoods = parsedGoods.getAsJsonObject();
                            jsonObject.add("order_goods", orderGoods);
                            if (hasNonNullField(orderGoods, "desc")) {
                                jsonObject.addProperty("goods_detail", orderGoods.get("desc").getAsString());
                            }
                        }
                    } catch (Exception ignored) {
                        // keep goods_detail as plain text
                    }
                }
            }
        }

        OrderDetailInfo orderDetailInfo = EGsonUtil.getEmptyGson()
                .fromJson(jsonObject, OrderDetailInfo.class);
        OrderDetailResult result = new OrderDetailResult(orderDetailInfo, timeExpired);
        AppMethodBeat.o(4802412);
        return result;
    }

    /**
     * Wires an EditText to a length cap, a hint view and scrolling: the watcher enforces
     * signMaxLengthCount, the focus listener hides the hint or schedules a scroll, and the click
     * listener scrolls after 100 ms.
     */
    public static void bindEditTextWatcher(
            Context context,
            EditText mEdit,
            TextView mHintTv,
            int signMaxLengthCount,
            String otherFlag,
            boolean isTailProvide,
            ViewGroup parentView,
            NestedScrollView scrollView,
            int hintHeight
    ) {
        AppMethodBeat.i(4828939);
        // The watcher is added rather than set, so watchers already on mEdit stay active, while
        // the focus and click listeners below replace any existing ones.
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppMethodBeat.i(4600644);
                CharSequence temp = mEdit.getText();
                int len = temp.length();
                // Above the cap, the hint and the red-stroke background appear and the text is cut
                // back to exactly the cap, so a 53-character paste with cap 50 keeps the first 50.
                // setText re-enters onTextChanged at exactly the cap, which matches neither
                // branch, so the hint stays visible.
                if (len > signMaxLengthCount) {
                    // The reported value is the second underscore-separated segment of otherFlag;
                    // for example, "a_b_c" reports "b".
                    if (isTailProvide && otherFlag.contains("_")) {
                        OrderSensorsReporter.reportReceiptLimitTipsExpo(otherFlag.split("_")[1]);
                    }
                    mHintTv.setVisibility(View.VISIBLE);
                    scrollViewToShowView(context, parentView, scrollView, mHintTv, hintHeight);

                    mEdit.setBackground(context.getDrawable(DrawableIds.shape_bg_f5f7fa_stroke_f23041_8dp));
                    // The old cursor end is clamped to the new length, so a cursor at 53 moves to
                    // 50.
                    int selEndIndex = Selection.getSelectionEnd(mEdit.getText());
                    String newStr = temp.toString().substring(0, signMaxLengthCount);
                    mEdit.setText(newStr);
                    Editable newEditable = mEdit.getText();
                    int newLen = newEditable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = newEditable.length();
                    }
                    Selection.setSelection(newEditable, selEndIndex);
                } else if (len < signMaxLengthCount) {
                    mHintTv.setVisibility(View.GONE);

                    mEdit.setBackground(context.getDrawable(DrawableIds.shape_bg_f5f7fa_8dp));
                }
                AppMethodBeat.o(4600644);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 焦点变化监听
        mEdit.setOnFocusChangeListener((v, hasFocus) ->
                onEditFocusChanged(mHintTv, mEdit, context, parentView, scrollView, hintHeight, otherFlag, isTailProvide, v, hasFocus)
        );
        // 编辑框点击事件
        mEdit.setOnClickListener(v -> onEditClickWithHook(mEdit, context, parentView, scrollView, mHintTv, hintHeight, v));
        AppMethodBeat.o(4828939);
    }

    /**
     * Goes through the decimal string form, so the result reflects the printed digits rather than
     * the binary expansion, and always has six decimals. For example, 116.4074389 gives
     * "116.407438", -39.1234567 gives "-39.123456" and 30.5 is padded to "30.500000".
     */
    public static String formatCoordinate(double coordinate) {
        AppMethodBeat.i(1224642022);
        BigDecimal bd = new BigDecimal(String.valueOf(coordinate));
        // 设置保留6位小数，使用“直接截断”模式（ RoundingMode.DOWN 表示向零舍入，直接截断多余位）
        bd = bd.setScale(6, RoundingMode.DOWN);
        String result = bd.toString();
        AppMethodBeat.o(1224642022);
        return result;
    }

    /**
     * Returns origin only when userInput is 0 and isPlaceOrder is true. For example, (0, 1500,
     * true) gives 1500, (0, 1500, false) gives 0 and (1200, 1500, true) gives 1200.
     * buildBargainPriceInfo passes its isRN flag as isPlaceOrder.
     */
    public static long pickValueIfZero(long userInput, long origin, boolean isPlaceOrder) {
        return (userInput == 0 && isPlaceOrder) ? origin : userInput;
    }

    /**
     * Body of the click listener set in bindEditTextWatcher: passes the view to
     * ArgusHookContractOwner's lambda hook, then runs onEditClick.
     */
    public static void onEditClickWithHook(EditText mEdit, Context context, ViewGroup parentView,
                                           NestedScrollView scrollView, TextView hintView, int hintHeight, View v) {
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        onEditClick(mEdit, context, parentView, scrollView, hintView, hintHeight, v);
    }
}
