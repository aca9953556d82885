package com.lantatra.sdk.utils

import android.graphics.Color

/**
 * Colours that a page gives as text ("#RRGGBB", "#AARRGGBB" or a colour name).
 */
object ColorUtils {
    @JvmStatic
    fun parseColor(color: String): Int {
        return Color.parseColor(color)
    }
}
