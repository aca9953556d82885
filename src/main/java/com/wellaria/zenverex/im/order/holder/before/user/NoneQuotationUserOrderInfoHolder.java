/*
 * Fills the card for the case where neither side has quoted: both lines show fixed not-yet-quoted
 * text and only the right button, labelled as a bid, is offered. Its click sends a user_quotation
 * action carrying the order's ext param to the ChatActionListener and then reports the click
 * through BuriedReporter.
 */
package com.wellaria.zenverex.im.order.holder.before.user;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.order.bean.ImActionParam;
import com.wellaria.zenverex.im.order.holder.before.AbsBeforeOrderInfoHolder;
import com.wellaria.zenverex.im.utils.BuriedReporter;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;

public class NoneQuotationUserOrderInfoHolder extends AbsBeforeOrderInfoHolder {

    public NoneQuotationUserOrderInfoHolder(Context context, View view, ChatActionListener chatActionListener) {
        super(context, view, chatActionListener);
    }

    @Override
    public void bindView(@NonNull final OrderDetail orderDetail) {
        userQuotationTv.setText("我未出价");
        driverQuotationTv.setText("司机还未报价");

        // The left button is always hidden here, whereas in the quoted variants a switch in the
        // before-order info decides.
        operateLeftRl.setVisibility(View.GONE);
        operateRightRl.setVisibility(View.VISIBLE);
        operateRightTv.setText("出价");
        operateRightRl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A null listener skips both the action and the report.
                if (chatActionListener != null) {
                    chatActionListener.onActionCall(mContext, new ImActionParam.Builder("user_quotation")
                            .setData(orderDetail.getBeforeOrderInfo().getExtParam())
                            .build().toJson());
                    BuriedReporter.reportOrderClick(orderDetail.getOrderUuid(), orderDetail.getOrderStatus(), "出价");
                }
            }
        });
    }
}
