/*
 * Wraps a LottieAnimationView for frame queries, vertical placement and bounded playback. The play
 * methods either narrow the playable range with setMinAndMaxFrame or setMinFrame, or watch frames
 * through a listener, and then call playAnimation. Callbacks go through listeners that remove
 * themselves after firing, so each call attaches a fresh listener.
 */
package com.wellaria.zenverex.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.res.Resources
import android.util.TypedValue
import com.airbnb.lottie.LottieAnimationView
import com.wp.apm.evilMethod.core.AppMethodBeat

object LottieHelper {

    /**
     * 获取当前帧数
     */
    fun getCurrentFrame(view: LottieAnimationView): Int {
        AppMethodBeat.i(4812267)
        var frame = view.frame
        AppMethodBeat.o(4812267)
        return frame
    }

    /**
     * 获取动画总帧数
     */
    fun getTotalFrames(view: LottieAnimationView): Float {
        AppMethodBeat.i(1622886)
        // Span of the loaded composition, for example 120 for frames 0 to 120; it is 0 when no
        // composition is loaded yet.
        var totalFrame =  view.composition?.let {
            it.endFrame - it.startFrame
        } ?: 0f
        AppMethodBeat.o(1622886)
        return totalFrame
    }

    /**
     * 自由调整 Y 轴位置（像素）
     */
    fun moveToY(view: LottieAnimationView, yPx: Float) {
        AppMethodBeat.i(4381637)
        view.y = yPx
        AppMethodBeat.o(4381637)
    }

    /**
     * 使用 dp 单位调整 Y 轴位置
     */
    fun moveToYdp(view: LottieAnimationView, yDp: Float) {
        AppMethodBeat.i(4530282)
        // Converts dp with the system display metrics, so at density 2.0 a yDp of 10 places the
        // view at y = 20 px.
        view.y = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            yDp,
            Resources.getSystem().displayMetrics
        )
        AppMethodBeat.o(4530282)
    }

    /**
     * 设置动画从指定帧数开始播放至动画总帧数
     */
    fun playFromFrame(view: LottieAnimationView, startFrame: Float) {
        AppMethodBeat.i(4485283)
        // A fractional start is truncated; without a composition only the min frame is set.
        val composition = view.composition
        if (composition != null) {
            view.setMinAndMaxFrame(
                startFrame.toInt(),
                composition.endFrame.toInt()
            )
        } else {
            view.setMinFrame(startFrame.toInt())
        }
        view.playAnimation()
        AppMethodBeat.o(4485283)
    }

    /**
     * 播放
     */
    fun playFromToFrame(
        view: LottieAnimationView,
        startFrame: Int,
        endFrame: Int,
        onEnd: (() -> Unit)? = null
    ) {
        AppMethodBeat.i(4449852)
        // The range stays set on the view after playback, so later plays are limited to it until
        // it is changed.
        view.setMinAndMaxFrame(startFrame, endFrame)
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                AppMethodBeat.i(4840151)
                // Each call adds its own listener, so overlapping calls stack listeners that all
                // fire when the animation ends.
                onEnd?.invoke() // 通知播放完成
                // Removes only this listener, so onEnd runs once.
                view.removeAnimatorListener(this) // 清除监听器
                AppMethodBeat.o(4840151)
            }
        })
        view.playAnimation()
        AppMethodBeat.o(4449852)
    }

    /**
     * 设置动画播放至指定帧数（更精确控制）
     */
    fun playUntilFrame(view: LottieAnimationView, targetFrame: Float,onReached: (() -> Unit)? = null
    ) {
        AppMethodBeat.i(16159718)
        // No range is set here, so playback continues from the current frame and stops on the
        // first update whose frame reaches targetFrame; because frame is an Int, a targetFrame of
        // 30.5 pauses at frame 31 or later.
        view.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
          override fun onAnimationUpdate(animator: ValueAnimator) {
            AppMethodBeat.i(4856656)
            val currentFrame = view.frame
            if (currentFrame >= targetFrame) {
                // Pausing and removing this listener before the callback keeps later ticks from
                // firing it again.
                view.pauseAnimation()
                view.removeUpdateListener(this) // 清除监听器
                onReached?.invoke()
            }
            AppMethodBeat.o(4856656)
          }
        })
        view.playAnimation()
        AppMethodBeat.o(16159718)
    }
}
