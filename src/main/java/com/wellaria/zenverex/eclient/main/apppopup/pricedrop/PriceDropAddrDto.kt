package com.wellaria.zenverex.eclient.main.apppopup.pricedrop

import com.google.gson.annotations.SerializedName

/** 每段路段地址 */
data class PriceDropAddrDto(
    @SerializedName("city_id") val cityId: Int = 0,
    @SerializedName("city_name") val cityName: String? = null,
    @SerializedName("district_name") val districtName: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("addr") val addr: String? = null,
    @SerializedName("poi_id") val poiId: String? = null,
    @SerializedName("lat_lon") val latLon: PriceDropLatLonDto? = null,
    @SerializedName("lat_lon_gcj") val latLonGcj: PriceDropLatLonDto? = null
)
