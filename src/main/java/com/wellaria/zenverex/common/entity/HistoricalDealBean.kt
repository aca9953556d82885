/*
 * Holds the order-history response that Gson builds from JSON: a list of past orders, each a flat
 * record of route, times, price, vehicle and cargo-owner fields. Every property is nullable with a
 * null default, so a missing key or a JSON null leaves null, and callers must null-check. The
 * classes implement Serializable so the whole object graph can go through Java serialization.
 */
package com.wellaria.zenverex.common.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin emits a no-argument constructor, which
 * Gson can call so those defaults apply.
 */
@Keep
data class HistoricalDealBean(
    @SerializedName("order_list")
    val orderList: List<OrderDTO>? = null
): Serializable {
    /**
     * Must itself be Serializable, because the outer list serializes its elements. The price field
     * orderPriceWithoutTaxFen is an Int, while distanceKm arrives as a String and must be parsed
     * before any arithmetic.
     */
    @Keep
    data class OrderDTO(
        @SerializedName("product_code")
        val productCode: String? = null,
        @SerializedName("order_label_name")
        val orderLabelName: String? = null,
        @SerializedName("start_city_id")
        val startCityId: Int? = null,
        @SerializedName("start_city_name")
        val startCityName: String? = null,
        @SerializedName("start_province_name")
        val startProvinceName: String? = null,
        @SerializedName("end_city_id")
        val endCityId: Int? = null,
        @SerializedName("end_city_name")
        val endCityName: String? = null,
        @SerializedName("end_province_name")
        val endProvinceName: String? = null,
        @SerializedName("start_area_name")
        val startAreaName: String? = null,
        @SerializedName("end_area_name")
        val endAreaName: String? = null,
        @SerializedName("order_no")
        val orderNo: String? = null,
        @SerializedName("order_create_time")
        val orderCreateTime: String? = null,
        @SerializedName("order_use_time")
        val orderUseTime: String? = null,
        @SerializedName("order_price_without_tax_fen")
        val orderPriceWithoutTaxFen: Int? = null,
        @SerializedName("distance_km")
        val distanceKm: String? = null,
        @SerializedName("standard_order_vehicle_id")
        val standardOrderVehicleId: Int? = null,
        @SerializedName("std_vehicle_name")
        val stdVehicleName: String? = null,
        @SerializedName("order_vehicle_id")
        val orderVehicleId: Int? = null,
        @SerializedName("order_recommend_type")
        val orderRecommendType: Int? = null,
        @SerializedName("cargo_owner_name")
        val cargoOwnerName: String? = null,
        @SerializedName("mode_range_order_count")
        val modeRangeOrderCount: Int? = null,
        @SerializedName("vehicle_info_merge_list")
        val vehicleInfoMergeList: List<String>? = null
    ) : Serializable
}
