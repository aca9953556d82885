/*
 * Holds a replaceable toast callback used by HrnUikitModule.toast; the default shows a short
 * Android Toast and ignores type and duration.
 */
package com.renralia.hrnuikit

import android.content.Context
import android.widget.Toast

/**
 * 插件（平台 App 覆盖）
 *
 * 建议在宿主 App 初始化时覆盖：
 * - showToastCallback
 */
object HRNUiKitPlugins {
    @JvmStatic
    @Volatile
    var showToastCallback: (context: Context, msg: String, type: ToastType, duration: Double) -> Unit =
        { ctx, msg, _, _ ->
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
        }
}
