/*
 * Gives JS the current location by returning the location from Foundation's user data, converted
 * with toString.
 */
package com.wellaria.zenverex.common.react.specimpl.common.map

import com.ellenia.wp.foundation.Foundation
import com.facebook.react.bridge.ReactApplicationContext
import com.wellaria.zenverex.eclient.react.specs.NativeHLLMapBridgeSpec

class NativeHLLMapSpecImpl(reactContext: ReactApplicationContext) :
    NativeHLLMapBridgeSpec(reactContext) {
    override fun getCurrentLocation(): String {
        return Foundation.getWPFUserData().location.toString()
    }
}
