/*
 * Paints a rectangle with rounded top corners, filled with one color whose alpha fades along a
 * nearly vertical linear gradient. create() picks the color from the economic-version flag and
 * uses a 12dp corner radius. onBoundsChange rebuilds the cached path and shader for each new size,
 * and draw only fills that cached path. Alpha and color filter go to the single shared paint.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.resources.ColorResources
import resources.DimenResources
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import kotlin.jvm.JvmStatic
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * 长途派单成功弹窗顶部的渐变背景：顶部两角为圆角，主色透明度由 16% 经 4.2% 渐变到透明。
 */
class LongDistanceDispatchTopGradientDrawable(
    private val cornerRadiusPx: Float,
    private val baseColor: Int
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val rectF = RectF()
    /**
     * Holds x/y radius pairs clockwise from top-left; only the first four entries are set, so the
     * top-left and top-right corners are rounded and the bottom corners stay square.
     */
    private val radii = FloatArray(8)

    init {
        radii[0] = cornerRadiusPx
        radii[1] = cornerRadiusPx
        radii[2] = cornerRadiusPx
        radii[3] = cornerRadiusPx
    }

    private fun buildShader(width: Float, height: Float): LinearGradient {
        val startX = width / 2f
        val startY = 0f
        // CSS 角度以向上为 0deg、顺时针递增；画布 y 轴向下，故换算为与竖直向下方向的夹角。
        val rad = Math.toRadians(180.0 - CSS_ANGLE_DEG)
        val dx = sin(rad).toFloat()
        val dy = cos(rad).toFloat()
        // 渐变线长度为高度的 END_STOP 倍，各停止点按该长度归一化。
        val length = height * END_STOP
        // For height 100: length = 111.74, so the line ends about 2.5px right of centre at y ≈
        // 111.7, below the bottom edge.
        val endX = startX + dx * length
        val endY = dy * length + startY
        return LinearGradient(
            startX,
            startY,
            endX,
            endY,
            intArrayOf(
                ColorUtils.setAlphaComponent(baseColor, (ALPHA_START * 255f).roundToInt()),
                ColorUtils.setAlphaComponent(baseColor, (ALPHA_MID * 255f).roundToInt()),
                ColorUtils.setAlphaComponent(baseColor, 0),
            ),
            floatArrayOf(STOP_START / END_STOP, STOP_MID / END_STOP, END_STOP / END_STOP),
            Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Empty bounds return early and keep the previous path and shader.
        if (bounds.isEmpty) return
        rectF.set(bounds)
        path.reset()
        path.addRoundRect(rectF, radii, Path.Direction.CW)
        paint.shader = buildShader(bounds.width().toFloat(), bounds.height().toFloat())
    }

    override fun setAlpha(alpha: Int) {
        // The paint alpha scales the shader's colors, which already carry their own alpha.
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        /** CSS linear-gradient 的角度（deg）。 */
        private const val CSS_ANGLE_DEG = 178.70782152326882
        /** 渐变线长度相对于高度的比例。 */
        private const val END_STOP = 1.1174f
        /**
         * Positions along the gradient line in units of the height, divided by END_STOP in
         * buildShader to fit the 0..1 range.
         */
        private const val STOP_START = 0.016914f
        private const val STOP_MID = 0.56716f
        private const val ALPHA_START = 0.16f
        private const val ALPHA_MID = 0.042f

        @JvmStatic
        fun create(context: Context): LongDistanceDispatchTopGradientDrawable {
            // The economic-version flag (false if absent) selects the economic main color;
            // otherwise the blue resource is used.
            val baseColor = ContextCompat.getColor(
                context,
                if (KVManager.getDefaultKV()
                        .get("is_app_economic_version", false)) {
                    ColorResources.color_economic_main
                } else {
                    ColorResources.color_3377FF
                }
            )
            // getDimension returns the size already converted to pixels as a float.
            val radius = context.resources.getDimension(DimenResources.dimen_12dp)
            return LongDistanceDispatchTopGradientDrawable(radius, baseColor)
        }
    }
}
