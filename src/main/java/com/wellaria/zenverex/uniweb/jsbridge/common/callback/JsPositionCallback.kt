/*
 * Single-method callback that is handed a latLon string, which may be null.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.callback

interface JsPositionCallback {
    fun setLatLonString(latLon: String?)
}
