/*
 * Lifecycle helpers that run actions only against a live Activity and tear a WebView down in a
 * fixed order.
 */
@file:JvmName("UniContextExt")

package com.wellaria.zenverex.uniweb.jsbridge.common.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

fun Context?.filterValidAct(action: (Context) -> Unit) {
	
	// A null context, a context that is not an Activity, or a finishing or destroyed Activity
	// causes the action to be skipped silently.
	if (this is Activity && !this.isFinishing && !this.isDestroyed) {
		action(this)
	}
}

/**
 * The same check for a caller whose action needs no context.
 */
fun filterValidAct(context: Context?, action: () -> Unit) {
	context.filterValidAct { action() }
}

fun WebView.onDestroy(removeJavascriptInterface: () -> Unit, callback: () -> Unit) {
	// A throw in any step skips the later ones, including callback, and is only logged.
	try {
		(this.parent as? ViewGroup)?.removeView(this)
		this.stopLoading()
		this.removeAllViews()

		// 关闭JS执行
		settings.javaScriptEnabled = false
		clearHistory()
		removeJavascriptInterface()
		clearView()
		visibility = View.GONE
		destroy()
		// 通知业务侧WebView已销毁
		callback()
	} catch (e: Throwable) {
		e.printStackTrace()
		WebLogger.online("onDestroy exception -> ${e.message}")
	}
}
