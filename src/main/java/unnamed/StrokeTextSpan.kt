/*
 * Draws a span of text at its own sp size, first as stroke passes (one outer, or outer then inner)
 * and then as a fill, all at the same horizontally padded x. getSize and draw share state: getSize
 * measures the text, reserves room for the stroke and stores sidePaddingRatio, and draw reads that
 * ratio to offset the glyphs. Both derive padding from the same dp-to-pixel rule so their widths
 * agree. addStrokeSpan attaches a span to the first match of a target string in a SpannableString.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ReplacementSpan
import android.util.TypedValue

import com.wp.apm.evilMethod.core.AppMethodBeat

import kotlin.math.max

/**
 * 自定义描边文字，支持单一外描边或内外双描边。
 */
class StrokeTextSpan : ReplacementSpan {
    // 文字颜色
    private val textColor: Int
    // 外描边画笔画色
    private val outerStrokeColor: Int
    // 外描边的宽度，单位dp
    private val outerStrokeWidthDp: Float
    // 内描边画笔颜色，只有在双描边的时候有效
    private val innerStrokeColor: Int
    // 内描边的宽度，单位dp，只有在isDoubleStroke为true的时候有效
    private val innerStrokeWidthDp: Float
    // 文字大小，单位sp
    private val textSizeSp: Float
    // true-双描边，false-单一外描边
    private val isDoubleStroke: Boolean
    // 自动根据文字的大小调整左右两边的空隙
    private val autoSidePadding: Boolean
    // 固定的左右两边的空隙（非自动调整时需要用到）
    private val fixedSidePaddingRatio: Float
    // 文字的skew x线性偏移
    private val textSkewX: Float
    // 空隙大小比例
    private var sidePaddingRatio: Float

    /**
     * @param textColor 文字颜色
     * @param outerStrokeColor 外描边画笔颜色
     * @param outerStrokeWidthDp 外描边宽度，单位dp
     * @param innerStrokeColor 内描边画笔颜色
     * @param innerStrokeWidthDp 内描边宽度，单位dp
     * @param textSizeSp 文字大小，单位sp
     * @param isDoubleStroke true-双描边，false-单一外描边
     * @param autoSidePadding 自动根据文字大小调整左右两边的空隙
     * @param fixedSidePaddingRatio 固定左右两边的空隙（autoSidePadding为false时有效）
     * @param textSkewX 文字skew x线性偏移
     */
    constructor(
        textColor: Int,
        outerStrokeColor: Int,
        outerStrokeWidthDp: Float,
        innerStrokeColor: Int,
        innerStrokeWidthDp: Float,
        textSizeSp: Float,
        isDoubleStroke: Boolean = false,
        autoSidePadding: Boolean = true,
        fixedSidePaddingRatio: Float = 0.5F,
        textSkewX: Float = 0F
    ) {
        // Only stores the settings. sidePaddingRatio starts at the fixed ratio and is replaced by
        // each getSize call.
        this.textColor = textColor
        this.outerStrokeColor = outerStrokeColor
        this.outerStrokeWidthDp = outerStrokeWidthDp
        this.innerStrokeColor = innerStrokeColor
        this.innerStrokeWidthDp = innerStrokeWidthDp
        this.textSizeSp = textSizeSp
        this.isDoubleStroke = isDoubleStroke
        this.autoSidePadding = autoSidePadding
        this.fixedSidePaddingRatio = fixedSidePaddingRatio
        this.textSkewX = textSkewX
        // 默认是0.5
        sidePaddingRatio = fixedSidePaddingRatio
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        AppMethodBeat.i(4591872)
        // Only the [start, end) slice is drawn, at baseline y. top and bottom are not used.
        val showText = text.subSequence(start, end).toString()
        val density = Resources.getSystem().displayMetrics.density
        // Widths are clamped to at least 1 px, so a 0 dp setting still draws a stroke. With
        // density 3, a 1 dp outer stroke becomes 3 px and a 0 dp one becomes 1 px.
        val outerStrokeWidthPx = max(outerStrokeWidthDp * density, 1F)
        val innerStrokeWidthPx = max(innerStrokeWidthDp * density, 1F)
        // 双描边时左右留白按内外描边宽度之和计算，单一描边只按外描边计算
        val textPadding = if (isDoubleStroke) outerStrokeWidthPx + innerStrokeWidthPx else outerStrokeWidthPx

        // 绘制前保存当前画笔画色、样式和宽度
        val originTextSize = paint.textSize
        // The saved values are put back at the end, so the shared paint returns to the host text
        // with its size, color, style, stroke width and skew unchanged.
        val originTextColor = paint.color
        val originStyle = paint.style
        val originStrokeWidth = paint.strokeWidth
        val originTextSkewX = paint.textSkewX
        // 设置新的画笔画色、样式和宽度
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, Resources.getSystem().displayMetrics)
        paint.isAntiAlias = true
        paint.textSkewX = textSkewX
        // A stroke spreads half its width on each side of the outline. With outer 3 px and inner
        // 1.5 px, the first pass is 4.5 px wide, and the 1.5 px pass drawn over its middle leaves
        // the outer color as the outermost ring.
        if (isDoubleStroke) {
            // 先绘制大描边
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = outerStrokeWidthPx + innerStrokeWidthPx
            paint.color = outerStrokeColor
            // textPadding * sidePaddingRatio is half of the extra width getSize reserved, so the
            // text sits centered with equal padding on both sides.
            canvas.drawText(showText, x + textPadding * sidePaddingRatio
                , y.toFloat()
                , paint)
            // 再绘制小描边
            paint.strokeWidth = innerStrokeWidthPx
            paint.color = innerStrokeColor
            canvas.drawText(showText, x + textPadding * sidePaddingRatio
                , y.toFloat()
                , paint)
        } else {
            // 单一线描边
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = outerStrokeWidthPx
            paint.color = outerStrokeColor
            canvas.drawText(showText, x + textPadding * sidePaddingRatio
                , y.toFloat()
                , paint)
        }
        // 填充
        paint.style = Paint.Style.FILL
        paint.color = textColor
        canvas.drawText(showText, x + textPadding * sidePaddingRatio
            , y.toFloat()
            , paint)

        // 最后恢复最初的
        paint.textSize = originTextSize
        paint.color = originTextColor
        paint.style = originStyle
        paint.strokeWidth = originStrokeWidth
        paint.textSkewX = originTextSkewX
        AppMethodBeat.o(4591872)
    }

    /**
     * Besides returning the width, this sets sidePaddingRatio, which draw reads, so draw uses the
     * ratio from the latest measurement.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        AppMethodBeat.i(4445677)
        // 计算宽度、用paint计算text的宽度
        val originTextSize = paint.textSize
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, Resources.getSystem().displayMetrics)
        val textStr = text.subSequence(start, end).toString()
        val textWidth = paint.measureText(textStr)
        val density = Resources.getSystem().displayMetrics.density
        val outerStrokeWidthPx = max(outerStrokeWidthDp * density, 1F)
        val textPadding = if (isDoubleStroke) outerStrokeWidthPx + max(innerStrokeWidthDp * density, 1F) else outerStrokeWidthPx
        // 考虑autoSidePadding，动态调整左右两边的空隙
        sidePaddingRatio = if (autoSidePadding) 0.5F.coerceAtMost(textPadding / textWidth) else fixedSidePaddingRatio

        // 计算高度
        if (fm != null) {
            // 获取当前字号下的字体度量，在上方留出描边空间
            val fontMetricsInt: Paint.FontMetricsInt = paint.fontMetricsInt
            // Ascent and top are raised by the truncated padding (4.5 px becomes 4) so the stroke
            // above the glyphs is not clipped. Descent and bottom keep the font's own values.
            fm.apply {
                ascent = fontMetricsInt.ascent - textPadding.toInt()
                top = fontMetricsInt.top - textPadding.toInt()
                descent = fontMetricsInt.descent
                bottom = fontMetricsInt.bottom
            }
        }
        // Restored because the measuring paint is shared with the rest of the text.
        paint.textSize = originTextSize
        // The result is truncated: 60 + 4.5 * 0.075 * 2 = 60.675 becomes 60, and 6 + 4.5 * 0.5 * 2
        // = 10.5 becomes 10.
        val width = (textWidth + textPadding * sidePaddingRatio * 2).toInt()
        AppMethodBeat.o(4445677)
        return width
    }

}

/**
 * Returns the same SpannableString so calls can be chained.
 */
fun SpannableString.addStrokeSpan(targetText: String,span:StrokeTextSpan) : SpannableString {
    AppMethodBeat.i(1802024600)
    val text = this.toString()
    // Only the first occurrence is spanned. If the target is absent, the string is returned
    // unchanged. An empty target matches at 0 and attaches a zero-length span.
    val start = text.indexOf(targetText)
    if (start != - 1) {
        val end = start + targetText.length
        // Exclusive on both ends, so text inserted right at either edge is not covered by the
        // span.
        this.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    AppMethodBeat.o(1802024600)
    return this
}
