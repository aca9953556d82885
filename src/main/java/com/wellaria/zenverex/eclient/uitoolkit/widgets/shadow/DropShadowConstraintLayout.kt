/*
 * Draws a rounded-rectangle shadow behind each child of a ConstraintLayout, shaped by that child's
 * layout attributes. Children inflated from XML get a DropShadowLayoutParam via
 * generateLayoutParams. Its init reads the attributes, builds the shared shadowPaint (plus a
 * BlurMaskFilter in blur mode) and switches the parent to software drawing. In onDraw each
 * qualifying child gets two passes with that one Paint. First the child bounds, grown by the side
 * widths, are filled in the state-resolved color. Then the child's own rounded outline is drawn
 * with a CLEAR xfermode, so the shadow shows only around the child, and the children draw
 * afterwards on top.
 */
package com.wellaria.zenverex.eclient.uitoolkit.widgets.shadow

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

import com.wellaria.zenverex.eclient.uitoolkit.R
import com.wellaria.zenverex.common.log.HllLog

/**
 * Only onDraw and generateLayoutParams(AttributeSet) are overridden here. All shadow settings live
 * in each child's DropShadowLayoutParam, not on the layout itself.
 */
class DropShadowConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr){

    /**
     * Mode value 0, a hard-edged shadow. It is the default for shadowMode and the value that both
     * attribute reading and drawing compare against.
     */
    var SHADOW_SOLID = 0
    /**
     * Mode value 1: the outer shape is inset by shadowBlur and filled through the child's
     * BlurMaskFilter. A mode matching neither value draws nothing.
     */
    private val SHADOW_BLUR = 1

    // 画背影时候的画笔
    private lateinit var shadowPaint: Paint
    /**
     * CLEAR sets every pixel the path covers to transparent, whatever the paint color. The second
     * pass of each child's draw uses it to erase the child's own outline.
     */
    private val shadowPaintXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    /**
     * Scratch path reused for every outline. Each pass calls reset() before building, so nothing
     * carries over between children or frames, and no Path is allocated while drawing.
     */
    private val canvasHelperPath = Path()
    /**
     * Square bounding box for one corner arc at a time: set to 2r by 2r at the origin, then moved
     * with offsetTo onto that corner.
     */
    private val canvasHelperRadiusRectF = RectF()

    /**
     * Blur-mode drawing for one child, following the same steps as the blur branch inside onDraw;
     * each provider is invoked once up front. The outer rounded rect is pulled in by shadowBlur on
     * every side before it is filled with the mask filter, whose radius is also shadowBlur, so the
     * soft edge fades out near the unblurred outer edge. Afterwards the child's outline is erased.
     * A null canvas skips both draws.
     */
    private fun drawOnModeBlur(layoutParamProvide : () -> DropShadowLayoutParam, childViewProvide: () -> View, canvasProvider : () -> Canvas?){
        val layoutParam = layoutParamProvide.invoke()
        val child = childViewProvide.invoke()
        val canvas = canvasProvider.invoke()

        // Resolves the ColorStateList against the child's current drawable state, so a pressed or
        // selected child can get a different shadow color; 0 is used when no state matches.
        shadowPaint.color = layoutParam.shadowColor.getColorForState(child.drawableState, 0)

        // Each corner uses its own radius unless that is 0, and then the shared radius. With
        // shadowCornorRaidus 8 and shadowStartTopCornorRaidus 12, the start-top corner gets 12 and
        // the other three get 8. A per-corner 0 therefore cannot square one corner while the
        // others stay round.
        val shadowStartBottomCornorRaidus = if(layoutParam.shadowStartBottomCornorRaidus != 0) layoutParam.shadowStartBottomCornorRaidus else layoutParam.shadowCornorRaidus
        val shadowEndBottomCornorRaidus = if(layoutParam.shadowEndBottomCornorRaidus != 0) layoutParam.shadowEndBottomCornorRaidus else layoutParam.shadowCornorRaidus
        val shadowStartTopCornorRaidus = if(layoutParam.shadowStartTopCornorRaidus != 0) layoutParam.shadowStartTopCornorRaidus else layoutParam.shadowCornorRaidus
        val shadowEndTopCornorRaidus = if(layoutParam.shadowEndTopCornorRaidus != 0) layoutParam.shadowEndTopCornorRaidus else layoutParam.shadowCornorRaidus

        // The same fallback applies to the side widths: shadowWidth 6 with shadowTopWidth 2 gives
        // a top width of 2 and start, end and bottom widths of 6 each.
        val shadowStartWidth = if(layoutParam.shadowStartWidth != 0) layoutParam.shadowStartWidth else layoutParam.shadowWidth
        val shadowTopWidth = if(layoutParam.shadowTopWidth != 0) layoutParam.shadowTopWidth else layoutParam.shadowWidth
        val shadowEndWidth = if(layoutParam.shadowEndWidth != 0) layoutParam.shadowEndWidth else layoutParam.shadowWidth
        val shadowBottomWidth = if(layoutParam.shadowBottomWidth != 0) layoutParam.shadowBottomWidth else layoutParam.shadowWidth

        // The outer path runs counterclockwise on screen. It starts at the top point of the
        // start-top arc and sweeps -90 degrees down to the start edge. It then runs down that edge
        // and turns each later corner the same way, until close() returns to the first point.
        canvasHelperPath.reset()
        canvasHelperRadiusRectF.set(0f, 0f, shadowStartTopCornorRaidus * 2f, shadowStartTopCornorRaidus * 2f)
        // The outer box edges are moved in by shadowBlur. A child at x 20 with start width 10 and
        // shadowBlur 7 puts the start edge at 17 instead of 10.
        canvasHelperRadiusRectF.offsetTo(child.x - shadowStartWidth + layoutParam.shadowBlur, child.y - shadowTopWidth + layoutParam.shadowBlur)
        canvasHelperPath.arcTo(canvasHelperRadiusRectF, -90f, -90f)
        canvasHelperPath.lineTo(child.x - shadowStartWidth + layoutParam.shadowBlur, child.y + child.height + shadowBottomWidth - shadowStartBottomCornorRaidus)

        canvasHelperRadiusRectF.set(0f, 0f, shadowStartBottomCornorRaidus * 2f, shadowStartBottomCornorRaidus * 2f)
        canvasHelperRadiusRectF.offsetTo(child.x - shadowStartWidth + layoutParam.shadowBlur,
            child.y + child.height + shadowBottomWidth - shadowStartBottomCornorRaidus * 2f - layoutParam.shadowBlur)
        // Starting at 180 degrees (the start edge) and sweeping -90 ends at 90 degrees, the bottom
        // of the arc, which turns the start-bottom corner.
        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180f, -90f)
        canvasHelperPath.lineTo(child.x + child.width + shadowEndWidth - shadowEndBottomCornorRaidus,
            child.y + child.height + shadowBottomWidth - layoutParam.shadowBlur)

        canvasHelperRadiusRectF.set(0f, 0f, shadowEndBottomCornorRaidus * 2f, shadowEndBottomCornorRaidus * 2f)
        canvasHelperRadiusRectF.offsetTo(child.x + child.width + shadowEndWidth - shadowEndBottomCornorRaidus * 2f  - layoutParam.shadowBlur,
            child.y + child.height + shadowBottomWidth - shadowEndBottomCornorRaidus * 2f - layoutParam.shadowBlur)
        // Sweeps from the bottom point (90) to the end edge (0), turning the end-bottom corner.
        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90f, -90f)
        canvasHelperPath.lineTo(child.x + child.width + shadowEndWidth - layoutParam.shadowBlur,
            child.y - shadowTopWidth + shadowEndTopCornorRaidus)

        canvasHelperRadiusRectF.set(0f, 0f, shadowEndTopCornorRaidus * 2f, shadowEndTopCornorRaidus * 2f)
        canvasHelperRadiusRectF.offsetTo(child.x + child.width + shadowEndWidth - shadowEndTopCornorRaidus * 2f - layoutParam.shadowBlur,
            child.y - shadowTopWidth + layoutParam.shadowBlur)
        // Sweeps from the end edge (0) to the top (-90); close() then draws the top edge back to
        // the start-top arc.
        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0f, -90f)
        canvasHelperPath.close()

        // Clears any xfermode left by a previous erasing pass and applies this child's blur before
        // the fill.
        shadowPaint.xfermode = null
        shadowPaint.maskFilter = layoutParam.blurMaskFilter

        // Fills the whole outer shape, including the area under the child, which the next pass
        // removes.
        canvas?.drawPath(canvasHelperPath, shadowPaint)

        // The second pass runs only with a canvas. It traces the same four corners on the child's
        // exact bounds, with no side widths or blur inset, so the erased area matches the child's
        // rounded outline.
        canvas?.run {
            canvasHelperPath.reset()

            canvasHelperRadiusRectF.set(0f, 0f, shadowStartTopCornorRaidus * 2f, shadowStartTopCornorRaidus * 2f)
            // child.x and child.y include the child's translation, so both outlines follow a
            // translated child.
            canvasHelperRadiusRectF.offsetTo(child.x, child.y)
            canvasHelperPath.arcTo(canvasHelperRadiusRectF, -90f, -90f)
            canvasHelperPath.lineTo(child.x, child.y + child.height - shadowStartBottomCornorRaidus)

            canvasHelperRadiusRectF.set(0f, 0f, shadowStartBottomCornorRaidus * 2f, shadowStartBottomCornorRaidus * 2f)
            canvasHelperRadiusRectF.offsetTo(child.x, child.y + child.height - shadowStartBottomCornorRaidus * 2f)
            canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180f, -90f)
            canvasHelperPath.lineTo(child.x + child.width - shadowEndBottomCornorRaidus,
                child.y + child.height)

            canvasHelperRadiusRectF.set(0f, 0f, shadowEndBottomCornorRaidus * 2f, shadowEndBottomCornorRaidus * 2f)
            canvasHelperRadiusRectF.offsetTo(child.x + child.width - shadowEndBottomCornorRaidus * 2f,
                child.y + child.height - shadowEndBottomCornorRaidus * 2f)
            canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90f, -90f)
            canvasHelperPath.lineTo(child.x + child.width,
                child.y + shadowEndTopCornorRaidus)

            canvasHelperRadiusRectF.set(0f, 0f, shadowEndTopCornorRaidus * 2f, shadowEndTopCornorRaidus * 2f)
            canvasHelperRadiusRectF.offsetTo(child.x + child.width - shadowEndTopCornorRaidus * 2f, child.y)
            canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0f, -90f)
            canvasHelperPath.close()

            // Erase mode with no blur, so the erased edge stays sharp. The Paint stays in CLEAR
            // until the next child's draw resets it.
            shadowPaint.xfermode = shadowPaintXfermode
            shadowPaint.maskFilter = null

            canvas.drawPath(canvasHelperPath, shadowPaint)
        }
    }

    /**
     * Solid-mode drawing for one child, called from onDraw and drawShadow. It fills the child
     * bounds grown by each side width, without touching the Paint's mask filter, then erases the
     * child's own outline with CLEAR. Example: a child at x 20, y 30, 100 by 50, with all widths
     * 10 and radius 8, gives an outer box from (10, 20) to (130, 90) and an erased box from (20,
     * 30) to (120, 80).
     */
    private fun drawOnModeSolid(layoutParamProvide : () -> DropShadowLayoutParam, childViewProvide: () -> View, canvasProvider : () -> Canvas?){
        val layoutParam = layoutParamProvide.invoke()
        val child = childViewProvide.invoke()
        val canvas = canvasProvider.invoke()

        shadowPaint.color = layoutParam.shadowColor.getColorForState(child.drawableState, 0)

        val shadowStartBottomCornorRaidus = if(layoutParam.shadowStartBottomCornorRaidus != 0) layoutParam.shadowStartBottomCornorRaidus else layoutParam.shadowCornorRaidus
        val shadowEndBottomCornorRaidus = if(layoutParam.shadowEndBottomCornorRaidus != 0) layoutParam.shadowEndBottomCornorRaidus else layoutParam.shadowCornorRaidus
        val shadowStartTopCornorRaidus = if(layoutParam.shadowStartTopCornorRaidus != 0) layoutParam.shadowStartTopCornorRaidus else layoutParam.shadowCornorRaidus
        val shadowEndTopCornorRaidus = if(layoutParam.shadowEndTopCornorRaidus != 0) layoutParam.shadowEndTopCornorRaidus else layoutParam.shadowCornorRaidus

        val shadowStartWidth = if(layoutParam.shadowStartWidth != 0) layoutParam.shadowStartWidth else layoutParam.shadowWidth
        val shadowTopWidth = if(layoutParam.shadowTopWidth != 0) layoutParam.shadowTopWidth else layoutParam.shadowWidth
        val shadowEndWidth = if(layoutParam.shadowEndWidth != 0) layoutParam.shadowEndWidth else layoutParam.shadowWidth
        val shadowBottomWidth = if(layoutParam.shadowBottomWidth != 0) layoutParam.shadowBottomWidth else layoutParam.shadowWidth

        canvasHelperPath.reset()
        canvasHelperRadiusRectF.set(0f, 0f, shadowStartTopCornorRaidus * 2f, shadowStartTopCornorRaidus * 2f)
        // There is no blur inset here; the corner arc boxes sit directly on the grown edges.
        canvasHelperRadiusRectF.offsetTo(child.x - shadowStartWidth, child.y - shadowTopWidth)
        canvasHelperPath.arcTo(canvasHelperRadiusRectF, -90f, -90f)
        // The start edge runs down to where the start-bottom arc begins, the bottom minus its
        // radius: 90 - 8 = 82 with the example numbers.
        canvasHelperPath.lineTo(child.x - shadowStartWidth, child.y + child.height + shadowBottomWidth - shadowStartBottomCornorRaidus)

        canvasHelperRadiusRectF.set(0f, 0f, shadowStartBottomCornorRaidus * 2f, shadowStartBottomCornorRaidus * 2f)
        canvasHelperRadiusRectF.offsetTo(child.x - shadowStartWidth,
            child.y + child.height + shadowBottomWidth - shadowStartBottomCornorRaidus * 2f)
        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180f, -90f)
        // The bottom edge runs to the end-bottom arc's start, 130 - 8 = 122 in the example.
        canvasHelperPath.lineTo(child.x + child.width + shadowEndWidth - shadowEndBottomCornorRaidus,
            child.y + child.height + shadowBottomWidth)

        canvasHelperRadiusRectF.set(0f, 0f, shadowEndBottomCornorRaidus * 2f, shadowEndBottomCornorRaidus * 2f)
        canvasHelperRadiusRectF.offsetTo(child.x + child.width + shadowEndWidth - shadowEndBottomCornorRaidus * 2f,
            child.y + child.height + shadowBottomWidth - shadowEndBottomCornorRaidus * 2f)
        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90f, -90f)
        canvasHelperPath.lineTo(child.x + child.width + shadowEndWidth,
            child.y - shadowTopWidth + shadowEndTopCornorRaidus)

        canvasHelperRadiusRectF.set(0f, 0f, shadowEndTopCornorRaidus * 2f, shadowEndTopCornorRaidus * 2f)
        canvasHelperRadiusRectF.offsetTo(child.x + child.width + shadowEndWidth - shadowEndTopCornorRaidus * 2f, child.y - shadowTopWidth)
        canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0f, -90f)
        canvasHelperPath.close()

        // The xfermode is cleared so the fill paints rather than erases. Unlike the blur path, the
        // mask filter is left as it is.
        shadowPaint.xfermode = null

        canvas?.drawPath(canvasHelperPath, shadowPaint)

        // Erasing pass on the child's own bounds, skipped when there is no canvas.
        canvas?.run {
            canvasHelperPath.reset()

            canvasHelperRadiusRectF.set(0f, 0f, shadowStartTopCornorRaidus * 2f, shadowStartTopCornorRaidus * 2f)
            canvasHelperRadiusRectF.offsetTo(child.x, child.y)
            canvasHelperPath.arcTo(canvasHelperRadiusRectF, -90f, -90f)
            canvasHelperPath.lineTo(child.x, child.y + child.height - shadowStartBottomCornorRaidus)

            canvasHelperRadiusRectF.set(0f, 0f, shadowStartBottomCornorRaidus * 2f, shadowStartBottomCornorRaidus * 2f)
            canvasHelperRadiusRectF.offsetTo(child.x, child.y + child.height - shadowStartBottomCornorRaidus * 2f)
            canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180f, -90f)
            canvasHelperPath.lineTo(child.x + child.width - shadowEndBottomCornorRaidus,
                child.y + child.height)

            canvasHelperRadiusRectF.set(0f, 0f, shadowEndBottomCornorRaidus * 2f, shadowEndBottomCornorRaidus * 2f)
            canvasHelperRadiusRectF.offsetTo(child.x + child.width - shadowEndBottomCornorRaidus * 2f,
                child.y + child.height - shadowEndBottomCornorRaidus * 2f)
            canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90f, -90f)
            canvasHelperPath.lineTo(child.x + child.width,
                child.y + shadowEndTopCornorRaidus)

            canvasHelperRadiusRectF.set(0f, 0f, shadowEndTopCornorRaidus * 2f, shadowEndTopCornorRaidus * 2f)
            canvasHelperRadiusRectF.offsetTo(child.x + child.width - shadowEndTopCornorRaidus * 2f, child.y)
            canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0f, -90f)
            canvasHelperPath.close()

            // CLEAR for the erasing pass; the next child's fill sets it back to null.
            shadowPaint.xfermode = shadowPaintXfermode

            canvas.drawPath(canvasHelperPath, shadowPaint)
        }
    }

    /**
     * Runs the per-child shadow pass of onDraw against a canvas taken once from canvasProvider.
     * The loop and skip checks match onDraw, with blur drawing written out inline.
     */
    private fun drawShadow(canvasProvider : () -> Canvas?){
        val canvas = canvasProvider.invoke()

        // Children are visited in index order, all sharing one Paint, Path and RectF.
        for (childIndex in 0 until childCount) {
            val child = getChildAt(childIndex)
            val layoutParam = child.layoutParams

            // Hidden or gone children, and children whose params are not DropShadowLayoutParam,
            // get no shadow.
            if (child.visibility != View.VISIBLE || layoutParam !is DropShadowLayoutParam) {
                continue
            }

            // A color that resolves to fully transparent for the current state skips the child
            // entirely, including the erasing pass.
            if (layoutParam.shadowColor.getColorForState(child.drawableState, 0) == Color.TRANSPARENT) {
                continue
            }

            // The child is skipped only when every width, shared and per side, is 0; a single
            // nonzero side width is enough to draw.
            if(layoutParam.shadowWidth == 0 && layoutParam.shadowStartWidth == 0 && layoutParam.shadowTopWidth == 0 && layoutParam.shadowEndWidth == 0 && layoutParam.shadowBottomWidth == 0){
                continue
            }

            // Solid mode hands off to drawOnModeSolid; continue keeps it from reaching the blur
            // check.
            if(layoutParam.shadowMode == SHADOW_SOLID){
                drawOnModeSolid({layoutParam},{child}, {canvas})
                continue
            }

            // Blur mode: the same steps as drawOnModeBlur, written inline.
            if(layoutParam.shadowMode == SHADOW_BLUR){
                shadowPaint.color = layoutParam.shadowColor.getColorForState(child.drawableState, 0)

                val shadowStartBottomCornorRaidus = if(layoutParam.shadowStartBottomCornorRaidus != 0) layoutParam.shadowStartBottomCornorRaidus else layoutParam.shadowCornorRaidus
                val shadowEndBottomCornorRaidus = if(layoutParam.shadowEndBottomCornorRaidus != 0) layoutParam.shadowEndBottomCornorRaidus else layoutParam.shadowCornorRaidus
                val shadowStartTopCornorRaidus = if(layoutParam.shadowStartTopCornorRaidus != 0) layoutParam.shadowStartTopCornorRaidus else layoutParam.shadowCornorRaidus
                val shadowEndTopCornorRaidus = if(layoutParam.shadowEndTopCornorRaidus != 0) layoutParam.shadowEndTopCornorRaidus else layoutParam.shadowCornorRaidus

                val shadowStartWidth = if(layoutParam.shadowStartWidth != 0) layoutParam.shadowStartWidth else layoutParam.shadowWidth
                val shadowTopWidth = if(layoutParam.shadowTopWidth != 0) layoutParam.shadowTopWidth else layoutParam.shadowWidth
                val shadowEndWidth = if(layoutParam.shadowEndWidth != 0) layoutParam.shadowEndWidth else layoutParam.shadowWidth
                val shadowBottomWidth = if(layoutParam.shadowBottomWidth != 0) layoutParam.shadowBottomWidth else layoutParam.shadowWidth

                // Builds the same inset outer path as drawOnModeBlur into the shared scratch Path.
                canvasHelperPath.reset()
                canvasHelperRadiusRectF.set(0f, 0f, shadowStartTopCornorRaidus * 2f, shadowStartTopCornorRaidus * 2f)
                canvasHelperRadiusRectF.offsetTo(child.x - shadowStartWidth + layoutParam.shadowBlur, child.y - shadowTopWidth + layoutParam.shadowBlur)
                canvasHelperPath.arcTo(canvasHelperRadiusRectF, -90f, -90f)
                canvasHelperPath.lineTo(child.x - shadowStartWidth + layoutParam.shadowBlur, child.y + child.height + shadowBottomWidth - shadowStartBottomCornorRaidus)

                canvasHelperRadiusRectF.set(0f, 0f, shadowStartBottomCornorRaidus * 2f, shadowStartBottomCornorRaidus * 2f)
                canvasHelperRadiusRectF.offsetTo(child.x - shadowStartWidth + layoutParam.shadowBlur,
                    child.y + child.height + shadowBottomWidth - shadowStartBottomCornorRaidus * 2f - layoutParam.shadowBlur)
                canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180f, -90f)
                canvasHelperPath.lineTo(child.x + child.width + shadowEndWidth - shadowEndBottomCornorRaidus,
                    child.y + child.height + shadowBottomWidth - layoutParam.shadowBlur)

                canvasHelperRadiusRectF.set(0f, 0f, shadowEndBottomCornorRaidus * 2f, shadowEndBottomCornorRaidus * 2f)
                canvasHelperRadiusRectF.offsetTo(child.x + child.width + shadowEndWidth - shadowEndBottomCornorRaidus * 2f  - layoutParam.shadowBlur,
                    child.y + child.height + shadowBottomWidth - shadowEndBottomCornorRaidus * 2f - layoutParam.shadowBlur)
                canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90f, -90f)
                canvasHelperPath.lineTo(child.x + child.width + shadowEndWidth - layoutParam.shadowBlur,
                    child.y - shadowTopWidth + shadowEndTopCornorRaidus)

                canvasHelperRadiusRectF.set(0f, 0f, shadowEndTopCornorRaidus * 2f, shadowEndTopCornorRaidus * 2f)
                canvasHelperRadiusRectF.offsetTo(child.x + child.width + shadowEndWidth - shadowEndTopCornorRaidus * 2f - layoutParam.shadowBlur,
                    child.y - shadowTopWidth + layoutParam.shadowBlur)
                canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0f, -90f)
                canvasHelperPath.close()

                shadowPaint.xfermode = null
                shadowPaint.maskFilter = layoutParam.blurMaskFilter

                canvas?.drawPath(canvasHelperPath, shadowPaint)

                // Erasing pass on the child's own outline, skipped with no canvas.
                canvas?.run {
                    canvasHelperPath.reset()

                    canvasHelperRadiusRectF.set(0f, 0f, shadowStartTopCornorRaidus * 2f, shadowStartTopCornorRaidus * 2f)
                    canvasHelperRadiusRectF.offsetTo(child.x, child.y)
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, -90f, -90f)
                    canvasHelperPath.lineTo(child.x, child.y + child.height - shadowStartBottomCornorRaidus)

                    canvasHelperRadiusRectF.set(0f, 0f, shadowStartBottomCornorRaidus * 2f, shadowStartBottomCornorRaidus * 2f)
                    canvasHelperRadiusRectF.offsetTo(child.x, child.y + child.height - shadowStartBottomCornorRaidus * 2f)
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180f, -90f)
                    canvasHelperPath.lineTo(child.x + child.width - shadowEndBottomCornorRaidus,
                        child.y + child.height)

                    canvasHelperRadiusRectF.set(0f, 0f, shadowEndBottomCornorRaidus * 2f, shadowEndBottomCornorRaidus * 2f)
                    canvasHelperRadiusRectF.offsetTo(child.x + child.width - shadowEndBottomCornorRaidus * 2f,
                        child.y + child.height - shadowEndBottomCornorRaidus * 2f)
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90f, -90f)
                    canvasHelperPath.lineTo(child.x + child.width,
                        child.y + shadowEndTopCornorRaidus)

                    canvasHelperRadiusRectF.set(0f, 0f, shadowEndTopCornorRaidus * 2f, shadowEndTopCornorRaidus * 2f)
                    canvasHelperRadiusRectF.offsetTo(child.x + child.width - shadowEndTopCornorRaidus * 2f, child.y)
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0f, -90f)
                    canvasHelperPath.close()

                    shadowPaint.xfermode = shadowPaintXfermode
                    shadowPaint.maskFilter = null

                    canvas.drawPath(canvasHelperPath, shadowPaint)
                }
            }

        }
    }

    /**
     * A View draws its background, then onDraw, then its children, so shadows painted here end up
     * beneath every child. super.onDraw runs first, so the shadows also cover whatever it draws.
     * The canvas is nullable here; each drawPath is skipped when it is null.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // A later child's erasing pass also removes an earlier child's shadow where the two
        // overlap, because CLEAR acts on everything already in the layer.
        for (childIndex in 0 until childCount) {
            val child = getChildAt(childIndex)
            val layoutParam = child.layoutParams

            // Children that are hidden or gone, or whose params did not come from the AttributeSet
            // generateLayoutParams, are skipped.
            if (child.visibility != View.VISIBLE || layoutParam !is DropShadowLayoutParam) {
                continue
            }

            // A transparent color for the current drawable state means no shadow this frame;
            // another state can bring it back on the next draw.
            if (layoutParam.shadowColor.getColorForState(child.drawableState, 0) == Color.TRANSPARENT) {
                continue
            }

            // With all five widths at 0 there is no area outside the child to paint.
            if(layoutParam.shadowWidth == 0 && layoutParam.shadowStartWidth == 0 && layoutParam.shadowTopWidth == 0 && layoutParam.shadowEndWidth == 0 && layoutParam.shadowBottomWidth == 0){
                continue
            }

            // SHADOW_SOLID is a public var, so the value compared here is whatever it holds at
            // draw time.
            if(layoutParam.shadowMode == SHADOW_SOLID){

                drawOnModeSolid({layoutParam},{child}, {canvas})
                continue
            }

            // Blur mode draws inline with the same geometry as drawOnModeBlur. A mode that is
            // neither value draws nothing for the child.
            if(layoutParam.shadowMode == SHADOW_BLUR){
                shadowPaint.color = layoutParam.shadowColor.getColorForState(child.drawableState, 0)

                val shadowStartBottomCornorRaidus = if(layoutParam.shadowStartBottomCornorRaidus != 0) layoutParam.shadowStartBottomCornorRaidus else layoutParam.shadowCornorRaidus
                val shadowEndBottomCornorRaidus = if(layoutParam.shadowEndBottomCornorRaidus != 0) layoutParam.shadowEndBottomCornorRaidus else layoutParam.shadowCornorRaidus
                val shadowStartTopCornorRaidus = if(layoutParam.shadowStartTopCornorRaidus != 0) layoutParam.shadowStartTopCornorRaidus else layoutParam.shadowCornorRaidus
                val shadowEndTopCornorRaidus = if(layoutParam.shadowEndTopCornorRaidus != 0) layoutParam.shadowEndTopCornorRaidus else layoutParam.shadowCornorRaidus

                val shadowStartWidth = if(layoutParam.shadowStartWidth != 0) layoutParam.shadowStartWidth else layoutParam.shadowWidth
                val shadowTopWidth = if(layoutParam.shadowTopWidth != 0) layoutParam.shadowTopWidth else layoutParam.shadowWidth
                val shadowEndWidth = if(layoutParam.shadowEndWidth != 0) layoutParam.shadowEndWidth else layoutParam.shadowWidth
                val shadowBottomWidth = if(layoutParam.shadowBottomWidth != 0) layoutParam.shadowBottomWidth else layoutParam.shadowWidth

                canvasHelperPath.reset()
                canvasHelperRadiusRectF.set(0f, 0f, shadowStartTopCornorRaidus * 2f, shadowStartTopCornorRaidus * 2f)
                // Each outer edge is pulled in by shadowBlur. For a child at x 20, width 100, end
                // width 10 and blur 7, the end edge is 20 + 100 + 10 - 7 = 123.
                canvasHelperRadiusRectF.offsetTo(child.x - shadowStartWidth + layoutParam.shadowBlur, child.y - shadowTopWidth + layoutParam.shadowBlur)
                canvasHelperPath.arcTo(canvasHelperRadiusRectF, -90f, -90f)
                canvasHelperPath.lineTo(child.x - shadowStartWidth + layoutParam.shadowBlur, child.y + child.height + shadowBottomWidth - shadowStartBottomCornorRaidus)

                canvasHelperRadiusRectF.set(0f, 0f, shadowStartBottomCornorRaidus * 2f, shadowStartBottomCornorRaidus * 2f)
                canvasHelperRadiusRectF.offsetTo(child.x - shadowStartWidth + layoutParam.shadowBlur,
                    child.y + child.height + shadowBottomWidth - shadowStartBottomCornorRaidus * 2f - layoutParam.shadowBlur)
                canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180f, -90f)
                canvasHelperPath.lineTo(child.x + child.width + shadowEndWidth - shadowEndBottomCornorRaidus,
                    child.y + child.height + shadowBottomWidth - layoutParam.shadowBlur)

                canvasHelperRadiusRectF.set(0f, 0f, shadowEndBottomCornorRaidus * 2f, shadowEndBottomCornorRaidus * 2f)
                canvasHelperRadiusRectF.offsetTo(child.x + child.width + shadowEndWidth - shadowEndBottomCornorRaidus * 2f  - layoutParam.shadowBlur,
                    child.y + child.height + shadowBottomWidth - shadowEndBottomCornorRaidus * 2f - layoutParam.shadowBlur)
                canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90f, -90f)
                canvasHelperPath.lineTo(child.x + child.width + shadowEndWidth - layoutParam.shadowBlur,
                    child.y - shadowTopWidth + shadowEndTopCornorRaidus)

                canvasHelperRadiusRectF.set(0f, 0f, shadowEndTopCornorRaidus * 2f, shadowEndTopCornorRaidus * 2f)
                canvasHelperRadiusRectF.offsetTo(child.x + child.width + shadowEndWidth - shadowEndTopCornorRaidus * 2f - layoutParam.shadowBlur,
                    child.y - shadowTopWidth + layoutParam.shadowBlur)
                canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0f, -90f)
                canvasHelperPath.close()

                shadowPaint.xfermode = null
                // blurMaskFilter is assigned only when the params' init read a non-solid mode,
                // which holds for any child reaching this branch through that init.
                shadowPaint.maskFilter = layoutParam.blurMaskFilter

                canvas?.drawPath(canvasHelperPath, shadowPaint)

                // With a canvas, erases the child's own rounded outline, so only the ring outside
                // it keeps the blurred fill.
                canvas?.run {
                    canvasHelperPath.reset()

                    canvasHelperRadiusRectF.set(0f, 0f, shadowStartTopCornorRaidus * 2f, shadowStartTopCornorRaidus * 2f)
                    canvasHelperRadiusRectF.offsetTo(child.x, child.y)
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, -90f, -90f)
                    canvasHelperPath.lineTo(child.x, child.y + child.height - shadowStartBottomCornorRaidus)

                    canvasHelperRadiusRectF.set(0f, 0f, shadowStartBottomCornorRaidus * 2f, shadowStartBottomCornorRaidus * 2f)
                    canvasHelperRadiusRectF.offsetTo(child.x, child.y + child.height - shadowStartBottomCornorRaidus * 2f)
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 180f, -90f)
                    canvasHelperPath.lineTo(child.x + child.width - shadowEndBottomCornorRaidus,
                        child.y + child.height)

                    canvasHelperRadiusRectF.set(0f, 0f, shadowEndBottomCornorRaidus * 2f, shadowEndBottomCornorRaidus * 2f)
                    canvasHelperRadiusRectF.offsetTo(child.x + child.width - shadowEndBottomCornorRaidus * 2f,
                        child.y + child.height - shadowEndBottomCornorRaidus * 2f)
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 90f, -90f)
                    canvasHelperPath.lineTo(child.x + child.width,
                        child.y + shadowEndTopCornorRaidus)

                    canvasHelperRadiusRectF.set(0f, 0f, shadowEndTopCornorRaidus * 2f, shadowEndTopCornorRaidus * 2f)
                    canvasHelperRadiusRectF.offsetTo(child.x + child.width - shadowEndTopCornorRaidus * 2f, child.y)
                    canvasHelperPath.arcTo(canvasHelperRadiusRectF, 0f, -90f)
                    canvasHelperPath.close()

                    // Removing the mask filter keeps the erased edge sharp, so the next child
                    // starts without blur.
                    shadowPaint.xfermode = shadowPaintXfermode
                    shadowPaint.maskFilter = null

                    canvas.drawPath(canvasHelperPath, shadowPaint)
                }
            }

        }
    }

    /**
     * The inflater calls this for each XML child, so every inflated child gets shadow fields read
     * from its own attributes. Building each one also reruns the init's setup of the shared Paint
     * and of this layout.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return DropShadowLayoutParam(context, attrs)
    }

    /**
     * Declared inner so its init can assign the layout's shadowPaint and configure the layout's
     * drawing. Every instance built from attributes replaces the shared Paint, so the last one
     * built sets its base flags; color, xfermode and mask filter are set again before each draw.
     */
    inner class DropShadowLayoutParam(context: Context, attrs: AttributeSet?): LayoutParams(context, attrs){

        /**
         * Defaults to mode 0 when the attribute is absent, or when a read fails before reaching
         * it.
         */
        var shadowMode = SHADOW_SOLID
        /**
         * Fallback color, kept when the color attribute is missing.
         */
        var shadowColor: ColorStateList = ColorStateList.valueOf(Color.parseColor("#338e8e8e"))
        /**
         * Blur inset in pixels. It stays 0 in solid mode, where it is never read from attributes.
         */
        var shadowBlur = 0

        /**
         * A side width of 0 falls back to shadowWidth; drawing is skipped only when all five are
         * 0.
         */
        var shadowWidth = 0
        var shadowStartWidth = 0
        var shadowTopWidth = 0
        var shadowEndWidth = 0
        var shadowBottomWidth = 0

        /**
         * A corner radius of 0 falls back to shadowCornorRaidus. When both are 0 each corner arc
         * box is 0 by 0, giving square corners.
         */
        var shadowCornorRaidus = 0
        var shadowStartBottomCornorRaidus = 0
        var shadowEndBottomCornorRaidus = 0
        var shadowStartTopCornorRaidus = 0
        var shadowEndTopCornorRaidus = 0

        /**
         * Built only in blur mode; solid-mode params never assign it.
         */
        lateinit var blurMaskFilter : BlurMaskFilter

        init {
            // With no attributes nothing is read: all defaults remain and this instance does not
            // assign shadowPaint.
            attrs?.let {
                try {
                    // Reads this child's DropShadowViewGroup attributes; the inner try recycles
                    // the TypedArray even if a read throws.
                    val typedArray = context.obtainStyledAttributes(it, R.styleable.DropShadowViewGroup)
                    try {
                    // The mode is read with getColor, which returns the attribute's integer value.
                    // Here any value other than SHADOW_SOLID takes the blur branch, though only
                    // SHADOW_BLUR is drawn.
                    shadowMode = typedArray.getColor(R.styleable.DropShadowViewGroup_dsvg_shadow_mode, SHADOW_SOLID)
                    if(shadowMode == SHADOW_SOLID){
                        // Solid mode gets an anti-aliased fill Paint; no blur value is read and no
                        // mask filter is built.
                        shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                            style = Paint.Style.FILL
                        }
                    }else{
                        // The blur used for the inset is one pixel less than the attribute, never
                        // below zero, and at least 1 as the BlurMaskFilter radius. For example, an
                        // 8px dsvg_shadow_blur gives 7.
                        shadowBlur = (typedArray.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_blur, shadowBlur) - 1).coerceAtLeast(0)
                        // Anti-aliased fill Paint for the blurred shape.
                        shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                            style = Paint.Style.FILL
                            strokeWidth = 1f
                        }
                        blurMaskFilter = BlurMaskFilter(shadowBlur.coerceAtLeast(1).toFloat(), BlurMaskFilter.Blur.NORMAL)
                    }

                    // A missing color attribute leaves the default in place.
                    shadowColor = typedArray.getColorStateList(R.styleable.DropShadowViewGroup_dsvg_shadow_color) ?: shadowColor
                    // The shared width is read first, then the per-side overrides; each keeps its
                    // current value of 0 when its attribute is absent.
                    shadowWidth = typedArray.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_width, shadowWidth)

                    shadowStartWidth = typedArray.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_start_width, shadowStartWidth)
                    shadowTopWidth = typedArray.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_top_width, shadowTopWidth)
                    shadowEndWidth = typedArray.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_end_width, shadowEndWidth)
                    shadowBottomWidth = typedArray.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_bottom_width, shadowBottomWidth)

                    // Radii are read the same way: the shared radius first, then the four corner
                    // overrides.
                    shadowCornorRaidus = typedArray.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_cornor_radius, shadowCornorRaidus)
                    shadowStartBottomCornorRaidus = typedArray.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_start_bottom_cornor_radius, shadowStartBottomCornorRaidus)
                    shadowEndBottomCornorRaidus = typedArray.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_end_bottom_cornor_radius, shadowEndBottomCornorRaidus)
                    shadowStartTopCornorRaidus = typedArray.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_start_top_cornor_radius, shadowStartTopCornorRaidus)
                    shadowEndTopCornorRaidus = typedArray.getDimensionPixelSize(R.styleable.DropShadowViewGroup_dsvg_shadow_end_top_cornor_radius, shadowEndTopCornorRaidus)
                    } finally {
                        // Recycled once reading ends, even after a failure.
                        typedArray.recycle()
                    }
                }catch (e: java.lang.Exception){
                    // Any failure while obtaining or reading attributes is logged and swallowed.
                    // Fields read before the failure keep their new values, the rest keep
                    // defaults, and the layout setup below still runs.
                    HllLog.eOnline("dscl>", "${e.message ?: "ta get error"}")
                }
            }

            // The parent draws the shadows itself, in software so the mask filter and xfermode apply
            this@DropShadowConstraintLayout.setWillNotDraw(false)
            this@DropShadowConstraintLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

    }
}
