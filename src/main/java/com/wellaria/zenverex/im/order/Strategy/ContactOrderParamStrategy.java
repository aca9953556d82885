package com.wellaria.zenverex.im.order.Strategy;

import com.wellaria.zenverex.im.ActionEvent;

/**
 * The order's contact opens the common order detail.
 */
public class ContactOrderParamStrategy extends AbsOrderParamStrategy {
    @Override
    protected String getEvent() {
        return ActionEvent.COMMON_ORDER_DETAIL;
    }
}
