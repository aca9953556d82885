package com.bellelor.map.kmp.common.core.delagate.phone

/**
 * The device's screen size in dp, for the shared map code.
 */
abstract class KMPPhoneDelegate {

    abstract fun getDeviceHeight(): Int

    abstract fun getDeviceWidth(): Int
}
