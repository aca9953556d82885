/*
 * Shows content text followed by a row of drawn tag labels, cutting the content with "..." so the
 * labels still fit in the view's width times maxLines. Callers use text(...), which stores the
 * arguments and, if the width is unknown while labels exist, waits for layout via post before
 * building. The build step turns every label into a TagDrawable, sums their widths with the gaps,
 * trims the content, then appends a SpaceSpan gap and a BaselineAlignImageSpan per label.
 * TagDrawable sizes itself from its measured text plus fixed padding and paints a rounded
 * background, border and text.
 */
package com.wellaria.zenverex.mb.euselectpoi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.text.style.ReplacementSpan
import android.util.AttributeSet

import com.wellaria.zenverex.map.common.util.CollectionUtils
import com.wellaria.zenverex.map.common.util.DisplayUtils
import com.wellaria.zenverex.mb.widget.BoldTextView

/**
 * description : 内容文本（带有图标标签，组件已经处理尾部省略号并留出位置给图标标签，只需传入原始内容和图标标签列表）
 */
class ContentLabelTextView : BoldTextView {
    private var labels: List<Label>? = null
    private var interval: Float = 0f
    private var content: CharSequence? = null
    /**
     * Width of one line in pixels; zero means not yet known, which makes text() defer the build
     * until measuredWidth is available.
     */
    private var textViewWidth: Float = 0f

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun setLabelText(content: CharSequence, interval: Float, labels: List<Label>?) {
        var content = content
        val labelDrawables = arrayListOf<TagDrawable>()
        var tagWidth = 0f
        // With no content or no labels the text is set as is, without truncation or spans.
        if (TextUtils.isEmpty(content) || CollectionUtils.isEmpty(labels)) {
            setText(content)
            return
        }
        val builder = SpannableStringBuilder()
        labels?.let { labels ->
            for (label in labels) {
                val drawable = TagDrawable(
                    label.labelText,
                    label.striking,
                    DisplayUtils.sp2px(label.textSize).toFloat(),
                    label.textColor,
                    label.bgColor,
                    label.borderWidth,
                    label.borderColor
                )
                labelDrawables.add(drawable)
                tagWidth += drawable.intrinsicWidth
            }
            // One dp-converted gap is reserved before each label, e.g. two 40px tags with a 4dp
            // interval at density 2 give 80 + 2*8 = 96px.
            tagWidth += labels.size * DisplayUtils.dp2px(interval)
        }

        val content1 = content
        var isContinuation = false
        var suffix: CharSequence? = null
        val suffixWidth = paint.measureText("...")
        // Pixel budget left for content over all lines, e.g. 300px width, 2 lines, 96px of tags
        // and a 12px ellipsis give 600 - 96 - 12 = 492.
        val maxWidth = textViewWidth * maxLines - tagWidth - suffixWidth
        run {
            var width = 0f
            // Widths are summed one character at a time; at the first character whose running
            // width plus the ellipsis passes the budget, the content is cut before it and "..." is
            // appended.
            for ((index, c) in content1.withIndex()) {
                width += paint.measureText(c.toString())
                if (width + suffixWidth > maxWidth) {
                    //处理文字的最后一部分遮挡图标
                    content = TextUtils.concat(content1.subSequence(0, index), "...")
                    isContinuation = true
                    break
                }
            }
        }

        // When nothing was cut, the check is whether the labels still fit after the text's last
        // line. The text width modulo the line width approximates how much of the last line is
        // used, e.g. 550px text on a 300px line leaves 250, and 250 + 96 = 346 > 300, so the last
        // character moves to a new line and the labels wrap with it.
        if (!isContinuation) {
            //处理文字的最后一部分遮挡图标
            val remainWidth = this.paint.measureText(content.toString()) % textViewWidth + tagWidth
            if (remainWidth > textViewWidth) {
                // Content has at least one character here because empty content returned early.
                suffix = content.subSequence(content.length - 1, content.length).toString()
                content = content.subSequence(0, content.length - 1).toString()
            }
        }
        builder.append(content)

        if (suffix != null) {
            builder.append("\n").append(suffix)
        }

        // Labels is non-null here, as the early return covers the empty case, so index matches
        // labelDrawables built from the same list.
        labelDrawables.forEachIndexed { index, drawable ->
            val space = SpannableString(" ")
            space.setSpan(SpaceSpan(DisplayUtils.dp2px(interval)), 0, space.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(space)

            // Bounds must be set to the intrinsic size so the ImageSpan reports the tag's width
            // and the drawable paints at that size.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val imageSpan = BaselineAlignImageSpan(drawable)
            val labelSp = SpannableString(labels!![index].labelText)
            labelSp.setSpan(imageSpan, 0, labels[index].labelText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(labelSp)
        }

        setText(builder)

    }

    /**
     * Passing the width up front skips the post-layout deferral in the overload below.
     */
    fun text(content: CharSequence, interval: Float, labels: List<Label>?, textViewWidth: Float) {
        this.textViewWidth = textViewWidth
        text(content, interval, labels)
    }

    fun text(content: CharSequence, interval: Float, labels: List<Label>?) {
        this.content = content
        this.interval = interval
        this.labels = labels
        // Deferring only happens when labels exist; with no labels the plain text is set
        // immediately even if the width is zero.
        if (!(textViewWidth > 0) && !CollectionUtils.isEmpty(labels)) {
            post {
                textViewWidth = measuredWidth.toFloat()
                setLabelText(content, interval, labels)
            }
        } else setLabelText(content, interval, labels)
    }

    /**
     * Places the drawable so its bottom sits at the font descent below the baseline y, raised by
     * offsetY pixels.
     */
    class CenterAlignImageSpan(drawable: Drawable, private val offsetY: Int = 2) : ImageSpan(drawable) {
        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val b = drawable
            canvas.save()
            val transY = y + paint.fontMetricsInt.descent - b.bounds.bottom - offsetY
            canvas.translate(x, transY.toFloat())
            b.draw(canvas)
            canvas.restore()
        }

    }

    class BaselineAlignImageSpan(drawable: Drawable) : ImageSpan(drawable) {
        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float,
            top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val drawable = drawable
            canvas.save()
            val fm = paint.fontMetricsInt
            val fontTop = fm.ascent
            // Starts at the top of the font box (y + ascent) and adds half the spare font height,
            // e.g. ascent -30, descent 8 and a 30px icon give y - 30 + (38 - 30) / 2 = y - 26.
            val transY = (y + fontTop // 加上fontTop
                    + (fm.descent - fontTop // fontHeight
                    - drawable.bounds.height()) / 2 // (fontHeight - iconHeight) / 2
                    )
            canvas.translate(x, transY.toFloat()) // 文字底部 + iconHeight 正好在文字中央

            drawable.draw(canvas)
            canvas.restore()
        }

    }

    /**
     * 自定义占位Span
     */
    class SpaceSpan(private val space: Int) : ReplacementSpan() {
        /**
         * Reports a fixed pixel width and leaves fm untouched, so the gap adds horizontal space
         * without changing the line height.
         */
        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            //返回我们自定义占位Span的宽度
            return spacePx
        }

        private val spacePx: Int
            get() = space

        /**
         * Draws nothing; the span only reserves the gap.
         */
        override fun draw(
            canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int,
            y: Int, bottom: Int, paint: Paint
        ) {
        }
    }

    /**
     * 绘制标签的Drawable
     */
    class TagDrawable(
        // 文案
        private val text: String,
        // 文字描边宽度
        private val striking: Float = 0f,
        // 文字大小
        private val textSize: Float,
        // 文字颜色
        private val textColor: Int,
        // 背景色
        private val bgColor: Int,
        private val borderWidth: Float = 0.5f,
        private val borderColor: Int
    ) : Drawable() {

        private val paint: Paint

        private val borderPaint: Paint

        private val paddingHorizontal: Int

        private val paddingVertical: Int

        private val path: Path

        private val textWidth: Float

        private val textHeight: Float

        init {
            paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.textSize = textSize

            // FILL_AND_STROKE with this stroke width thickens the glyphs; the same paint also
            // fills the background in draw().
            paint.strokeWidth = striking
            paint.style = Paint.Style.FILL_AND_STROKE
            borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            borderPaint.style = Paint.Style.STROKE
            borderPaint.strokeWidth = DisplayUtils.dp2px(borderWidth).toFloat()
            paddingHorizontal = DisplayUtils.dp2px(4f)
            paddingVertical = DisplayUtils.dp2px(2.5f)
            path = Path()
            textWidth = paint.measureText(text)
            // Full font height from ascent to descent, used with the vertical padding for the
            // intrinsic height.
            textHeight = paint.descent() - paint.ascent()
        }

        override fun draw(canvas: Canvas) {
            val bounds = this.bounds
            // Corner radius of 2dp for both the fill and the border.
            val round = DisplayUtils.dp2px(2f).toFloat()
            paint.color = bgColor
            drawRoundRectCompat(canvas, bounds, round, paint)
            borderPaint.color = borderColor
            drawRoundRectCompat(canvas, bounds, round, borderPaint)
            paint.color = textColor
            val textX = bounds.left + paddingHorizontal
            // Centers the ascent-to-descent box inside the bounds and subtracts the negative
            // ascent to get the baseline.
            val textY = bounds.top + (bounds.height() - (paint.descent() - paint.ascent())) / 2 - paint.ascent()
            canvas.drawText(text, textX.toFloat(), textY, paint)
        }

        private fun drawRoundRectCompat(canvas: Canvas, bounds: Rect, round: Float, paint: Paint) {
            canvas.drawRoundRect(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.bottom.toFloat(),
                round,
                round,
                paint
            )
        }

        /**
         * Alpha and color filter go to the background and text paint; the border paint is not
         * changed.
         */
        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        override fun getOpacity(): Int {
            // 表示半透明
            return PixelFormat.TRANSLUCENT
        }

        override fun getIntrinsicWidth(): Int {
            // Text width plus 4dp padding on each side, truncated to Int, e.g. 31.5px text at
            // density 2 gives 31.5 + 16 = 47.
            return (textWidth + paddingHorizontal * 2).toInt()
        }

        override fun getIntrinsicHeight(): Int {
            val height = (textHeight + paddingVertical * 2).toInt()
            return height
        }
    }
}
