/*
 * Converts an EP-transport entry into the shared OrderListUiBean with type 6. The status text is
 * turned into an Int. The contact is the name, or the phone number when the name is empty, and the
 * amount is converted from fen for the price.
 */
package com.wellaria.zenverex.eclient.module_order.bean

import com.wellaria.zenverex.common.constant.OrderTypeConst
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderListModel
import com.wp.apm.evilMethod.core.AppMethodBeat

class OrderTypeEpTransportConverter : OrderConverter<OrderListModel.MatureOrder> {
    override fun convertToUiBean(origin: OrderListModel.MatureOrder): OrderListUiBean {
        AppMethodBeat.i(4481039);
        val orderUuid = origin.orderUuid
        // Key 6 is looked up in ORDER_TYPE_MAP. The result is used only as orderTypeDesc, while
        // the bean's orderType is the literal 6.
        val orderType = OrderTypeConst.ORDER_TYPE_MAP[6]
        val orderTypeDesc = orderType
        val vehicleName = origin.vehicleTypeName
        val orderStatus = EStringUtil.stringToInt(origin.orderStatus)
        val orderStatusName = origin.orderStatusDesc
        val orderTime = origin.orderDatetime
        val addrInfoArr = origin.addressInfo
        // For example, with an empty name and a phone number set, the contact column shows the
        // phone number.
        val arrInfo =
            if (EStringUtil.isEmpty(origin.name)) {
                origin.phoneNo
            } else {
                origin.name
            }
        val amountYuan = EConverterUtil.sFen2Yuan(origin.amountFen)
        val pickupReceivingCode = origin.pickupReceivingCode
        val pickupReceivingCodeFlag = origin.pickupReceivingCodeFlag
        val vehicleType = origin.vehicleType
        // Discount, insurance badges, scenes tip, risk status and showOrderAgain are not set here,
        // so the bean's defaults apply to them.
        val uiBean = OrderListUiBean(
            orderId = orderUuid,
            orderType = 6,
            orderTypeDesc = orderTypeDesc,
            orderVehicle = vehicleName,
            orderStatus = orderStatus,
            orderStatusName = orderStatusName,
            orderTime = orderTime,
            orderContacts = arrInfo,
            orderAddress = addrInfoArr,

            orderPrice = amountYuan,
            pickupReceivingCode = pickupReceivingCode,
            pickupReceivingCodeFlag = pickupReceivingCodeFlag,
            vehicleType = vehicleType,//车辆类型

        )
        AppMethodBeat.o(4481039);
        return uiBean
    }
}
