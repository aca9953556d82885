/*
 * Maps an aviation order entity to the shared order list row bean, turning its raw fields into
 * display text.
 */
package com.wellaria.zenverex.eclient.module_order.bean

import com.wellaria.zenverex.common.constant.OrderTypeConst
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderListModel

class OrderTypeAviationConverter : OrderConverter<OrderListModel.AviationOrder> {
    override fun convertToUiBean(origin: OrderListModel.AviationOrder): OrderListUiBean {
        // run makes the entity the receiver, so bare names such as order_no and amount_fen read
        // its fields.
        return origin.run {
            // The order type is fixed at 3 and reorder is always hidden; cargo security shows only
            // when cargo_insurance_flag is 1, so 0 or 2 give false; order_datetime is multiplied
            // by 1000 before formatting.
            OrderListUiBean(
                orderId = order_no,
                orderType =  3,
                orderTypeDesc = OrderTypeConst.ORDER_TYPE_MAP[3],
                orderVehicle = vehicle_name,
                orderStatus = order_status,
                orderStatusName = order_status_desc,
                orderTime = EConverterUtil.timeStamp2Date(
                    order_datetime * 1000,
                    "yyyy-MM-dd HH:mm"
                ),
                orderAddress = addr_info,
                orderPrice = EConverterUtil.fenLong2Yuan(amount_fen),
                showOrderAgain = false,
                showCargoSecurity = 1 == cargo_insurance_flag,
                extra = OrderExtra.AviationExtra(child_order_list),
                pickupReceivingCode = pickupReceivingCode,
                pickupReceivingCodeFlag = pickupReceivingCodeFlag,
                vehicleType = vehicleType
            )
        }
    }
}
