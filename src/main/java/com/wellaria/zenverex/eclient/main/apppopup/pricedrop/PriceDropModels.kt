/*
 * Converts the decoded price-drop list into its display model: toNotice picks a title and maps
 * each item through toRoute. toRoute drops items with a non-positive id and reads the first two
 * address entries as origin and destination. The helpers below turn fen amounts into two-decimal
 * yuan strings, shorten city and district names, and choose coordinates and detail text, so every
 * route field comes out non-null.
 */
package com.wellaria.zenverex.eclient.main.apppopup.pricedrop

import java.util.Locale

fun PriceDropListData.toNotice(): PriceDropNotice {
    // A missing or blank config title falls back to a fixed default string.
    val title = config?.title?.takeIf { it.isNotBlank() } ?: "您看过的路线降价了"
    return PriceDropNotice(
        title = title,
        routes = list.orEmpty().mapNotNull { it.toRoute() }
    )
}

private fun PriceDropItemDto.toRoute(): PriceDropRoute? {
    // Returning null here makes mapNotNull in toNotice leave the item out.
    if (id <= 0) return null
    // With fewer than two entries the missing side yields empty strings and city id 0; entries
    // past the second are ignored.
    val origin = calculateAddrInfo.orEmpty().getOrNull(0)
    val destination = calculateAddrInfo.orEmpty().getOrNull(1)
    val originPoint = origin?.preferredLatLon()
    val destinationPoint = destination?.preferredLatLon()
    return PriceDropRoute(
        id = id,
        vehicleName = orderVehicleName.orEmpty(),
        startCity = formatCityLabel(origin?.cityName, origin?.districtName),
        startDetail = origin?.displayDetail().orEmpty(),
        endCity = formatCityLabel(destination?.cityName, destination?.districtName),
        endDetail = destination?.displayDetail().orEmpty(),
        currentPrice = fenToYuan(currAmountFen),
        originPrice = fenToYuan(originAmountFen),
        dropAmount = fenToYuan(reduceAmountFen),
        orderVehicleId = orderVehicleId,
        standardOrderVehicleId = standardOrderVehicleId,
        startLat = originPoint?.lat?.toString().orEmpty(),
        startLon = originPoint?.lon?.toString().orEmpty(),
        startCityId = origin?.cityId ?: 0,
        startName = origin?.name.orEmpty(),
        startAddr = origin?.addr.orEmpty(),
        startDistrict = origin?.districtName.orEmpty(),
        startPoiId = origin?.poiId.orEmpty(),
        endLat = destinationPoint?.lat?.toString().orEmpty(),
        endLon = destinationPoint?.lon?.toString().orEmpty(),
        endCityId = destination?.cityId ?: 0,
        endName = destination?.name.orEmpty(),
        endAddr = destination?.addr.orEmpty(),
        endDistrict = destination?.districtName.orEmpty(),
        endPoiId = destination?.poiId.orEmpty()
    )
}

private fun PriceDropAddrDto.displayDetail(): String {
    // A null or blank addr falls back to name, then to an empty string.
    return addr?.takeIf { it.isNotBlank() } ?: name.orEmpty()
}

// GCJ coordinates take precedence over the plain ones
private fun PriceDropAddrDto.preferredLatLon(): PriceDropLatLonDto? {
    return latLonGcj ?: latLon
}

private fun fenToYuan(fen: Long): String {
    // Locale.US keeps the dot as the decimal separator, so 1999 becomes "19.99" and -50 becomes
    // "-0.50".
    return String.format(Locale.US, "%.2f", fen / 100.0)
}

private fun formatCityLabel(cityName: String?, districtName: String?): String {
    // Each suffix is removed at most once, in order, so "X市" plus district "Y区" gives "XY".
    val city = cityName.orEmpty().removeSuffix("市")
    val district = districtName.orEmpty()
        .removeSuffix("区")
        .removeSuffix("县")
        .removeSuffix("市")
    return city + district
}
