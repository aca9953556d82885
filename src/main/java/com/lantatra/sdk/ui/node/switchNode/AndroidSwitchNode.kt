/*
 * Renders a switch node as a SwitchCompat and reports user toggles back through the host. build
 * creates the bare widget. After the base class's paint, paint copies a SwitchModel's checked
 * state and colors onto the widget and attaches a new listener. Each toggle then goes through
 * toListener, which packs the view id, the onSwitch action and the new state into JSON for
 * pldHost.callNative. A model that is not a SwitchModel leaves the widget as the base paint left
 * it.
 */
package com.lantatra.sdk.ui.node.switchNode

import host.PldHost

import android.content.res.ColorStateList
import android.view.View

import androidx.appcompat.widget.SwitchCompat

import com.lantatra.sdk.monitor.PaladinDevMonitor
import com.lantatra.sdk.ui.model.NodeModel
import com.lantatra.sdk.ui.model.SwitchModel
import com.lantatra.sdk.ui.node.ViewNode
import com.lantatra.sdk.utils.LogUtils
import com.lantatra.sdk.utils.ColorUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import org.json.JSONException
import org.json.JSONObject

class AndroidSwitchNode(pldHost: PldHost, model: NodeModel?) :
    ViewNode(pldHost, model) {

    /**
     * Builds a payload like {"id": viewId, "action": "onSwitch", "param": {"isOn": true}}. A
     * JSONException is only reported to the monitor, and the host call still goes out with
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
        (view as SwitchCompat?)?.apply {
            val isOn = model.isOn
            val trackColorOn = model.trackColorOn
            val trackColorOff = model.trackColorOff
            val thumbColor = model.thumbColor
            // Detaches the previous paint's listener first, so applying the model's state below
            // cannot send an onSwitch event as if the user had toggled.
            setOnCheckedChangeListener(null)
            isChecked = isOn
            // ColorStateList uses the first row whose states match. The checked row comes first
            // and the empty row matches every other state, so the thumb gets thumbColor whether on
            // or off.
            val statesThumb = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            )
            val colorsThumb = intArrayOf(
                ColorUtils.parseColor(thumbColor),
                ColorUtils.parseColor(thumbColor)
            )
            val thumbColorStateList = ColorStateList(statesThumb, colorsThumb)
            val statesTrack = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            )
            // Same row order as the thumb: a checked switch shows trackColorOn and an unchecked
            // one shows trackColorOff.
            val colorsTrack = intArrayOf(
                ColorUtils.parseColor(trackColorOn),
                ColorUtils.parseColor(trackColorOff)
            )
            val trackColorStateList = ColorStateList(statesTrack, colorsTrack)
            thumbTintList = thumbColorStateList
            trackTintList = trackColorStateList
            // Attached after isChecked is set, so a paint's own state change reports nothing.
            setOnCheckedChangeListener { buttonView, isChecked -> // 触发事件
                toListener(isChecked)
                // Runs after the host dispatch, so every user toggle reaches both the host and the
                // analytics click tracking.
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
        }


    }


    override fun handleActionSelf(): Boolean {
        return true
    }

    fun buildSwitch(model: NodeModel): SwitchCompat {
        return SwitchCompat(pldHost.context)
    }


    companion object {
        private const val ACTION_ON_SWITCH = "onSwitch"
        private const val TAG = "SwitchNode"
    }
}
