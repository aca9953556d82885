/*
 * Forwards the start, progress and end scroll events of a scroll node to its page host. Each
 * public entry point first checks that the model lists the matching action name. If it does, the
 * view's prepared JSON payload goes to the host whose id is the model's hostId. Nothing is sent
 * when the action is absent or no host matches.
 */
package com.lantatra.sdk.ui.node.list

import node.ScrollNodeModel

import widget.ScrollNodeView

import host.IPDHost
import host.PageHostFactory

import com.lantatra.sdk.utils.LogUtils

import org.json.JSONObject

object ListScrollActionHelper {

    @JvmStatic
    fun callOnScrollAction(model: ScrollNodeModel, view: ScrollNodeView) {
        // Action names are matched exactly, so a model without "onScroll" never reaches the host
        // lookup.
        if (hasAction(model, "onScroll")) {
            callAction(model, view.onScrollData)
        }
    }

    @JvmStatic
    fun callOnStartAction(model: ScrollNodeModel, view: ScrollNodeView) {
        if (hasAction(model, "onScrollStart")) {
            callAction(model, view.scrollStartData)
        }
    }

    @JvmStatic
    fun callOnScrollEndAction(model: ScrollNodeModel, view: ScrollNodeView) {
        if (hasAction(model, "onScrollEnd")) {
            callAction(model, view.scrollEndData)
        }
    }

    private fun hasAction(model: ScrollNodeModel, action: String): Boolean {
        return model.actions.contains(action)
    }

    private fun callAction(model: ScrollNodeModel, jsonObject: JSONObject?) {
        val pdHost: IPDHost? = PageHostFactory.get().findHost(model.hostId)
        // A missing host is logged and the event dropped; the payload, which may be null, is
        // handed on unchanged.
        if (pdHost == null) {
            LogUtils.error("Cannot find Host for:${model.hostId}")
            return
        }
        pdHost.call("dispatchActionByNative", jsonObject)
    }
}
