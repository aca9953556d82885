/*
 * Card for the order-taker role. The source label shows the formatted order time, the start label
 * shows the first route point, and clicks build their action through DriverOrderParamStrategy.
 */
package com.wellaria.zenverex.im.order.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.order.Strategy.DriverOrderParamStrategy;
import com.wellaria.zenverex.im.order.bean.ImActionParam;
import com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 接单人
 */
public class DriverOrderInfoHolder extends AbsOrderInfoHolder {
    public DriverOrderInfoHolder(Context context, View contentView) {
        super(context, contentView);
        // Required, because createReallyOrderParam uses the strategy without a null check.
        orderParamStrategy = new DriverOrderParamStrategy();
    }

    @Override
    public void bindView(@NonNull OrderDetail orderDetail) {
        OrderPathInfo orderPathInfo = orderDetail.createOrderPath();
        //创建时间
        SimpleDateFormat dateFormat = genSimpleDateFormat(mContext);
        // Date treats the order time as milliseconds since the epoch, and the value is formatted
        // with the localised pattern from genSimpleDateFormat.
        String orderTime = dateFormat.format(new Date(orderPathInfo.getOrderTime()));

        tvOrderSource.setText( "订单时间 " + orderTime);

        // Fills the start label; bindHolderView has already set the end label and status.
        showStartAddress(orderPathInfo);
    }

    @Override
    public ImActionParam createReallyOrderParam(OrderDetail orderDetail) {
        return orderParamStrategy.createParam(orderDetail);
    }
}
