package com.wellaria.zenverex.im.order.Strategy;

import com.wellaria.zenverex.im.ActionEvent;

/**
 * A follower of the order opens the common order detail.
 */
public class FollowerOrderParamStrategy extends AbsOrderParamStrategy {
    @Override
    protected String getEvent() {
        return ActionEvent.COMMON_ORDER_DETAIL;
    }
}
