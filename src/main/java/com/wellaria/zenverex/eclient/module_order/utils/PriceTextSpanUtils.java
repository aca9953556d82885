/*
 * Styles a price amount inside a SpannableStringBuilder: it appends a zero-width space drawn as a
 * fixed gap, then each character of the amount under its own span that draws it larger, heavier,
 * in the theme colour and shifted down. Both span types are ReplacementSpan, so the TextView asks
 * getSize for width and line metrics and then calls draw. ThemedTextSpan rebuilds its paint from
 * the view's paint on each call, so measuring and drawing use identical settings.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.widget.TextView;

import com.wellaria.zenverex.common.utils.EConomicUtil;

/**
 * 价格文本样式工具类
 * 
 * 用于处理价格金额文本的样式设置（主题色、字体大小等）
 */
public final class PriceTextSpanUtils {

    /**
     * 将金额文本追加到SpannableStringBuilder
     * 
     * 功能说明：
     * <ul>
     *   <li>先追加一个固定宽度（2dp）的占位间隔</li>
     *   <li>逐字追加金额文本，字体加粗，字号28sp，下移1dp</li>
     *   <li>颜色使用主题色</li>
     * </ul>
     * 
     * @param host TextView宿主
     * @param builder SpannableStringBuilder构建器
     * @param amount 金额文本
     */
    public static void appendTextWithSpans(TextView host, SpannableStringBuilder builder, String amount) {
        if (host == null || builder == null || TextUtils.isEmpty(amount)) {
            return;
        }
        
        // Sizes come from the host's display metrics: at density 3.0 the gap is 6px and the offset
        // 3px, and 28sp is 84px at font scale 1.
        float density = host.getResources().getDisplayMetrics().density;
        int commaSpanWidth = Math.round(2f * density);
        int verticalOffset = Math.round(1f * density);
        float textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 28, host.getResources().getDisplayMetrics());
        int textColor = com.wellaria.zenverex.common.utils.EConomicUtil.getThemeTextColor(host.getContext());

        int start = builder.length();
        // The zero-width space gives FixedWidthSpan a character to replace; its width then comes
        // only from getSize.
        builder.append('\u200B');
        builder.setSpan(new FixedWidthSpan(commaSpanWidth), start, builder.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Each character gets its own span. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later
        // from taking on the style.
        for (int i = 0; i < amount.length(); i++) {
            int charStart = builder.length();
            builder.append(amount.charAt(i));
            builder.setSpan(new ThemedTextSpan(textSize, textColor, verticalOffset), charStart,
                builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 固定宽度的占位Span，不绘制内容
     */
    public static class FixedWidthSpan extends ReplacementSpan {
        public final int width;

        public FixedWidthSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The width is fixed and fm is left unchanged, so the gap never affects line height.
            return width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                         Paint paint) {
            // 仅占位，不绘制
        }
    }

    /**
     * 带主题色的文本Span，用于金额数字
     */
    public static class ThemedTextSpan extends ReplacementSpan {
        public final float textSize;
        public final int textColor;
        public final int verticalOffset;

        public ThemedTextSpan(float textSize, int textColor, int verticalOffset) {
            this.textSize = textSize;
            this.textColor = textColor;
            this.verticalOffset = verticalOffset;
        }

        public final TextPaint createTextPaint(Paint original) {
            TextPaint paint = new TextPaint(original);
            paint.setTextSize(textSize);
            paint.setColor(textColor);
            android.graphics.Typeface baseTypeface = original.getTypeface() != null
                ? original.getTypeface()
                : android.graphics.Typeface.DEFAULT;
            // On API 28 and later, weight 600 is applied to the base typeface, keeping its family;
            // earlier versions use sans-serif-medium or fall back to a bold base typeface.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                paint.setTypeface(android.graphics.Typeface.create(baseTypeface,
                    600,
                    false));
            } else {
                android.graphics.Typeface boldTypeface = android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL);
                paint.setTypeface(boldTypeface != null ? boldTypeface : android.graphics.Typeface.create(baseTypeface, android.graphics.Typeface.BOLD));
            }
            return paint;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            TextPaint textPaint = createTextPaint(paint);
            // fm is filled only when the layout asks for metrics. Ascent and top come from the
            // enlarged paint, and descent and bottom grow by the offset so the line is tall enough
            // for the lowered glyph.
            if (fm != null) {
                Paint.FontMetricsInt original = textPaint.getFontMetricsInt();
                fm.ascent = original.ascent;
                fm.descent = original.descent + verticalOffset;
                fm.top = original.top;
                fm.bottom = original.bottom + verticalOffset;
            }
            // Rounded up so the reported width never clips the glyph, e.g. 15.2px becomes 16.
            return (int) Math.ceil(textPaint.measureText(text, start, end));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                         Paint paint) {
            // The baseline is moved down by verticalOffset, matching the extra descent reserved in
            // getSize.
            canvas.drawText(text, start, end, x, y + verticalOffset, createTextPaint(paint));
        }
    }
}
