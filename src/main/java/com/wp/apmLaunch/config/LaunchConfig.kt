/*
 * Holds launch-tracking settings and, when constructed, passes its TLS socket factory and trust
 * manager, with ApmCore's HTTP config, to EasyOkHttpClient.configure, so building one reconfigures
 * that client.
 */
package com.wp.apmLaunch.config

import apm.ApmCore
import com.wp.apm.evilMethod.core.AppMethodBeat
import com.wp.apmCommon.http.EasyOkHttpClient
import java.util.LinkedList
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class LaunchConfig(var appType: String ="", var deviceId: String="",
                   var startTime:Long,
                   var launchSwitch: Boolean =true,
                   var sslSocketFactor:SSLSocketFactory?=null,
                   var trustManager:X509TrustManager?=null,
                   var starters: List<LinkedList<String>>?=null) {



    init {
        AppMethodBeat.i(4620345)
        // The !! throws NullPointerException if getInstance returns null, so ApmCore must have an
        // instance before a LaunchConfig is built.
        val apmCore = ApmCore.getInstance()!!
        EasyOkHttpClient.configure(sslSocketFactor,trustManager,apmCore.getHttpConfig())
        AppMethodBeat.o(4620345)
    }

    override fun toString(): String {
        AppMethodBeat.i(4827226)
        val concatString = "LaunchConfig {appType=${appType}, deviceId${deviceId}," +
                " startTime${startTime}, starters=${starters}, launchSwitch=${launchSwitch}}"

        AppMethodBeat.o(4827226)
        return concatString
    }
}
