/*
 * Paints a rounded shadow behind chosen children of a RelativeLayout. Each child inflated here
 * gets a DropShadowLayoutParam, which reads the child's shadow attributes and also makes the
 * enclosing layout call onDraw on a software layer. onDraw walks the children in index order. It
 * passes a child to drawChildShadow when the child is visible, its color for the current state is
 * not transparent and at least one width is nonzero. That method fills the child's bounds grown by
 * the side widths, then clears the child's own rounded bounds, reusing one Paint, Path and RectF
 * for every child.
 */
package com.wellaria.zenverex.common.ui.shadow

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.log.HllLog

import kotlin.jvm.functions.Function0

/**
 * A RelativeLayout that draws, under each child whose layout params set a shadow (the
 * DropShadowViewGroup attributes, as in DropShadowConstraintLayout), a solid or blurred rounded
 * shadow around the child, and leaves the child's own rounded area clear.
 */
open class DropShadowRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /** One child's shadow: a width or corner radius left at 0 takes the general one. */
    inner class DropShadowLayoutParam(c: Context, attributeSet: AttributeSet?) : RelativeLayout.LayoutParams(c, attributeSet) {
        var blurMaskFilter: BlurMaskFilter? = null
        var shadowMode = SHADOW_SOLID
        var shadowColor: ColorStateList = ColorStateList.valueOf(Color.parseColor("#338e8e8e"))
        var shadowBlur = 0
        var shadowWidth = 0
        var shadowStartWidth = 0
        var shadowTopWidth = 0
        var shadowEndWidth = 0
        var shadowBottomWidth = 0
        var shadowCornorRaidus = 0
        var shadowStartBottomCornorRaidus = 0
        var shadowEndBottomCornorRaidus = 0
        var shadowStartTopCornorRaidus = 0
        var shadowEndTopCornorRaidus = 0

        init {
            if (attributeSet != null) {
                try {
                    val attr = c.obtainStyledAttributes(attributeSet, R.styleable.DropShadowViewGroup)
                    shadowMode = attr.getInt(R.styleable.DropShadowViewGroup_dsvg_shadow_mode, SHADOW_SOLID)
                    // The blur is read only in blur mode, so in solid mode shadowBlur stays 0 and
                    // no filter is made.
                    if (shadowMode == SHADOW_BLUR) {
                        // The blur is both the filter's radius and the inset of the outer shape.
                        shadowBlur = attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_blur, shadowBlur)
                        // BlurMaskFilter rejects a radius of 0, so a blur of 0 gives the filter a
                        // radius of 1 while the inset in drawChildShadow stays 0.
                        blurMaskFilter = BlurMaskFilter(maxOf(shadowBlur, 1).toFloat(), BlurMaskFilter.Blur.NORMAL)
                    }
                    shadowColor = attr.getColorStateList(R.styleable.DropShadowViewGroup_dsvg_shadow_color) ?: shadowColor
                    shadowWidth = attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_width, 0)
                    shadowStartWidth = attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_start_width, 0)
                    shadowTopWidth = attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_top_width, 0)
                    shadowEndWidth = attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_end_width, 0)
                    shadowBottomWidth = attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_bottom_width, 0)
                    shadowCornorRaidus = attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_cornor_radius, 0)
                    shadowStartBottomCornorRaidus = attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_start_bottom_cornor_radius, 0)
                    shadowEndBottomCornorRaidus = attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_end_bottom_cornor_radius, 0)
                    shadowStartTopCornorRaidus = attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_start_top_cornor_radius, 0)
                    shadowEndTopCornorRaidus = attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_end_top_cornor_radius, 0)
                    attr.recycle()
                } catch (e: Exception) {
                    // If reading fails, the error is logged, and the params keep the values read
                    // before the failure and their defaults for the rest.
                    HllLog.eOnline("dsll>", e.message ?: "ta get error")
                }
            }
            // A ViewGroup without a background skips onDraw unless told otherwise; the blur and the
            // clearing need software drawing.
            setWillNotDraw(false)
            // Both calls act on the enclosing layout, not on the params, and they run again for
            // every child's params, even when attributeSet is null.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    private val SHADOW_SOLID = 0
    private val SHADOW_BLUR = 1
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val shadowPaintXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private val canvasHelperPath = Path()
    private val canvasHelperRectF = RectF()

    /**
     * Only params built here carry shadows, and the layout's drawing setup in their init runs only
     * when some are created here. onDraw skips children added with other params, such as plain
     * RelativeLayout.LayoutParams.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return DropShadowLayoutParam(context, attrs)
    }

    /** Runs before the children are drawn, so each child covers the area its shadow left clear. */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val layoutParams = childView.layoutParams
            if (childView.visibility == View.VISIBLE && layoutParams is DropShadowLayoutParam) {
                // The fallback 0 equals Color.TRANSPARENT, so a state that the list has no color
                // for also skips the child.
                if (layoutParams.shadowColor.getColorForState(childView.drawableState, 0) == Color.TRANSPARENT) {
                    continue
                }
                // A child with every width at 0 has no shadow area and is skipped.
                if (layoutParams.shadowWidth == 0 && layoutParams.shadowStartWidth == 0 && layoutParams.shadowTopWidth == 0
                    && layoutParams.shadowEndWidth == 0 && layoutParams.shadowBottomWidth == 0
                ) {
                    continue
                }
                if (layoutParams.shadowMode == SHADOW_SOLID || layoutParams.shadowMode == SHADOW_BLUR) {
                    drawChildShadow(
                        DropShadowRelativeLayoutParamLambda(layoutParams),
                        DropShadowRelativeLayoutChildLambda(childView),
                        DropShadowRelativeLayoutCanvasLambda(canvas)
                    )
                }
            }
        }
    }

    private fun drawChildShadow(
        layoutParamCall: Function0<DropShadowLayoutParam>,
        childViewCall: Function0<View>,
        canvas: Function0<Canvas?>
    ) {
        val lp = layoutParamCall.invoke()
        val child = childViewCall.invoke()
        // Each supplier is invoked once, and a null canvas ends the draw before any paint state is
        // changed.
        val canvasHelper = canvas.invoke() ?: return
        // A corner radius of 0 takes shadowCornorRaidus instead, so one corner can't be set to 0
        // while the general radius is not. With a general radius of 8 and a start-top radius of
        // 12, the corners come out 12, 8, 8, 8.
        val startTop = (lp.shadowStartTopCornorRaidus.takeIf { it != 0 } ?: lp.shadowCornorRaidus).toFloat()
        val endTop = (lp.shadowEndTopCornorRaidus.takeIf { it != 0 } ?: lp.shadowCornorRaidus).toFloat()
        val endBottom = (lp.shadowEndBottomCornorRaidus.takeIf { it != 0 } ?: lp.shadowCornorRaidus).toFloat()
        val startBottom = (lp.shadowStartBottomCornorRaidus.takeIf { it != 0 } ?: lp.shadowCornorRaidus).toFloat()
        // addRoundRect reads x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // the start corners go on the left and the end corners on the right. The same radii shape
        // both the shadow and the cleared area.
        val radii = floatArrayOf(startTop, startTop, endTop, endTop, endBottom, endBottom, startBottom, startBottom)
        // Side widths fall back to shadowWidth the same way corner radii do. For example, a child
        // at x 100, y 50, 200 by 80, with shadowWidth 10 and blur 4, gives an outer shape from
        // (94, 44) to (306, 136). The blur then spreads the fill back out past these edges.
        val inset = if (lp.shadowMode == SHADOW_BLUR) lp.shadowBlur.toFloat() else 0F
        // The outer shape: the child grown by each side's width (less the blur).
        canvasHelperRectF.set(
            child.x - (lp.shadowStartWidth.takeIf { it != 0 } ?: lp.shadowWidth) + inset,
            child.y - (lp.shadowTopWidth.takeIf { it != 0 } ?: lp.shadowWidth) + inset,
            child.x + child.width + (lp.shadowEndWidth.takeIf { it != 0 } ?: lp.shadowWidth) - inset,
            child.y + child.height + (lp.shadowBottomWidth.takeIf { it != 0 } ?: lp.shadowWidth) - inset
        )
        canvasHelperPath.reset()
        canvasHelperPath.addRoundRect(canvasHelperRectF, radii, Path.Direction.CCW)
        shadowPaint.color = lp.shadowColor.getColorForState(child.drawableState, 0)
        // The paint is shared by every child and by both passes, so its color, xfermode and mask
        // filter are set afresh before each fill.
        shadowPaint.xfermode = null
        shadowPaint.maskFilter = lp.blurMaskFilter
        canvasHelper.drawPath(canvasHelperPath, shadowPaint)
        // The inner shape, the child's own rounded area, is cleared with a sharp edge.
        canvasHelperRectF.set(child.x, child.y, child.x + child.width, child.y + child.height)
        canvasHelperPath.reset()
        canvasHelperPath.addRoundRect(canvasHelperRectF, radii, Path.Direction.CCW)
        // CLEAR makes the layer's pixels inside the child's rounded bounds transparent, so the
        // shadow shows only outside the child. Anything drawn there earlier on this layout's layer
        // is erased with it.
        shadowPaint.xfermode = shadowPaintXfermode
        shadowPaint.maskFilter = null
        canvasHelper.drawPath(canvasHelperPath, shadowPaint)
    }
}
