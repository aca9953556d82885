/*
 * Turns an AIOrderData's address entries into AddressInfo objects, copying each field through
 * setters and adding coordinates only when present.
 */
@file:JvmName("AIOrderDataKt")

package com.wellaria.zenverex.common.entity.orderdetail

import com.wellaria.zenverex.common.entity.AddressInfo
import com.wellaria.zenverex.common.entity.LatLon
import com.wellaria.zenverex.common.entity.LatLonGCJ

/**
 * Keeps addrInfo order; an empty list gives an empty result.
 */
fun AIOrderData.toAddressInfoList(): List<AddressInfo> {
    return addrInfo.map { item: AddrInfo -> item.toAddressInfo() }
}

fun AddrInfo.toAddressInfo(): AddressInfo {
    val addressInfo = AddressInfo()
    addressInfo.setName(name)
    addressInfo.setAddr(addr)
    addressInfo.setCity(cityName)
    // cityId is stored as text, so 310 becomes "310".
    addressInfo.setCity_id(cityId.toString())
    addressInfo.setDistrict_name(districtName)
    addressInfo.setIsNewAddress(isNewAddress)
    addressInfo.setTown(town)
    addressInfo.setShowAddress(showAddress)
    addressInfo.setAddressNew(addressNew)

    // A null latLon leaves lat_lon unset on the new AddressInfo.
    latLon?.let {
        addressInfo.setLat_lon(LatLon(it.lat.toString(), it.lon.toString()))
    }
    latLonGcj?.let {
        addressInfo.setLat_lon_gcj(
            LatLonGCJ(it.lat.toString(), it.lon.toString())
        )
    }

    return addressInfo
}
