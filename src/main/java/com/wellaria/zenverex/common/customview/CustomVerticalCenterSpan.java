package com.wellaria.zenverex.common.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.utils.EDisplayUtil;

/**
 * Draws its text at the given size (in dp) centred vertically on the line, so a smaller or larger
 * part of a text lines up with the rest.
 */
public class CustomVerticalCenterSpan extends ReplacementSpan {
    private final float fontSizePx;

    public CustomVerticalCenterSpan(Context context, int fontSizeDp) {
        this.fontSizePx = EDisplayUtil.dp2px(context, fontSizeDp);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence sub = text.subSequence(start, end);
        return (int) getCustomTextPaint(paint).measureText(sub.toString());
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        CharSequence sub = text.subSequence(start, end);
        TextPaint p = getCustomTextPaint(paint);
        Paint.FontMetricsInt fm = p.getFontMetricsInt();
        // The baseline that puts the text's centre on the line's centre.
        float baseline = y - ((y + fm.descent + y + fm.ascent) / 2f - (bottom + top) / 2f);
        canvas.drawText(sub.toString(), x, baseline, p);
    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint paint = new TextPaint(srcPaint);
        paint.setTextSize(fontSizePx);
        return paint;
    }
}
