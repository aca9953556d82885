/*
 * Fills the card once both the user and the driver have quoted, showing each amount with its own
 * label through the base class's getHighLightSpannableString. The counter-offer and agree buttons
 * appear only when getCounterOfferSwitch and getAgreeWithSwitch return true. Their clicks send
 * user_counter_offer or quotation_agree JSON to the ChatActionListener, then report the click
 * label to BuriedReporter.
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

public class UserDriverQuotationUserOrderInfoHolder extends AbsBeforeOrderInfoHolder {
    public UserDriverQuotationUserOrderInfoHolder(Context context, View view, ChatActionListener chatActionListener) {
        super(context, view, chatActionListener);
    }

    @Override
    public void bindView(@NonNull final OrderDetail orderDetail) {
        // Both amounts are read through getBeforeOrderInfo, so that object must be non-null for
        // the bind to succeed.
        userQuotationTv.setText(getHighLightSpannableString("我的出价：", orderDetail.getBeforeOrderInfo().getUserQuotation()));
        driverQuotationTv.setText(getHighLightSpannableString("司机报价：", orderDetail.getBeforeOrderInfo().getDriverQuotation()));
        if (orderDetail.getBeforeOrderInfo().getCounterOfferSwitch()) {
            operateLeftRl.setVisibility(View.VISIBLE);
        } else {
            operateLeftRl.setVisibility(View.GONE);
        }
        operateLeftTv.setText("还价");
        // A new listener is set on every bind and captures the final orderDetail, so the ext param
        // is read when the button is clicked, not when the view is bound.
        operateLeftRl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (chatActionListener != null) {
                    chatActionListener.onActionCall(mContext, new ImActionParam.Builder("user_counter_offer")
                            .setData(orderDetail.getBeforeOrderInfo().getExtParam())
                            .build().toJson());
                    BuriedReporter.reportOrderClick(orderDetail.getOrderUuid(), orderDetail.getOrderStatus(), "还价");
                }
            }
        });

        if (orderDetail.getBeforeOrderInfo().getAgreeWithSwitch()) {
            operateRightRl.setVisibility(View.VISIBLE);
        } else {
            operateRightRl.setVisibility(View.GONE);
        }
        operateRightTv.setText("同意");
        operateRightRl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (chatActionListener != null) {
                    // Agree sends the same ext param as counter-offer; only the action name and
                    // the report label differ.
                    chatActionListener.onActionCall(mContext, new ImActionParam.Builder("quotation_agree")
                            .setData(orderDetail.getBeforeOrderInfo().getExtParam())
                            .build().toJson());
                    BuriedReporter.reportOrderClick(orderDetail.getOrderUuid(), orderDetail.getOrderStatus(), "同意");
                }
            }
        });
    }
}
