/*
 * Applies a custom end ellipsis to spanned text that carries EllipsisSpanCallback spans, or to any
 * spanned text when forced, instead of leaving truncation to the platform layout. setText records
 * the original text and its spans and lets the platform lay it out. ellipsizeText then reads the
 * last line's ellipsis count and swaps in a shortened copy from TextFitUtils, cached by that
 * count. Each measure pass first restores the full text and then posts another ellipsize run, and
 * draw runs any queued run before painting. Spans are told false while the original is shown and
 * true while the shortened copy is shown.
 */
package hll.design.internal.text;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import app.design.util.TextFitUtils;

public class HllDesignEllipsisTextView extends HllDesignThemeTextView {

    /**
     * Callback spans found in the current original text; null when it has none, which hands
     * ellipsis back to the platform unless forced.
     */
    public EllipsisSpanCallback[] ellipsisSpans;
    public CharSequence ellipsizedText;
    /**
     * Last-line ellipsis count that ellipsizedText was built for; 0 when nothing is cached.
     */
    public int ellipsizedCount;
    public CharSequence originalText;
    public BufferType bufferType;
    /**
     * True while the view shows the shortened copy, which tells onMeasure to put the original back
     * before measuring.
     */
    public boolean textPending = false;
    /**
     * Set only around setTextInternal's text swap so that requestLayout is swallowed there.
     */
    public boolean settingText = false;
    public boolean ellipsisPending;
    public boolean forceDelegateEllipsis;

    public HllDesignEllipsisTextView(Context context) {
        super(context);
    }

    public HllDesignEllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HllDesignEllipsisTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 继承类可能依赖此接口
     * @param forceDelegateEllipsis 为 true 时，即使文本中没有省略回调 span 也执行自定义省略
     */
    public void setForceDelegateEllipsis(boolean forceDelegateEllipsis) {
        this.forceDelegateEllipsis = forceDelegateEllipsis;
    }

    public final void resetSpans() {
        EllipsisSpanCallback[] spans = ellipsisSpans;
        if (spans == null) {
            return;
        }
        for (EllipsisSpanCallback span : spans) {
            span.onEllipsizeStateChanged(false);
        }
    }

    public final void cancelPendingEllipsize() {
        if (ellipsisPending) {
            removeCallbacks(ellipsizeRunnable);
        }
        ellipsisPending = false;
    }

    public final void resetEllipsizedText() {
        // 清除已缓存的省略结果
        ellipsizedText = null;
        ellipsizedCount = 0;
    }

    public final void collectSpans(CharSequence text) {
        ellipsisSpans = null;
        boolean hasSpans = false;
        if (text instanceof Spanned) {
            Spanned spannedText = (Spanned) text;
            EllipsisSpanCallback[] collectedSpans = spannedText.getSpans(0, spannedText.length(), EllipsisSpanCallback.class);
            hasSpans = collectedSpans != null && collectedSpans.length > 0;
            if (hasSpans) {
                ellipsisSpans = collectedSpans;
            }
        }

        if (hasSpans) {
            resetSpans();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The same text object with the same buffer type is ignored, so a repeated call keeps the
        // cache and causes no relayout.
        if (originalText == text && bufferType == type) {
            return;
        }
        originalText = text;
        bufferType = type;
        resetEllipsizedText();
        collectSpans(text);
        // 完全按默认模式设置文本，由布局处理之后决定是否省略
        super.setText(text, type);
        // The view now shows the original text, so no restore is owed on the next measure.
        textPending = false;
        ellipsizeText();
    }

    public final boolean hasEllipsisCount(int ellipsisCount) {
        return ellipsizedText != null && ellipsizedCount == ellipsisCount;
    }

    public boolean hasEllipsizedText() {
        return ellipsizedText != null;
    }

    @Override
    public void requestLayout() {
        // Swallowing the layout request raised by the swap keeps it from reaching onMeasure, which
        // would restore the original text and post another ellipsize run, round and round.
        if (settingText) {
            return;
        }
        super.requestLayout();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ellipsizeText();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring always uses the full original text so the ellipsis count reflects the real
        // overflow; super.setText here skips this class's setText, keeping the cache and span
        // list.
        if (textPending) {
            resetSpans();
            super.setText(originalText, bufferType);
            textPending = false;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The layout from this pass may differ from the last one, so ellipsize again once the pass
        // finishes.
        scheduleEllipsize();
    }

    public final void setTextInternal(CharSequence text) {
        activateSpans();
        try {
            settingText = true;
            // Goes to the parent's setText, so originalText, bufferType and the collected spans
            // stay as recorded.
            super.setText(text, bufferType);
            textPending = true;
        } finally {
            settingText = false;
        }
    }

    public final void scheduleEllipsize() {
        cancelPendingEllipsize();
        // If post returns false, the work runs right away instead of being dropped.
        if (post(ellipsizeRunnable)) {
            ellipsisPending = true;
        } else {
            ellipsizeRunnable.run();
        }
    }

    public final Runnable ellipsizeRunnable = this::ellipsizeText;

    @Override
    public void draw(Canvas canvas) {
        // Runs a still-queued ellipsize before painting, so a frame does not show the unshortened
        // text while a run is pending.
        if (ellipsisPending) {
            ellipsizeRunnable.run();
        }
        super.draw(canvas);
    }

    public final void activateSpans() {
        EllipsisSpanCallback[] spans = ellipsisSpans;
        if (spans == null) {
            return;
        }
        for (EllipsisSpanCallback span : spans) {
            span.onEllipsizeStateChanged(true);
        }
    }

    public final void ellipsizeText() {
        cancelPendingEllipsize();

        if (!(originalText instanceof Spanned)) {
            return;
        }
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        if (layout.getWidth() <= 0 || getMeasuredWidth() <= 0) {
            return;
        }
        if (getEllipsize() != TextUtils.TruncateAt.END) {
            return;
        }

        if (!forceDelegateEllipsis && ellipsisSpans == null) {
            // 此处返回，相当于移交省略权至系统布局机制
            return;
        }

        int lineCount = layout.getLineCount();
        int lastLine = Math.max(lineCount - 1, 0);
        int ellipsisCount = layout.getEllipsisCount(lastLine);
        if (ellipsisCount <= 0) {
            resetEllipsizedText();
            return;
        }

        // Example: a cached count of 3 and a layout count of 3 reuse the cached copy without
        // calling TextFitUtils again; a new count such as 5 rebuilds it.
        if (hasEllipsisCount(ellipsisCount)) {
            setTextInternal(ellipsizedText);
            return;
        }

        TextFitUtils.EllipsisResult ellipsisResult = TextFitUtils.ellipsizeLastLine(this,
                (Spanned) originalText, layout, getPaint(), ellipsisSpans);
        // A null or empty result clears the cache and leaves the platform-laid-out original in
        // place.
        if (ellipsisResult != null && ellipsisResult.text.length() > 0) {
            ellipsizedText = ellipsisResult.text;
            ellipsizedCount = ellipsisCount;
            setTextInternal((Spanned) ellipsizedText);
        } else {
            resetEllipsizedText();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes any posted ellipsize run so it cannot fire after the view leaves the window.
        removeCallbacks(ellipsizeRunnable);
    }

    public interface EllipsisSpanCallback {
        int getEllipsisCount();
        void onEllipsizeStateChanged(boolean current);
    }
}
