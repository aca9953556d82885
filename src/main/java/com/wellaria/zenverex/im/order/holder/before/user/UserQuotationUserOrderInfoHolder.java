/*
 * Fills the card for when the user has bid and the driver has not: the user's amount is shown with
 * its label, the driver line shows fixed text, and no action is offered.
 */
package com.wellaria.zenverex.im.order.holder.before.user;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.order.holder.before.AbsBeforeOrderInfoHolder;

public class UserQuotationUserOrderInfoHolder extends AbsBeforeOrderInfoHolder {
    public UserQuotationUserOrderInfoHolder(Context context, View view, ChatActionListener chatActionListener) {
        super(context, view, chatActionListener);
    }

    @Override
    public void bindView(@NonNull OrderDetail orderDetail) {
        userQuotationTv.setText(getHighLightSpannableString("我的出价：", orderDetail.getBeforeOrderInfo().getUserQuotation()));
        driverQuotationTv.setText("司机还未报价");
        // Both buttons are hidden and no listener is set, leaving nothing to click while the
        // driver has not quoted.
        operateLeftRl.setVisibility(View.GONE);
        operateRightRl.setVisibility(View.GONE);
    }
}
