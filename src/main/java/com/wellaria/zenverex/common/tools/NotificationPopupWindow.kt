/*
 * Shows a full-width popup with a fixed title and a message from the caller, placed at the
 * top-left of an Activity's content view. The companion builds and fills the content view before
 * the superclass constructor runs, and init then sets up touch handling and window flags. After
 * show() anchors the popup, a touch release anywhere on it dismisses it, and both showing and
 * dismissing print any exception instead of throwing.
 */
package com.wellaria.zenverex.common.tools

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.UiThread
import com.wellaria.zenverex.common.R

class NotificationPopupWindow(content: String, mContext: Activity?) : PopupWindow(createContentView(content, mContext), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {
    private var view: View? = null
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    private var mContext: Activity? = null

    companion object {
        /**
         * Needs a non-null Activity, because with null the result is cast to a non-null
         * FrameLayout and the cast throws; the inflated layout's root must also be a FrameLayout.
         * The title text is fixed, and only the message comes from the caller.
         */
        private fun createContentView(content: String, mContext: Activity?): View {
            val  view = (if (mContext != null){
                val layoutInflater: LayoutInflater = mContext.layoutInflater
                if (layoutInflater != null) layoutInflater.inflate(R.layout.base_popup_notifation, null) else null
            } else{
                null
            })  as FrameLayout
            val tvTitle = view.findViewById<TextView>(R.id.popup_title)
            tvTitle.text = "权限使用说明"
            val tvContent = view.findViewById<TextView>(R.id.popup_content)
            tvContent.setText(content)
            return view
        }
    }



    init {
        this.mContext = mContext
        mHandler = Handler(Looper.getMainLooper())
        view = contentView
        // Consumes every touch on the content and dismisses on ACTION_UP, so a tap anywhere on the
        // popup closes it.
        view?.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP){
                dismiss()
            }
            true
        }
        // Replaces the focusable value passed to the constructor, so the popup does not take key
        // focus from the Activity.
        isFocusable = false
        isTouchable = true
        isOutsideTouchable = false
        update()
        val dw = BitmapDrawable()
        // 设置弹窗背景为透明
        setBackgroundDrawable(dw)
        animationStyle = R.style.base_pop_anim
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    @UiThread
    fun show() {
        // If the Activity is null or has no content view, show does nothing; NO_GRAVITY with
        // offsets 0,0 puts the popup at the window's top-left corner.
        val decorView = mContext?.findViewById<View>(android.R.id.content)
        if (decorView != null) {
            try {
                showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
