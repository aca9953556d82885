/*
 * A frame that takes every touch for itself and replays it on another view found elsewhere in the
 * window. The target id is resolved by resource name at construction. The view itself is found by
 * a depth-first walk from the root when this view is attached. onTouchEvent then forwards a
 * shifted copy of each event to that view.
 */
package com.wellaria.zenverex.common.react.passthroughView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.wellaria.zenverex.common.log.HllLog
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * 接管触摸事件的某一个View的容器
 */
class PassthroughView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var targetView: View? = null
    /**
     * Resolved once from the resource name; Android returns 0 when no such id exists in the app
     * package.
     */
    private val mapViewId: Int

    init {
        AppMethodBeat.i(4578031);
        mapViewId = context.resources.getIdentifier("flMap", "id", context.packageName)
        AppMethodBeat.o(4578031);
    }

    /**
     * 在整个视图树中查找指定ID的View
     */
    private fun findViewByIdInRoot(id: Int): View? {
        AppMethodBeat.i(1642733);
        val rootView = rootView ?: return AppMethodBeat.o(1642733).let { null }
        return findViewRecursively(rootView, id).also {
            AppMethodBeat.o(1642733)
        }
    }

    /**
     * 递归查找视图
     */
    private fun findViewRecursively(view: View, id: Int): View? {
        AppMethodBeat.i(4776834);
        // Pre-order search: a parent is checked before its children, and the first match ends the
        // walk.
        if (view.id == id) return AppMethodBeat.o(4776834).let { view }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val found = findViewRecursively(view.getChildAt(i), id)
                if (found != null) return AppMethodBeat.o(4776834).let { found }
            }
        }
        return AppMethodBeat.o(4776834).let { null }
    }

    override fun onAttachedToWindow() {
        AppMethodBeat.i(4459101);
        super.onAttachedToWindow()
        // Looked up only here, so a target added to the tree after this view attaches is not
        // picked up until the next attach.
        targetView = findViewByIdInRoot(mapViewId)
        AppMethodBeat.o(4459101);
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        AppMethodBeat.i(4513435);
        HllLog.i("PassthroughView", "onInterceptTouchEvent targetView= $targetView")
        AppMethodBeat.o(4513435);
        // Always intercepting means child views never get touch events; every event goes to
        // onTouchEvent instead.
        return true
    }

    /**
     *  to be as the touching targetView here to make touching event dispatched to targetView.(Though I just touched this PassthroughView,
     *  I seemed like just touching targetView.)
     *
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        AppMethodBeat.i(4793080);
        HllLog.i("PassthroughView", "onTouchEvent targetView= $targetView")
        // Returning false for the first event of a gesture means this view receives no more events
        // from that gesture.
        val target = targetView ?: return AppMethodBeat.o(4793080).let { false }

        // 创建一个新的事件，带着 View 本地 offset
        val localEvent = MotionEvent.obtain(event)
        // Shifts the copied coordinates by this view's screen position minus the target's, e.g. with
        // this view at (0, 0) and a target at (0, 200), (50, 300) becomes (50, 100).
        val location = IntArray(2)
        target.getLocationOnScreen(location)
        val ownLocation = IntArray(2)
        getLocationOnScreen(ownLocation)
        localEvent.offsetLocation(
            (ownLocation[0] - location[0]).toFloat(),
            (ownLocation[1] - location[1]).toFloat()
        )

        target.dispatchTouchEvent(localEvent)
        // The copy from obtain is owned here and recycled after dispatch, while the framework's
        // original event is left alone. True is returned whatever the target did with the copy.
        localEvent.recycle()
        return AppMethodBeat.o(4793080).let { true }
    }
}
