package com.wellaria.zenverex.common.uniweb.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The web screen's root: it tells its listener when the soft keyboard comes up or goes down, seen
 * as the layout losing or getting back more than a quarter of the screen's height, and how high
 * the keyboard is.
 */
class KeyboardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface KeyboardLayoutListener {
        fun onKeyboardStateChanged(isActive: Boolean, keyboardHeight: Int)
    }

    private var listener: KeyboardLayoutListener? = null
    private var fullHeight = 0
    private var keyboardActive = false

    fun setKeyboardListener(listener: KeyboardLayoutListener?) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fullHeight = maxOf(fullHeight, h)
        val keyboardHeight = fullHeight - h
        val active = keyboardHeight > resources.displayMetrics.heightPixels / 4
        if (active != keyboardActive) {
            keyboardActive = active
            listener?.onKeyboardStateChanged(active, if (active) keyboardHeight else 0)
        }
    }
}
