/*
 * Holds payment parameters process-wide. Each setParam call overwrites all three values and resets
 * flagFirstSelect to true.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper

object PayHelper {
    var orderUuid: String? = null
    var scanOrder = false
    var qrCodeType = 0
    var flagFirstSelect = true

    fun setParam(orderUuid: String? = null) {
        setParam(orderUuid, false, 0)
    }

    fun setParam(
        orderUuid: String? = null,
        scanOrder: Boolean = false,
        qrCodeType: Int
    ) {
        this.orderUuid = orderUuid
        this.scanOrder = scanOrder
        this.qrCodeType = qrCodeType
        flagFirstSelect = true
    }
}
