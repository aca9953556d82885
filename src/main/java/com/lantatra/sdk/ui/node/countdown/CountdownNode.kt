/*
 * Binds a CountdownModel to a PaladinCountdownView and passes the view's countdown events on to
 * the host. build creates the view with both callbacks routed into callCountdownAction, which
 * sends the node id and the action name through dispatchActionByNative. Each paint stores the
 * model on the view and asks it to start its timer.
 */
package com.lantatra.sdk.ui.node.countdown

import host.PldHost
import android.view.View
import com.lantatra.sdk.monitor.PaladinDevMonitor
import com.lantatra.sdk.ui.model.CountdownModel
import com.lantatra.sdk.ui.model.NodeModel
import com.lantatra.sdk.ui.node.ViewNode
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONException
import org.json.JSONObject

class CountdownNode(host: PldHost, model: NodeModel) : ViewNode(host, model) {
    init {
        AppMethodBeat.i(4606103)
        AppMethodBeat.o(4606103)
    }

    private fun callCountdownAction(action: String) {
        AppMethodBeat.i(556454466)
        val params = JSONObject()
        try {
            params.put("id", viewId)
            params.put("action", action)
        } catch (e: JSONException) {
            // A JSON failure is reported to the monitor, and the dispatch below still runs.
            PaladinDevMonitor.onThrowable(e)
        }
        pldHost.callNative("dispatchActionByNative", params)
        AppMethodBeat.o(556454466)
    }

    override fun build(model: NodeModel): View {
        AppMethodBeat.i(4806507)
        val view = buildView(model)
        AppMethodBeat.o(4806507)
        return view
    }

    override fun paint(model: NodeModel) {
        AppMethodBeat.i(4848104)
        super.paint(model)
        if (model !is CountdownModel) {
            AppMethodBeat.o(4848104)
            return
        }

        (view as PaladinCountdownView).setCountdownModel(model)
        (view as PaladinCountdownView).startTask()
        AppMethodBeat.o(4848104)
    }

    fun buildView(model: NodeModel?): PaladinCountdownView {
        AppMethodBeat.i(4814656)
        val view = PaladinCountdownView(
            pldHost.context,
            countdownStartCallback = {
                callCountdownAction(it)
            },

            countdownFinishCallback = {
                callCountdownAction(it)
            }
        )

        AppMethodBeat.o(4814656)
        return view
    }

    override fun handleActionSelf(): Boolean {
        return true
    }
}
