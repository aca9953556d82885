/*
 * Draws a row of indicator images for a banner, one per page, with sizes and backgrounds read from
 * XML attributes once at construction. initIndicatorCount rebuilds the children with the first one
 * selected, and changeIndicator later restyles those children to mark another position. Selection
 * is shown by changing both the size and the background resource of a child.
 */
package com.wellaria.zenverex.common.ui.banner

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellaria.zenverex.common.R

class BannerIndicatorView : LinearLayoutCompat {

    /**
     * Stays 0 until initIndicatorCount runs, so no indicators exist before that call.
     */
    private var indicatorCount = 0
    private var indicatorSelectWidth = 0f
    private var indicatorSelectHeight = 0f
    private var indicatorNormalWidth = 0f
    private var indicatorNormalHeight = 0f
    /**
     * initXmlAttrs always replaces this 10, and its fallback for an unset margin is 0.
     */
    private var indicatorMargin = 10f
    private var selectColor = 0
    private var normalColor = 0



    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initXmlAttrs(context, attrs)
    }


    /**
     * Removes all existing children first, so calling it again with a new count leaves no stale
     * indicators. The first child gets no left margin, so the row starts flush with the view's
     * edge.
     */
    private fun initIndicatorView(context: Context) {
        removeAllViews()
        for (i in 0 until indicatorCount) {
            val imgView = AppCompatImageView(context)
            val width = if (i == 0) indicatorSelectWidth else indicatorNormalWidth
            val height = if (i == 0) indicatorSelectHeight else indicatorNormalHeight
            val params = LayoutParams(
                width.toInt(), height.toInt()
            )
            params.leftMargin = if (i == 0) 0 else indicatorMargin.toInt()
            imgView.layoutParams = params
            imgView.setBackgroundResource(if (i == 0) selectColor else normalColor)
            addView(imgView)
        }
    }

    private fun initXmlAttrs(context: Context, attrs: AttributeSet?) {
        // Unset size attributes fall back to 0, which gives zero-sized indicators. Dimensions are
        // later truncated by toInt, so 7.8px becomes 7.
        val typedValue =
            context.obtainStyledAttributes(attrs, R.styleable.BannerIndicatorView)
        indicatorSelectWidth = typedValue.getDimension(
            R.styleable.BannerIndicatorView_indicator_select_width,
            0f
        )
        indicatorSelectHeight = typedValue.getDimension(
            R.styleable.BannerIndicatorView_indicator_select_height,
            0f
        )
        indicatorNormalWidth = typedValue.getDimension(
            R.styleable.BannerIndicatorView_indicator_normal_width,
            0f
        )
        indicatorNormalHeight = typedValue.getDimension(
            R.styleable.BannerIndicatorView_indicator_normal_height,
            0f
        )
        indicatorMargin =
            typedValue.getDimension(R.styleable.BannerIndicatorView_indicator_margins, 0f)
        selectColor = typedValue.getResourceId(
            R.styleable.BannerIndicatorView_indicator_select_color,
            R.drawable.shape_circle_f16622
        )
        normalColor = typedValue.getResourceId(
            R.styleable.BannerIndicatorView_indicator_normal_color,
            R.drawable.shape_circle_252b47
        )
        typedValue.recycle()
    }

    /**
     * Every child must be an AppCompatImageView built by initIndicatorView, or the cast throws. A
     * position outside 0 until childCount leaves every child in the normal style. Each call
     * replaces the layout params of every child.
     */
    fun changeIndicator(position: Int) {
        for (i in 0 until childCount) {
            val mChildView = getChildAt(i) as AppCompatImageView
            val width = if (i == position) indicatorSelectWidth else indicatorNormalWidth
            val height = if (i == position) indicatorSelectHeight else indicatorNormalHeight
            val params = LayoutParams(
                width.toInt(), height.toInt()
            )
            params.leftMargin = if (i == 0) 0 else indicatorMargin.toInt()
            mChildView.layoutParams = params
            mChildView.setBackgroundResource(if (i == position) selectColor else normalColor)
        }
    }

    fun initIndicatorCount(count: Int) {
        indicatorCount = count
        val context = context
        initIndicatorView(context)
    }

    /**
     * Affects only indicators styled after this call, by changeIndicator or initIndicatorCount;
     * existing children keep their old background until then.
     */
    fun setSelectColorId(resId: Int) {
        selectColor = resId
    }
}
