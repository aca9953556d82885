package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;

import org.simple.eventbus.EventBus;

/**
 * Written for the build from its callers (DriverInfoView's "修改订单" entry and the three click
 * listeners beside it): the sheet of what an order lets the user change. The time row (shown only
 * when the order's time may be changed) goes the way the driver card's own time entry goes
 * (OrderDetailUtils.setOrderState); the contact row opens the order's contact window on the detail
 * screen (the event that OrderDetailActivity.contactPopup takes); the close icon closes the sheet.
 */
public class OrderModifyPopWindow extends BasePopupWindow {

    public OrderModifyPopWindow(Context context, OrderDetailInfo orderDetailInfo, OrderLifeCycle orderLifeCycle,
                                String phoneCall, int phoneType, boolean modifyTimeShown) {
        super(context);
        setContentView(LayoutRes2.pop_order_modify);
        setPopupGravity(Gravity.BOTTOM);
        findViewById(ViewIds.groupTime).setVisibility(modifyTimeShown ? View.VISIBLE : View.GONE);
        findViewById(ViewIds.ivClose).setOnClickListener(new OrderModifyPopClickListener(this));
        findViewById(ViewIds.clickContact).setOnClickListener(new OrderModifyPopSecondClickListener(this));
        findViewById(ViewIds.clickTime).setOnClickListener(
                new OrderModifyInfoClickListener(this, orderDetailInfo, orderLifeCycle, phoneCall, phoneType));
    }

    /** The close icon. */
    public static void handleClick(OrderModifyPopWindow window, View view) {
        window.dismiss();
    }

    /** The contact row. */
    public static void handleSecondClick(OrderModifyPopWindow window, View view) {
        window.dismiss();
        EventBus.getDefault().post("", "action_to_order_contact_popupwindow");
    }

    /** The time row: value and index are the driver card's phone and phone type, as its own time entry passes them. */
    public static void handleInfoClick(OrderModifyPopWindow window, OrderDetailInfo orderDetailInfo, OrderLifeCycle orderLifeCycle,
                                       String value, int index, View view) {
        window.dismiss();
        OrderDetailUtils.getInstance().setOrderState(orderLifeCycle, value, index);
    }
}
