package com.wellaria.zenverex.im.order.Strategy;

import com.wellaria.zenverex.im.ActionEvent;

/**
 * The driver opens the common order detail.
 */
public class DriverOrderParamStrategy extends AbsOrderParamStrategy {
    @Override
    protected String getEvent() {
        return ActionEvent.COMMON_ORDER_DETAIL;
    }
}
