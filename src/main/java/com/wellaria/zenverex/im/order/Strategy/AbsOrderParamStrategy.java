package com.wellaria.zenverex.im.order.Strategy;

import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.order.bean.ImActionOrderDataParam;
import com.wellaria.zenverex.im.order.bean.ImActionParam;
import com.wellaria.zenverex.im.utils.GsonUtils;

/**
 * Builds the action that a tap on the order header of a chat sends to the host app. Each role has
 * its own strategy: it names the event (ActionEvent) and the order uuid that goes with it.
 */
public abstract class AbsOrderParamStrategy {

    public ImActionParam createParam(OrderDetail orderDetail) {
        ImActionOrderDataParam data = new ImActionOrderDataParam();
        data.setUuid(getOrderUuid(orderDetail));
        return new ImActionParam.Builder(getEvent())
                .setData(GsonUtils.toJson(data, ImActionOrderDataParam.class)).build();
    }

    protected String getOrderUuid(OrderDetail orderDetail) {
        return orderDetail.getOrderUuid();
    }

    protected abstract String getEvent();
}
