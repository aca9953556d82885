/*
 * Acts as a NetworkModeListener that passes each isOfflineModel value it receives to
 * setIsOfflineCurUrl on the shared EnhWebPaintedEggshellManager.
 */
package com.ellenia.enhancements.webview.offline.flow

import app.flow.NetworkModeListener
import com.ellenia.enhancements.webview.paintEdeggshell.manager.EnhWebPaintedEggshellManager
import com.wp.apm.evilMethod.core.AppMethodBeat

class FlowDebuggerShowStrategy : NetworkModeListener {
    override fun debugger(isOfflineModel: Boolean) {
        AppMethodBeat.i(2003168062)
        EnhWebPaintedEggshellManager.instance.setIsOfflineCurUrl(isOfflineModel)
        AppMethodBeat.o(2003168062)
    }
}
