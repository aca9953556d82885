/*
 * Callbacks for pickup and receive status and for popup click and exposure events.
 */
package com.wellaria.zenverex.eclient.module_order.customview

interface OnPickupReceiveDialogListener {
    fun getPickupStatus(pickupStatus: Int, receiveStatus: Int)
    fun popupClickEvent(moduleName: String)
    fun popupExpoEvent()
}
