/*
 * Keeps the last battery level and temperature from system broadcasts in one shared receiver
 * instance. Callers add actions with addFilter and then register it with a Context. onReceive
 * passes each intent to dealReceive, which updates power and powerTemperature for
 * ACTION_BATTERY_CHANGED and logs any other action. The public methods are synchronized on the
 * instance, so filter changes, registration and updates do not interleave.
 */
package com.wp.apmCommon.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import log.LogHelper

@SuppressLint("StaticFieldLeak")
class BroadcastUtil : BroadcastReceiver() {

    var power: Int = 0
        private set
    var powerTemperature: Int = 0
        private set

    private val intentFilter = IntentFilter()

    @Synchronized
    fun addFilter(action: String): BroadcastUtil {
        // Duplicate actions are skipped, so repeated calls leave one entry, and returning this
        // lets calls be chained.
        if (!intentFilter.hasAction(action)) {
            intentFilter.addAction(action)
        }
        return this
    }

    @Synchronized
    fun dealReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        when (intent.action) {
            Intent.ACTION_BATTERY_CHANGED -> {
                // A missing extra reads as 0, so both fields can drop to 0 on an incomplete
                // intent.
                power = intent.getIntExtra("level", 0)
                // The platform reports temperature in tenths of a degree Celsius, and integer
                // division truncates: 367 becomes 36.
                powerTemperature = intent.getIntExtra("temperature", 0) / 10
            }
            else -> {
                LogHelper.infoLog(false, "PowerBroadcastUtil", "dealReceive receiver unknown action:${intent.action}")
            }
        }
    }


    @Synchronized
    fun register(context: Context) {
        context.registerReceiver(this, intentFilter)
    }

    @Synchronized
    fun unRegister(context: Context) {
        try {
            // unregisterReceiver throws if this receiver is not registered, and that case is
            // caught and only logged.
            context.unregisterReceiver(this)
        } catch (throwable: Throwable) {
            LogHelper.errorLog(true, "PowerBroadcastUtil", "unRegister receiver exp")
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        try {
            // Errors from dealReceive are caught and logged so that they do not escape the
            // broadcast callback.
            dealReceive(context, intent)
        } catch (throwable: Throwable) {
            LogHelper.errorLog(true, "PowerBroadcastUtil", "dealReceive receiver exp")
        }
    }

    companion object {
        /**
         * Every access returns the same BroadcastUtil, created when SingletonHolder is first
         * initialized, so filters and readings are shared process-wide.
         */
        val instance: BroadcastUtil
            get() = SingletonHolder.holder
    }

    object SingletonHolder {
        val holder = BroadcastUtil()
    }
}
