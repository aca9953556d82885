/*
 * Extension helpers for Views that debounce clicks, snapshot a view into a bitmap and enlarge a
 * child's touch area. The debounced clicks keep the minimum gap and the last click time in view
 * tags. clickWithTrigger or withTrigger store the gap, and each click then checks it in
 * clickEnable. expand installs one MultiTouchDelegate on a parent that has no delegate yet, and
 * adds each child's enlarged rect to that delegate's shared map.
 */
package com.wellaria.zenverex.camera.smart.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.ViewGroupUtils

fun <T : View> T.click(block: (T) -> Unit) {
    setOnClickListener {
        if (this.clickEnable()) {
            block(it as T)
        }
    }
}

private fun <T : View> T.clickEnable(): Boolean {
    val currentTime = System.currentTimeMillis()
    // With no stored delay the gap is -1, so every click passes. The last time is updated even on
    // rejected clicks. With delay 1000, clicks at 0, 600 and 1300 ms let only the first through,
    // because the gap for the third is 700.
    val flag = currentTime - getTriggerLastTime() >= getTriggerDelay()
    setTriggerLastTime(currentTime)
    return flag
}

/**
 * 给View添加一个点击事件
 * @param time 过滤时长 默认1秒(1000毫秒)
 * @param block 响应点击事件
 */
fun <T : View> T.clickWithTrigger(time: Long = 1000, block: (T) -> Unit) {
    setTriggerDelay(time)
    setOnClickListener {
        if (clickEnable()) {
            block(it as T)
        }
    }
}

fun View.createBitmap(): Bitmap? {
    //1.构建Bitmap
    val bitmap = Bitmap.createBitmap(width, height,
            Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}

/**
 * 通过父布局的TouchDelegate扩大View的点击区域
 */
@SuppressLint("RestrictedApi")
fun View.expand(dx: Int, dy: Int) {
    // Does nothing when the parent is not a ViewGroup.
    val parent = parent as? ViewGroup ?: return
    if (parent.touchDelegate == null) {
        parent.touchDelegate = MultiTouchDelegate(null, this)
    }
    // Posting waits for layout so the rect uses real positions. A negative inset grows it, so
    // dx=10 turns 100 px wide into 120.
    post {
        val rect = Rect()
        ViewGroupUtils.getDescendantRect(parent, this, rect)
        rect.inset(-dx, -dy)
        (parent.touchDelegate as? MultiTouchDelegate)?.delegateViewMap?.put(this, rect)
    }
}

/**
 * The delay and last-time tags use fixed integer keys.
 */
private fun <T : View> T.getTriggerDelay(): Long =
    if (getTag(1123461123) != null) getTag(1123461123) as Long else -1L

private fun <T : View> T.getTriggerLastTime(): Long =
    if (getTag(1123460103) != null) getTag(1123460103) as Long else 0L

private fun <T : View> T.setTriggerDelay(time: Long) = setTag(1123461123, time)

private fun <T : View> T.setTriggerLastTime(time: Long) = setTag(1123460103, time)

fun <T : View> T.withTrigger(delay: Long = 1000): T {
    setTriggerDelay(delay)
    return this
}

private class MultiTouchDelegate(rect: Rect?, delegateView: View) : TouchDelegate(rect, delegateView) {

    val delegateViewMap = mutableMapOf<View, Rect>()

    private var delegateView: View? = null

    private fun findDelegateViewUnder(x: Int, y: Int): View? {
        for (entry in delegateViewMap) {
            if (entry.value.contains(x, y)) {
                return entry.key
            }
        }
        return null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var hit = false
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The first matching rect wins. The view is kept for later events until the next
                // DOWN or a CANCEL.
                delegateView = findDelegateViewUnder(x, y)
            }
            MotionEvent.ACTION_CANCEL -> {
                delegateView = null
            }
        }
        delegateView?.let { view ->
            event.setLocation(view.width / 2.0f, view.height / 2.0f)
            hit = view.dispatchTouchEvent(event)
        }
        return hit
    }

}
