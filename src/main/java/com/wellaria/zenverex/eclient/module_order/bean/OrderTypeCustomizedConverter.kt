/*
 * Converts a customized order entry into the shared OrderListUiBean. Its fields are read under
 * this entry type's own names, and the insurance flags are compared as strings. The bean's type is
 * fixed to 1, and its reorder button is always off. Fields this entry type does not supply are
 * left to the bean's defaults.
 */
package com.wellaria.zenverex.eclient.module_order.bean

import com.wellaria.zenverex.common.constant.OrderTypeConst
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderListModel
import com.wellaria.zenverex.eclient.module_order.utils.OrderListUtil
import com.wp.apm.evilMethod.core.AppMethodBeat

class OrderTypeCustomizedConverter : OrderConverter<OrderListModel.CustomizedOrder> {
    override fun convertToUiBean(origin: OrderListModel.CustomizedOrder): OrderListUiBean {
        AppMethodBeat.i(1694264229);
        val orderUuid = origin.orderUuid
        // Key 1 is looked up in ORDER_TYPE_MAP. The result is used only as orderTypeDesc, while
        // the bean's orderType is the literal 1 passed below.
        val orderType = OrderTypeConst.ORDER_TYPE_MAP[1]
        val orderTypeDesc = orderType
        val vehicleName = origin.orderVehicleName
        val orderStatus = EStringUtil.stringToInt(origin.orderStatus)
        val orderStatusName = origin.orderStatusName
        val orderTime = origin.orderTime
        val addrInfoArr = origin.addressInfo
        // Only coupon and task-reward fen go into the discount; no gift-card amount is passed.
        val orderDiscount = OrderListUtil.getOrderDiscount(
            origin.couponFen,
            origin.finishTaskRewardFen
        )
        // The flags are strings here, so only the exact text "1" turns a badge on. "01" or " 1"
        // leaves it off.
        val cargoInsuranceFlag = "1" == origin.cargoInsuranceFlag
        val personInsuranceFlag = "1" == origin.personInsuranceFlag
        val amountYuan = EConverterUtil.sFen2Yuan(origin.amountFen)
        val pickupReceivingCode = origin.pickupReceivingCode
        val pickupReceivingCodeFlag = origin.pickupReceivingCodeFlag
        val vehicleType = origin.vehicleType
        // Contacts, scenes tip and risk appeal status are not passed, so they keep the bean's
        // defaults.
        val uiBean = OrderListUiBean(
            orderId = orderUuid,
            orderType = 1,
            orderTypeDesc = orderTypeDesc,
            orderVehicle = vehicleName,
            orderStatus = orderStatus,
            orderStatusName = orderStatusName,
            orderTime = orderTime,
            orderAddress = addrInfoArr,
            orderPrice = amountYuan,
            orderDiscount = orderDiscount,
            showOrderAgain = false,
            showCargoSecurity = cargoInsuranceFlag,
            showPersonSecurity = personInsuranceFlag,
            pickupReceivingCode = pickupReceivingCode,
            pickupReceivingCodeFlag = pickupReceivingCodeFlag,
            vehicleType = vehicleType
        )
        AppMethodBeat.o(1694264229);
        return uiBean
    }
}
