/*
 * Wraps a click listener so it ignores clicks that come within 500 ms of the last click that got
 * through.
 */
package com.wellaria.zenverex.hllpaykit.utils

import android.view.View

/**
 *
 * desc   : 放在防抖 包裹
 */
class OnSingleClickListener(val l: View.OnClickListener) : View.OnClickListener {
    /**
     * Starts at -1 so the first click always passes. Only clicks that get through update it.
     */
    private var lastClickTime: Long = -1

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > SINGLE_CLICK_INTERVAL) {
            l.onClick(v)
            lastClickTime = now
        }
    }

    companion object {
        private const val SINGLE_CLICK_INTERVAL = 500 // 单位毫秒
    }
}
