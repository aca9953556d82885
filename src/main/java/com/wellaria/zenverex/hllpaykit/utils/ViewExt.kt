/*
 * View extensions that install click handlers through OnSingleClickListener, so repeat taps within
 * 500 ms are ignored.
 */
package com.wellaria.zenverex.hllpaykit.utils

import android.view.View

/**
 * 给View设置监听器
 */
inline fun View.setOnSingleClickCallback(crossinline l: () -> Unit) {
    setOnSingleClickListener(View.OnClickListener {
        l()
    })
}

fun View.setOnSingleClickListener(l: View.OnClickListener?) {
    if (l != null) {
        setOnClickListener(OnSingleClickListener(l))
    } else {
        // A null listener clears the click handler instead of being wrapped.
        setOnClickListener(null)
    }
}

inline fun View.setOnSingleClickListener(crossinline l: (View) -> Unit) {
    setOnSingleClickListener(View.OnClickListener { l(this@setOnSingleClickListener) })
}
