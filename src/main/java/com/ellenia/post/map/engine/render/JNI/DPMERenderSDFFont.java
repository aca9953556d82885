/*
 * Measures text and draws it into bitmaps for native code, using one TextPaint fixed at
 * construction to white, anti-aliased fill with the default or bold typeface at a given size.
 * getMetrics, getTextBitmap and getTextBounds each hold a shared lock while they use the paint, so
 * calls from different threads do not interleave on it. Bitmaps are ALPHA_8, so only glyph
 * coverage is kept.
 */
package com.ellenia.post.map.engine.render.JNI;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.ellenia.post.map.engine.base.common.JNI.DPMELog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DPMERenderSDFFont {

    private static final String TAG = "DPMERenderSDFFont";
    /**
     * Reference glyph whose bounds stand in when a word's own bounds are empty or cannot be
     * measured.
     */
    private static final String STD_CHAR = "X";

    private final Lock mLock = new ReentrantLock();
    private final TextPaint mPaint;

    public DPMERenderSDFFont(final float textSize, final boolean bold) {
        AppMethodBeat.i(1256074789);
        mPaint = new TextPaint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(textSize);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setAntiAlias(true);
        mPaint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        AppMethodBeat.o(1256074789);
    }

    /**
     * Returns ascent, descent and leading.
     */
    public float[] getMetrics() {
        AppMethodBeat.i(4845282);
        try {
            mLock.lock();
            final Paint.FontMetrics metrics = mPaint.getFontMetrics();
            // Android reports ascent as negative (above the baseline) and descent as positive.
            return new float[]{metrics.ascent, metrics.descent, metrics.leading};
        } finally {
            mLock.unlock();
            AppMethodBeat.o(4845282);
        }
    }

    public Bitmap getTextBitmap(String text, int width, int height, float offsetX, float offsetY) {
        AppMethodBeat.i(4593123);
        // A non-positive size returns null without allocating, so callers must handle null.
        if (width <= 0 || height <= 0) {
            AppMethodBeat.o(4593123);
            return null;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(result);
        canvas.drawARGB(0x0, 0x0, 0x0, 0x0);

        try {
            mLock.lock();
            // The baseline origin is (-offsetX, -offsetY); for example, offsetY = -20 (an ascent)
            // puts the baseline at y = 20, so glyph tops start near row 0.
            canvas.drawText(text, -offsetX, -offsetY, mPaint);
        } catch (Exception e) {
            // After a draw error the bitmap is still returned, possibly blank.
            DPMELog.e(TAG, "getTextBitmap error for text:" + text);
        } finally {
            mLock.unlock();
            AppMethodBeat.o(4593123);
        }
        return result;
    }

    /**
     * Text bounds widened to the measured advance width.
     * Falls back to the bounds of STD_CHAR, and then to the font metrics, on errors.
     */
    public Rect getTextBounds(final String word) {
        AppMethodBeat.i(4815647);
        final Rect result = new Rect();
        try {
            mLock.lock();
            mPaint.getTextBounds(word, 0, word.length(), result);
            final float length = mPaint.measureText(word);
            // Empty bounds, as for spaces, take their height from STD_CHAR and their width from
            // the advance, starting at 0.
            if (result.isEmpty()) {
                mPaint.getTextBounds(STD_CHAR, 0, 1, result);
                result.left = 0;
                result.right = Math.round(length);
            } else {
                // Spread the difference between advance width and bounds to both sides.
                final float remainder = length - result.width();
                // Example: advance 30 with bounds 2..26 (width 24) gives remainder 6 and left 3,
                // so the bounds become -1..29, width 30; a negative remainder from overhanging
                // glyphs narrows the bounds instead.
                final int left = Math.round(remainder * 0.5f);
                result.left -= left;
                result.right += Math.round(remainder - left);
            }
        } catch (Exception e) {
            DPMELog.e(TAG, "getTextBounds error0 for text:" + word);
            // First fallback: measure STD_CHAR instead of the word, such as when word is null.
            try {
                mPaint.getTextBounds(STD_CHAR, 0, 1, result);
                final float length = mPaint.measureText(STD_CHAR);
                result.left = 0;
                result.right = Math.round(length);
            } catch (Exception e1) {
                DPMELog.e(TAG, "getTextBounds error1 for text:" + word);
                // Last resort: height from ascent and descent, width equal to the text size, for
                // example 0..32 at size 32.
                final Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
                result.top = Math.round(fontMetrics.ascent);
                result.bottom = Math.round(fontMetrics.descent);
                result.left = 0;
                result.right = Math.round(mPaint.getTextSize());
            }
        } finally {
            mLock.unlock();
            AppMethodBeat.o(4815647);
        }
        return result;
    }
}
