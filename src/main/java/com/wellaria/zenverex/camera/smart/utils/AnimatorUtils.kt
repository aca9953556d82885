/*
 * Drives the capture screen's view animations with the platform animator framework: a focus marker
 * that jumps to a touch point, shrinks and fades; a mask that fades out after a shot; and a flip
 * around the Y axis. Each function sets the starting view properties directly and then starts its
 * animators at once. The focus functions centre the marker using its measured size, so they need a
 * laid-out view. The mask and flip functions report completion through an optional callback run
 * when the animation ends.
 */
package com.wellaria.zenverex.camera.smart.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.wellaria.zenverex.common.utils.ZenverexUtils

/**
 * desc   : 动画相关工具方法
 */
fun beginSwitchSceneAnimation(maskView: ImageView, bitmap: Bitmap?) {
}

/**
 * 对焦动画：对焦框移到触点 (x, y) 居中，缩小后渐隐
 */
fun beginFocusPointAnimation(focusView: ImageView, x: Float, y: Float) {
    // Subtracting half the size centres the marker on the touch point; for example, a 100 px wide
    // view touched at x = 300 is placed at x = 250.
    focusView.x = x - focusView.width / 2f
    focusView.y = y - focusView.height / 2f
    focusView.alpha = 1f
    focusView.visibility = View.VISIBLE
    AnimatorSet().apply {
        // Both scale animators run together, then the fade starts after them; the set's duration
        // of 400 ms applies to each child, so the whole effect lasts about 800 ms.
        play(ObjectAnimator.ofFloat(focusView, "scaleX", 1.3f, 1f))
            .with(ObjectAnimator.ofFloat(focusView, "scaleY", 1.3f, 1f))
            .before(ObjectAnimator.ofFloat(focusView, "alpha", 1f, 0f))
        duration = 400
        start()
    }
}

/**
 * 拍照动画（alpha动画）
 */
fun beginMaskAnimation(maskView: ImageView, bitmap: Bitmap?, animationEnd: (()->Unit)? = null) {
    // Without a bitmap nothing animates and the callback runs at once, so callers always get their
    // continuation.
    if (bitmap == null) {
        animationEnd?.invoke()
        return
    }
    maskView.visibility = View.VISIBLE
    val anim = ObjectAnimator.ofFloat(maskView, "alpha", 1f, 0f)
    anim.duration = 2500
    // The framework also calls onAnimationEnd after a cancel, so the callback runs in that case
    // too.
    anim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            animationEnd?.invoke()
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }

    })
    anim.start()
}

/**
 * 拍照动画：旋转动画
 */
fun beginRotationYAnimation(targetView: View, params: FloatArray, animationEnd: (()->Unit)? = null) {
    ZenverexUtils.getResources(ZenverexUtils.getContext())?.displayMetrics?.let {
        // Scaling the camera distance by screen density keeps the flip's perspective alike across
        // devices.
        targetView.cameraDistance = it.density * 10000
    }
    // The params are rotation keyframes in degrees, for example 0 then 90 to turn the view
    // edge-on.
    val animation = ObjectAnimator.ofFloat(targetView, "rotationY", *params)
    animation?.apply {
        duration = 500
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                animationEnd?.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })
        start()
    }
}

/**
 * 自定义相机对焦动画
 */
@SuppressLint("ObjectAnimatorBinding")
fun beginFocusPointAnimation(
    focusView: View,
    x: Float,
    y: Float
) {
    // 移动到点击位置
    focusView.setTranslationX(x - focusView.width / 2f)
    // Translation offsets the view from its laid-out position, so it lands on the touch point only
    // when that position is the parent's origin.
    focusView.setTranslationY(y - focusView.height / 2f)

    // 设置缩放比例
    focusView.scaleX = 1.2f
    focusView.scaleY = 1.2f

    // 显示时的动画，从透明度 0.0f 到 完全不透明 1.0f
    val animatorSet = AnimatorSet()
    val alphaAnimator: ObjectAnimator =
        ObjectAnimator.ofFloat(focusView, "alpha", 0.0f, 1.0f).setDuration(300)
    val alphaAnimator2: ObjectAnimator =
        ObjectAnimator.ofFloat(focusView, "alpha", 1.0f, 0.0f).setDuration(300)
    val toScaleSmallXAnimator: ObjectAnimator =
        ObjectAnimator.ofFloat(focusView, "scaleX", 1.2f, 1.0f).setDuration(300)
    val toScaleSmallYAnimator: ObjectAnimator =
        ObjectAnimator.ofFloat(focusView, "scaleY", 1.2f, 1.0f).setDuration(300)

    // The fade-in and the shrink from 1.2 to 1.0 run together for 300 ms, and the fade-out follows
    // for another 300 ms, about 600 ms in all.
    animatorSet.playTogether(alphaAnimator, toScaleSmallXAnimator, toScaleSmallYAnimator)
    animatorSet.play(alphaAnimator2).after(alphaAnimator)

    animatorSet.start()
}
