/*
 * Converts a same-city entry into the shared OrderListUiBean with type 0. It applies the same
 * vehicle-label and contact fallbacks as the general converter. It builds the discount from three
 * fen amounts, and its reorder button is always shown. The insurance badges require the exact Int
 * 1.
 */
package com.wellaria.zenverex.eclient.module_order.bean

import com.wellaria.zenverex.common.constant.OrderTypeConst
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderListModel
import com.wellaria.zenverex.eclient.module_order.utils.OrderListUtil
import com.wp.apm.evilMethod.core.AppMethodBeat

class OrderTypeSameCityConverter : OrderConverter<OrderListModel.SameCityOrder> {
    override fun convertToUiBean(origin: OrderListModel.SameCityOrder): OrderListUiBean {
        AppMethodBeat.i(647253077);
        val orderUuid = origin.orderUuid
        // Key 0 is looked up in ORDER_TYPE_MAP. The result is used only as orderTypeDesc, while
        // the bean's orderType is the literal 0.
        val orderType = OrderTypeConst.ORDER_TYPE_MAP[0]
        val orderTypeDesc = orderType
        val vehicleName = origin.orderVehicleName
        // Falls back to orderVehicleName when vehicleCommodityName is empty. Otherwise the
        // commodity name wins.
        val orderVehicleName =
            if (EStringUtil.isEmpty(origin.vehicleCommodityName)) {
                vehicleName
            } else {
                origin.vehicleCommodityName
            }
        // Unlike the other converters, orderStatus is passed as-is, without
        // EStringUtil.stringToInt.
        val orderStatus = origin.orderStatus
        val orderStatusName = origin.orderStatusName
        val orderTime = origin.orderTime
        // The contact is the person's name, or the phone number when the name is empty.
        val orderPersonName = if (EStringUtil.isEmpty(origin.orderPersonName)) {
            origin.orderPersonPhoneNo
        } else {
            origin.orderPersonName
        }
        val addrInfoArr = origin.addressInfo
        val scenesTip = origin.scenesTip
        val scenesTipNotifyType = origin.scenesTipNotifyType
        val amountYuan = EConverterUtil.sFen2Yuan(origin.amountFen)
        // Coupon, task-reward and gift-card fen all go into the discount, as in the general
        // converter.
        val orderDiscount = OrderListUtil.getOrderDiscount(
            origin.couponFen,
            origin.finishTaskRewardFen,
            origin.giftCardFen,
        )

        // Only 1 turns a badge on. For example, a flag of 2 leaves it off.
        val cargoInsuranceClaimStatus = 1 == origin.cargoInsuranceFlag
        val personInsuranceClaimStatus = 1 == origin.personInsuranceFlag

        // Always true, matching the general converter, which also shows reorder for type 0.
        val isSpecial = true
        val riskAppealStatus = origin.riskAppealStatus
        val pickupReceivingCode = origin.pickupReceivingCode
        val pickupReceivingCodeFlag = origin.pickupReceivingCodeFlag
        val vehicleType = origin.vehicleType
        val uiBean = OrderListUiBean(
            orderId = orderUuid,
            orderType = 0,
            orderTypeDesc = orderTypeDesc,
            orderVehicle = orderVehicleName,
            orderStatus = orderStatus,
            orderStatusName = orderStatusName,
            orderTime = orderTime,
            orderContacts = orderPersonName,
            orderAddress = addrInfoArr,
            scenesTip = scenesTip,
            scenesTipNotifyType = scenesTipNotifyType,
            orderPrice = amountYuan,
            orderDiscount = orderDiscount,
            showCargoSecurity = cargoInsuranceClaimStatus,
            showPersonSecurity = personInsuranceClaimStatus,
            riskAppealStatus = riskAppealStatus,
            showOrderAgain = isSpecial,
            pickupReceivingCode = pickupReceivingCode,
            pickupReceivingCodeFlag = pickupReceivingCodeFlag,
            vehicleType = vehicleType,//车辆类型
        )
        AppMethodBeat.o(647253077);
        return uiBean
    }
}
