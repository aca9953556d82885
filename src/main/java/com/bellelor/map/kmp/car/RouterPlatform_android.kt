package com.bellelor.map.kmp.car

/**
 * The Android actual returns a new AndroidPlatform on every call.
 */
actual fun getPlatform(): RouterPlatform {
    return AndroidPlatform()
}
