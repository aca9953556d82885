package com.lantatra.sdk.ui.component.toast

import android.content.Context
import toastlib.ToastHelper

/**
 * The toasts that a page asks for (modal.toast): success, error and plain information, shown
 * through the app's ToastHelper.
 */
object PaladinToast {
    @JvmStatic
    fun showSuccess(context: Context?, message: String?) {
        ToastHelper.showSuccess(context, message)
    }

    @JvmStatic
    fun showError(context: Context?, message: String?) {
        ToastHelper.showAlert(context, message)
    }

    @JvmStatic
    fun showInfo(context: Context?, message: String?) {
        ToastHelper.show(context, message)
    }
}
