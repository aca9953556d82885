/*
 * Restricts an Int to the two page types declared here, PICKUP (1) and RECEIVE (2), through a
 * source-retained IntDef checked only by lint.
 */
package com.wellaria.zenverex.common.entity

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 揽货码派件码页面类型
 *1 - 揽货码；2 - 收货码/派件码；
 */
@IntDef(PickupReceiveType.PICKUP, PickupReceiveType.RECEIVE)
@Retention(AnnotationRetention.SOURCE)
annotation class PickupReceiveType {
    companion object {
        const val PICKUP = 1
        const val RECEIVE = 2
    }
}
