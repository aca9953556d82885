/*
 * Fills a user-side pre-order card for the case where the driver has quoted and the user has not:
 * the user line shows fixed no-bid text and the driver line shows the driver's quote. Two buttons
 * inherited from AbsBeforeOrderInfoHolder, counter-offer on the left and agree on the right, are
 * shown or hidden by switches in the order's before-order info. Each click sends a JSON action
 * carrying the order's ext param to the ChatActionListener, then reports the click to
 * BuriedReporter with the order UUID and status.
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

public class DriverQuotationUserOrderInfoHolder extends AbsBeforeOrderInfoHolder {

    public DriverQuotationUserOrderInfoHolder(Context context, View view, ChatActionListener chatActionListener) {
        super(context, view, chatActionListener);
    }

    @Override
    public void bindView(@NonNull final OrderDetail orderDetail) {
        userQuotationTv.setText("我未出价");
        driverQuotationTv.setText(getHighLightSpannableString("司机报价：", orderDetail.getBeforeOrderInfo().getDriverQuotation()));

        // Visibility follows the switch alone; the label and listener below are set either way, so
        // even a hidden button holds a listener bound to the current orderDetail.
        if (orderDetail.getBeforeOrderInfo().getCounterOfferSwitch()) {
            operateLeftRl.setVisibility(View.VISIBLE);
        } else {
            operateLeftRl.setVisibility(View.GONE);
        }
        operateLeftTv.setText("还价");
        operateLeftRl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // With no listener, nothing is sent and the click is not reported either.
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
                    chatActionListener.onActionCall(mContext, new ImActionParam.Builder("quotation_agree")
                            .setData(orderDetail.getBeforeOrderInfo().getExtParam())
                            .build().toJson());
                    BuriedReporter.reportOrderClick(orderDetail.getOrderUuid(), orderDetail.getOrderStatus(), "同意");
                }
            }
        });
    }
}
