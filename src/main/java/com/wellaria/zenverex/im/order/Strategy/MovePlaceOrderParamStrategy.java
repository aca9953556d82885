package com.wellaria.zenverex.im.order.Strategy;

import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.ActionEvent;

/**
 * A moving order opens the moving order detail, keyed by the moving order's uuid.
 */
public class MovePlaceOrderParamStrategy extends AbsOrderParamStrategy {
    @Override
    protected String getEvent() {
        return ActionEvent.COMMON_ORDER_DETAIL_MOVE;
    }

    @Override
    protected String getOrderUuid(OrderDetail orderDetail) {
        return orderDetail.getOrderUuidMove();
    }
}
