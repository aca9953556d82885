/*
 * Holds one route's vehicle, start and end place details and price figures as an immutable Kotlin
 * data class value.
 */
package com.wellaria.zenverex.eclient.main.apppopup.pricedrop

/**
 * Only the first ten parameters are required, and the rest default to 0 or an empty string. Prices
 * and coordinates are kept as unparsed strings.
 */
data class PriceDropRoute(
    val id: Long,
    val vehicleName: String,
    val startCity: String,
    val startDetail: String,
    val endCity: String,
    val endDetail: String,
    val currentPrice: String,
    val originPrice: String,
    val dropAmount: String,
    val orderVehicleId: Int,
    val standardOrderVehicleId: Int = 0,
    val vehicleType: Int = 0,
    val startLat: String = "",
    val startLon: String = "",
    val startCityId: Int = 0,
    val startName: String = "",
    val startAddr: String = "",
    val startDistrict: String = "",
    val startPoiId: String = "",
    val endLat: String = "",
    val endLon: String = "",
    val endCityId: Int = 0,
    val endName: String = "",
    val endAddr: String = "",
    val endDistrict: String = "",
    val endPoiId: String = ""
)
