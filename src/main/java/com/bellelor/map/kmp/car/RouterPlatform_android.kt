package com.bellelor.map.kmp.car

/**
 * The Android actual returns a new AndroidPlatform on every call.
 */
fun getPlatform(): RouterPlatform {
    return AndroidPlatform()
}

/**
 * This platform's router for car movement, as the shared code reads it.
 */
@get:JvmName("getPlatformValue")
val platform: RouterPlatform = getPlatform()
