/*
 * Shows native dialogs, a loading indicator, toasts and a fragment-based popup for bridge calls,
 * all marked to run on the UI thread. Alert, confirm and prompt build a non-cancelable AlertDialog
 * from JSON fields and reply through the callback when a button is pressed. An exception while
 * building one of these dialogs is reported to the dev monitor, and no reply is sent. showLoading
 * and dismissLoading share loadingPair, so dismissLoading only acts after a showLoading made with
 * the same host context.
 */
package com.lantatra.sdk.module

import bridge.BridgeMethod
import bridge.BridgeModuleName
import pldhost.PldHost
import config.ApmConfig
import paladin.ViewIds as IdRes2
import paladin.Layouts as LayoutRes
import paladin.Styles as ResStyle
import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lantatra.sdk.core.BridgeCallback
import com.lantatra.sdk.monitor.PaladinDevMonitor
import com.lantatra.sdk.ui.component.dialog.PaladinGeneralDialog
import com.lantatra.sdk.ui.component.loading.PaladinLoadingDialog
import com.lantatra.sdk.ui.component.toast.PaladinToast
import com.lantatra.sdk.utils.JSONUtils
import com.lantatra.sdk.utils.ThreadMode
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.json.JSONException
import org.json.JSONObject

@BridgeModuleName(name = "modal")
class PLDModalModule(host: PldHost) : PLDBridgeModule(host) {

    companion object {
        const val PARMA_WINDOW_POP = "windowPop"
    }

    /**
     * Holds the context and dialog from the latest showLoading. It stays uninitialized until then,
     * which is why dismissLoading checks isInitialized before reading it.
     */
    lateinit var loadingPair: Pair<Context, PaladinLoadingDialog>

    /**
     * api.modal.alert({title='哈哈', message='准备好开始学习了吗?', okTitle='getit:是的'})
     */
    @BridgeMethod(thread = ThreadMode.UI)
    fun alert(params: JSONObject, callback: BridgeCallback) {
        try {
            val title = params.optString("title")
            val message = params.optString("message")
            val okTitle = params.optString("okTitle")
            val defaultOkTitle = host.context.getString(android.R.string.ok)
            // An empty or absent okTitle reads as "" through optString and falls back to the
            // platform's own OK label.
            val btnText = if (TextUtils.isEmpty(okTitle)) defaultOkTitle else okTitle
            val builder = AlertDialog.Builder(host.context, ResStyle.Paladin_Theme_Modal_Alert)
            // The positive button replies with null, so the caller learns only that the alert was
            // closed.
            builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(btnText) { dialog, which ->
                    callback.reply(null)
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                }
            // Back presses and outside taps no longer close the dialog, so it ends only through a
            // button, and that button sends the reply.
            builder.setCancelable(false)
            builder.show()
        } catch (e: Exception) {
            PaladinDevMonitor.onThrowable(e)
        }
    }

    /**
     * api.modal.confirm({title="提交确认", message="确认提交吗？", okTitle="ok", cancelTitle="cancel"})
     */
    @BridgeMethod(thread = ThreadMode.UI)
    fun confirm(params: JSONObject, callback: BridgeCallback) {
        try {
            val title = params.optString("title")
            val message = params.optString("message")
            val okTitle = params.optString("okTitle")
            val cancelTitle = params.optString("cancelTitle")
            // Both buttons share one result object, and each writes its own title under "clicked",
            // e.g. {"clicked":"cancel"}. Unlike alert, empty titles get no default here.
            val resultParams = JSONObject()

            val builder = AlertDialog.Builder(host.context, ResStyle.Paladin_Theme_Modal_Confirm)
            builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(okTitle) { dialog, which ->
                    try {
                        resultParams.put("clicked", okTitle)
                        callback.respond(resultParams)
                    } catch (e: JSONException) {
                        PaladinDevMonitor.onThrowable(e)
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                }
                .setNegativeButton(cancelTitle) { dialog, which ->
                    try {
                        resultParams.put("clicked", cancelTitle)
                        callback.respond(resultParams)
                    } catch (e: JSONException) {
                        PaladinDevMonitor.onThrowable(e)
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                }
            builder.setCancelable(false)
            builder.show()
        } catch (e: Exception) {
            PaladinDevMonitor.onThrowable(e)
        }
    }

    /**
     * api.modal.dismissLoading()
     */
    @BridgeMethod(thread = ThreadMode.UI)
    fun dismissLoading() {
        if(host.context is AppCompatActivity){
            // The dialog is dismissed only when one was shown, it belongs to the current host
            // context, and it is still visible. A context that is not an AppCompatActivity makes
            // this a no-op.
            if (::loadingPair.isInitialized && loadingPair.first == host.context && loadingPair.second.isShowing) {
                loadingPair.second.dismiss()
            }
        }
    }

    /**
     * api.modal.prompt({title="请输入",message="请输入",placeholder="",input="",okTitle="确定", cancelTitle="取消"})
     */
    @BridgeMethod(thread = ThreadMode.UI)
    fun prompt(params: JSONObject, callback: BridgeCallback) {
        try {
            val title = params.optString("title")
            val message = params.optString("message")
            val okTitle = params.optString("okTitle")
            val cancelTitle = params.optString("cancelTitle")
            val placeholder = params.optString("placeholder")
            val input = params.optString("input")

            val resultParams = JSONObject()

            val builder = AlertDialog.Builder(host.context, ResStyle.Paladin_Theme_Modal_Prompt)
            builder.setTitle(title)
            val contentView =
                LayoutInflater.from(host.context).inflate(LayoutRes.paladin_modal_prompt, null)
            val msgView = contentView.findViewById<TextView>(IdRes2.tv_msg)
            msgView.text = message
            val editText = contentView.findViewById<EditText>(IdRes2.edit_input)
            editText.hint = placeholder
            editText.setText(input)
            // Moves the cursor to the end of the prefilled text, e.g. input "abc" puts it at index
            // 3.
            editText.setSelection(input.length)

            builder.setView(contentView)
            // Both buttons report their title and the field's current text, so a cancel also
            // returns what was typed, e.g. {"clicked":"cancel","input":"abc"}.
            builder.setPositiveButton(okTitle) { dialog, which ->
                try {
                    resultParams.put("clicked", okTitle)
                        .put("input", editText.text.toString())
                    callback.respond(resultParams)
                } catch (e: JSONException) {
                    PaladinDevMonitor.onThrowable(e)
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }.setNegativeButton(cancelTitle) { dialog, which ->
                try {
                    resultParams.put("clicked", cancelTitle)
                        .put("input", editText.text.toString())
                    callback.respond(resultParams)
                } catch (e: JSONException) {
                    PaladinDevMonitor.onThrowable(e)
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            builder.setCancelable(false)
            builder.show()
        } catch (e: Exception) {
            PaladinDevMonitor.onThrowable(e)
        }
    }

    /**
     * api.modal.showLoading()
     */
    @BridgeMethod(thread = ThreadMode.UI)
    fun showLoading() {
        // Each call creates a new dialog and replaces loadingPair, so dismissLoading can reach
        // only the most recent one. Contexts that are not an AppCompatActivity get no loading
        // dialog.
        if(host.context is AppCompatActivity){
            val loading = PaladinLoadingDialog(host.context)
            loadingPair = Pair(host.context, loading)
            loading.show()
        }
    }

    /**
     *    全局toast
     */
    @BridgeMethod(thread = ThreadMode.UI)
    fun toast(params: JSONObject) {
        try {
            val message = params.optString("message")
            // optInt returns 0 for a missing or non-numeric type, so any value other than 1
            // (success) or 2 (error) shows an info toast.
            when (params.optInt("type")) {
                1 -> {
                    PaladinToast.showSuccess(ApmConfig.getContext(), message)
                }

                2 -> {
                    PaladinToast.showError(ApmConfig.getContext(), message)
                }

                else -> {
                    PaladinToast.showInfo(ApmConfig.getContext(), message)
                }
            }
        } catch (e: Exception) {
            PaladinDevMonitor.onThrowable(e)
        }
    }

    /**
     * Decodes the whole params object into a WindowPopBean and shows it as a dialog fragment
     * tagged windowPop. It then listens for a fragment result under the same key, tied to the
     * activity's lifecycle. Contexts that are not an AppCompatActivity get neither a popup nor a
     * reply.
     */
    @BridgeMethod(thread = ThreadMode.UI)
    fun windowPop(params: JSONObject, callback: BridgeCallback?) {
        val context = host.context
        if (context is AppCompatActivity) {
            val bean = JSONUtils.fromJsonOrNull(params.toString(), PaladinGeneralDialog.WindowPopBean::class.java)
            val dialog = PaladinGeneralDialog.getInstance(bean)
            dialog.show(context.supportFragmentManager, PARMA_WINDOW_POP)

            context.supportFragmentManager.setFragmentResultListener(
                PARMA_WINDOW_POP,
                context
            ) { requestKey, result ->
                if (requestKey != PARMA_WINDOW_POP) {
                    return@setFragmentResultListener
                }
                // Bundle.getInt gives 0 when "item_action_value" is absent, so such a result
                // reports index 0. A null callback means no reply is sent.
                val index = result.getInt("item_action_value")
                try {
                    val resultParams = JSONObject()
                    callback?.respond(resultParams.put("index", index))
                } catch (e: JSONException) {
                    PaladinDevMonitor.onThrowable(e)
                }
            }
        }

    }


}
