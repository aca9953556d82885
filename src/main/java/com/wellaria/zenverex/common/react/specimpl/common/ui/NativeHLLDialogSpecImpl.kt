/*
 * Shows a two-button native dialog for React Native, taking its text from the params map and
 * running the matching JS callback once a button has dismissed the dialog.
 */
package com.wellaria.zenverex.common.react.specimpl.common.ui

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.wellaria.zenverex.common.react.utils.RNContextUtil
import com.wellaria.zenverex.eclient.react.specs.NativeHLLDialogBridgeSpec
import dialog.DialogBuilder
import dialog.DialogOptions

class NativeHLLDialogSpecImpl(reactContext: ReactApplicationContext) : NativeHLLDialogBridgeSpec(reactContext) {
    var reactContextx: ReactApplicationContext? = reactContext

    override fun showCommonDialog(params: ReadableMap?, leftBtnTitleCallback: Callback?, rightBtnTitleCallback: Callback?) {

        if (params == null) return
        // Any of the three values that comes back null becomes an empty string, so the dialog
        // still shows with blank text.
        val content: String = params.getString("content") ?: ""
        val leftBtnTitle: String = params.getString("leftBtnTitle") ?: ""
        val rightBtnTitle: String = params.getString("rightBtnTitle") ?: ""
        val activity = RNContextUtil.getReactCurrentActivity(reactContextx)
        // Without a valid current activity, nothing is shown and neither callback is ever invoked.
        if (!RNContextUtil.isValidActivity(activity)) return
        activity?.let {
            DialogBuilder.newBuilder(it)
                .setContent(content)
                .addButton(DialogOptions.ButtonOption(-2, leftBtnTitle) { dialog, _, _ ->
                    dialog.dismiss()
                    leftBtnTitleCallback?.invoke()
                })
                .addButton(DialogOptions.ButtonOption(-1, rightBtnTitle) { dialog, _, _ ->
                    dialog.dismiss()
                    rightBtnTitleCallback?.invoke()
                }).build().show()

        }
    }
}
