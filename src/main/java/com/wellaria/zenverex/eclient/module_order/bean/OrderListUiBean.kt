/*
 * Holds the display-ready values of one order row, which converters fill in from an order model
 * entity.
 */
package com.wellaria.zenverex.eclient.module_order.bean

import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderListModel

/**
 * Every field except orderAddress has a default, so a converter sets only what its order type
 * supplies; orderStatus, orderStatusName and showScenesTip are var and can change after the bean
 * is built.
 */
data class OrderListUiBean(
    val orderId: String = "",
    val orderType: Int = 0,
    val orderTypeDesc: String? = "",
    val orderVehicle: String? = "",
    var orderStatus: Int= 0,
    var orderStatusName: String? = "",
    val orderTime: String? = "",
    val orderContacts: String? = "",
    val orderAddress: List<OrderListModel.AddressName>,
    val scenesTip: String? = "",
    var showScenesTip: Boolean = false,
    val scenesTipNotifyType: Int = 0,
    val orderPrice: String? = "",
    val orderDiscount: String? = "",
    val orderTips: String? = "",
    val orderPay: String? = "",
    val showOrderAgain: Boolean = true,
    val showCargoSecurity: Boolean = false,
    val showPersonSecurity: Boolean = false,
    val riskAppealStatus: Int = 0,
    val extra: OrderExtra? = null,
    val pickupReceivingCode: String? = null,
    val pickupReceivingCodeFlag: Int = 0,
    val vehicleType: Int = 0
)
