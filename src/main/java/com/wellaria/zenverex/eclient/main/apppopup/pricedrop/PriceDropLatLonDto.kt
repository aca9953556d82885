package com.wellaria.zenverex.eclient.main.apppopup.pricedrop

import com.google.gson.annotations.SerializedName

/** lat_lon / lat_lon_gcj */
data class PriceDropLatLonDto(
    @SerializedName("lat") val lat: Double = 0.0,
    @SerializedName("lon") val lon: Double = 0.0
)
