/*
 * Shows a draggable tips panel as an application-level window over an Activity, with all state
 * held in a process-wide singleton. createFloatingWindow sets the vertical drag range and calls
 * setupFloatingWindow, which builds the touch listener, wraps a SecurityCenterTipsView in a
 * FrameLayout and adds it to the WindowManager anchored at bottom-start. setData and stopScroll
 * reach the tip view as the container's first child. destroyFloatingWindow removes the window and
 * clears the shared fields so that a later create call can build a new one.
 */
package com.wellaria.zenverex.common.customview.security

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.wellaria.zenverex.common.api.SecurityTipsCallback
import com.wellaria.zenverex.common.entity.SecurityTipsBean
import com.wellaria.zenverex.common.utils.EDisplayUtil

@SuppressLint("StaticFieldLeak")
object SecurityCenterFloatingWindow {
    private var floatingView: FrameLayout? = null
    private var floatingViewTouchListener: View.OnTouchListener? = null
    private var windowManager: WindowManager? = null
    private var windowLayoutParams: WindowManager.LayoutParams? = null

    /**
     * Bounds for the window's y during drags; with BOTTOM gravity, y is the distance up from the
     * screen's bottom edge.
     */
    private var mBottomOffset = 0
    private var mTopOffset = 0

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun createSecurityCenterTip(activity: Activity): FrameLayout {
        val layout = FrameLayout(activity)
        layout.layoutParams =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.gravity = Gravity.BOTTOM
            }
        val tipView = SecurityCenterTipsView(activity, null).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.gravity = Gravity.CENTER_VERTICAL
            }
        }
        layout.addView(tipView)
        // Reads the shared listener field, so setupFloatingWindow must assign
        // floatingViewTouchListener before calling this method.
        tipView.setFloatingViewTouchListener(floatingViewTouchListener)
        return layout
    }

    @SuppressLint("StaticFieldLeak")
    private fun setupFloatingWindow(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return

        windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowLayoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        floatingViewTouchListener = object : View.OnTouchListener {
            private var initialX: Int = 0
            private var initialY: Int = 0
            private var initialTouchX: Float = 0.toFloat()
            private var initialTouchY: Float = 0.toFloat()
            private var lastUpdateTime: Long = 0
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Records the window position and finger position at press, so later moves
                        // are applied as offsets from this starting point.
                        initialX = windowLayoutParams?.x ?: 0
                        initialY = windowLayoutParams?.y ?: 0
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                    }
                    MotionEvent.ACTION_UP -> {
                        // On release the window snaps back horizontally to the start edge, while
                        // its vertical position is kept.
                        windowLayoutParams?.x  = 0
                        floatingView?.let { windowManager?.updateViewLayout(it, windowLayoutParams) }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val currentTime = System.currentTimeMillis()
                        val timeSinceLastUpdate = currentTime - lastUpdateTime
                        if (timeSinceLastUpdate > 16) {// 限制位置更新频率，约每16毫秒最多一次
                            val newX = initialX + (event.rawX - initialTouchX).toInt()
                            // Subtracted because rawY grows downward but y grows upward under
                            // BOTTOM gravity; for example, initialY 200 with the finger moved 50
                            // px down gives 150.
                            val newY = initialY - (event.rawY - initialTouchY).toInt()
                            windowLayoutParams?.x = newX
                            // Taking min and max keeps coerceIn valid even when the bottom offset
                            // exceeds the top offset, since coerceIn throws if min is greater than
                            // max.
                            val minY = Math.min(mTopOffset, mBottomOffset)
                            val maxY = Math.max(mTopOffset, mBottomOffset)
                            windowLayoutParams?.y = newY.coerceIn(minY, maxY)
                            floatingView?.let { windowManager?.updateViewLayout(it, windowLayoutParams) }
                            lastUpdateTime = currentTime
                        }
                    }
                }
                // Returns true for every action, so the listener consumes all touches on the view.
                return true
            }
        }
        floatingView = createSecurityCenterTip(activity)
        floatingView?.apply {
            // Anchoring to START and BOTTOM makes x and y offsets from the lower-left corner,
            // which the drag math relies on.
            windowLayoutParams?.gravity = Gravity.START or Gravity.BOTTOM
            windowLayoutParams?.y = mBottomOffset
            windowManager?.addView(this, windowLayoutParams)
            this.setOnTouchListener(floatingViewTouchListener)
        }
    }

    fun createFloatingWindow(activity: Activity, bottomOffset: Int = EDisplayUtil.dp2px(activity, 60f)): SecurityCenterFloatingWindow {
        // While a view exists, later calls do nothing and return the existing singleton, so only
        // one window is shown.
        if (floatingView == null && !activity.isFinishing && !activity.isDestroyed) {
            val orderStateHeight = EDisplayUtil.dp2px(activity, 92f)
            // Top limit is the screen height minus 92 dp; for example, a 2000 px screen at density
            // 3 gives 2000 - 276 = 1724.
            val bottom = EDisplayUtil.screenHeight(activity) - orderStateHeight
            mTopOffset = bottom
            mBottomOffset = bottomOffset
            setupFloatingWindow(activity)
        }
        return this
    }

    fun destroyFloatingWindow() {
        floatingView?.let { view ->
            windowManager?.removeViewImmediate(view)
            floatingView = null
            windowManager = null
            windowLayoutParams = null
        }
    }

    fun setBottomOffset(bottomOffset: Int) {
        mBottomOffset = bottomOffset
        // Only the stored params change here; the window moves on its next updateViewLayout call,
        // such as during a drag.
        windowLayoutParams?.y = bottomOffset
    }

    fun setData(
        securityTipsBean: SecurityTipsBean?,
        orderId: String?,
        riskScene: Int,
        callBack: SecurityTipsCallback?
    ) {
        floatingView?.let {
            // The cast relies on the tip view being the container's only child, as built in
            // createSecurityCenterTip.
            val tipView = (floatingView?.getChildAt(0)) as SecurityCenterTipsView
            tipView.setData(securityTipsBean, orderId, riskScene, callBack)
            // After 500 ms the window width is set to the container's measured width plus 20 px,
            // so the window resizes to fit the new content.
            floatingView?.postDelayed({
                windowLayoutParams?.width = floatingView!!.measuredWidth + 20
                windowManager?.updateViewLayout(floatingView, windowLayoutParams)
            }, 500)
        }
    }

    fun stopScroll() {
        floatingView?.let {
            val tipView = (floatingView?.getChildAt(0)) as SecurityCenterTipsView
            // Delegates to the tip view to remove its pending handler callbacks.
            tipView.removeHandlerCallback()
        }
    }
}
