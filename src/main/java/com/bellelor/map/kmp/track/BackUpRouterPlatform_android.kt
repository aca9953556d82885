package com.bellelor.map.kmp.track

/**
 * @desc Platform_android
 */


fun getPlatform(): BackUpRouterPlatform = AndroidPlatform()

/**
 * This platform's backup router, as the shared code reads it.
 */
@get:JvmName("getPlatformValue")
val platform: BackUpRouterPlatform = getPlatform()
