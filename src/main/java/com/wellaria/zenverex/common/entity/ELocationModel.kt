/*
 * Holds one address record as a data class: text address fields, a contact phone, a city id and
 * three coordinate pairs, each defaulting to zero longitude and latitude.
 */
package com.wellaria.zenverex.common.entity

data class ELocationModel(
    var name: String,
    var addr: String,
    var city_name: String,
    var city_id: Int,
    var province: String = "",
    var district_name: String,
    var contacts_phone_no: String,
    val town: String,
    var isNewAddress: Int = 0,
    val showAddress: String,
    val addressNew:String,
    var lat_lon: ECoordinate = ECoordinate(),
    var lat_lon_gcj: ECoordinate = ECoordinate(),
    var lat_lon_baidu: ECoordinate = ECoordinate()
){

    /**
     * A default-built pair has lon 0.0, lat 0.0 and coord_type 2.
     */
    data class ECoordinate(
        var lon: Double = 0.0,
        var lat: Double = 0.0,
        var coord_type: Int = 2
    )
}
