/*
 * A pop window that calls its listener once a set delay has passed after its view is set up, and
 * that closes on the back key; dismissing it cancels the pending call.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.os.Handler
import android.view.KeyEvent
import android.view.View

class VirtualToastWindow(context: Context, duration: Long = 2000) :
    AbsCommonPopWindow(context) {

    private var duration: Long = 0
    private var handler: Handler? = null

    /**
     * The timer in initDismissTimer calls this; if it is null when the delay ends, nothing
     * happens.
     */
    var listener: OnClickToastListener? = null

    init {
        this.duration = duration
    }

    private fun initDismissTimer() {
        handler = Handler()
        handler?.postDelayed({
            listener?.onTimeUp()
        }, duration)
    }

    private fun initListener() {
        mView.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                dismissPopupWindow()
            }
            // Returning false leaves every key event unconsumed, so the view's other key handling
            // still runs, even after a back press.
            false
        }
        initDismissTimer()
    }

    override fun dismissPopupWindow() {
        super.dismissPopupWindow()
        // The timer callback is posted without a token, so clear everything
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun initView(mView: View) {
        canFocusable(true)
        enableKeyBack(false)
        XGravity(0)
        YGravity(1)
        initListener()
    }

    interface OnClickToastListener {
        fun onTimeUp()
    }
}
