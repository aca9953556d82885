package com.wellaria.zenverex.common.react.specimpl.common.ui

import com.facebook.react.bridge.ReactApplicationContext
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.eclient.react.specs.NativeHLLToastBridgeSpec

class NativeHLLToastSpecImpl(reactContext: ReactApplicationContext) : NativeHLLToastBridgeSpec(reactContext) {
    /**
     * Messages pass through unchanged, null included, so empty and null handling rests with
     * HllToast.
     */
    override fun showNormalLongToast(message: String?) {
        HllToast.showLongToast(message)
    }

    override fun showNormalShortToast(message: String?) {
        HllToast.showShortToast(message)
    }

    /**
     * Prompt toasts use the alert style.
     */
    override fun showPromptToast(message: String?) {
        HllToast.showAlertToast(message)
    }

    override fun showSuccessToast(message: String?) {
        HllToast.showSuccessToast(message)
    }

}
