/*
 * Keeps a single local-broadcast receiver that forwards HLL pay-result, order-list-refresh and
 * WeChat pay-result intents to a caller-supplied callback. Registering a receiver replaces any
 * earlier one, so only the most recent callback receives intents. Unregistering removes the
 * receiver and clears the stored reference. Both calls read and write the same field without
 * locking, which is why they are marked for main-thread use.
 */
package com.wellaria.zenverex.uniweb.jsbridge.hllpay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.MainThread
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.wellaria.zenverex.uniweb.jsbridge.hllpay.utils.JsPayBroadcastConstants

/**
 * 处理HLLPayHelper、微信支付、刷新订单列表结果的BroadcastReceiver
 */
object JsPayBroadcastManager {
    /**
     * Holds the only receiver registered here. It is null before the first registration and again
     * after unregistering.
     */
    private var lastBroadcastReceiver: BroadcastReceiver? = null

    @MainThread
    fun registerJsPayReceiver(context: Context, resultCallback: (Context?, Intent?) -> Unit) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        // 先注销之前的receiver
        lastBroadcastReceiver?.let {
            localBroadcastManager.unregisterReceiver(it)
        }

        val intentFilter: IntentFilter = IntentFilter().apply {
            addAction(JsPayBroadcastConstants.ACTION_HLL_PAY_RESULT)
            addAction(JsPayBroadcastConstants.ACTION_HLL_REFRESH_PAY_LIST)
            addAction(JsPayBroadcastConstants.ACTION_WX_PAY_RESULT)
        }

        // 注册新receiver
        lastBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(_context: Context?, intent: Intent?) {
                resultCallback(_context, intent)
            }
        }

        // The `!!` cannot fail because the field was assigned just above on the same thread.
        localBroadcastManager.registerReceiver(lastBroadcastReceiver!!, intentFilter)
    }

    @MainThread
    fun unRegisterJsPayReceiver(context: Context) {
        lastBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(it)
        }
        lastBroadcastReceiver = null
    }
}
