/*
 * Fallback header for orders not yet placed. Its own binding only hides the quotation panel and
 * reads nothing from the order. The order time, start address and quotation click wiring all come
 * from the inherited bindCommonView.
 */
package com.wellaria.zenverex.im.order.holder.before;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;

public class DefaultBeforeOrderInfoHolder extends AbsBeforeOrderInfoHolder {


    public DefaultBeforeOrderInfoHolder(Context context, View itemView, ChatActionListener chatActionListener) {
        super(context, itemView, chatActionListener);
    }

    @Override
    public void bindView(@NonNull OrderDetail orderDetail) {
        quotationCl.setVisibility(View.GONE);//默认隐藏
    }
}
