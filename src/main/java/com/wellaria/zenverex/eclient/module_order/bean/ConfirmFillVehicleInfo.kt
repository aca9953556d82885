/*
 * Holds a vehicle info description plus the minimum standard vehicle's id, name and standard
 * strings.
 */
package com.wellaria.zenverex.eclient.module_order.bean

import java.io.Serializable

data class ConfirmFillVehicleInfo(
    var vehicleInfoDesc: String? = null,
    var minStandardVehicleId: Int? = null,
    var minVehicleName: String? = null,
    var minVehicleStd: Array<String>? = null
) : Serializable
