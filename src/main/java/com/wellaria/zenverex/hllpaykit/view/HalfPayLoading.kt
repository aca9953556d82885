/*
 * Draws a row of dots in which one dot at a time takes the light color, and it animates by
 * scheduling its own redraw from onDraw. The dot radius comes from the width in onSizeChanged, and
 * measuring falls back to a default dimension.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.wellaria.zenverex.hllpaykit.R

/**
 * desc: 半支付loading
 */
class HalfPayLoading : View {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Color of the dot that curIndex picks; the other dots use darkColor.
     */
    var lightColor = resources.getColor(R.color.pay_loading_light)
    var darkColor = resources.getColor(R.color.pay_loading_dark)
    val defaultSize = resources.getDimension(R.dimen.dimen_100dp)

    /**
     * Replaced by width / 10 once the view is sized.
     */
    var radius: Float = 20f
    /**
     * When true, the highlighted dot is drawn 1.2 times larger.
     */
    var bigCircle: Boolean = false

    /**
     * Frame counter; curIndex % 3 picks the highlighted dot, cycling through dots 0, 1 and 2.
     */
    var curIndex = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs)

    fun measureSize(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        var ret = 0

        // UNSPECIFIED takes the larger of the default and the given size, EXACTLY uses the given
        // size, and AT_MOST uses the default even if it exceeds the limit.
        when (specMode) {
            MeasureSpec.UNSPECIFIED -> {
                ret = Math.max(defaultSize.toInt(), specSize)
            }
            MeasureSpec.EXACTLY -> {
                ret = specSize
            }
            MeasureSpec.AT_MOST -> {
                ret = defaultSize.toInt()
            }
        }

        return ret
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        for (i in 0..3) {
            var realRadius = radius
            if (curIndex % 3 == i) {
                paint.color = lightColor
                if (bigCircle) {
                    realRadius *= 1.2f
                }
            } else {
                paint.color = darkColor
            }
            // Centers sit at radius * (3i + 2): at a width of 300 the radius is 30 and the first
            // three centers are at 60, 150 and 240, at half the height.
            canvas?.drawCircle(radius * (3 * i + 2), measuredHeight / 2f, realRadius, paint)
        }

        // Advancing the counter and requesting a redraw 500 ms later from inside onDraw makes the
        // animation loop.
        curIndex++

        postInvalidateDelayed(500)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces the size that super computed with the mode-based sizes from measureSize.
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        radius = w / 10f
    }
}
