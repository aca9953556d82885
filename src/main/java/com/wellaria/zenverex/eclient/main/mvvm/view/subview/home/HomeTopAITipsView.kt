/*
 * Shows a tip banner that grows in from a narrow pill and removes itself once dismissed.
 * startAnimation fades clRoot in over 160 ms, then widens it from dp2px(88f) to screen width minus
 * dp2px(24f) over 320 ms, then fades in the text and close button and starts a 5-second
 * auto-close. closeAnimation runs from the close button, from that timer, or from outside callers.
 * It fades the whole view out in 100 ms and then detaches it from its parent. autoCloseRunnable is
 * the only state shared between scheduling and closing.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.EDisplayUtil

import resources.LayoutRes2
import app.resources4.ViewIds

/**
 * 描述 首页顶部的AI提示
 */
class HomeTopAITipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * clRoot's alpha decides whether startAnimation runs, and its width is the value being
     * animated.
     */
    private val clRoot: ConstraintLayout
    private val tvContent: TextView
    private val ivClose: ImageView

    /**
     * Stays null until scheduleAutoClose first runs; it is kept so a pending close can be removed.
     */
    private var autoCloseRunnable: Runnable? = null

    init {
        LayoutInflater.from(context).inflate(LayoutRes2.view_home_ai_tips, this, true)
        clRoot = findViewById(ViewIds.clRoot)
        tvContent = findViewById(ViewIds.tvContent)
        ivClose = findViewById(ViewIds.ivClose)

        ivClose.setOnClickListener {
            closeAnimation()
        }
    }

    private fun scheduleAutoClose() {
        // Removing the old runnable before replacing it keeps at most one close pending, so a
        // repeat call restarts the countdown instead of stacking closes.
        removeCallbacks(autoCloseRunnable)
        autoCloseRunnable = Runnable {
            closeAnimation()
        }
        postDelayed(autoCloseRunnable, 5000L)
    }

    fun closeAnimation() {
        // Dropping the pending auto-close stops the timer from starting a second fade after a
        // manual close.
        removeCallbacks(autoCloseRunnable)
        animate()
            .alpha(0f)
            .setDuration(100)
            .withEndAction {
                // With no ViewGroup parent the safe cast gives null and removal is skipped; other
                // failures are logged rather than thrown.
                try {
                    (this.parent as? android.view.ViewGroup)?.removeView(this)
                } catch (e: Exception) {
                    HllLog.e("HomeTopAITipsView", "remove view error${e.message}")
                }
            }.start()
    }

    fun startAnimation() {
        // The entrance runs only while clRoot is fully transparent, so a call during or after the
        // entrance does nothing.
        if (clRoot.alpha > 0f) return
        val startWidth = EDisplayUtil.dp2px(88f)
        // For example, if dp2px(24f) returns 72 on a 1080-pixel-wide screen, endWidth is 1008.
        val endWidth = resources.displayMetrics.widthPixels - EDisplayUtil.dp2px(24f)
        // The same params object is changed on every frame, and reassigning it to
        // clRoot.layoutParams makes the new width take effect.
        val params = clRoot.layoutParams
        // 初始状态：全部透明
        clRoot.alpha = 0f
        tvContent.alpha = 0f
        ivClose.alpha = 0f

        clRoot.animate()
            .alpha(1f)
            .setDuration(160)
            .withEndAction {
                // Widening starts only after the 160 ms fade ends, and its first update sets the
                // width to startWidth.
                val animator = android.animation.ValueAnimator.ofInt(
                    startWidth,
                    endWidth
                ).apply {
                    duration = 320
                    addUpdateListener { anim ->
                        try {
                            // ofInt makes animatedValue an Int, so this cast holds.
                            val value = anim.animatedValue as Int
                            params.width = value
                            clRoot.layoutParams = params
                        } catch (e: Exception) {
                            HllLog.e("HomeTopAITipsView", "update width error${e.message}")
                        }
                    }
                    addListener(object :
                        android.animation.Animator.AnimatorListener {
                        override fun onAnimationStart(animation: android.animation.Animator) {}
                        // Content appears only after widening finishes, so the banner stays up
                        // about 160 + 320 + 5000 ms before it closes itself.
                        override fun onAnimationEnd(animation: android.animation.Animator) {
                            // 宽度动画结束后显示文案和关闭按钮
                            tvContent.setText("“下单有顾虑，点我来帮你”")
                            tvContent.animate().alpha(1f).setDuration(320).start()
                            ivClose.animate().alpha(1f).setDuration(320).start()
                            scheduleAutoClose()
                        }

                        override fun onAnimationCancel(animation: android.animation.Animator) {}
                        override fun onAnimationRepeat(animation: android.animation.Animator) {}
                    })
                }
                animator.start()
            }.start()
    }
}
