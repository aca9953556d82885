/*
 * Binds the order-detail activity's views by id from a given root into its fields, and releases
 * them in unbind. It follows a single-use pattern: the constructor either fills every field or
 * throws, and unbind nulls the fields and marks the binding cleared by nulling target. The class
 * is not final, and @CallSuper on unbind requires any override to call this version so these
 * fields are still released.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.resources.ViewIds;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.module_order.customview.ApproveBtnView;
import com.wellaria.zenverex.eclient.module_order.customview.UnmannedVehicleBtnView;
import com.wellaria.zenverex.eclient.module_order.customview.UserSendBillBtnView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields are bound. A null value means unbind has already run.
     */
    public OrderDetailActivity target;


    /**
     * Runs on the main thread. Each lookup below throws an IllegalStateException if its id is
     * missing from source or the view there has the wrong class.
     */
    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        AppMethodBeat.i(4443887);
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, ViewIds.nestedScrollView, "field 'scrollView'", NestedScrollView.class);
        target.ll_order_detail = Utils.findRequiredViewAsType(source, ViewIds.ll_order_detail, "field 'll_order_detail'", LinearLayout.class);
        target.flMap = Utils.findRequiredViewAsType(source, ViewIds.flMap, "field 'flMap'", FrameLayout.class);
        // Bound without a class check, so bgMask is typed as a plain View.
        target.bgMask = Utils.findRequiredView(source, ViewIds.bgMask, "field 'bgMask'");
        target.ll_call_driver = Utils.findRequiredViewAsType(source, ViewIds.ll_call_driver, "field 'll_call_driver'", LinearLayout.class);
        target.tv_call_driver = Utils.findRequiredViewAsType(source, ViewIds.tv_call_driver, "field 'tv_call_driver'", TextView.class);
        target.ll_send_all_driver = Utils.findRequiredViewAsType(source, ViewIds.ll_send_all_driver, "field 'll_send_all_driver'", LinearLayout.class);
        target.btn_send_all_driver = Utils.findRequiredViewAsType(source, ViewIds.btn_send_all_driver, "field 'btn_send_all_driver'", Button.class);
        // TextView is the checked class here, so the lookup also succeeds when the layout holds a
        // Button or any other TextView subclass at this id.
        target.btn_submit_pay = Utils.findRequiredViewAsType(source, ViewIds.btn_submit_pay, "field 'btn_submit_pay'", TextView.class);
        target.btn_cost_question = Utils.findRequiredViewAsType(source, ViewIds.btn_cost_question, "field 'btn_cost_question'", TextView.class);
        target.layout_submit_pay = Utils.findRequiredViewAsType(source, ViewIds.layout_submit_pay, "field 'layout_submit_pay'", LinearLayout.class);
        target.orderCancleTips = Utils.findRequiredViewAsType(source, ViewIds.order_cancle_tips, "field 'orderCancleTips'", TextView.class);
        target.ll_order_cancle_risk_control = Utils.findRequiredViewAsType(source, ViewIds.ll_order_cancle_risk_control, "field 'll_order_cancle_risk_control'", LinearLayout.class);
        target.tv_order_cancle_risk_control = Utils.findRequiredViewAsType(source, ViewIds.tv_order_cancle_risk_control, "field 'tv_order_cancle_risk_control'", TextView.class);
        target.tv_appeal_control_risk = Utils.findRequiredViewAsType(source, ViewIds.tv_appeal_control_risk, "field 'tv_appeal_control_risk'", TextView.class);
        // Each order-module view is checked against its own custom class, so a different view
        // class at this id makes binding fail.
        target.mApproveBtnView = Utils.findRequiredViewAsType(source, ViewIds.approve_btn_view, "field 'mApproveBtnView'", ApproveBtnView.class);
        target.mUserSendBillBtnView = Utils.findRequiredViewAsType(source, ViewIds.user_send_bill_btn_view, "field 'mUserSendBillBtnView'", UserSendBillBtnView.class);
        target.mUnmannedVehicleBtnView = Utils.findRequiredViewAsType(source, ViewIds.unmanned_vehicle_btn_view, "field 'mUnmannedVehicleBtnView'", UnmannedVehicleBtnView.class);
        target.btn_modify_price = Utils.findRequiredViewAsType(source, ViewIds.btn_modify_price, "field 'btn_modify_price'", HllDesignButton.class);
        AppMethodBeat.o(4443887);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(4828762);
        OrderDetailActivity target = this.target;
        // A second unbind reaches this branch and throws. The trace is closed before the throw.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(4828762);
            throw illegalStateException;
        }
        // Clearing target before the field writes means a later call sees the binding as already
        // cleared.
        this.target = null;

        // This nulls exactly the fields set in the constructor. Keep the two lists in step when
        // adding or removing a view.
        target.scrollView = null;
        target.ll_order_detail = null;
        target.flMap = null;
        target.bgMask = null;
        target.ll_call_driver = null;
        target.tv_call_driver = null;
        target.ll_send_all_driver = null;
        target.btn_send_all_driver = null;
        target.btn_submit_pay = null;
        target.btn_cost_question = null;
        target.layout_submit_pay = null;
        target.orderCancleTips = null;
        target.ll_order_cancle_risk_control = null;
        target.tv_order_cancle_risk_control = null;
        target.tv_appeal_control_risk = null;
        target.mApproveBtnView = null;
        target.mUserSendBillBtnView = null;
        target.mUnmannedVehicleBtnView = null;
        target.btn_modify_price = null;
        AppMethodBeat.o(4828762);
    }
}
