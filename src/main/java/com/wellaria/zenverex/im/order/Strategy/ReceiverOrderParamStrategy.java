package com.wellaria.zenverex.im.order.Strategy;

import com.wellaria.zenverex.im.ActionEvent;

/**
 * The order's receiver opens the receiver's order detail.
 */
public class ReceiverOrderParamStrategy extends AbsOrderParamStrategy {
    @Override
    protected String getEvent() {
        return ActionEvent.RECEIVER_ORDER_DETAIL;
    }
}
