package com.bellelor.map.kmp.track

/**
 * @desc Platform_android
 */


fun getPlatform(): BackUpRouterPlatform = AndroidPlatform()
