/*
 * Holds one approval record as plain data: a top-level data class with nested data classes for
 * addresses, coordinate pairs and a product code. Almost every property is a mutable var with a
 * default, so an instance can be built with few arguments and filled in afterwards. Since
 * data-class copy() is shallow, copies share the same list objects.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.model.bean

import com.wellaria.zenverex.common.entity.SpecReqItem
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo

/**
 * commodity_info is the only top-level property with no default, so every constructor call must
 * pass it, even as null. Most strings are nullable but default to "", so callers may see either
 * one.
 */
data class ApproveDetailBean(
    val addr_info: MutableList<AddrInfo> = mutableListOf(),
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
    var order_reason: String? = "",
    var order_remark: String? = "",
    var order_time: Long = 0,
    var spec_req_item: List<SpecReqItem>? = mutableListOf(),
    var vehicle_attr: Int = 0,
    var coupon_fen: Long = 0,
    var coupon_id: String? = "",
    var reject_reason: String? = "",
    var order_contact_phone_encrypted: String? = "",
    var is_urgent: Int = 0,
    var order_vehicle_id: Int = 0,
    var standard_order_vehicle_id: Int = 0,
    var std_tag: MutableList<String> = mutableListOf(),
    var order_remark_tag: List<OrderDetailInfo.OrderRemarkTag> = mutableListOf(),
    var order_reason_label: MutableList<String> = mutableListOf(),
    var needCaculate: Boolean = false,
    var commodity_info: CommodityInfo?
) {
    /**
     * lat_lon, lat_lon_baidu, lat_lon_gcj, city_id, is_request_rec, distance_type and isRequestSug
     * have no defaults and must always be given. The last five properties are val, so only copy()
     * can change them.
     */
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
        var poi_id: String = "",
        var uid: String = "",
        var town: String? = "",
        var isRequestSug: Boolean,
        var adcode: String = "",
        val typecode: String = "",
        val poi_type: String = "",
        val poi_source: String = "",
        val wgs_source: String = "",
        val location_source: String = ""
    )

    /**
     * Coordinates are kept as strings, and the default is "0" rather than empty.
     */
    data class LatLon(var lat: String = "0", var lon: String = "0")

    /**
     * Same shape and defaults as LatLon, but a separate type, so the two cannot be assigned to
     * each other.
     */
    data class latLonBaidu(var lat: String = "0", var lon: String = "0")

    /**
     * Same shape as LatLon and latLonBaidu, and also a distinct type.
     */
    data class latLonGcj(var lat: String = "0", var lon: String = "0")

    /**
     * product_code is nullable but defaults to "".
     */
    data class CommodityInfo(var product_code: String? = "")
}
