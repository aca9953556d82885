package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A popup built from a layout: view(layoutId) inflates it and hands it to initView, where the
 * subclass sets it up (focus, back key, gravity); showAnchorDropDown shows it at its anchor.
 * XGravity: 0 centred on the anchor, 1 left edges aligned, 2 right edges aligned.
 * YGravity: 0 centred on the anchor, 1 below it, 2 above it.
 */
abstract class AbsCommonPopWindow(protected val context: Context) {

    lateinit var mView: View
    private var popupWindow: PopupWindow? = null
    private var focusable = false
    private var keyBack = true
    private var xGravity = 0
    private var yGravity = 1

    fun view(layoutId: Int): AbsCommonPopWindow {
        mView = LayoutInflater.from(context).inflate(layoutId, null)
        initView(mView)
        val window = PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.isFocusable = focusable
        // Without a background the window ignores outside touches and the back key.
        if (keyBack) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.isOutsideTouchable = true
        }
        popupWindow = window
        return this
    }

    protected abstract fun initView(mView: View)

    fun canFocusable(focusable: Boolean) {
        this.focusable = focusable
        mView.isFocusable = focusable
        mView.isFocusableInTouchMode = focusable
    }

    fun enableKeyBack(enable: Boolean) {
        keyBack = enable
    }

    fun XGravity(gravity: Int) {
        xGravity = gravity
    }

    fun YGravity(gravity: Int) {
        yGravity = gravity
    }

    fun showAnchorDropDown(anchor: View) {
        val window = popupWindow ?: return
        mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = mView.measuredWidth
        val height = mView.measuredHeight
        val xOff = when (xGravity) {
            1 -> 0
            2 -> anchor.width - width
            else -> (anchor.width - width) / 2
        }
        val yOff = when (yGravity) {
            1 -> 0
            2 -> -(anchor.height + height)
            else -> -(anchor.height + height) / 2
        }
        window.showAsDropDown(anchor, xOff, yOff)
    }

    fun isShowing(): Boolean = popupWindow?.isShowing == true

    open fun dismissPopupWindow() {
        popupWindow?.dismiss()
    }
}
