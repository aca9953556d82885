/*
 * Measures and draws a drawable inline with text. getSize gives the line the font's own metrics
 * and a width of image plus side margins. draw then places the image so its centre sits between
 * ascent and descent, and shifts it by the vertical margins.
 */
package com.wellaria.zenverex.common.customview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An image in a line of text, centred between the font's ascent and descent, with margins to its
 * left and right (added to its width) and above and below (moving it down by top less bottom).
 */
public class CenterImageSpan extends ImageSpan {

    private int marginLeft;
    private int marginRight;
    private int marginTop;
    private int marginBottom;

    public CenterImageSpan(Drawable drawable) {
        super(drawable);
        // With empty bounds the image would measure zero wide and draw nothing, so it takes its
        // intrinsic size.
        if (drawable != null && drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    public CenterImageSpan setMarginHorizontal(int left, int right) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    public CenterImageSpan setMarginVertical(int top, int bottom) {
        marginTop = top;
        marginBottom = bottom;
        return this;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        // Copying the font's metrics keeps the line height set by the text, so a tall image does
        // not enlarge the line.
        if (fm != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            fm.ascent = font.ascent;
            fm.descent = font.descent;
            fm.top = font.top;
            fm.bottom = font.bottom;
        }
        // For example, margins of 4 and 6 around a 20-pixel image reserve 30 pixels.
        return marginLeft + bounds.width() + marginRight;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // For example, with y 100, ascent -30, descent 8 and a 20-pixel image: 100 - 30 + (38 -
        // 20) / 2 = 79, so the image spans 79 to 99. With marginTop 4 it moves to 83.
        int transY = y + fm.ascent + (fm.descent - fm.ascent - drawable.getBounds().height()) / 2
                + marginTop - marginBottom;
        // save and restore stop the translation from shifting the text drawn after the span.
        canvas.save();
        canvas.translate(x + marginLeft, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
