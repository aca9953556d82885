package com.lantatra.sdk.utils

import android.content.Context

/**
 * The app's resources by the names that a page gives.
 */
object ResourceUtils {
    /** The id of the app's string named key; 0 when there is none. */
    @JvmStatic
    fun findStringId(context: Context, key: String): Int {
        return context.resources.getIdentifier(key, "string", context.packageName)
    }
}
