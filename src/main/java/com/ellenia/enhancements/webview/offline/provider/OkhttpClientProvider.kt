/*
 * Supplies the OkHttpClientProvider interface with a client by reading it from the
 * EnhWebNetworkManager singleton on each get call, so callers share that manager's client rather
 * than building their own.
 */
package com.ellenia.enhancements.webview.offline.provider

import com.ellenia.enhancements.webview.EnhancementsWebParamsConfig
import com.ellenia.enhancements.webview.network.manager.EnhWebNetworkManager
import com.wp.apm.evilMethod.core.AppMethodBeat
import network.provider.OkHttpClientProvider
import okhttp3.OkHttpClient

class OkhttpClientProvider(var config: EnhancementsWebParamsConfig) : OkHttpClientProvider {
    override fun get(): OkHttpClient? {
        AppMethodBeat.i(4854442)
        val okhttpClient = EnhWebNetworkManager.instance.okhttpClient
        AppMethodBeat.o(4854442)
        return okhttpClient
    }
}
