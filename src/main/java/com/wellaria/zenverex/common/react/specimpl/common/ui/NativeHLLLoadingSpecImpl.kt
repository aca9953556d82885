/*
 * Shows and hides one native progress dialog for React Native. Both calls are posted to the UI
 * thread, so they run there in the order they were made. The dialog is created on show and dropped
 * on hide, so the next show builds a fresh one on whichever activity is current at that time.
 */
package com.wellaria.zenverex.common.react.specimpl.common.ui

import android.os.Build
import androidx.annotation.RequiresApi
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.UiThreadUtil
import com.wellaria.zenverex.common.react.utils.RNContextUtil
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog
import com.wellaria.zenverex.eclient.react.specs.NativeHLLLoadingBridgeSpec

open class NativeHLLLoadingSpecImpl(reactContext: ReactApplicationContext) : NativeHLLLoadingBridgeSpec(reactContext) {
    /**
     * Read and written only inside UI-thread runnables, which keeps show and hide from racing on
     * it.
     */
    private var hllProgressDialog: HllLibProgressDialog? = null
    var reactContextx: ReactApplicationContext? = reactContext

    /**
     * Activity.isDestroyed, checked below, exists only from API 17.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun showLoadingDialog() {
        val activity = RNContextUtil.getReactCurrentActivity(reactContextx)
        if (!RNContextUtil.isValidActivity(activity)) return
        activity?.let {
            try {
                // Built only when absent, so repeated shows without a hide reuse one dialog
                // instead of stacking another.
                if (hllProgressDialog == null) {
                    hllProgressDialog = HllLibProgressDialog(it)
                }
                if (!it.isFinishing && !it.isDestroyed) {
                    // Skips show when already visible, so a second showLoading is a no-op.
                    if (hllProgressDialog?.isShowing != true) {
                        hllProgressDialog?.show()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun hideLoading() {
        UiThreadUtil.runOnUiThread {
            try {
                hllProgressDialog?.apply {
                    if (isShowing) dismiss()
                }
            } catch (e: Exception) {
            } finally {
                // Cleared in finally so the reference goes even when dismiss throws, and the next
                // show starts over.
                hllProgressDialog = null;
            }
        }

    }

    override fun showLoading(title: String?) {
        UiThreadUtil.runOnUiThread {
            showLoadingDialog()
        }
    }
}
