package com.wellaria.zenverex.uniweb.jsbridge.common.utils

import android.content.Context
import android.os.Build

object AppUtils {

    /**
     * The app's version code, 0 when the context is null or the package can't be read.
     */
    @JvmStatic
    fun getVersionCode(context: Context?): Long {
        context ?: return 0
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        } catch (e: Exception) {
            0
        }
    }
}
