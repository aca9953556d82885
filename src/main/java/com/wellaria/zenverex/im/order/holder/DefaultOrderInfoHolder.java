/*
 * Fallback card for roles without a dedicated holder: it hides itself and builds no click action
 * of its own.
 */
package com.wellaria.zenverex.im.order.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.order.bean.ImActionParam;

/**
 * bindHolderView still fills the common views and installs the listener, but
 * createReallyOrderParam returns null, so no action is built outside chat mode 15.
 */
public class DefaultOrderInfoHolder extends AbsOrderInfoHolder {
    public DefaultOrderInfoHolder(Context context, View contentView) {
        super(context, contentView);
    }

    @Override
    public void bindView(@NonNull OrderDetail orderDetail) {
        contentView.setVisibility(View.GONE);
    }

    @Override
    public ImActionParam createReallyOrderParam(OrderDetail orderDetail) {
        return null;
    }
}
