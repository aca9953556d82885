/*
 * Card for the move-team roles and for any order of type 1, as chosen by OrderInfoHolderFactory.
 * The source label shows the order time, the start label shows the first route point, and clicks
 * build their action through MovePlaceOrderParamStrategy.
 */
package com.wellaria.zenverex.im.order.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.order.Strategy.MovePlaceOrderParamStrategy;
import com.wellaria.zenverex.im.order.bean.ImActionParam;
import com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 搬家艺术团跳转聊天前订单信息
 */
public class MovePlaceOrderInfoHolder extends AbsOrderInfoHolder {
    public MovePlaceOrderInfoHolder(Context context, View contentView) {
        super(context, contentView);
        // Required, because createReallyOrderParam uses the strategy without a null check.
        orderParamStrategy = new MovePlaceOrderParamStrategy();
    }

    @Override
    public void bindView(@NonNull OrderDetail orderDetail) {
        OrderPathInfo orderPathInfo = orderDetail.createOrderPath();

        //创建时间
        SimpleDateFormat dateFormat = genSimpleDateFormat(mContext);
        // Date treats the order time as milliseconds since the epoch, formatted with the localised
        // pattern from genSimpleDateFormat.
        String orderTime = dateFormat.format(new Date(orderPathInfo.getOrderTime()));

        tvOrderSource.setText( "订单时间 " + orderTime);
        showStartAddress(orderPathInfo);
    }

    @Override
    public ImActionParam createReallyOrderParam(OrderDetail orderDetail) {
        return orderParamStrategy.createParam(orderDetail);
    }
}
