/*
 * Describes one order address: names, city, district, display text and two nullable, reassignable
 * coordinate pairs, which toAddressInfo copies only when set.
 */
package com.wellaria.zenverex.common.entity.orderdetail

import com.wellaria.zenverex.common.entity.LatLon
import com.wellaria.zenverex.common.entity.LatLonGCJ

data class AddrInfo(
    val type: Int,
    val name: String,
    val addr: String,
    val cityId: Int,
    val cityName: String,
    val districtName: String,
    val isNewAddress: Int,
    val town: String,
    val showAddress: String,
    val addressNew: String,
    var latLon: LatLon?,
    var latLonGcj: LatLonGCJ?
)
