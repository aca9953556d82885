/*
 * Draws a solid or blurred shadow shape behind each child of a ConstraintLayout, set up per child
 * through XML layout attributes. The inflater's call to generateLayoutParams builds a
 * DropShadowLayoutParam for each child; its init reads the shadow attributes, creates the shared
 * shadowPaint and makes the layout draw itself on a software layer. On each onDraw the layout
 * walks its children and resolves per-side widths and per-corner radii, falling back to the shared
 * width and radius. It fills a rounded outer rectangle around each child, then erases the child's
 * own rounded rectangle with a CLEAR paint, so only the ring outside the child stays. One Paint,
 * Path and RectF are reused for every child, so each shape is rebuilt after reset() and drawing
 * must stay on a single thread.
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

import androidx.constraintlayout.widget.ConstraintLayout

import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.log.HllLog

/***
 * 支持「底图阴影or发光」效果的子View载体基类
 */
open class DropShadowConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Layout parameters carrying one child's shadow settings. Because the class is inner, its init
     * writes the outer layout's shadowPaint and calls setWillNotDraw and setLayerType on the
     * layout itself, so creating any of these params also turns on the layout's own drawing. Only
     * children whose params are built here are considered by the drawing loops; children holding
     * any other LayoutParams type are skipped.
     */
    inner class DropShadowLayoutParam(c: Context, attributeSet: AttributeSet?) : ConstraintLayout.LayoutParams(c, attributeSet) {

        /**
         * Assigned only in the blur branch of init, so only params whose mode took that branch
         * have it set; the blur drawing code reads it, and the solid drawing code does not.
         */
        lateinit var blurMaskFilter: BlurMaskFilter
        /**
         * Compared against the outer SHADOW_SOLID (0) and SHADOW_BLUR (1). onDraw draws nothing
         * for any other value, although init still builds the blur paint and filter for it.
         */
        var shadowMode = SHADOW_SOLID
        /**
         * Default is a translucent grey. The colour is looked up on every draw against the child's
         * current drawable state, so a state list can change the shadow when the child is pressed,
         * selected and so on.
         */
        var shadowColor: ColorStateList = ColorStateList.valueOf(Color.parseColor("#338e8e8e"))

        /***
         * 以下除blur外 均为相对值
         * 阴影周边4个 放4个视图的直接偏移量
         */
        var shadowBlur = 0
        /**
         * Width used for any side whose own width is 0. If this and all four side widths are 0,
         * the child gets no shadow at all.
         */
        var shadowWidth = 0
        /**
         * Per-side extents in pixels beyond the child's bounds. A value of 0 means "use
         * shadowWidth", so one side cannot be made zero while shadowWidth is non-zero. The drawing
         * code applies start and end as the left and right of the child's x, without consulting
         * layout direction.
         */
        var shadowStartWidth = 0
        var shadowTopWidth = 0
        var shadowEndWidth = 0
        var shadowBottomWidth = 0
        /**
         * Radius for any corner whose own radius is 0. The outer shadow outline and the erased
         * child outline both use the same resolved radius at each corner.
         */
        var shadowCornorRaidus = 0
        /**
         * Per-corner radii in pixels, each falling back to shadowCornorRaidus when 0. Example:
         * with shadowCornorRaidus 12, a corner left at 0 gets 12, and a corner set to 4 gets 4.
         */
        var shadowStartBottomCornorRaidus = 0
        var shadowEndBottomCornorRaidus = 0
        var shadowStartTopCornorRaidus = 0
        var shadowEndTopCornorRaidus = 0

        /**
         * Runs for every child's params. With a null attribute set, every field keeps its default
         * and shadowPaint is not assigned by this params object.
         */
        init {
            if (attributeSet != null) {
                try {
                    // Creating the TypedArray sits outside the inner try, so a failure here has
                    // nothing to recycle. The outer catch handles that case as well as any read
                    // failure, and keeps whatever fields were assigned before the failure.
                    val attr = c.obtainStyledAttributes(attributeSet, R.styleable.DropShadowViewGroup)
                    try {
                    // Read as an integer through getColor, defaulting to SHADOW_SOLID. Only the
                    // value 0 takes the solid paint setup; every other value takes the blur
                    // branch.
                    shadowMode = attr.getColor(R.styleable.DropShadowViewGroup_dsvg_shadow_mode, SHADOW_SOLID)
                    if (shadowMode == SHADOW_SOLID) {
                        // shadowPaint belongs to the outer layout and is replaced by each params
                        // object that reads attributes, so all children share the Paint made by
                        // the most recently created one. Colour, xfermode and mask filter are set
                        // again before each use.
                        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                        paint.style = Paint.Style.FILL
                        shadowPaint = paint
                    } else {
                        // The stored blur is the attribute minus one pixel, never below zero. It
                        // serves as the inset of the outer shape and, at least 1, as the
                        // BlurMaskFilter radius. For example, dsvg_shadow_blur = 9px gives shadowBlur = 8.
                        shadowBlur = (attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_blur, shadowBlur) - 1).coerceAtLeast(0)
                        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                        paint.style = Paint.Style.FILL
                        shadowPaint = paint
                        shadowPaint.strokeWidth = 1f
                        // coerceAtLeast(1) keeps the filter radius above zero, since
                        // BlurMaskFilter needs a positive radius. The geometry still uses the
                        // unclamped shadowBlur, so a 1px attribute gives no inset but still a 1px
                        // blur.
                        blurMaskFilter = BlurMaskFilter(shadowBlur.coerceAtLeast(1).toFloat(), BlurMaskFilter.Blur.NORMAL)
                    }
                    // A missing colour attribute yields null, which keeps the grey default.
                    shadowColor = attr.getColorStateList(R.styleable.DropShadowViewGroup_dsvg_shadow_color) ?: shadowColor
                    // Dimensions are converted to whole pixels. A missing attribute keeps the
                    // current value, which is 0 unless set earlier.
                    shadowWidth = attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_width, shadowWidth)
                    shadowStartWidth = attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_start_width, shadowStartWidth)
                    shadowTopWidth = attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_top_width, shadowTopWidth)
                    shadowEndWidth = attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_end_width, shadowEndWidth)
                    shadowBottomWidth = attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_bottom_width, shadowBottomWidth)
                    shadowCornorRaidus = attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_cornor_radius, shadowCornorRaidus)
                    shadowStartBottomCornorRaidus =
                        attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_start_bottom_cornor_radius, shadowStartBottomCornorRaidus)
                    shadowEndBottomCornorRaidus =
                        attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_end_bottom_cornor_radius, shadowEndBottomCornorRaidus)
                    shadowStartTopCornorRaidus =
                        attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_start_top_cornor_radius, shadowStartTopCornorRaidus)
                    shadowEndTopCornorRaidus =
                        attr.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_end_top_cornor_radius, shadowEndTopCornorRaidus)
                    } finally {
                        // Recycling returns the TypedArray once reading ends, even after a failure.
                        attr.recycle()
                    }
                } catch (e: Exception) {
                    // The failure is only logged. Inflation goes on with default or partly read
                    // values, and the software layer and willNotDraw settings below still run.
                    HllLog.eOnline("dscl>", e.message ?: "ta get error")
                }
            }
            // 设置ViewGroup可以在自身上绘制
            setWillNotDraw(false)
            // 使用软件渲染
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    /**
     * Mode 0, the default: a hard-edged filled outline around the child.
     */
    private var SHADOW_SOLID = 0 //阴影模式：实件阴影 默认
    /**
     * Mode 1: the outline is inset by shadowBlur on every side and drawn through the child's
     * BlurMaskFilter, which gives a soft glow.
     */
    private val SHADOW_BLUR = 1 //阴影模式：发光（模糊）阴影
    /**
     * CLEAR writes transparent pixels wherever the shape covers. This is how the child's own area
     * is cut out of the shadow fill.
     */
    private val shadowPaintXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    /**
     * Shared by every child. It is only created in a DropShadowLayoutParam init that had an
     * attribute set, so such a child must exist before any shadow is drawn.
     */
    private lateinit var shadowPaint: Paint
    /**
     * Scratch path and arc bounds, reset and refilled for each outline so that drawing allocates
     * nothing per child.
     */
    private val canvasHelperPath = Path()
    private val canvasHelperRadiusRectF = RectF()

    /**
     * The inflater calls this for each XML child, so every such child receives a
     * DropShadowLayoutParam whose init reads its shadow attributes using the layout's context.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return DropShadowLayoutParam(context, attrs)
    }

    /**
     * View.draw calls onDraw after the background and before the children, so the shadows lie
     * beneath the children. Both shapes go into the software layer, so the CLEAR cutout also
     * removes anything already drawn at the child's shape, including this layout's background. The
     * child then paints over that area.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // When there are no children, childCount.minus(1) makes the range empty. Children are
        // visited in index order, so a later child's shadow fill can cover an earlier child's
        // cut-out area.
        for (i in 0..childCount.minus(1)) {
            val childView = getChildAt(i)
            val layoutParams = childView.layoutParams
            // INVISIBLE and GONE children get no shadow, and neither do children with any other
            // params type.
            if (childView.visibility == View.VISIBLE && layoutParams is DropShadowLayoutParam) {
                // A state list with no entry matching the child's state returns the default 0.
                // That equals Color.TRANSPARENT, so those states skip the shadow as well.
                if (layoutParams.shadowColor.getColorForState(childView.drawableState, 0) == Color.TRANSPARENT) {
                    continue
                }
                // A child is skipped only when all five widths are zero. One non-zero side, or a
                // non-zero shadowWidth, is enough to draw, and every zero side then falls back to
                // shadowWidth.
                if (layoutParams.shadowWidth == 0
                    && layoutParams.shadowStartWidth == 0
                    && layoutParams.shadowTopWidth == 0
                    && layoutParams.shadowEndWidth == 0
                    && layoutParams.shadowBottomWidth == 0
                ) {
                    continue
                }
                if (layoutParams.shadowMode == SHADOW_SOLID) {
                    // The lambdas only pass along values that are already known; drawOnModeSolid
                    // evaluates each of them once.
                    drawOnModeSolid({ layoutParams }, { childView }, { canvas })
                } else if (layoutParams.shadowMode == SHADOW_BLUR) {
                    // Blur mode is drawn inline here, with the same steps as drawOnModeBlur.
                    shadowPaint.color = layoutParams.shadowColor.getColorForState(childView.drawableState, 0)
                    // Each corner radius and side width below uses its own value when non-zero and
                    // the shared value otherwise. Example: shadowWidth 10, shadowTopWidth 0 and
                    // shadowBottomWidth 16 give a top of 10 and a bottom of 16.
                    val gradientStartBottomCornorRaidus = layoutParams.shadowStartBottomCornorRaidus.takeIf {
                        it != 0
                    } ?: layoutParams.shadowCornorRaidus
                    val gradientEndBottomCornorRaidus = layoutParams.shadowEndBottomCornorRaidus.takeIf {
                        it != 0
                    } ?: layoutParams.shadowCornorRaidus
                    val gradientStartTopCornorRaidus = layoutParams.shadowStartTopCornorRaidus.takeIf {
                        it != 0
                    } ?: layoutParams.shadowCornorRaidus
                    val gradientEndTopCornorRaidus = layoutParams.shadowEndTopCornorRaidus.takeIf {
                        it != 0
                    } ?: layoutParams.shadowCornorRaidus
                    val gradientStartWidth = layoutParams.shadowStartWidth.takeIf {
                        it != 0
                    } ?: layoutParams.shadowWidth
                    val gradientTopWidth = layoutParams.shadowTopWidth.takeIf {
                        it != 0
                    } ?: layoutParams.shadowWidth
                    val gradientEndWidth = layoutParams.shadowEndWidth.takeIf {
                        it != 0
                    } ?: layoutParams.shadowWidth
                    val gradientBottomWidth = layoutParams.shadowBottomWidth.takeIf {
                        it != 0
                    } ?: layoutParams.shadowWidth
                    // The outer path runs counter-clockwise: start-top arc, start side down,
                    // start-bottom arc, bottom edge, end-bottom arc, end side up, end-top arc.
                    // close() then draws the top edge back to the first point.
                    canvasHelperPath.reset()
                    // Each corner arc sits in a 2r by 2r square. Here the square's top-left is the
                    // outer corner pulled in by shadowBlur on both axes. Example: x=100, y=50,
                    // start and top widths 10, shadowBlur 8 and radius 6 give the square
                    // (98,42)-(110,54).
                    canvasHelperRadiusRectF.set(0F, 0F, gradientStartTopCornorRaidus * 2F, gradientStartTopCornorRaidus * 2F)
                    canvasHelperRadiusRectF.offsetTo(
                        childView.x - gradientStartWidth + layoutParams.shadowBlur,
                        childView.y - gradientTopWidth + layoutParams.shadowBlur
                    )
                    // On an empty path, arcTo starts a new contour at the arc's first point, the
                    // top of the oval at -90 degrees, and sweeps counter-clockwise to its leftmost
                    // point at 180 degrees.
                    canvasHelperPath.arcTo(
                        canvasHelperRadiusRectF,
                        -90F, -90F
                    )
                    // The start side runs down to just above the start-bottom corner. The next
                    // arcTo joins its own first point to this one with a straight segment.
                    canvasHelperPath.lineTo(
                        childView.x - gradientStartWidth + layoutParams.shadowBlur,
                        childView.y + childView.height + gradientBottomWidth - gradientStartBottomCornorRaidus
                    )
                    // The start-bottom square rests on the bottom edge and is lifted by
                    // shadowBlur. The arc from 180 to 90 degrees goes from its leftmost point to
                    // its lowest point.
                    canvasHelperRadiusRectF.set(0F, 0F, gradientStartBottomCornorRaidus * 2F, gradientStartBottomCornorRaidus * 2F)
                    canvasHelperRadiusRectF.offsetTo(
                        childView.x - gradientStartWidth + layoutParams.shadowBlur,
                        childView.y + childView.height + gradientBottomWidth - gradientStartBottomCornorRaidus * 2F - layoutParams.shadowBlur
                    )
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180F, -90F)
                    // The bottom edge sits shadowBlur above the full extent and ends where the
                    // end-bottom arc begins.
                    canvasHelperPath.lineTo(
                        childView.x + childView.width + gradientEndWidth - gradientEndBottomCornorRaidus,
                        childView.y + childView.height + gradientBottomWidth - layoutParams.shadowBlur
                    )
                    // The end-bottom square is pulled in by shadowBlur from the right and from the
                    // bottom. The arc from 90 to 0 degrees runs from its lowest point to its
                    // rightmost point.
                    canvasHelperRadiusRectF.set(0F, 0F, gradientEndBottomCornorRaidus * 2F, gradientEndBottomCornorRaidus * 2F)
                    canvasHelperRadiusRectF.offsetTo(
                        childView.x + childView.width + gradientEndWidth - gradientEndBottomCornorRaidus * 2F - layoutParams.shadowBlur,
                        childView.y + childView.height + gradientBottomWidth - gradientEndBottomCornorRaidus * 2F - layoutParams.shadowBlur
                    )
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90F, -90F)
                    // The end side rises to the start of the end-top arc.
                    canvasHelperPath.lineTo(
                        childView.x + childView.width + gradientEndWidth - layoutParams.shadowBlur,
                        childView.y - gradientTopWidth + gradientEndTopCornorRaidus
                    )
                    // The end-top square is pulled in by shadowBlur from the right and from the
                    // top. The arc from 0 to -90 degrees ends at its top point, where close()
                    // begins the top edge.
                    canvasHelperRadiusRectF.set(0F, 0F, gradientEndTopCornorRaidus * 2F, gradientEndTopCornorRaidus * 2F)
                    canvasHelperRadiusRectF.offsetTo(
                        childView.x + childView.width + gradientEndWidth - gradientEndTopCornorRaidus * 2F - layoutParams.shadowBlur,
                        childView.y - gradientTopWidth + layoutParams.shadowBlur
                    )
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0F, -90F)
                    canvasHelperPath.close()
                    // Any CLEAR mode left over from the previous child's cutout is dropped before
                    // filling. Attaching the blur then spreads the inset outline back out.
                    // Example: a 9px blur attribute gives shadowBlur 8, so the edge sits at x -
                    // width + 8 and is blurred with radius 8.
                    shadowPaint.xfermode = null
                    shadowPaint.maskFilter = layoutParams.blurMaskFilter
                    // With a null canvas nothing is drawn, and the cutout block below is skipped
                    // too.
                    canvas?.drawPath(canvasHelperPath, shadowPaint)
                    if (canvas != null) {
                        // The second shape is the child's own bounds, using the same resolved
                        // radii but no widths and no blur inset.
                        canvasHelperPath.reset()
                        canvasHelperRadiusRectF.set(0F, 0F, gradientStartTopCornorRaidus * 2F, gradientStartTopCornorRaidus * 2F)
                        canvasHelperRadiusRectF.offsetTo(
                            childView.x,
                            childView.y
                        )
                        canvasHelperPath.arcTo(
                            canvasHelperRadiusRectF,
                            -90F, -90F
                        )
                        canvasHelperPath.lineTo(
                            childView.x,
                            childView.y + childView.height - gradientStartBottomCornorRaidus
                        )
                        canvasHelperRadiusRectF.set(0F, 0F, gradientStartBottomCornorRaidus * 2F, gradientStartBottomCornorRaidus * 2F)
                        canvasHelperRadiusRectF.offsetTo(
                            childView.x,
                            childView.y + childView.height - gradientStartBottomCornorRaidus * 2F
                        )
                        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180F, -90F)
                        canvasHelperPath.lineTo(
                            childView.x + childView.width - gradientEndBottomCornorRaidus,
                            childView.y + childView.height
                        )
                        canvasHelperRadiusRectF.set(0F, 0F, gradientEndBottomCornorRaidus * 2F, gradientEndBottomCornorRaidus * 2F)
                        canvasHelperRadiusRectF.offsetTo(
                            childView.x + childView.width - gradientEndBottomCornorRaidus * 2F,
                            childView.y + childView.height - gradientEndBottomCornorRaidus * 2F
                        )
                        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90F, -90F)
                        canvasHelperPath.lineTo(
                            childView.x + childView.width,
                            childView.y + gradientEndTopCornorRaidus
                        )
                        canvasHelperRadiusRectF.set(0F, 0F, gradientEndTopCornorRaidus * 2F, gradientEndTopCornorRaidus * 2F)
                        canvasHelperRadiusRectF.offsetTo(
                            childView.x + childView.width - gradientEndTopCornorRaidus * 2F,
                            childView.y
                        )
                        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0F, -90F)
                        canvasHelperPath.close()
                        // CLEAR with no mask filter erases a hard-edged child shape. The blurred
                        // fill that spread inward over the child is removed, and only the glow
                        // outside the child remains.
                        shadowPaint.xfermode = shadowPaintXfermode
                        shadowPaint.maskFilter = null
                        canvas.drawPath(canvasHelperPath, shadowPaint)
                    }
                }
            }
        }
    }

    /**
     * Runs the same per-child loop as onDraw, but against the canvas returned by the lambda, which
     * is called once before the loop. It applies the same skip rules and both modes, and draws the
     * blur shape inline.
     */
    private fun drawShadow(canvas: () -> Canvas?) {
        val canvasHepler = canvas()
        for (i in 0..childCount.minus(1)) {
            val childView = getChildAt(i)
            val layoutParams = childView.layoutParams
            if (childView.visibility == View.VISIBLE && layoutParams is DropShadowLayoutParam) {
                // The colour is taken from the child's drawable state. A transparent colour, or no
                // matching state with its default of 0, means the child is skipped.
                if (layoutParams.shadowColor.getColorForState(childView.drawableState, 0) == Color.TRANSPARENT) {
                    continue
                }
                // All five widths must be zero to skip the child; otherwise every zero side takes
                // shadowWidth.
                if (layoutParams.shadowWidth == 0
                    && layoutParams.shadowStartWidth == 0
                    && layoutParams.shadowTopWidth == 0
                    && layoutParams.shadowEndWidth == 0
                    && layoutParams.shadowBottomWidth == 0
                ) {
                    continue
                }
                if (layoutParams.shadowMode == SHADOW_SOLID) {
                    // The canvas value fetched above is handed on, so drawOnModeSolid draws on the
                    // same canvas.
                    drawOnModeSolid({ layoutParams }, { childView }, { canvasHepler })
                } else if (layoutParams.shadowMode == SHADOW_BLUR) {
                    // The paint colour is set per child because the shared Paint still holds the
                    // previous child's colour.
                    shadowPaint.color = layoutParams.shadowColor.getColorForState(childView.drawableState, 0)
                    // Radii fall back to shadowCornorRaidus, and widths to shadowWidth, whenever
                    // their own value is 0.
                    val gradientStartBottomCornorRaidus = layoutParams.shadowStartBottomCornorRaidus.takeIf {
                        it != 0
                    } ?: layoutParams.shadowCornorRaidus
                    val gradientEndBottomCornorRaidus = layoutParams.shadowEndBottomCornorRaidus.takeIf {
                        it != 0
                    } ?: layoutParams.shadowCornorRaidus
                    val gradientStartTopCornorRaidus = layoutParams.shadowStartTopCornorRaidus.takeIf {
                        it != 0
                    } ?: layoutParams.shadowCornorRaidus
                    val gradientEndTopCornorRaidus = layoutParams.shadowEndTopCornorRaidus.takeIf {
                        it != 0
                    } ?: layoutParams.shadowCornorRaidus
                    val gradientStartWidth = layoutParams.shadowStartWidth.takeIf {
                        it != 0
                    } ?: layoutParams.shadowWidth
                    val gradientTopWidth = layoutParams.shadowTopWidth.takeIf {
                        it != 0
                    } ?: layoutParams.shadowWidth
                    val gradientEndWidth = layoutParams.shadowEndWidth.takeIf {
                        it != 0
                    } ?: layoutParams.shadowWidth
                    val gradientBottomWidth = layoutParams.shadowBottomWidth.takeIf {
                        it != 0
                    } ?: layoutParams.shadowWidth
                    // Builds the same inset outline as onDraw: every outer edge moves inward by
                    // shadowBlur, and the blur then feathers it. Example: right edge at x + width
                    // + endWidth - shadowBlur, so 100 + 200 + 10 - 8 = 302.
                    canvasHelperPath.reset()
                    canvasHelperRadiusRectF.set(0F, 0F, gradientStartTopCornorRaidus * 2F, gradientStartTopCornorRaidus * 2F)
                    canvasHelperRadiusRectF.offsetTo(
                        childView.x - gradientStartWidth + layoutParams.shadowBlur,
                        childView.y - gradientTopWidth + layoutParams.shadowBlur
                    )
                    canvasHelperPath.arcTo(
                        canvasHelperRadiusRectF,
                        -90F, -90F
                    )
                    canvasHelperPath.lineTo(
                        childView.x - gradientStartWidth + layoutParams.shadowBlur,
                        childView.y + childView.height + gradientBottomWidth - gradientStartBottomCornorRaidus
                    )
                    canvasHelperRadiusRectF.set(0F, 0F, gradientStartBottomCornorRaidus * 2F, gradientStartBottomCornorRaidus * 2F)
                    canvasHelperRadiusRectF.offsetTo(
                        childView.x - gradientStartWidth + layoutParams.shadowBlur,
                        childView.y + childView.height + gradientBottomWidth - gradientStartBottomCornorRaidus * 2F - layoutParams.shadowBlur
                    )
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180F, -90F)
                    canvasHelperPath.lineTo(
                        childView.x + childView.width + gradientEndWidth - gradientEndBottomCornorRaidus,
                        childView.y + childView.height + gradientBottomWidth - layoutParams.shadowBlur
                    )
                    canvasHelperRadiusRectF.set(0F, 0F, gradientEndBottomCornorRaidus * 2F, gradientEndBottomCornorRaidus * 2F)
                    canvasHelperRadiusRectF.offsetTo(
                        childView.x + childView.width + gradientEndWidth - gradientEndBottomCornorRaidus * 2F - layoutParams.shadowBlur,
                        childView.y + childView.height + gradientBottomWidth - gradientEndBottomCornorRaidus * 2F - layoutParams.shadowBlur
                    )
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90F, -90F)
                    canvasHelperPath.lineTo(
                        childView.x + childView.width + gradientEndWidth - layoutParams.shadowBlur,
                        childView.y - gradientTopWidth + gradientEndTopCornorRaidus
                    )
                    canvasHelperRadiusRectF.set(0F, 0F, gradientEndTopCornorRaidus * 2F, gradientEndTopCornorRaidus * 2F)
                    canvasHelperRadiusRectF.offsetTo(
                        childView.x + childView.width + gradientEndWidth - gradientEndTopCornorRaidus * 2F - layoutParams.shadowBlur,
                        childView.y - gradientTopWidth + layoutParams.shadowBlur
                    )
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0F, -90F)
                    canvasHelperPath.close()
                    // The xfermode is reset so that the earlier CLEAR does not erase this fill,
                    // and the child's BlurMaskFilter is applied.
                    shadowPaint.xfermode = null
                    shadowPaint.maskFilter = layoutParams.blurMaskFilter
                    canvasHepler?.drawPath(canvasHelperPath, shadowPaint)
                    // The cutout needs a non-null canvas, and the smart cast lets the call below
                    // drop the safe-call operator.
                    if (canvasHepler != null) {
                        // The child's rounded bounds, built in the same counter-clockwise order
                        // from the top-left arc.
                        canvasHelperPath.reset()
                        canvasHelperRadiusRectF.set(0F, 0F, gradientStartTopCornorRaidus * 2F, gradientStartTopCornorRaidus * 2F)
                        canvasHelperRadiusRectF.offsetTo(
                            childView.x,
                            childView.y
                        )
                        canvasHelperPath.arcTo(
                            canvasHelperRadiusRectF,
                            -90F, -90F
                        )
                        canvasHelperPath.lineTo(
                            childView.x,
                            childView.y + childView.height - gradientStartBottomCornorRaidus
                        )
                        canvasHelperRadiusRectF.set(0F, 0F, gradientStartBottomCornorRaidus * 2F, gradientStartBottomCornorRaidus * 2F)
                        canvasHelperRadiusRectF.offsetTo(
                            childView.x,
                            childView.y + childView.height - gradientStartBottomCornorRaidus * 2F
                        )
                        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180F, -90F)
                        canvasHelperPath.lineTo(
                            childView.x + childView.width - gradientEndBottomCornorRaidus,
                            childView.y + childView.height
                        )
                        canvasHelperRadiusRectF.set(0F, 0F, gradientEndBottomCornorRaidus * 2F, gradientEndBottomCornorRaidus * 2F)
                        canvasHelperRadiusRectF.offsetTo(
                            childView.x + childView.width - gradientEndBottomCornorRaidus * 2F,
                            childView.y + childView.height - gradientEndBottomCornorRaidus * 2F
                        )
                        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90F, -90F)
                        canvasHelperPath.lineTo(
                            childView.x + childView.width,
                            childView.y + gradientEndTopCornorRaidus
                        )
                        canvasHelperRadiusRectF.set(0F, 0F, gradientEndTopCornorRaidus * 2F, gradientEndTopCornorRaidus * 2F)
                        canvasHelperRadiusRectF.offsetTo(
                            childView.x + childView.width - gradientEndTopCornorRaidus * 2F,
                            childView.y
                        )
                        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0F, -90F)
                        canvasHelperPath.close()
                        // This erases the child's area with a hard edge. The mask filter is set to
                        // null here, which also leaves the shared paint without a filter for the
                        // next child.
                        shadowPaint.xfermode = shadowPaintXfermode
                        shadowPaint.maskFilter = null
                        canvasHepler.drawPath(canvasHelperPath, shadowPaint)
                    }
                }
            }
        }
    }

    /**
     * Blur-mode drawing for a single child, following the same steps as the inline blur code in
     * onDraw and drawShadow: resolve radii and widths, fill the inset outline through the child's
     * BlurMaskFilter, then erase the child's shape. It reads layoutParam.blurMaskFilter, so it
     * suits only params built in blur mode.
     */
    private fun drawOnModeBlur(
        layoutParamCall: () -> DropShadowLayoutParam,
        childViewCall: () -> View,
        canvas: () -> Canvas?
    ) {
        // Each lambda is called exactly once, and the values are kept in locals for the rest of
        // the method.
        val layoutParam = layoutParamCall()
        val childView = childViewCall()
        val canvasHepler = canvas()
        // 0 is returned when no state matches; this method does not check for transparency itself.
        shadowPaint.color = layoutParam.shadowColor.getColorForState(childView.drawableState, 0)
        // Same fallback rule as in onDraw: a non-zero value wins, and 0 defers to the shared
        // radius or width.
        val gradientStartBottomCornorRaidus = layoutParam.shadowStartBottomCornorRaidus.takeIf {
            it != 0
        } ?: layoutParam.shadowCornorRaidus
        val gradientEndBottomCornorRaidus = layoutParam.shadowEndBottomCornorRaidus.takeIf {
            it != 0
        } ?: layoutParam.shadowCornorRaidus
        val gradientStartTopCornorRaidus = layoutParam.shadowStartTopCornorRaidus.takeIf {
            it != 0
        } ?: layoutParam.shadowCornorRaidus
        val gradientEndTopCornorRaidus = layoutParam.shadowEndTopCornorRaidus.takeIf {
            it != 0
        } ?: layoutParam.shadowCornorRaidus
        val gradientStartWidth = layoutParam.shadowStartWidth.takeIf {
            it != 0
        } ?: layoutParam.shadowWidth
        val gradientTopWidth = layoutParam.shadowTopWidth.takeIf {
            it != 0
        } ?: layoutParam.shadowWidth
        val gradientEndWidth = layoutParam.shadowEndWidth.takeIf {
            it != 0
        } ?: layoutParam.shadowWidth
        val gradientBottomWidth = layoutParam.shadowBottomWidth.takeIf {
            it != 0
        } ?: layoutParam.shadowWidth
        // The outline starts at the top of the start-top corner square, which is pulled in by
        // shadowBlur from both the start side and the top.
        canvasHelperPath.reset()
        canvasHelperRadiusRectF.set(0F, 0F, gradientStartTopCornorRaidus * 2F, gradientStartTopCornorRaidus * 2F)
        canvasHelperRadiusRectF.offsetTo(
            childView.x - gradientStartWidth + layoutParam.shadowBlur,
            childView.y - gradientTopWidth + layoutParam.shadowBlur
        )
        canvasHelperPath.arcTo(
            canvasHelperRadiusRectF,
            -90F, -90F
        )
        canvasHelperPath.lineTo(
            childView.x - gradientStartWidth + layoutParam.shadowBlur,
            childView.y + childView.height + gradientBottomWidth - gradientStartBottomCornorRaidus
        )
        canvasHelperRadiusRectF.set(0F, 0F, gradientStartBottomCornorRaidus * 2F, gradientStartBottomCornorRaidus * 2F)
        canvasHelperRadiusRectF.offsetTo(
            childView.x - gradientStartWidth + layoutParam.shadowBlur,
            childView.y + childView.height + gradientBottomWidth - gradientStartBottomCornorRaidus * 2F - layoutParam.shadowBlur
        )
        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180F, -90F)
        // Bottom edge: y + height + bottomWidth - shadowBlur. Example: 50 + 80 + 10 - 8 = 132, a y
        // value that lies inside the child's 10px bottom band.
        canvasHelperPath.lineTo(
            childView.x + childView.width + gradientEndWidth - gradientEndBottomCornorRaidus,
            childView.y + childView.height + gradientBottomWidth - layoutParam.shadowBlur
        )
        canvasHelperRadiusRectF.set(0F, 0F, gradientEndBottomCornorRaidus * 2F, gradientEndBottomCornorRaidus * 2F)
        canvasHelperRadiusRectF.offsetTo(
            childView.x + childView.width + gradientEndWidth - gradientEndBottomCornorRaidus * 2F - layoutParam.shadowBlur,
            childView.y + childView.height + gradientBottomWidth - gradientEndBottomCornorRaidus * 2F - layoutParam.shadowBlur
        )
        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90F, -90F)
        canvasHelperPath.lineTo(
            childView.x + childView.width + gradientEndWidth - layoutParam.shadowBlur,
            childView.y - gradientTopWidth + gradientEndTopCornorRaidus
        )
        canvasHelperRadiusRectF.set(0F, 0F, gradientEndTopCornorRaidus * 2F, gradientEndTopCornorRaidus * 2F)
        canvasHelperRadiusRectF.offsetTo(
            childView.x + childView.width + gradientEndWidth - gradientEndTopCornorRaidus * 2F - layoutParam.shadowBlur,
            childView.y - gradientTopWidth + layoutParam.shadowBlur
        )
        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0F, -90F)
        canvasHelperPath.close()
        // The fill uses normal compositing with this child's blur, after a previous cutout may
        // have left CLEAR set on the shared paint.
        shadowPaint.xfermode = null
        shadowPaint.maskFilter = layoutParam.blurMaskFilter
        canvasHepler?.drawPath(canvasHelperPath, shadowPaint)
        // The child-shaped cutout is drawn only when a canvas exists.
        if (canvasHepler != null) {
            canvasHelperPath.reset()
            canvasHelperRadiusRectF.set(0F, 0F, gradientStartTopCornorRaidus * 2F, gradientStartTopCornorRaidus * 2F)
            canvasHelperRadiusRectF.offsetTo(
                childView.x,
                childView.y
            )
            canvasHelperPath.arcTo(
                canvasHelperRadiusRectF,
                -90F, -90F
            )
            canvasHelperPath.lineTo(
                childView.x,
                childView.y + childView.height - gradientStartBottomCornorRaidus
            )
            canvasHelperRadiusRectF.set(0F, 0F, gradientStartBottomCornorRaidus * 2F, gradientStartBottomCornorRaidus * 2F)
            canvasHelperRadiusRectF.offsetTo(
                childView.x,
                childView.y + childView.height - gradientStartBottomCornorRaidus * 2F
            )
            canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180F, -90F)
            canvasHelperPath.lineTo(
                childView.x + childView.width - gradientEndBottomCornorRaidus,
                childView.y + childView.height
            )
            canvasHelperRadiusRectF.set(0F, 0F, gradientEndBottomCornorRaidus * 2F, gradientEndBottomCornorRaidus * 2F)
            canvasHelperRadiusRectF.offsetTo(
                childView.x + childView.width - gradientEndBottomCornorRaidus * 2F,
                childView.y + childView.height - gradientEndBottomCornorRaidus * 2F
            )
            canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90F, -90F)
            canvasHelperPath.lineTo(
                childView.x + childView.width,
                childView.y + gradientEndTopCornorRaidus
            )
            canvasHelperRadiusRectF.set(0F, 0F, gradientEndTopCornorRaidus * 2F, gradientEndTopCornorRaidus * 2F)
            canvasHelperRadiusRectF.offsetTo(
                childView.x + childView.width - gradientEndTopCornorRaidus * 2F,
                childView.y
            )
            canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0F, -90F)
            canvasHelperPath.close()
            // The hard CLEAR erases the child's rounded rectangle from the blurred fill.
            shadowPaint.xfermode = shadowPaintXfermode
            shadowPaint.maskFilter = null
            canvasHepler.drawPath(canvasHelperPath, shadowPaint)
        }
    }

    /**
     * Solid-mode drawing for a single child. The outer outline is the child's bounds grown by each
     * resolved width, with no blur inset, filled in the state colour; the child's rounded bounds
     * are then cleared. It sets only the colour and xfermode on the shared paint.
     */
    private fun drawOnModeSolid(
        layoutParamCall: () -> DropShadowLayoutParam,
        childViewCall: () -> View,
        canvas: () -> Canvas?
    ) {
        val layoutParam = layoutParamCall()
        val childView = childViewCall()
        val canvasHepler = canvas()
        // This colour is used as-is, since the callers have already skipped transparent colours.
        shadowPaint.color = layoutParam.shadowColor.getColorForState(childView.drawableState, 0)
        // Corner radii and side widths are resolved here with the same zero-means-shared fallback
        // as the blur code.
        val gradientStartBottomCornorRaidus = layoutParam.shadowStartBottomCornorRaidus.takeIf {
            it != 0
        } ?: layoutParam.shadowCornorRaidus
        val gradientEndBottomCornorRaidus = layoutParam.shadowEndBottomCornorRaidus.takeIf {
            it != 0
        } ?: layoutParam.shadowCornorRaidus
        val gradientStartTopCornorRaidus = layoutParam.shadowStartTopCornorRaidus.takeIf {
            it != 0
        } ?: layoutParam.shadowCornorRaidus
        val gradientEndTopCornorRaidus = layoutParam.shadowEndTopCornorRaidus.takeIf {
            it != 0
        } ?: layoutParam.shadowCornorRaidus
        val gradientStartWidth = layoutParam.shadowStartWidth.takeIf {
            it != 0
        } ?: layoutParam.shadowWidth
        val gradientTopWidth = layoutParam.shadowTopWidth.takeIf {
            it != 0
        } ?: layoutParam.shadowWidth
        val gradientEndWidth = layoutParam.shadowEndWidth.takeIf {
            it != 0
        } ?: layoutParam.shadowWidth
        val gradientBottomWidth = layoutParam.shadowBottomWidth.takeIf {
            it != 0
        } ?: layoutParam.shadowWidth
        // The path is reset because the previous child's shapes are still held in the shared path.
        canvasHelperPath.reset()

        // Worked example: x=100, y=50, width 200, height 80, all widths 10 and all radii 8 give an
        // outer box of (90,40)-(310,140). The start-top arc square is (90,40)-(106,56).
        canvasHelperRadiusRectF.set(0F, 0F, gradientStartTopCornorRaidus * 2F, gradientStartTopCornorRaidus * 2F)
        canvasHelperRadiusRectF.offsetTo(
            childView.x - gradientStartWidth,
            childView.y - gradientTopWidth
        )
        canvasHelperPath.arcTo(
            canvasHelperRadiusRectF,
            -90F, -90F
        )
        canvasHelperPath.lineTo(
            childView.x - gradientStartWidth,
            childView.y + childView.height + gradientBottomWidth - gradientStartBottomCornorRaidus
        )
        canvasHelperRadiusRectF.set(0F, 0F, gradientStartBottomCornorRaidus * 2F, gradientStartBottomCornorRaidus * 2F)
        // In the example, the start-bottom square is (90,124)-(106,140), flush with the outer
        // bottom-left corner.
        canvasHelperRadiusRectF.offsetTo(
            childView.x - gradientStartWidth,
            childView.y + childView.height + gradientBottomWidth - gradientStartBottomCornorRaidus * 2F
        )
        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180F, -90F)
        canvasHelperPath.lineTo(
            childView.x + childView.width + gradientEndWidth - gradientEndBottomCornorRaidus,
            childView.y + childView.height + gradientBottomWidth
        )
        canvasHelperRadiusRectF.set(0F, 0F, gradientEndBottomCornorRaidus * 2F, gradientEndBottomCornorRaidus * 2F)
        // In the example, the end-bottom square is 310 - 16 = 294 across and 140 - 16 = 124 down,
        // so it covers (294,124)-(310,140).
        canvasHelperRadiusRectF.offsetTo(
            childView.x + childView.width + gradientEndWidth - gradientEndBottomCornorRaidus * 2F,
            childView.y + childView.height + gradientBottomWidth - gradientEndBottomCornorRaidus * 2F
        )
        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90F, -90F)
        canvasHelperPath.lineTo(
            childView.x + childView.width + gradientEndWidth,
            childView.y - gradientTopWidth + gradientEndTopCornorRaidus
        )
        canvasHelperRadiusRectF.set(0F, 0F, gradientEndTopCornorRaidus * 2F, gradientEndTopCornorRaidus * 2F)
        canvasHelperRadiusRectF.offsetTo(
            childView.x + childView.width + gradientEndWidth - gradientEndTopCornorRaidus * 2F,
            childView.y - gradientTopWidth
        )
        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0F, -90F)
        canvasHelperPath.close()
        // Only the xfermode is reset, so the fill is not erased by a CLEAR left over from the last
        // cutout. The mask filter is left as it is; the blur code in this class sets it to null
        // after each of its cutouts.
        shadowPaint.xfermode = null
        canvasHepler?.drawPath(canvasHelperPath, shadowPaint)
        // In the example, the child rectangle (100,50)-(300,130) with radius 8 is erased, leaving
        // a 10px ring that the child then covers at its edges.
        if (canvasHepler != null) {
            canvasHelperPath.reset()
            canvasHelperRadiusRectF.set(0F, 0F, gradientStartTopCornorRaidus * 2F, gradientStartTopCornorRaidus * 2F)
            canvasHelperRadiusRectF.offsetTo(
                childView.x,
                childView.y
            )
            canvasHelperPath.arcTo(
                canvasHelperRadiusRectF,
                -90F, -90F
            )
            canvasHelperPath.lineTo(
                childView.x,
                childView.y + childView.height - gradientStartBottomCornorRaidus
            )
            canvasHelperRadiusRectF.set(0F, 0F, gradientStartBottomCornorRaidus * 2F, gradientStartBottomCornorRaidus * 2F)
            canvasHelperRadiusRectF.offsetTo(
                childView.x,
                childView.y + childView.height - gradientStartBottomCornorRaidus * 2F
            )
            canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180F, -90F)
            canvasHelperPath.lineTo(
                childView.x + childView.width - gradientEndBottomCornorRaidus,
                childView.y + childView.height
            )
            canvasHelperRadiusRectF.set(0F, 0F, gradientEndBottomCornorRaidus * 2F, gradientEndBottomCornorRaidus * 2F)
            canvasHelperRadiusRectF.offsetTo(
                childView.x + childView.width - gradientEndBottomCornorRaidus * 2F,
                childView.y + childView.height - gradientEndBottomCornorRaidus * 2F
            )
            canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90F, -90F)
            canvasHelperPath.lineTo(
                childView.x + childView.width,
                childView.y + gradientEndTopCornorRaidus
            )
            canvasHelperRadiusRectF.set(0F, 0F, gradientEndTopCornorRaidus * 2F, gradientEndTopCornorRaidus * 2F)
            canvasHelperRadiusRectF.offsetTo(
                childView.x + childView.width - gradientEndTopCornorRaidus * 2F,
                childView.y
            )
            canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0F, -90F)
            canvasHelperPath.close()
            // CLEAR removes the child's shape from the layer, including the layout's background at
            // that spot. The child draws into that area afterwards.
            shadowPaint.xfermode = shadowPaintXfermode
            canvasHepler.drawPath(canvasHelperPath, shadowPaint)
        }
    }
}
