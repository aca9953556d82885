package com.wellaria.zenverex.im.order.Strategy;

import com.wellaria.zenverex.im.ActionEvent;

/**
 * The order's sender opens the sender's order detail.
 */
public class SenderOrderParamStrategy extends AbsOrderParamStrategy {
    @Override
    protected String getEvent() {
        return ActionEvent.SENDER_ORDER_DETAIL;
    }
}
