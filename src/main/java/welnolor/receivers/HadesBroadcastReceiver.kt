/*
 * Provides one shared BroadcastReceiver for crash handling. Its IntentFilter is built up with
 * addFilter and then passed to register. Incoming broadcasts go through onReceive into
 * dealReceive. A connectivity change or a crash notice from another process triggers
 * HadesCrash.uploadCrashFile(10000). A battery broadcast stores the battery level and temperature
 * in CrashLogUtil. addFilter, register, unRegister and dealReceive are synchronized on the
 * instance, so they never run at the same time.
 */
package welnolor.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.wp.apm.evilMethod.core.AppMethodBeat
import welnolor.CrashLogUtil
import welnolor.HadesCrash

internal class HadesBroadcastReceiver : BroadcastReceiver() {
  private val intentFilter: IntentFilter

  /**
   * Creates the single instance when this object initializes; the companion exposes it as
   * instance.
   */
  object SingletonHolder {
    val holder = HadesBroadcastReceiver()
  }

  @Synchronized
  fun addFilter(action: String): HadesBroadcastReceiver {
    AppMethodBeat.i(4483260)
    // Skips actions that are already present, so calling addFilter twice with the same action
    // leaves one entry in the filter.
    if (intentFilter.hasAction(action).not()) {
      intentFilter.addAction(action)
    }
    AppMethodBeat.o(4483260)
    // Returns this so calls can be chained, for example
    // instance.addFilter(a).addFilter(b).register(ctx).
    return this
  }

  @Synchronized
  fun dealReceive(context: Context?, intent: Intent?) {
    AppMethodBeat.i(4838931)
    if (null == context || null == intent) {
      AppMethodBeat.o(4838931)
      return
    }

    val intentAction = intent.action
    if ("android.net.conn.CONNECTIVITY_CHANGE" == intentAction) {
      HadesCrash.uploadCrashFile(10000)
    } else if (Intent.ACTION_BATTERY_CHANGED == intentAction) {
      CrashLogUtil.setBatteryLevel(intent.getIntExtra("level", 0))
      // The battery temperature extra is in tenths of a degree Celsius, and integer division
      // truncates it, so 365 is stored as 36. A missing extra gives 0.
      CrashLogUtil.setBatteryTemperature(intent.getIntExtra("temperature", 0) / 10)
    } else if (ACTION_OTHER_PID_CRASH == intentAction) {
      HadesCrash.uploadCrashFile(10000)
    } else {
      HadesCrash.logger.d("HadesCrash", "dealReceive receiver unknown action:${intent.action}")
    }
    AppMethodBeat.o(4838931)
  }

  override fun onReceive(context: Context?, intent: Intent?) {
    AppMethodBeat.i(4488743)
    // Passes the broadcast to the analytics helper before any processing. Any Throwable from
    // dealReceive is caught and logged, so it never leaves onReceive.
    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
    try {
      dealReceive(context, intent)
    } catch (t: Throwable) {
      HadesCrash.logger.e("HadesCrash", "dealReceive receiver exp", t)
    }
    AppMethodBeat.o(4488743)
  }

  @Synchronized
  fun register(context: Context) {
    AppMethodBeat.i(471904382)
    context.registerReceiver(this, intentFilter)
    AppMethodBeat.o(471904382)
  }

  @Synchronized
  fun unRegister(context: Context) {
    AppMethodBeat.i(4487971)
    try {
      // unregisterReceiver throws if this receiver is not registered. Catching the error makes a
      // repeated or premature unRegister only log it.
      context.unregisterReceiver(this)
    } catch (t: Throwable) {
      HadesCrash.logger.e("HadesCrash", "unRegister receiver exp", t)
    }
    AppMethodBeat.o(4487971)
  }

  init {
    AppMethodBeat.i(4487310)
    intentFilter = IntentFilter()
    AppMethodBeat.o(4487310)
  }

  companion object {
    val instance: HadesBroadcastReceiver = SingletonHolder.holder

    /**
     * Custom action matched in dealReceive; it is handled the same way as a connectivity change.
     */
    val ACTION_OTHER_PID_CRASH = "hadesCrash.from.other.pid"
  }
}
