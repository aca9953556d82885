/*
 * Holds the details of one approval record as plain data: the order's addresses, people, vehicle,
 * coupon, remark, receipt and product fields. Nested types carry each address, its coordinates in
 * three separate types, and the product info. None of the types has logic of its own; Kotlin
 * generates equals, copy and component functions. Most fields default to empty strings, zero or
 * empty lists, so callers set only what they have.
 */
package com.wellaria.zenverex.common.api.data

import com.wellaria.zenverex.common.entity.CargoInfo
import com.wellaria.zenverex.common.entity.SpecReqItem
import com.wellaria.zenverex.common.entity.orderdetail.MinVehicleInfo
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo

/**
 * Building one requires commodity_info, receipt_info and coupon_contract_type, because they have
 * no defaults; the first two are nullable and accept null. Each instance gets its own fresh empty
 * ArrayList for addr_info, std_tag and the other list fields. addr_info is a val, so its list
 * reference cannot be replaced after construction. invoice_type and contract_type default to -1
 * rather than 0.
 */
data class ApproveDetailBean(
    val addr_info: List<AddrInfo> = ArrayList(),
    var approval_order_id: String? = "",
    var approval_status: Int = 0,
    var created_time: Long = 0,
    var place_order_amount: Long = 0,
    var order_uuid: String? = "",
    var promoter_id: String? = "",
    var promoter_name: String? = "",
    var curr_approver_name: String? = "",
    var curr_approver_phone_encrypted: String? = "",
    var approve_name: String? = "",
    var promoter_phone: String? = "",
    var approval_process_type: Int = 0,
    var approval_pay_type: Int = 0,
    var curr_approval_check_role: Int = 0,
    var follower_num: Int = 0,
    var vehicle_type: Int = 0,
    var vehicle_type_name: String? = "",
    var vehicle_commodity_name: String? = "",
    var order_reason: String? = "",
    var order_remark: String? = "",
    var order_time: Long = 0,
    var spec_req_item: List<SpecReqItem>? = ArrayList(),
    var vehicle_attr: Int = 0,
    var coupon_fen: Long = 0,
    var coupon_id: String? = "",
    var reject_reason: String? = "",
    var order_contact_phone_encrypted: String? = "",
    var is_urgent: Int = 0,
    var order_vehicle_id: Int = 0, //下单车型
    var standard_order_vehicle_id: Int = 0,//原车型
    var std_tag:List<String> = ArrayList(),
    var order_remark_tag: List<OrderDetailInfo.OrderRemarkTag> = ArrayList(),
    var order_reason_label: List<String> = ArrayList(),
    var needCaculate: Boolean = false,
    var commodity_info: CommodityInfo?,
    var invoice_type: Int = -1,
    var contract_type: Int = -1,
    var receipt_info: OrderDetailInfo.ReceiptInfo?,
    var govt_subsidy_coupon_id: String? = "",
    var govt_subsidy_coupon_fen : Int = 0,
    val coupon_contract_type: Int,
    var min_vehicle_info: MinVehicleInfo? =null,
    var order_goods: CargoInfo? = null,
    val commodity_related_options : Array<String> = arrayOf()
) {
    // Seven fields have no defaults and must be passed: the three coordinate objects, city_id,
    // is_request_rec, distance_type and isRequestSug. Unlike in the parent class, most strings
    // here are non-null with empty defaults.
    data class AddrInfo(
        var addr: String = "",
        var name: String = "",
        var action_type: String? = "",
        var addr_source: String = "",
        var lat_lon: LatLon,
        var lat_lon_baidu: latLonBaidu,
        var lat_lon_gcj: latLonGcj,
        var city_id: Int,
        var is_request_rec: Int,
        var city_name: String = "",
        var contacts_name: String = "",
        var contact_name: String = "",
        var place_type: String = "",
        var house_number: String = "",
        var contacts_phone_no: String = "",
        var contact_phone_no: String = "",
        var distance_type: Int,
        var district_name: String = "",
        var actionType: String = "",
        var poi_id: String = "", // 地址id
        var uid: String = "",
        var town: String? = "",
        var isRequestSug: Boolean,
        //三级行政编码
        var adcode: String = "",
        //地址类型编码
        val typecode:String = "",
        //POI 类型
        val poi_type:String = "",
        //POI 来源
        val poi_source:String = "",
        //定位来源
        val wgs_source:String = "",
        //地址选择来源
        val location_source:String = ""
    )

    // Coordinates are kept as strings that default to "0". The three coordinate classes share this
    // shape but are distinct types, so one cannot be passed where another is expected.
    data class LatLon(
        var lat: String = "0",
        var lon: String = "0"
    )

    data class latLonBaidu(
        var lat: String = "0",
        var lon: String = "0"
    )

    data class latLonGcj(
        var lat: String = "0",
        var lon: String = "0"
    )

    /**
     * 商品信息
     */
    data class CommodityInfo(
        var product_code: String? = "",
        var code: String? = "",
        var agr_channel: String? = "",
        var service_category_name: String? = "",
        var sub_codes: List<String> = ArrayList(),
        var version: Int? = 0
    )
}
