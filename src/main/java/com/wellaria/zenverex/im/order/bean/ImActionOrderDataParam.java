package com.wellaria.zenverex.im.order.bean;

import androidx.annotation.Keep;

import com.wellaria.zenverex.im.order.holder.before.BaseImActionDataParam;

/**
 * The data of an order-detail action: the order's uuid ("order_uuid").
 */
@Keep
public class ImActionOrderDataParam extends BaseImActionDataParam {
}
