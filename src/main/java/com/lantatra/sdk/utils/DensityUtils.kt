package com.lantatra.sdk.utils

import android.content.res.Resources
import config.ApmConfig

/**
 * Sizes between pixels and dp (the unit of the page layout), and the app's asset files.
 */
object DensityUtils {
    @JvmStatic
    fun px2dp(px: Float): Float {
        return px / Resources.getSystem().displayMetrics.density
    }

    @JvmStatic
    fun pxToDp(px: Int): Float {
        return px2dp(px.toFloat())
    }

    @JvmStatic
    fun dp2px(dp: Float): Int {
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    /**
     * A page bundle's source from the app's assets; "" when there is no such asset.
     */
    @JvmStatic
    fun readAssetFile(path: String): String {
        return try {
            ApmConfig.getAppContext().assets.open(path).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            LogUtils.error("readAssetFile $path: $e")
            ""
        }
    }
}
