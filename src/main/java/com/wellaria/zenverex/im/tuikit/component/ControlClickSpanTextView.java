/*
 * Lets a tap reach a clickable span in the message text, and leaves every other touch to the
 * parent bubble. onTouchEvent asks spanAt which span, if any, lies under the touch point. It
 * consumes the event only when a span is there.
 */
package com.wellaria.zenverex.im.tuikit.component;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A message text whose clickable parts (links, phone numbers) take a tap, while a touch anywhere
 * else goes on to the message bubble, so its click and long press still work.
 */
public class ControlClickSpanTextView extends AppCompatTextView {

    public ControlClickSpanTextView(Context context) {
        super(context);
    }

    public ControlClickSpanTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlClickSpanTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ClickableSpan span = spanAt(event);
        if (span == null) {
            // Returning false leaves the event unhandled, so the bubble's own click and long press
            // still see it.
            return false;
        }
        // The span fires only on ACTION_UP; the DOWN and MOVE events are still consumed so that
        // the gesture stays with this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            span.onClick(this);
        }
        return true;
    }

    private ClickableSpan spanAt(MotionEvent event) {
        // Without spanned text or a laid-out Layout there is nothing to hit-test.
        if (!(getText() instanceof Spanned) || getLayout() == null) {
            return null;
        }
        Layout layout = getLayout();
        // Moves the touch point into text layout space by removing the padding and adding the
        // scroll: a touch at x 50 with left padding 10 and no scroll lands at x 40.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        // A zero-length range returns the spans that cover this character; when several overlap,
        // the first one is used.
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
        return spans.length == 0 ? null : spans[0];
    }
}
