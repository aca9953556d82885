/*
 * Receives connectivity broadcasts, classifies the active network into a NetworkType, logs it as
 * an INFO network-status event through the online logger, then stores it in the shared volatile
 * currentNetworkType. getNetworkType checks Wi-Fi first, then maps mobile subtype codes to 2G, 3G
 * or 4G, falling back to the subtype name for codes it does not list. The companion's
 * isNetworkAvailable is a separate check that asks the system on every call and ignores the stored
 * type.
 */
package cn.zenverex.wp.argus.android.online.auto

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.ellenia.wp.argus.android.Argus
import com.ellenia.wp.argus.android.logger.Level
import com.ellenia.wp.argus.android.online.auto.AutoEventTracking
import com.ellenia.wp.argus.android.online.auto.NetworkType
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import org.json.JSONException
import org.json.JSONObject

internal class NetConnectionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Runs before the null check, so the tracking helper sees every delivery, including ones
        // with a null context or intent.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        if (context == null || intent == null) return
        val networkType = getNetworkType(context)
        record(networkType)
        // Written only after record() returns; @Volatile lets other threads see the new value.
        currentNetworkType = networkType
    }

    private fun record(networkType: NetworkType) {
        try {
            val content = JSONObject()
                .put("netType", networkType.text)
                .toString()
            // Produces content such as {"netType": <TYPE_WIFI.text>}. Nothing is logged when
            // onlineLogger is null, and JSON errors are swallowed, so onReceive still updates
            // currentNetworkType.
            Argus.onlineLogger?.log2Self(Level.INFO, AutoEventTracking.NETWORK_STATUS_CHANGE.tag(), content)
        } catch (e: JSONException) {
        }
    }

    private fun getNetworkType(context: Context): NetworkType {
        val connectivityManager = context.getSystemService("connectivity")
            // A missing service yields TYPE_UNKNOWN, not TYPE_NONE.
            as? ConnectivityManager ?: return NetworkType.TYPE_UNKNOWN
        var activeNetInfo: NetworkInfo? = null
        try {
            // If this query throws, the error is logged and activeNetInfo stays null, so the
            // result is TYPE_NONE.
            activeNetInfo = connectivityManager.activeNetworkInfo
        } catch (e: Exception) {
            Argus.internal().error("getActiveNetworkInfo error", e)
        }
        if (activeNetInfo == null || !activeNetInfo.isAvailable) {
            return NetworkType.TYPE_NONE
        }
        if (activeNetInfo.type == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.TYPE_WIFI
        }
        if (activeNetInfo.type == ConnectivityManager.TYPE_MOBILE) {
            // A mobile network with a null state is reported as TYPE_NONE.
            if (activeNetInfo.state != null) {
                val baseSubtypeName = activeNetInfo.subtypeName
                // For an unlisted subtype code, the name decides the type: "wcdma" in any case
                // gives TYPE_3G. Any other name, including null, gives TYPE_UNKNOWN.
                return when (activeNetInfo.subtype) {
                    TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A -> NetworkType.TYPE_3G
                    TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSPA,
                    TelephonyManager.NETWORK_TYPE_HSPAP,
                    TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_UMTS,
                    TelephonyManager.NETWORK_TYPE_EHRPD,
                    TelephonyManager.NETWORK_TYPE_EVDO_B -> NetworkType.TYPE_3G
                    TelephonyManager.NETWORK_TYPE_LTE -> NetworkType.TYPE_4G
                    TelephonyManager.NETWORK_TYPE_EDGE,
                    TelephonyManager.NETWORK_TYPE_GPRS,
                    TelephonyManager.NETWORK_TYPE_1xRTT,
                    TelephonyManager.NETWORK_TYPE_IDEN,
                    TelephonyManager.NETWORK_TYPE_CDMA -> NetworkType.TYPE_2G
                    else -> if (baseSubtypeName.equals("TD-SCDMA", ignoreCase = true)
                        || baseSubtypeName.equals("WCDMA", ignoreCase = true)
                        || baseSubtypeName.equals("CDMA2000", ignoreCase = true)
                    ) {
                        NetworkType.TYPE_3G
                    } else {
                        NetworkType.TYPE_UNKNOWN
                    }
                }
            }
            return NetworkType.TYPE_NONE
        }
        // Connection types other than Wi-Fi and mobile are also reported as TYPE_NONE.
        return NetworkType.TYPE_NONE
    }

    companion object {

        /**
         * Holds TYPE_NONE until the first broadcast is handled.
         */
        @Volatile
        var currentNetworkType = NetworkType.TYPE_NONE

        /**
         * Returns true only when an active network exists and reports available. A null context, a
         * missing service or any Throwable gives false.
         */
        fun isNetworkAvailable(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            try {
                val connectivityManager = context.applicationContext.getSystemService("connectivity")
                    as? ConnectivityManager
                val networkInfo = connectivityManager?.activeNetworkInfo
                return networkInfo?.isAvailable == true
            } catch (e: Throwable) {
                e.printStackTrace()
                return false
            }
        }
    }
}
