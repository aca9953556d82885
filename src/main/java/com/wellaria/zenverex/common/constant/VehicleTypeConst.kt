/*
 * Holds the vehicle-type codes as Int compile-time constants, so callers compare raw Ints against
 * these names.
 */
package com.wellaria.zenverex.common.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * SOURCE retention keeps the annotation out of class files, while each const val is inlined where
 * it is used.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class VehicleTypeConst {
    /**
     * The codes 1 to 6 are all distinct but are not declared in numeric order.
     */
    companion object {
        /**
         * 中型汽车
         */
        const val CAR = 4

        /**
         *  3.8米车型
         */
        const val THREE_POINT_EIGHT = 3

        /**
         * 小型货车
         */
        const val FREIGHT = 5

        /**
         * 跑腿
         */
        const val RUN_ERRANDS = 1

        /**
         * 三轮车
         */
        const val TRICYCLE = 2

        /**
         * 无人驾驶
         */
        const val UNMANNED_VEHICLE = 6
    }
}
