package com.wellaria.zenverex.im.order.Strategy;

import com.wellaria.zenverex.im.ActionEvent;

/**
 * The person who placed the order opens the common order detail.
 */
public class OrderPersonOrderParamStrategy extends AbsOrderParamStrategy {
    @Override
    protected String getEvent() {
        return ActionEvent.COMMON_ORDER_DETAIL;
    }
}
