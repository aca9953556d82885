@file:JvmName("VehicleTypeConstKt")

package com.wellaria.zenverex.common.constant

/**
 * 当前订单规则系统是否支持按照牌照分级
 * 三轮车，跑腿品类下， 不按照牌照等级来规则
 */
fun isSupportMature(vehicleType: Int): Boolean {
    // False for errands and tricycle; any other Int, including unknown codes, counts as
    // supporting plate grading.
    return vehicleType != VehicleTypeConst.RUN_ERRANDS && vehicleType != VehicleTypeConst.TRICYCLE
}

/**
 * 是否属于中型汽车
 * true:中型汽车 false:其他
 */
fun isFourWheelSmallGoods(vehicleType: Int): Boolean {
    return vehicleType == VehicleTypeConst.CAR
}

/**
 * 是否属于无人车
 * true:是无人车 false:其他
 */
fun isUnmannedVehicle(vehicleType: Int): Boolean {
    return vehicleType == VehicleTypeConst.UNMANNED_VEHICLE
}
