/*
 * Converts a general order-list entry into the shared OrderListUiBean used by the order list. Each
 * source field is read into a local, and a few are chosen or derived: vehicle label, contact,
 * price, discount, insurance badges, reorder button and child-order extra. They are all handed to
 * the bean constructor in one call. The customized, EP-transport and same-city converters do the
 * same for their own entry types, so every kind of entry ends in the same UI shape.
 */
package com.wellaria.zenverex.eclient.module_order.bean

import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderListModel
import com.wellaria.zenverex.eclient.module_order.utils.OrderListUtil
import com.wp.apm.evilMethod.core.AppMethodBeat

class OrderTypeCommonConverter : OrderConverter<OrderListModel.Order> {
    override fun convertToUiBean(origin: OrderListModel.Order): OrderListUiBean {
        // This i call and the o call before the return share one id, so any early return added
        // later must also call o with it.
        AppMethodBeat.i(4522857);
        val orderDisplayId = origin.order_display_id
        val orderType = origin.orderType
        val orderTypeDesc = origin.orderTypeDesc
        val vehicleCommodityName = origin.vehicleCommodityName
        val vehicleName = origin.order_vehicle_name
        // Prefers vehicleCommodityName. For example, with an empty commodity name and
        // order_vehicle_name set, the label becomes order_vehicle_name.
        val vehicle_name = if (EStringUtil.isEmpty(vehicleCommodityName)) {
               vehicleName
        } else {
            vehicleCommodityName
        }
        // order_status arrives as text and reaches the bean as an Int through
        // EStringUtil.stringToInt.
        val originStatus = EStringUtil.stringToInt(origin.order_status)
        val orderStatuName = origin.order_status_name
        val orderTime = origin.order_time
        // only same-city (0) and EP transport (6) orders show the order person
        val orderPersonName = when (origin.orderType) {
            // Falls back to the phone number when the name is empty. Every other type gets an
            // empty string.
            0, 6 -> {
                val order_person_name = origin.order_person_name
                if (EStringUtil.isEmpty(order_person_name)) {
                    origin.order_person_phone_no

                } else {
                    order_person_name
                }

            }
            else -> {
                ""
            }
        }
        val addrInfoArr = origin.addr_info_arr
        val scenesTip = origin.scenes_tip
        val scenesTipNotifyType = origin.scenesTipNotifyType
        val amountYuan = EConverterUtil.sFen2Yuan(origin.amount_fen)
        val orderDiscount = OrderListUtil.getOrderDiscount(
            origin.coupon_fen,
            origin.finish_task_reward_fen,
            origin.gift_card_fen
        )
        // Only the exact value 1 turns a badge on. 0, 2 or any other number leaves it off.
        val cargoInsuranceFlag = 1 == origin.cargo_insurance_flag
        val personInsuranceFlag = 1 == origin.person_insurance_flag
        // Uses the same 0 or 6 test as the contact rule above, so keep the two aligned.
        val isSpecial =
            origin.orderType == 0 || origin.orderType == 6
        val riskAppealStatus = origin.risk_appeal_status
        // No other converter passes an extra. This one wraps the child-order list.
        val aviationExtra = OrderExtra.AviationExtra(origin.childOrderList)
        val pickupReceivingCode = origin.pickupReceivingCode
        val pickupReceivingCodeFlag = origin.pickupReceivingCodeFlag
        val vehicleType = origin.vehicleType
        // The first ten arguments are positional and depend on the constructor's parameter order.
        // Reordering OrderListUiBean's parameters could shift values without an error where the
        // types match.
        val uiBean = OrderListUiBean(
            orderDisplayId,
            orderType,
            orderTypeDesc,
            vehicle_name,
            originStatus,
            orderStatuName,
            orderTime,
            orderPersonName,
            addrInfoArr,
            scenesTip,
            scenesTipNotifyType = scenesTipNotifyType,
            orderPrice = amountYuan,
            orderDiscount = orderDiscount,
            showCargoSecurity = cargoInsuranceFlag,
            showPersonSecurity = personInsuranceFlag,
            showOrderAgain = isSpecial,
            riskAppealStatus = riskAppealStatus,
            extra = aviationExtra,
            pickupReceivingCode = pickupReceivingCode,
            pickupReceivingCodeFlag = pickupReceivingCodeFlag,
            vehicleType = vehicleType,
        )
        AppMethodBeat.o(4522857);
        return uiBean
    }
}
