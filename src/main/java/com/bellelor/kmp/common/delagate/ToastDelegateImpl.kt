/*
 * Shows a toast on behalf of shared code, using the application's base context.
 */
package com.bellelor.kmp.common.delagate

import android.widget.Toast
import com.bellelor.map.kmp.common.core.delagate.toast.KMPToastDelegate
import com.wellaria.zenverex.map.common.util.AppContextHolder

class ToastDelegateImpl : KMPToastDelegate() {
    override fun showToast(message: String, showTime: Int) {
        val context = AppContextHolder.application.baseContext
        // showTime is passed straight through as the Toast duration.
        Toast.makeText(context, message, showTime).show()
    }
}
