/*
 * Source-only annotation for value parameters, with a companion holding the report key
 * isWxInstall.
 */
package com.wellaria.zenverex.hllpaykit.entity

import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER
)
annotation class PayReportEvent {

    companion object {
        const val IS_WX_INSTALL = "isWxInstall"
    }
}
