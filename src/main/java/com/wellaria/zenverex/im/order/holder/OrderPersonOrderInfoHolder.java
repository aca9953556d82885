/*
 * Card for the role that both places and takes orders. The source label shows the order time, the
 * start label shows the first route point, and clicks build their action through
 * OrderPersonOrderParamStrategy.
 */
package com.wellaria.zenverex.im.order.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.order.Strategy.OrderPersonOrderParamStrategy;
import com.wellaria.zenverex.im.order.bean.ImActionParam;
import com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 下单人
 */
public class OrderPersonOrderInfoHolder extends AbsOrderInfoHolder {
    public OrderPersonOrderInfoHolder(Context context, View contentView) {
        super(context, contentView);
        // Required, because createReallyOrderParam uses the strategy without a null check.
        orderParamStrategy = new OrderPersonOrderParamStrategy();
    }

    @Override
    public void bindView(@NonNull OrderDetail orderDetail) {
        OrderPathInfo orderPathInfo = orderDetail.createOrderPath();

        //创建时间
        SimpleDateFormat dateFormat = genSimpleDateFormat(mContext);
        // Date treats the order time as milliseconds since the epoch, formatted with the localised
        // pattern from genSimpleDateFormat.
        String orderTime = dateFormat.format(new Date(orderPathInfo.getOrderTime()));

        tvOrderSource.setText("订单时间 " + orderTime);
        showStartAddress(orderPathInfo);
    }

    @Override
    public ImActionParam createReallyOrderParam(OrderDetail orderDetail) {
        return orderParamStrategy.createParam(orderDetail);
    }
}
