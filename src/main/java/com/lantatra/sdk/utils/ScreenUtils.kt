package com.lantatra.sdk.utils

import android.content.res.Resources

/**
 * The screen's size in pixels.
 */
object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }
}
