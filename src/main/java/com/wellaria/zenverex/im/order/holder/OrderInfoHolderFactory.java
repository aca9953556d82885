/*
 * Chooses the order card holder for a chat from the viewer's role and the order type, all holders
 * sharing the given context and view.
 */
package com.wellaria.zenverex.im.order.holder;

import android.content.Context;
import android.view.View;

import com.wellaria.zenverex.im.order.bean.OrderRole;

public class OrderInfoHolderFactory {
    public static AbsOrderInfoHolder create(Context context, View contentView, int orderRole, int orderType) {
        // Order type 1 is checked before the role, so it gets the move holder whatever the role
        // is.
        if(orderType == 1){
            return new MovePlaceOrderInfoHolder(context, contentView);
        }
        switch (orderRole) {
            case OrderRole.OTHER:
                return new DefaultOrderInfoHolder(context, contentView);
            case OrderRole.ORDER:
                return new OrderPersonOrderInfoHolder(context, contentView);
            case OrderRole.DRIVER:
                return new DriverOrderInfoHolder(context, contentView);
            case OrderRole.FOLLOWER:
                return new FollowerOrderInfoHolder(context, contentView);
            case OrderRole.CONTACT:
                return new ContactOrderInfoHolder(context, contentView);
            case OrderRole.RECEIVER:
                return new ReceiverOrderInfoHolder(context, contentView);
            case OrderRole.SENDER:
                return new SenderOrderInfoHolder(context, contentView);
            // The three move-team roles share one holder with the type-1 orders.
            case OrderRole.MOVE_TEAM_MEMBER:
            case OrderRole.MOVE_TEAM_LEADER:
            case OrderRole.MOVE_USER:
                return new MovePlaceOrderInfoHolder(context, contentView);
            // Unlisted roles, such as MOVE_CUSTOMER_SERVICE and both DRIVER_TEAM values, fall back
            // to the holder that hides the card.
            default:
                return new DefaultOrderInfoHolder(context, contentView);
        }
    }
}
