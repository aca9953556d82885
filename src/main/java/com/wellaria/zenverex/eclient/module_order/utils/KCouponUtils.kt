/*
 * Builds the coupon parameters as a JSON string for two order screens. One version reads an
 * approval record; the other reads the order form kept in shared storage together with the current
 * price calculation. Both turn the stops into an addr_info array of city, address and coordinates,
 * then add the vehicle, time and price fields. Missing values become 0, "0" or an empty string, so
 * the key is still sent. Only price_item, commodity_code and distance are left out when absent,
 * along with every key when the approval record is null.
 */
package com.wellaria.zenverex.eclient.module_order.utils

import android.content.Context
import com.wellaria.zenverex.common.api.data.ApproveCaculateBean
import com.wellaria.zenverex.common.api.data.ApproveDetailBean
import com.wellaria.zenverex.common.entity.PriceCalculateEntity
import com.wellaria.zenverex.common.utils.ESharedUtil
import org.json.JSONArray
import org.json.JSONObject

/**
 * The order's coupon parameters as one JSON string: the coupon page's address
 * (ECouponUtil.decorateWebUrlOnWithCouponParams) and the coupon requests read these keys.
 */
object KCouponUtils {

    /** The approval screen's order: its city, stops, vehicle, time and chosen coupon. */
    @JvmStatic
    fun getCouponParamsForApprove(
        context: Context,
        approveDetailBean: ApproveDetailBean?,
        selectCouponId: String?,
        select: MutableMap<Int, String>,
        order_contact_phone: String,
        total_price_fen: String?,
        order_send_type: Int,
        approveCaculateBean: ApproveCaculateBean?
    ): String {
        val json = JSONObject()
        // A null record yields "{}" with no keys at all.
        val detail = approveDetailBean ?: return json.toString()
        val addrInfo = JSONArray()
        // Coordinates arrive as text. One that does not parse becomes 0.0, so a bad stop does not
        // stop the whole string from being built.
        detail.addr_info.forEach { addr ->
            addrInfo.put(JSONObject().put("city_id", addr.city_id).put("addr", addr.addr).put("name", addr.name)
                .put("lat_lon", JSONObject().put("lat", addr.lat_lon.lat.toDoubleOrNull() ?: 0.0)
                    .put("lon", addr.lat_lon.lon.toDoubleOrNull() ?: 0.0)))
        }
        // The first stop's city stands for the order; with no stops it is 0.
        json.put("city_id", detail.addr_info.firstOrNull()?.city_id ?: 0)
        json.put("addr_info", addrInfo)
        json.put("order_vehicle_id", detail.order_vehicle_id.toString())
        json.put("order_time", detail.order_time.toString())
        json.put("coupon_id", selectCouponId ?: "")
        // discount_amount carries total_price_fen, or "0" when none is given.
        json.put("discount_amount", total_price_fen ?: "0")
        json.put("order_contact_phone", order_contact_phone)
        json.put("order_send_type", order_send_type.toString())
        // The calculation's subsidy coupon wins over the record's; when neither has one, the value
        // is an empty string.
        json.put("govt_subsidy_coupon_id", approveCaculateBean?.govt_subsidy_coupon_id ?: detail.govt_subsidy_coupon_id ?: "")
        // Only the keys of select are sent, as a JSON array, and its values are dropped: {3:"a",
        // 7:"b"} gives [3,7].
        json.put("spec_req", JSONArray(select.keys.toList()))
        return json.toString()
    }

    /** The confirm screen's order: the kept order form's stops and vehicle with this price calculation. */
    @JvmStatic
    fun getCouponParams(
        context: Context,
        priceCalculateEntity: PriceCalculateEntity?,
        cityCode: String?,
        priceType: Int,
        priceMap: Map<Int, String>?,
        serviceType: Long,
        priceCalculateId: String?,
        orderCount: Int,
        upDoor: Int,
        commodityData: PriceCalculateEntity.CommodityData?
    ): String {
        val json = JSONObject()
        val form = ESharedUtil.getOrderForm()
        val addrInfo = JSONArray()
        // With no kept form, addr_info stays an empty array, and the vehicle and time below become
        // "0".
        form?.addressInfos?.forEach { addr ->
            val latLon = addr?.lat_lon
            addrInfo.put(JSONObject().put("city_id", addr?.city_id ?: 0).put("addr", addr?.addr ?: "")
                .put("lat_lon", JSONObject().put("lat", latLon?.lat ?: 0.0).put("lon", latLon?.lon ?: 0.0)))
        }
        // A numeric cityCode wins. A null or non-numeric one, such as "abc", falls back to the
        // first stop's city and then to 0.
        json.put("city_id", cityCode?.toIntOrNull() ?: form?.addressInfos?.firstOrNull()?.city_id ?: 0)
        json.put("addr_info", addrInfo)
        json.put("order_vehicle_id", (form?.order_vehicle_id ?: 0).toString())
        json.put("order_time", (form?.timestamp ?: 0L).toString())
        json.put("price_type", priceType)
        json.put("service_type", serviceType)
        // An explicit id wins over the one held by the entity.
        json.put("price_calculate_id", priceCalculateId ?: priceCalculateEntity?.price_calculate_id ?: "")
        json.put("order_count", orderCount)
        json.put("up_door", upDoor)
        // JSON object keys are strings, so the int keys are turned to text: {1:"500"} becomes
        // {"1":"500"}.
        priceMap?.let { map -> json.put("price_item", JSONObject(map.mapKeys { it.key.toString() })) }
        // The calculated final price is sent as text, "0" when there is no price info.
        json.put("discount_amount", (priceCalculateEntity?.priceInfo?.final_price ?: 0).toString())
        commodityData?.commodityInfo?.code?.let { json.put("commodity_code", it) }
        priceCalculateEntity?.distanceTotal?.let { json.put("distance", it.toString()) }
        return json.toString()
    }
}
