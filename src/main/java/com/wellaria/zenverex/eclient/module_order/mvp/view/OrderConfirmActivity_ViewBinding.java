/*
 * Connects an OrderConfirmActivity's view fields to the views of an inflated layout, and later
 * disconnects them. The constructor looks up each view by its resource id under a given root view,
 * casts it when a class is given, and writes it straight into the matching activity field. Once
 * the constructor returns, every listed field holds a view. unbind reverses this: it clears the
 * stored target and sets each of the same fields back to null, and it can succeed only once per
 * binding object. Each method is wrapped in a pair of AppMethodBeat.i and AppMethodBeat.o calls
 * that share one numeric argument.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.order.res.IdResources;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.common.customview.LabelsView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * The constructor and unbind work on the same field list in the same order. Any field added to one
 * method must also be added to the other. Otherwise unbind would leave a view reference in the
 * activity, or would null a field that was never bound.
 */
public class OrderConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity that was bound. It is non-null from construction until the first unbind.
     * unbind uses it both as the object to clear and as the marker that tells a first call from a
     * repeated one.
     */
    public OrderConfirmActivity target;

    /**
     * Annotated to run on the main thread, since it reads from the view hierarchy. The view
     * argument must be the root under which every id below can be found. Typically this is the
     * activity's content after its layout is set.
     */
    @UiThread
    public OrderConfirmActivity_ViewBinding(OrderConfirmActivity orderConfirmActivity, View view) {
        // Opens the AppMethodBeat pair that the matching o call with the same argument closes at
        // the end. If any lookup below throws, the constructor leaves early and that closing call
        // is skipped.
        AppMethodBeat.i(4750195);
        // The target is stored before any lookup, so the binding object refers to the activity
        // even if a later lookup fails.
        this.target = orderConfirmActivity;
        // Butter Knife's findRequiredViewAsType finds the view by id and checks its class. It
        // throws IllegalStateException if the id is absent or the view is of another type. The
        // quoted string names the field in that exception's message. If the layout has no
        // scrollview id, for example, construction stops here and no field is bound.
        orderConfirmActivity.scrollview = Utils.findRequiredViewAsType(view, IdResources.scrollview, "field 'scrollview'", ScrollView.class);
        // The id and the field name differ here, so the exception message names tv_vehicle_name,
        // not the id. The same holds for agreement_tips further down.
        orderConfirmActivity.tv_vehicle_name = Utils.findRequiredViewAsType(view, IdResources.vehicle_name, "field 'tv_vehicle_name'", TextView.class);
        orderConfirmActivity.std_labels = Utils.findRequiredViewAsType(view, IdResources.std_labels, "field 'std_labels'", LabelsView.class);
        orderConfirmActivity.car_photo = Utils.findRequiredViewAsType(view, IdResources.car_photo, "field 'car_photo'", ImageView.class);
        orderConfirmActivity.center_layout = Utils.findRequiredViewAsType(view, IdResources.center_layout, "field 'center_layout'", RelativeLayout.class);
        orderConfirmActivity.center_size = Utils.findRequiredViewAsType(view, IdResources.center_size, "field 'center_size'", TextView.class);
        orderConfirmActivity.first_name = Utils.findRequiredViewAsType(view, IdResources.first_name, "field 'first_name'", TextView.class);
        orderConfirmActivity.last_name = Utils.findRequiredViewAsType(view, IdResources.last_name, "field 'last_name'", TextView.class);
        orderConfirmActivity.address_layout = Utils.findRequiredViewAsType(view, IdResources.address_layout, "field 'address_layout'", RelativeLayout.class);
        orderConfirmActivity.ll_order_time = Utils.findRequiredViewAsType(view, IdResources.ll_order_time, "field 'll_order_time'", LinearLayout.class);
        orderConfirmActivity.tv_order_time = Utils.findRequiredViewAsType(view, IdResources.tv_order_time, "field 'tv_order_time'", TextView.class);
        orderConfirmActivity.ll_contact_phone = Utils.findRequiredViewAsType(view, IdResources.ll_contact_phone, "field 'll_contact_phone'", LinearLayout.class);
        orderConfirmActivity.tv_contact_phone = Utils.findRequiredViewAsType(view, IdResources.tv_contact_phone, "field 'tv_contact_phone'", TextView.class);
        orderConfirmActivity.ll_follower_num = Utils.findRequiredViewAsType(view, IdResources.ll_follower_num, "field 'll_follower_num'", LinearLayout.class);
        orderConfirmActivity.tv_follower_num = Utils.findRequiredViewAsType(view, IdResources.tv_follower_num, "field 'tv_follower_num'", TextView.class);
        // Lookups run strictly in this order. If this one failed, every field above it would
        // already be set and every field below it would still hold its old value.
        orderConfirmActivity.img_follower_num = Utils.findRequiredViewAsType(view, IdResources.img_follower_num, "field 'img_follower_num'", ImageView.class);
        orderConfirmActivity.ll_goods = Utils.findRequiredViewAsType(view, IdResources.ll_goods, "field 'll_goods'", LinearLayout.class);
        // findRequiredView only checks that the view exists and does no cast. line_goods therefore
        // receives a plain View of whatever class the layout uses.
        orderConfirmActivity.line_goods = Utils.findRequiredView(view, IdResources.line_goods, "field 'line_goods'");
        orderConfirmActivity.tv_goods_must_write = Utils.findRequiredViewAsType(view, IdResources.tv_goods_must_write, "field 'tv_goods_must_write'", TextView.class);
        orderConfirmActivity.tv_goods = Utils.findRequiredViewAsType(view, IdResources.tv_goods, "field 'tv_goods'", TextView.class);
        orderConfirmActivity.ll_confirmorder_extra_demands = Utils.findRequiredViewAsType(view, IdResources.ll_confirmorder_extra_demands, "field 'll_confirmorder_extra_demands'", LinearLayout.class);
        orderConfirmActivity.line_confirmorder_extra_demands = Utils.findRequiredView(view, IdResources.line_confirmorder_extra_demands, "field 'line_confirmorder_extra_demands'");
        orderConfirmActivity.tv_confirmorder_extra_demands = Utils.findRequiredViewAsType(view, IdResources.tv_confirmorder_extra_demands, "field 'tv_confirmorder_extra_demands'", TextView.class);
        // ll_remark is fetched without a class check, unlike the other ll_ fields, which are
        // required to be LinearLayout. The layout may use any View subclass for this id.
        orderConfirmActivity.ll_remark = Utils.findRequiredView(view, IdResources.ll_remark, "field 'll_remark'");
        orderConfirmActivity.tv_remark = Utils.findRequiredViewAsType(view, IdResources.tv_remark, "field 'tv_remark'", TextView.class);
        orderConfirmActivity.ll_reason = Utils.findRequiredViewAsType(view, IdResources.ll_reason, "field 'll_reason'", LinearLayout.class);
        orderConfirmActivity.tv_reason = Utils.findRequiredViewAsType(view, IdResources.tv_reason, "field 'tv_reason'", TextView.class);
        orderConfirmActivity.tv_must_write = Utils.findRequiredViewAsType(view, IdResources.tv_must_write, "field 'tv_must_write'", TextView.class);
        orderConfirmActivity.ll_my_driver = Utils.findRequiredViewAsType(view, IdResources.ll_my_driver, "field 'll_my_driver'", LinearLayout.class);
        orderConfirmActivity.tv_my_drivers = Utils.findRequiredViewAsType(view, IdResources.tv_my_drivers, "field 'tv_my_drivers'", TextView.class);
        orderConfirmActivity.tv_my_driver_title = Utils.findRequiredViewAsType(view, IdResources.tv_my_driver_title, "field 'tv_my_driver_title'", TextView.class);
        orderConfirmActivity.tv_sale_cargo_loss = Utils.findRequiredViewAsType(view, IdResources.tv_sale_cargo_loss, "field 'tv_sale_cargo_loss'", TextView.class);
        // The class passed is the project's own OrderCouponView. The element in the layout must be
        // that class or a subclass, or this lookup throws.
        orderConfirmActivity.orderCouponView = Utils.findRequiredViewAsType(view, IdResources.orderCouponView, "field 'orderCouponView'", OrderCouponView.class);
        orderConfirmActivity.line_coupon = Utils.findRequiredView(view, IdResources.line_coupon, "field 'line_coupon'");
        orderConfirmActivity.ll_way_bill = Utils.findRequiredViewAsType(view, IdResources.ll_way_bill, "field 'll_way_bill'", LinearLayout.class);
        orderConfirmActivity.iv_coupon = Utils.findRequiredViewAsType(view, IdResources.iv_coupon, "field 'iv_coupon'", ImageView.class);
        orderConfirmActivity.confirmorder_agree_agreement = Utils.findRequiredViewAsType(view, IdResources.confirmorder_agree_agreement, "field 'confirmorder_agree_agreement'", ImageView.class);
        // The field agreement_tips is filled from the view whose id is
        // confirmorder_prohibited_agreement. Renaming either one in the layout means changing this
        // line, not just the field.
        orderConfirmActivity.agreement_tips = Utils.findRequiredViewAsType(view, IdResources.confirmorder_prohibited_agreement, "field 'agreement_tips'", TextView.class);
        orderConfirmActivity.confirmorder_agree_agreement_tips = Utils.findRequiredViewAsType(view, IdResources.confirmorder_agree_agreement_tips, "field 'confirmorder_agree_agreement_tips'", TextView.class);
        orderConfirmActivity.tv_privacy_phone = Utils.findRequiredViewAsType(view, IdResources.tv_privacy_phone, "field 'tv_privacy_phone'", TextView.class);
        orderConfirmActivity.ll_other_expense_tips = Utils.findRequiredViewAsType(view, IdResources.ll_other_expense_tips, "field 'll_other_expense_tips'", LinearLayout.class);
        orderConfirmActivity.tv_other_expense_tips = Utils.findRequiredViewAsType(view, IdResources.tv_other_expense_tips, "field 'tv_other_expense_tips'", TextView.class);
        orderConfirmActivity.blue_tips_iv = Utils.findRequiredViewAsType(view, IdResources.blue_tips_iv, "field 'blue_tips_iv'", ImageView.class);
        orderConfirmActivity.img_other_expense_tips = Utils.findRequiredViewAsType(view, IdResources.img_other_expense_tips, "field 'img_other_expense_tips'", ImageView.class);
        orderConfirmActivity.tv_calculating = Utils.findRequiredViewAsType(view, IdResources.tv_calculating, "field 'tv_calculating'", TextView.class);
        orderConfirmActivity.ll_price = Utils.findRequiredViewAsType(view, IdResources.ll_price, "field 'll_price'", LinearLayout.class);
        orderConfirmActivity.ll_price_label = Utils.findRequiredViewAsType(view, IdResources.ll_price_label, "field 'll_price_label'", LinearLayout.class);
        orderConfirmActivity.tv_final_price = Utils.findRequiredViewAsType(view, IdResources.tv_final_price, "field 'tv_final_price'", TextView.class);
        orderConfirmActivity.tv_hit_one_price = Utils.findRequiredViewAsType(view, IdResources.tv_hit_one_price, "field 'tv_hit_one_price'", TextView.class);
        orderConfirmActivity.btn_confirm_order = Utils.findRequiredViewAsType(view, IdResources.btn_confirm_order, "field 'btn_confirm_order'", TextView.class);
        orderConfirmActivity.tv_price_old = Utils.findRequiredViewAsType(view, IdResources.tv_price_old, "field 'tv_price_old'", TextView.class);
        orderConfirmActivity.tv_coupon_price = Utils.findRequiredViewAsType(view, IdResources.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
        orderConfirmActivity.tv_preference = Utils.findRequiredViewAsType(view, IdResources.tv_preference, "field 'tv_preference'", TextView.class);
        orderConfirmActivity.tv_protect_max_name = Utils.findRequiredViewAsType(view, IdResources.tv_protect_max_name, "field 'tv_protect_max_name'", TextView.class);
        orderConfirmActivity.tv_way_bill = Utils.findRequiredViewAsType(view, IdResources.tv_way_bill, "field 'tv_way_bill'", TextView.class);
        orderConfirmActivity.layout_waybill_num_ll = Utils.findRequiredViewAsType(view, IdResources.layout_waybill_num_ll, "field 'layout_waybill_num_ll'", LinearLayout.class);
        // insurane_driver_card is looked up as a plain View with no cast, the same way as the
        // line_ separators. The name is kept as it stands because it must match the activity's
        // field.
        orderConfirmActivity.insurane_driver_card = Utils.findRequiredView(view, IdResources.insurane_driver_card, "field 'insurane_driver_card'");
        orderConfirmActivity.ll_arrival_pay = Utils.findRequiredViewAsType(view, IdResources.ll_arrival_pay, "field 'll_arrival_pay'", LinearLayout.class);
        orderConfirmActivity.arrival_payment_card = Utils.findRequiredViewAsType(view, IdResources.arrival_payment_card, "field 'arrival_payment_card'", LinearLayout.class);
        orderConfirmActivity.tv_arrival_pay = Utils.findRequiredViewAsType(view, IdResources.tv_arrival_pay, "field 'tv_arrival_pay'", TextView.class);
        orderConfirmActivity.ll_gift_card = Utils.findRequiredViewAsType(view, IdResources.ll_gift_card, "field 'll_gift_card'", LinearLayout.class);
        orderConfirmActivity.ll_invoice_style = Utils.findRequiredViewAsType(view, IdResources.ll_invoice_style, "field 'll_invoice_style'", LinearLayout.class);
        orderConfirmActivity.tv_invoice_style = Utils.findRequiredViewAsType(view, IdResources.tv_invoice_style, "field 'tv_invoice_style'", TextView.class);
        orderConfirmActivity.line_invoice = Utils.findRequiredView(view, IdResources.line_invoice, "field 'line_invoice'");
        orderConfirmActivity.tv_gift_card_tv = Utils.findRequiredViewAsType(view, IdResources.tv_gift_card_tv, "field 'tv_gift_card_tv'", TextView.class);
        orderConfirmActivity.tv_gift_card_more_iv = Utils.findRequiredViewAsType(view, IdResources.tv_gift_card_more_iv, "field 'tv_gift_card_more_iv'", ImageView.class);
        orderConfirmActivity.arrival_tips_close = Utils.findRequiredViewAsType(view, IdResources.arrival_tips_close, "field 'arrival_tips_close'", ImageView.class);
        orderConfirmActivity.arrival_tips_rl = Utils.findRequiredViewAsType(view, IdResources.arrival_tips_rl, "field 'arrival_tips_rl'", RelativeLayout.class);
        orderConfirmActivity.iv_insurance = Utils.findRequiredViewAsType(view, IdResources.iv_insurance, "field 'iv_insurance'", ImageView.class);
        orderConfirmActivity.tv_addrss_loading = Utils.findRequiredViewAsType(view, IdResources.tv_addrss_loading, "field 'tv_addrss_loading'", TextView.class);
        // rational_bar must be a RationalLinesBar in the layout. Like every typed lookup here, a
        // mismatch throws instead of assigning.
        orderConfirmActivity.rational_bar = Utils.findRequiredViewAsType(view, IdResources.rational_bar, "field 'rational_bar'", RationalLinesBar.class);
        orderConfirmActivity.ll_quality = Utils.findRequiredViewAsType(view, IdResources.ll_quality, "field 'll_quality'", LinearLayout.class);
        orderConfirmActivity.tv_quality_service = Utils.findRequiredViewAsType(view, IdResources.tv_quality_service, "field 'tv_quality_service'", TextView.class);
        // This is reached only if all lookups succeeded. It closes the pair opened at the start of
        // the constructor.
        AppMethodBeat.o(4750195);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Opens the AppMethodBeat pair for unbind. The early-exit path below closes it before
        // throwing, so both exits balance it.
        AppMethodBeat.i(251172626);
        OrderConfirmActivity orderConfirmActivity = this.target;
        // A null target means this binding has already been unbound. For example, calling unbind
        // twice in a row makes the second call throw IllegalStateException here, without touching
        // the activity.
        if (orderConfirmActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            // The pair is closed before the throw because nothing after the throw would run.
            AppMethodBeat.o(251172626);
            throw illegalStateException;
        }
        // Clearing target before the fields are nulled is what makes any later unbind call take
        // the exception path above.
        this.target = null;
        // Each field set in the constructor is nulled in the same order. The activity then no
        // longer holds references into a view hierarchy it has finished with, and any later read
        // of these fields sees null.
        orderConfirmActivity.scrollview = null;
        orderConfirmActivity.tv_vehicle_name = null;
        orderConfirmActivity.std_labels = null;
        orderConfirmActivity.car_photo = null;
        orderConfirmActivity.center_layout = null;
        orderConfirmActivity.center_size = null;
        orderConfirmActivity.first_name = null;
        orderConfirmActivity.last_name = null;
        orderConfirmActivity.address_layout = null;
        orderConfirmActivity.ll_order_time = null;
        orderConfirmActivity.tv_order_time = null;
        orderConfirmActivity.ll_contact_phone = null;
        orderConfirmActivity.tv_contact_phone = null;
        orderConfirmActivity.ll_follower_num = null;
        orderConfirmActivity.tv_follower_num = null;
        orderConfirmActivity.img_follower_num = null;
        orderConfirmActivity.ll_goods = null;
        orderConfirmActivity.line_goods = null;
        orderConfirmActivity.tv_goods_must_write = null;
        orderConfirmActivity.tv_goods = null;
        orderConfirmActivity.ll_confirmorder_extra_demands = null;
        orderConfirmActivity.line_confirmorder_extra_demands = null;
        orderConfirmActivity.tv_confirmorder_extra_demands = null;
        orderConfirmActivity.ll_remark = null;
        orderConfirmActivity.tv_remark = null;
        orderConfirmActivity.ll_reason = null;
        orderConfirmActivity.tv_reason = null;
        orderConfirmActivity.tv_must_write = null;
        orderConfirmActivity.ll_my_driver = null;
        orderConfirmActivity.tv_my_drivers = null;
        orderConfirmActivity.tv_my_driver_title = null;
        orderConfirmActivity.tv_sale_cargo_loss = null;
        orderConfirmActivity.orderCouponView = null;
        orderConfirmActivity.line_coupon = null;
        orderConfirmActivity.ll_way_bill = null;
        orderConfirmActivity.iv_coupon = null;
        orderConfirmActivity.confirmorder_agree_agreement = null;
        orderConfirmActivity.agreement_tips = null;
        orderConfirmActivity.confirmorder_agree_agreement_tips = null;
        orderConfirmActivity.tv_privacy_phone = null;
        orderConfirmActivity.ll_other_expense_tips = null;
        orderConfirmActivity.tv_other_expense_tips = null;
        orderConfirmActivity.blue_tips_iv = null;
        orderConfirmActivity.img_other_expense_tips = null;
        orderConfirmActivity.tv_calculating = null;
        orderConfirmActivity.ll_price = null;
        orderConfirmActivity.ll_price_label = null;
        orderConfirmActivity.tv_final_price = null;
        orderConfirmActivity.tv_hit_one_price = null;
        orderConfirmActivity.btn_confirm_order = null;
        orderConfirmActivity.tv_price_old = null;
        orderConfirmActivity.tv_coupon_price = null;
        orderConfirmActivity.tv_preference = null;
        orderConfirmActivity.tv_protect_max_name = null;
        orderConfirmActivity.tv_way_bill = null;
        orderConfirmActivity.layout_waybill_num_ll = null;
        orderConfirmActivity.insurane_driver_card = null;
        orderConfirmActivity.ll_arrival_pay = null;
        orderConfirmActivity.arrival_payment_card = null;
        orderConfirmActivity.tv_arrival_pay = null;
        orderConfirmActivity.ll_gift_card = null;
        orderConfirmActivity.ll_invoice_style = null;
        orderConfirmActivity.tv_invoice_style = null;
        orderConfirmActivity.line_invoice = null;
        orderConfirmActivity.tv_gift_card_tv = null;
        orderConfirmActivity.tv_gift_card_more_iv = null;
        orderConfirmActivity.arrival_tips_close = null;
        orderConfirmActivity.arrival_tips_rl = null;
        orderConfirmActivity.iv_insurance = null;
        orderConfirmActivity.tv_addrss_loading = null;
        orderConfirmActivity.rational_bar = null;
        orderConfirmActivity.ll_quality = null;
        orderConfirmActivity.tv_quality_service = null;
        // Closes the normal exit of unbind. After this the binding object holds no activity and
        // cannot be reused. A new binding needs a new constructor call.
        AppMethodBeat.o(251172626);
    }
}
