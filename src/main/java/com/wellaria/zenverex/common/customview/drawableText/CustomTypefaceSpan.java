/*
 * Measuring and drawing both pass through applyCustomTypeFace, so the span's text is laid out with
 * the same typeface and faked style it is drawn with.
 */
package com.wellaria.zenverex.common.customview.drawableText;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;

/**
 * A TypefaceSpan that draws its text in a given Typeface (e.g. one loaded from assets), keeping
 * the bold/italic that the text already has.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface newType;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        applyCustomTypeFace(ds, newType);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        applyCustomTypeFace(paint, newType);
    }

    private static void applyCustomTypeFace(Paint paint, Typeface tf) {
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // These are the style bits the old typeface had and tf lacks, so they must be faked. Old
        // BOLD_ITALIC (3) against a NORMAL tf (0) gives 3, which sets fake bold and a -0.25 skew.
        // Against a BOLD tf (1) it gives 2, which sets only the skew. With no old typeface nothing
        // is faked.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }
}
