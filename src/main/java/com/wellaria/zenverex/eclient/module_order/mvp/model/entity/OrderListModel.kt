package com.wellaria.zenverex.eclient.module_order.mvp.model.entity

/**
 * The order list as the server sends it. Field names are the JSON keys; each order type has its
 * own row shape (see OrderListUtil.getOrderListUiBeans), and a created order answers with
 * order_uuid alone.
 */
class OrderListModel {
    var order_uuid: String? = null

    /** An address of a listed order; only its name is shown. */
    class AddressName {
        var name: String? = null
    }

    /** One leg of an aviation order. */
    class ChildOrder {
        var subOrderNo: String = ""
        var stageType: Int = 0
        var vehicleName: String? = null
        var orderStatusDesc: String? = null
        var addressInfo: List<AddressName> = emptyList()
        var isClick: Int = 0
        var unpaidTotalFen: Long = 0
    }

    /** A row of any other order type, with snake_case keys. */
    class Order {
        var order_display_id: String = ""
        var orderType: Int = 0
        var orderTypeDesc: String? = null
        var vehicleCommodityName: String? = null
        var order_vehicle_name: String? = null
        var order_status: String? = null
        var order_status_name: String? = null
        var order_time: String? = null
        var order_person_name: String? = null
        var order_person_phone_no: String? = null
        var addr_info_arr: List<AddressName> = emptyList()
        var scenes_tip: String? = null
        var scenesTipNotifyType: Int = 0
        var amount_fen: String? = null
        var coupon_fen: String? = null
        var finish_task_reward_fen: String? = null
        var gift_card_fen: String? = null
        var cargo_insurance_flag: Int = 0
        var person_insurance_flag: Int = 0
        var risk_appeal_status: Int = 0
        var childOrderList: List<ChildOrder>? = null
        var pickupReceivingCode: String? = null
        var pickupReceivingCodeFlag: Int = 0
        var vehicleType: Int = 0
    }

    /** A same-city order (type 0). */
    class SameCityOrder {
        var orderUuid: String = ""
        var orderVehicleName: String? = null
        var vehicleCommodityName: String? = null
        var orderStatus: Int = 0
        var orderStatusName: String? = null
        var orderTime: String? = null
        var orderPersonName: String? = null
        var orderPersonPhoneNo: String? = null
        var addressInfo: List<AddressName> = emptyList()
        var scenesTip: String? = null
        var scenesTipNotifyType: Int = 0
        var amountFen: String? = null
        var couponFen: String? = null
        var finishTaskRewardFen: String? = null
        var giftCardFen: String? = null
        var cargoInsuranceFlag: Int = 0
        var personInsuranceFlag: Int = 0
        var riskAppealStatus: Int = 0
        var pickupReceivingCode: String? = null
        var pickupReceivingCodeFlag: Int = 0
        var vehicleType: Int = 0
    }

    /** A customized order (type 1); its status and insurance flags arrive as strings. */
    class CustomizedOrder {
        var orderUuid: String = ""
        var orderVehicleName: String? = null
        var orderStatus: String? = null
        var orderStatusName: String? = null
        var orderTime: String? = null
        var addressInfo: List<AddressName> = emptyList()
        var amountFen: String? = null
        var couponFen: String? = null
        var finishTaskRewardFen: String? = null
        var cargoInsuranceFlag: String? = null
        var personInsuranceFlag: String? = null
        var pickupReceivingCode: String? = null
        var pickupReceivingCodeFlag: Int = 0
        var vehicleType: Int = 0
    }

    /** An enterprise transport order (type 6). */
    class MatureOrder {
        var orderUuid: String = ""
        var vehicleTypeName: String? = null
        var orderStatus: String? = null
        var orderStatusDesc: String? = null
        var orderDatetime: String? = null
        var addressInfo: List<AddressName> = emptyList()
        var name: String? = null
        var phoneNo: String? = null
        var amountFen: String? = null
        var pickupReceivingCode: String? = null
        var pickupReceivingCodeFlag: Int = 0
        var vehicleType: Int = 0
    }

    /** An aviation order (type 3); order_datetime is in seconds. */
    class AviationOrder {
        var order_no: String = ""
        var vehicle_name: String? = null
        var order_status: Int = 0
        var order_status_desc: String? = null
        var order_datetime: Long = 0
        var addr_info: List<AddressName> = emptyList()
        var amount_fen: Long = 0
        var cargo_insurance_flag: Int = 0
        var child_order_list: List<ChildOrder>? = null
        var pickupReceivingCode: String? = null
        var pickupReceivingCodeFlag: Int = 0
        var vehicleType: Int = 0
    }
}
