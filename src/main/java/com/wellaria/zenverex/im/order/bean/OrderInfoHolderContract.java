/*
 * Callback contract: a clicked order card reports its order and the JSON action string built for
 * it.
 */
package com.wellaria.zenverex.im.order.bean;

import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;

public class OrderInfoHolderContract {
    public interface HolderListener {
        void orderInfoClick(OrderDetail orderDetail, String param);
    }
}
