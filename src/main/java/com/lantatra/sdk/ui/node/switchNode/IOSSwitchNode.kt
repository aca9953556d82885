/*
 * Renders a switch node as a PLDSwitchView and reports user toggles back through the host, using
 * the same payload as the SwitchCompat-based node. build creates the widget. After the base
 * class's paint, paint applies a SwitchModel's checked state, on and off track colors and thumb
 * tint, then installs a listener. The listener's toggleToOn and toggleToOff callbacks call
 * toListener with true or false, which sends the view id, the onSwitch action and isOn to
 * pldHost.callNative.
 */
package com.lantatra.sdk.ui.node.switchNode

import host.PldHost

import android.view.View

import com.lantatra.sdk.monitor.PaladinDevMonitor
import com.lantatra.sdk.ui.model.NodeModel
import com.lantatra.sdk.ui.model.SwitchModel
import com.lantatra.sdk.ui.node.ViewNode
import com.lantatra.sdk.ui.widget.PLDSwitchView
import com.lantatra.sdk.utils.LogUtils
import com.lantatra.sdk.utils.ColorUtils

import org.json.JSONException
import org.json.JSONObject

class IOSSwitchNode(
    pldHost: PldHost,
    model: NodeModel?
) : ViewNode(pldHost, model) {

    /**
     * A JSONException is only passed to the monitor, and the host call still goes out with
     * whatever fields were put before it.
     */
    private fun toListener(isOn: Boolean) {
        val json = JSONObject()
        val param = JSONObject()
        try {
            json.put("id", viewId)
            json.put("action", ACTION_ON_SWITCH)
            json.put("param", param.put("isOn", isOn))
        } catch (e: JSONException) {
            PaladinDevMonitor.onThrowable(e)
        }
        pldHost.callNative("dispatchActionByNative", json)
    }

    override fun build(model: NodeModel): View? {
        return buildSwitch(model)
    }


    override fun paint(model: NodeModel) {
        super.paint(model)
        if (model !is SwitchModel) {
            LogUtils.w(TAG, "model is not instance of SwitchModel")
            return
        }
        (view as PLDSwitchView).apply {
            val isOn = model.isOn
            val trackColorOn = model.trackColorOn
            val trackColorOff = model.trackColorOff
            val thumbColor = model.thumbColor
            isChecked = isOn

            // setColor takes the on color first and the off color second, matching trackColorOn
            // and trackColorOff.
            setColor(ColorUtils.parseColor(trackColorOn), ColorUtils.parseColor(trackColorOff))
            setThumbTintColor(ColorUtils.parseColor(thumbColor))
            // Installed after the state and colors are applied, so toggles are reported through
            // this paint's callbacks.
            setOnStateChangedListener(object : PLDSwitchView.OnStateChangedListener {
                override fun toggleToOn(view: PLDSwitchView) {
                    toListener(true)
                }

                override fun toggleToOff(view: PLDSwitchView) {
                    toListener(false)
                }

            })
        }
    }

    override fun handleActionSelf(): Boolean {
        return true
    }

    fun buildSwitch(model: NodeModel): PLDSwitchView {
        return PLDSwitchView(pldHost.context)
    }

    companion object {
        private const val ACTION_ON_SWITCH = "onSwitch"
        private const val TAG = "SwitchNode"
    }

}
