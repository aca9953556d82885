/*
 * Builds a PaladinVerifyCodeView for a node and forwards its start and completion events to the
 * host as "dispatchActionByNative" actions. Each action carries the view id and the action name,
 * and a completion also carries the code. paint applies a VerifyCodeModel and requests the soft
 * keyboard on every paint.
 */
package com.lantatra.sdk.ui.node.verifycode

import pldhost.PldHost

import com.lantatra.sdk.monitor.PaladinDevMonitor
import com.lantatra.sdk.ui.model.NodeModel
import com.lantatra.sdk.ui.model.VerifyCodeModel
import com.lantatra.sdk.ui.node.ViewNode
import com.lantatra.sdk.utils.showSoftInput
import com.wp.apm.evilMethod.core.AppMethodBeat

import org.json.JSONException
import org.json.JSONObject

class VerifyCodeNode(host: PldHost, model: NodeModel) : ViewNode(host, model) {

    override fun build(model: NodeModel?): PaladinVerifyCodeView {
        AppMethodBeat.i(4632477)
        val view = PaladinVerifyCodeView(pldHost.context, startCallback = { key ->
            callOnStart(key)
        }, completionCallback = { key, value ->
            callCompletionAction(key, value)
        })
        AppMethodBeat.o(4632477)
        return view
    }

    /**
     * Payload shape: {"id": viewId, "action": "onCompletion", "param": {"code": "1234"}}. A
     * JSONException is reported, and the partly filled object is still dispatched.
     */
    private fun callCompletionAction(action: String, value: String) {
        AppMethodBeat.i(4453291)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("id", viewId)
            jsonObject.put("action", action)
            val params = JSONObject()
            params.put("code", value)
            jsonObject.put("param", params)
        } catch (e: JSONException) {
            PaladinDevMonitor.onThrowable(e)
        }
        pldHost.dispatchAction("dispatchActionByNative", jsonObject)
        AppMethodBeat.o(4453291)
    }

    private fun callOnStart(action: String) {
        AppMethodBeat.i(1033789338)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("id", viewId)
            jsonObject.put("action", action)
        } catch (e: JSONException) {
            PaladinDevMonitor.onThrowable(e)
        }
        pldHost.dispatchAction("dispatchActionByNative", jsonObject)
        AppMethodBeat.o(1033789338)
    }

    override fun handleActionSelf(): Boolean {
        return true
    }

    /**
     * A model that is not a VerifyCodeModel gets only the base paint; the cast relies on build
     * having created a PaladinVerifyCodeView.
     */
    override fun paint(model: NodeModel) {
        AppMethodBeat.i(4839958)
        super.paint(model)
        if (model is VerifyCodeModel) {
            (view as PaladinVerifyCodeView).setVerifyCodeModel(model)
            view.showSoftInput()
        }
        AppMethodBeat.o(4839958)
    }
}
