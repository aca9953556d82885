/*
 * Turns lists of RichTextItem segments into styled text for the dispatch dialog. buildRichBody
 * joins the non-empty segment texts, colours the highlight-blue ones with the theme text colour,
 * then covers the whole result with one FixedLineHeightSpan through applyFixedLineHeight.
 * buildRichBodyWithNewLine builds the same text but emits a line break for each new-line marker
 * and fixes no line height. splitParagraphs groups the segments between markers, and
 * createParagraphTextView renders one such group into an inflated TextView via buildRichBody. The
 * object holds no mutable state, only constants.
 */
package com.wellaria.zenverex.eclient.module_order.utils

import app.resources.LayoutRes2
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.LineHeightSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.eclient.module_order.bean.RichTextItem
import kotlin.jvm.JvmStatic

/**
 * 富文本 span 构建帮助类
 *
 * 在类内部维护了 type、style 等常量，并提供了一些工具方法作为 public 方法，便于复用
 */
object RichTextSpanHelper {

    /** 派单弹窗中普通段落的行高（sp） */
    const val DISPATCH_DIALOG_BODY_LINE_HEIGHT_SP = 24f

    /** 派单弹窗中段落之间的间距（dp） */
    const val DISPATCH_DIALOG_PARAGRAPH_GAP_DP = 6f

    /**
     * Value of RichTextItem.type that marks a break; the match is exact and case-sensitive.
     */
    const val TYPE_NEW_LINE = "new-line"

    /**
     * Style value that selects the theme text colour; any other style keeps the view's default
     * colour.
     */
    const val STYLE_HIGHLIGHT_BLUE = "highlight-blue"

    /**
     * 构建用于派单弹窗内容的富文本内容
     * 高亮蓝色的文案使用当前主题的文本色
     */
    @JvmStatic
    fun buildRichBody(
        context: Context,
        segments: List<RichTextItem>
    ): SpannableStringBuilder {
        // The colour is resolved once per call and reused for every highlighted segment.
        val highlightColor = EConomicUtil.getThemeTextColor(context)
        val spannable = SpannableStringBuilder()
        for (item in segments) {
            val text = item.text
            // Null or empty text adds nothing and creates no zero-length span; a new-line item is
            // not special here, so any text it carries is appended.
            if (text.isNullOrEmpty()) {
                continue
            }
            // The start is taken before appending, so the span covers exactly this segment, and
            // EXCLUSIVE_EXCLUSIVE stops text appended later from taking the colour.
            val start = spannable.length
            spannable.append(text)
            if (STYLE_HIGHLIGHT_BLUE == item.style) {
                spannable.setSpan(
                    ForegroundColorSpan(highlightColor),
                    start,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // This runs after all text is appended because the span covers 0 to the current length; an
        // empty result gets no span.
        applyFixedLineHeight(spannable, DISPATCH_DIALOG_BODY_LINE_HEIGHT_SP, context.resources)
        return spannable
    }

    /**
     * 构建包含“换行”语义的富文本 Span
     * - type = new-line 的节点不输出文本，只输出一个 \n 字符
     * - 高亮蓝色（highlight-blue）使用主题文本色
     */
    @JvmStatic
    fun buildRichBodyWithNewLine(
        context: Context,
        segments: List<RichTextItem>?
    ): SpannableStringBuilder {
        // A null or empty list returns an empty builder without resolving the theme colour.
        if (segments.isNullOrEmpty()) {
            return SpannableStringBuilder()
        }
        val highlightColor = EConomicUtil.getThemeTextColor(context)
        val spannable = SpannableStringBuilder()
        for (item in segments) {
            // The marker test comes before the text test, so a marker always adds one line break
            // and its text is ignored; two markers in a row leave a blank line.
            if (TYPE_NEW_LINE == item.type) {
                spannable.append('\n')
                continue
            }
            val t = item.text
            if (t.isNullOrEmpty()) {
                continue
            }
            val start = spannable.length
            spannable.append(t)
            if (STYLE_HIGHLIGHT_BLUE == item.style) {
                spannable.setSpan(
                    ForegroundColorSpan(highlightColor),
                    start,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // No fixed line height is applied here, unlike in buildRichBody.
        return spannable
    }

    /**
     * 按段落拆分富文本内容
     * - 以 type = new-line 的节点作为段落分隔
     * - 返回的每个子列表代表一段不含 new-line 的节点
     */
    @JvmStatic
    fun splitParagraphs(segments: List<RichTextItem>?): List<List<RichTextItem>> {
        if (segments.isNullOrEmpty()) {
            return emptyList()
        }
        val result = ArrayList<List<RichTextItem>>()
        // Collects the segments seen since the last marker.
        var current = ArrayList<RichTextItem>()
        for (item in segments) {
            if (TYPE_NEW_LINE == item.type) {
                // Leading or repeated markers create no empty paragraph; for example [A, NL, NL,
                // B, NL] gives [[A], [B]].
                if (!current.isEmpty()) {
                    result.add(current)
                    current = ArrayList()
                }
                continue
            }
            current.add(item)
        }
        // Flushes the last paragraph when the list does not end with a marker.
        if (!current.isEmpty()) {
            result.add(current)
        }
        return result
    }

    /**
     * 构建一个段落 TextView
     * - 限制行高为 [DISPATCH_DIALOG_BODY_LINE_HEIGHT_SP]
     */
    @JvmStatic
    fun createParagraphTextView(
        context: Context,
        segments: List<RichTextItem>
    ): TextView {
        // The view is inflated with no parent, so its XML layout params apply only once a caller
        // adds it to one; the cast needs the layout root to be a TextView or it throws
        // ClassCastException.
        val paragraph = LayoutInflater.from(context)
            .inflate(LayoutRes2.order_include_dispatch_dialog_paragraph, null, false) as TextView
        paragraph.text = buildRichBody(context, segments)
        return paragraph
    }

    /**
     * 将 Spannable 中所有字符的行高统一调整为指定行高
     */
    @JvmStatic
    fun applyFixedLineHeight(
        spannable: SpannableStringBuilder,
        lineHeightSp: Float,
        resources: Resources
    ) {
        if (spannable.isEmpty()) {
            return
        }
        // The sp value is scaled with the font scale in the display metrics and truncated by
        // toInt; for example 24 sp at a scaled density of 3.0 gives 72 px.
        val heightPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            lineHeightSp,
            resources.displayMetrics
        ).toInt()
        // One span over the whole text routes every line through chooseHeight.
        spannable.setSpan(
            FixedLineHeightSpan(heightPx),
            0,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * 固定行高的 Span
     */
    class FixedLineHeightSpan(
        private val lineHeightPx: Int
    ) : LineHeightSpan {

        /**
         * Layout calls this for each line the span covers, and the font metrics are changed in
         * place.
         */
        override fun chooseHeight(
            text: CharSequence?,
            start: Int,
            end: Int,
            spanstartv: Int,
            lineHeight: Int,
            fm: Paint.FontMetricsInt?
        ) {
            if (fm == null) return
            // 当前行字体的原始行高
            val fontHeight = fm.descent - fm.ascent
            if (fontHeight <= 0) {
                return
            }
            // 目标行高与原始行高的差值，上下各分一半
            val extra = lineHeightPx - fontHeight
            // Integer division gives the lower half to the top. A 72 px target with a 57 px font
            // gives extra 15, above 7 and below 8, so the line becomes 72 px. A font taller than
            // the target gives negative extra and shrinks the line.
            val above = extra / 2
            val below = extra - above
            fm.ascent -= above
            fm.descent += below
        }
    }
}
