/*
 * Lays out a row of single-line TextViews in which the middle-ellipsized ones give up space so the
 * others keep their full text. setGroupCount must run first: it rebuilds the children and
 * mTvGroups in the same order and marks one or two central views with MIDDLE ellipsizing.
 * onMeasure gives each plain view the width it wants out of what is free, then hands the remainder
 * to the middle views in turn. onLayout places children left to right at those widths, and setText
 * and setupTextView address views by their index in mTvGroups.
 */
package com.wellaria.zenverex.common.ui.text

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wellaria.zenverex.common.R
import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlin.math.abs

class MidEllipsisSingleLineTextView : ViewGroup {

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    private val TAG = "MESLTV>>>"

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        AppMethodBeat.i(4852940)

        AppMethodBeat.o(4852940)

    }


    /**
     * Builds each slot's view with one line, a text size taken in pixels from a dimension
     * resource, and wrap-content params that onMeasure later overwrites with measured sizes.
     */
    private fun defaultSingleLineTextView(): TextView {
        AppMethodBeat.i(4876254)
        val tv = TextView(context)
        tv.setSingleLine()
        tv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, tv.resources.getDimensionPixelSize(
                R.dimen.midellipsis_default_text_size
            ).toFloat()
        )
        tv.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        AppMethodBeat.o(4876254)
        return tv
    }

    /**
     * Holds one TextView per slot; mTvGroups keeps them in the same order as the children.
     */
    inner class Group(val tv: TextView) {
        init {
            AppMethodBeat.i(4496239)
            AppMethodBeat.o(4496239)
        }
    }

    private val mTvGroups = mutableListOf<Group>()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        AppMethodBeat.i(1808426139)
        var occupied = abs(r - l)
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Children are placed left to right, each at the full height. Example: width 300,
            // child widths 100 and 80 give left edges 0 and 100.
            child.layout(r - l - occupied, 0, r - l - occupied + child.measuredWidth, b - t)
            occupied -= child.measuredWidth
        }
        AppMethodBeat.o(1808426139)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(4522919)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // For EXACTLY or AT_MOST specs, super.onMeasure sets the measured width to the offered
        // size, and occupied counts down the width still free.
        var occupied = measuredWidth
        val wrapContentChildren = mutableListOf<TextView>()
        for (i in 0 until mTvGroups.size) {
            val group = mTvGroups[i]
            // Plain views are measured first with AT_MOST the free width. Example: width 300 and
            // three groups; plain texts needing 80 and 60 leave 160 for the middle view, which is
            // cut in the middle if its text needs more.
            if (group.tv.ellipsize != TextUtils.TruncateAt.MIDDLE) {
                val childWMS = MeasureSpec.makeMeasureSpec(occupied, MeasureSpec.AT_MOST)
                group.tv.measure(childWMS, heightMeasureSpec)
                group.tv.layoutParams.width = group.tv.measuredWidth
                group.tv.layoutParams.height = group.tv.measuredHeight
                occupied -= group.tv.measuredWidth
            } else {
                wrapContentChildren.add(group.tv)
            }
        }

        // Middle-ellipsized views share the width left by the others
        for (i in 0 until wrapContentChildren.size) {
            val child = wrapContentChildren[i]
            val childWMS = MeasureSpec.makeMeasureSpec(occupied, MeasureSpec.AT_MOST)
            child.measure(childWMS, heightMeasureSpec)
            child.layoutParams.width = child.measuredWidth
            child.layoutParams.height = child.measuredHeight
            occupied -= child.measuredWidth
        }

        if (mTvGroups.isNotEmpty())
            // The row takes the height of the first group's view, measured with the same height
            // spec as every other view.
            setMeasuredDimension(measuredWidth, mTvGroups.first().tv.layoutParams.height)
        else
            setMeasuredDimension(measuredWidth, 0)
        AppMethodBeat.o(4522919)
    }

    fun setGroupCount(groupCount: Int) {
        AppMethodBeat.i(4852257)
        Log.i(TAG, "setGroupCount")
        if (groupCount <= 0) {
            AppMethodBeat.o(4852257)
            throw IllegalArgumentException("groupCount 必须大于0")
        }
        // The same count keeps the existing views and their text; any other count discards them
        // and builds new ones.
        if (mTvGroups.size == groupCount) {
            AppMethodBeat.o(4852257)
            return
        }
        mTvGroups.clear()
        removeAllViews()
        // One group gets a single middle-ellipsized view; two groups get a plain view followed by
        // a middle one, since the even-count formula below would mark both as middle.
        if (1 == groupCount) {
            val tv = defaultSingleLineTextView()
            tv.ellipsize = TextUtils.TruncateAt.MIDDLE
            val group = Group(tv)
            addView(group.tv)
            mTvGroups.add(group)
            AppMethodBeat.o(4852257)
            return
        }
        if (2 == groupCount) {
            val firstGroup = Group(defaultSingleLineTextView())
            addView(firstGroup.tv)
            mTvGroups.add(firstGroup)
            val tv = defaultSingleLineTextView()
            tv.ellipsize = TextUtils.TruncateAt.MIDDLE
            val group = Group(tv)
            addView(group.tv)
            mTvGroups.add(group)
            AppMethodBeat.o(4852257)
            return
        }

        // Start index and number of middle-ellipsized groups
        val mid = if (groupCount % 2 == 0) {
            (groupCount / 2) - 1 to 2
        } else {
            groupCount.dec() / 2 to 1
        }
        // Examples: 4 groups give (1, 2), so indexes 1 and 2 are middle; 5 groups give (2, 1), so
        // only index 2 is.
        var isMid = mid.first
        var midCount = mid.second
        for (i in 0 until groupCount) {

            // isMid advances after each middle view so consecutive slots are marked until midCount
            // reaches zero.
            val group = if (i == isMid && midCount > 0) {
                val tv = defaultSingleLineTextView()
                tv.ellipsize = TextUtils.TruncateAt.MIDDLE
                isMid++
                midCount--
                Group(tv)
            } else {
                Group(defaultSingleLineTextView())
            }
            addView(group.tv)
            mTvGroups.add(group)
        }
        AppMethodBeat.o(4852257)
    }

    fun setText(groupIndex: Int, text: String) {
        AppMethodBeat.i(4474266)
        try {
            mTvGroups[groupIndex].tv.text = text
            // Both the child and this view request layout so onMeasure divides the width again for
            // the new text.
            mTvGroups[groupIndex].tv.requestLayout()
            requestLayout()
        } catch (e: Exception) {
            // Failures such as an invalid group index are ignored
        }
        AppMethodBeat.o(4474266)
    }

    fun setupTextView(setup: TextView.() -> Unit) {
        AppMethodBeat.i(897977424)
        // Applies to the current groups only; views built by a later setGroupCount call start
        // again from the defaults.
        for (group in mTvGroups) {
            setup(group.tv)
        }
        AppMethodBeat.o(897977424)
    }

    fun setupTextView(groupIndex: Int, setup: TextView.() -> Unit) {
        AppMethodBeat.i(4485871)
        // Unlike setText, an invalid index or a call before setGroupCount throws from the list
        // access.
        setup(mTvGroups[groupIndex].tv)
        AppMethodBeat.o(4485871)
    }

}
