/*
 * Node that shows a countdown: build creates an HDCountdownView whose tick and finish callbacks
 * call back into this node, and every paint hands the view its HDCountdownModel and restarts the
 * timer. Each callback becomes a JSON message carrying this node's viewId and the action name,
 * sent through the host as "dispatchActionByNative". Tick messages also carry the remaining time.
 */
package com.lantatra.sdk.ui.node.hd

import host.PldHost

import com.lantatra.sdk.monitor.PaladinDevMonitor
import com.lantatra.sdk.ui.model.HDCountdownModel
import com.lantatra.sdk.ui.model.NodeModel
import com.lantatra.sdk.ui.node.ViewNode

import org.json.JSONException
import org.json.JSONObject

class HDCountdownNode(host: PldHost, model: NodeModel) : ViewNode(host, model) {

    override fun build(model: NodeModel?): HDCountdownView {
        return HDCountdownView(
            pldHost.context,
            countdownTickCallback = { action, param ->
                callCountdownTickAction(action, param)
            },
            countdownFinishCallback = { action ->
                callCountdownAction(action)
            })
    }

    override fun paint(model: NodeModel) {
        super.paint(model)
        // Other model types stop here, so the view keeps whatever countdown it already had.
        if (model !is HDCountdownModel) return

        (view as HDCountdownView).setCountdownModel(model)
        (view as HDCountdownView).startTask()
    }


    private fun callCountdownAction(action: String) {
        val paramJson = JSONObject()
        try {
            paramJson.put("id", viewId)
            paramJson.put("action", action)
        } catch (e: JSONException) {
            // A JSON failure is only reported, and the possibly incomplete object is still
            // dispatched below.
            PaladinDevMonitor.onThrowable(e)
        }
        pldHost.dispatch("dispatchActionByNative", paramJson)
    }

    private fun callCountdownTickAction(action: String, time: Long) {
        val paramJson = JSONObject()
        try {
            paramJson.put("id", viewId)
            paramJson.put("action", action)
            paramJson.put("param",  JSONObject().put("millisUntilFinished", time))
        } catch (e: JSONException) {
            PaladinDevMonitor.onThrowable(e)
        }
        pldHost.dispatch("dispatchActionByNative", paramJson)
    }

    override fun handleActionSelf(): Boolean {
        return true
    }
}
