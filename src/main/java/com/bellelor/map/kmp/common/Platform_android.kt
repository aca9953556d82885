/*
 * Supplies the Android implementation of the shared getPlatform function.
 */
package com.bellelor.map.kmp.common

actual fun getPlatform(): Platform = AndroidPlatform()
