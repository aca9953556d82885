/*
 * Forwards tracking calls from the ITrackAdapter interface to the app's reporting tools. Timing
 * summaries and counters go to UniLog, and counters that carry labels also go to ESensorsDataUtil.
 * Caught throwables go to HadesCrash, and JS exception reports go to HllLog.
 */
package com.wellaria.zenverex.eclient.module_paladin.adapter

import android.util.Log
import com.ellenia.wp.lib.unilog.UniLog
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.lantatra.sdk.adapter.track.ITrackAdapter
import com.wp.apm.evilMethod.core.AppMethodBeat
import welnolor.HadesCrash
import org.json.JSONObject

/**
 * 埋点上报适配
 */
class PaladinTrackAdapter :ITrackAdapter{
    override fun reportKeyName(eventName: String, withTimeValue: Float){
        AppMethodBeat.i(4495975)
        // The summary is sent with no labels.
        UniLog.monitorSummary(eventName,withTimeValue,null,"")
        AppMethodBeat.o(4495975)
    }

    override fun reportCounter(name: String, labelMap: Map<String, String>?, extra: String?) {
        AppMethodBeat.i(4495958)
        try {
            // Sensors data is only sent when labels exist. Its exceptions are swallowed, so the
            // UniLog counter below still runs. The extra argument is not used.
            if(null!=labelMap){
                Log.i("reportCounter", "jsonObject: ${JSONObject(labelMap)}")
              ESensorsDataUtil.reportSensorsData(name,labelMap)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        // Each call adds exactly 1 to the counter.
        UniLog.monitorCounter(name,1f,labelMap,"")
        AppMethodBeat.o(4495958)
    }

    override fun reportThrowable(e: Throwable) {
        AppMethodBeat.i(1866522429)
        HadesCrash.postCaughtException(e)
        AppMethodBeat.o(1866522429)
    }

    override fun reportExceptionWithJSName(jsName: String, withKey: String, withErrorParams: String) {
        AppMethodBeat.i(391001004)
        // withKey serves as the log tag, and jsName is not used.
        HllLog.iOnline(withKey,withErrorParams)
        AppMethodBeat.o(391001004)
    }

}
