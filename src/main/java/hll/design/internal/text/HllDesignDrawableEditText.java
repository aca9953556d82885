/*
 * An edit text whose start and end compound drawables act as buttons with their own click
 * listeners. An internal touch listener, installed at construction, receives every touch event. A
 * listener set through setOnTouchListener is stored and asked first, and handleDrawableTouch tests
 * the event only if that listener does not consume it. Hit areas come from textBounds, which is
 * recomputed when the size, the drawable padding or the drawables change. A click fires on the up
 * event that follows a down inside a drawable's area.
 */
package hll.design.internal.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.design.util.ViewUtils;
import hll.design.HllDesignEditText;

public class HllDesignDrawableEditText extends HllDesignEditText {

    /**
     * The horizontal span between the inner edges of the side drawables, over the full view
     * height; it stays empty until the view has a nonzero size.
     */
    public final Rect textBounds = new Rect();
    public final RectF hitRect = new RectF();
    /**
     * Relative order is start, top, end, bottom. The field stays null until a setCompoundDrawables
     * override runs, and while it is null handleDrawableTouch ignores every touch.
     */
    public Drawable[] compoundDrawables;
    /**
     * Marks which drawable took the last down; at most one is set, and both are cleared on up or
     * cancel.
     */
    public boolean startPressed;
    public boolean endPressed;
    public OnClickListener startClickListener;
    public OnClickListener endClickListener;
    public OnTouchListener touchListener;

    /**
     * The external touchListener sees each event first; if it returns true, the drawable handling
     * is skipped for that event.
     */
    public final OnTouchListener internalTouchListener = new OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean dispatched = touchListener != null && touchListener.onTouch(v, event);
            if (!dispatched) {
                dispatched = handleDrawableTouch(event);
            }
            return dispatched;
        }
    };

    public HllDesignDrawableEditText(Context context) {
        super(context);
        initDrawableAttributes(context, null, 0);
    }

    public HllDesignDrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawableAttributes(context, attrs, 0);
    }

    public HllDesignDrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawableAttributes(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initDrawableAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Calls super because this class's own setOnTouchListener only stores the external
        // listener.
        super.setOnTouchListener(internalTouchListener);
    }

    public final void updateTextBounds() {
        // textBounds can still be null if an override below runs from the superclass constructor,
        // before this class's field initializers.
        if (textBounds == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: a compound padding left of 16 padding + 48 drawable + 8 drawable padding = 72,
        // minus 8, gives 64, which is the start drawable's inner edge.
        int padding = this.getCompoundDrawablePadding();
        // Text area between the start and end drawables, widened by the drawable padding
        this.textBounds.set(
                getCompoundPaddingLeft() - padding,
                0,
                getWidth() - getCompoundPaddingRight() + padding,
                getHeight()
        );
    }

    public void setOnStartDrawableClickListener(OnClickListener l) {
        startClickListener = l;
    }

    public void setOnEndDrawableClickListener(OnClickListener l) {
        endClickListener = l;
    }

    /**
     * Returns true to consume the event. Once a drawable is pressed, every later event is consumed
     * until up or cancel. On up, the pressed drawable is clicked even if the finger has moved off
     * it, and then the press resets.
     */
    public final boolean handleDrawableTouch(MotionEvent event) {
        if (compoundDrawables == null || compoundDrawables.length < 4) {
            return false;
        }

        final int action = event.getAction();

        if (startPressed || endPressed) {

            switch (action) {
                case MotionEvent.ACTION_UP:
                    if (startPressed) {
                        notifyStartClick();
                    } else {
                        notifyEndClick();
                    }
                    // fall through to reset the pressed state
                case MotionEvent.ACTION_CANCEL:
                    startPressed = endPressed = false;
                    break;
            }

            return true;
        }

        // On down, start is tested before end, so start wins where the areas overlap; a drawable
        // counts only when it is non-null and has a listener.
        if (action == MotionEvent.ACTION_DOWN) {

            boolean rtl = ViewUtils.isRtl(this);
            Drawable startDrawable = compoundDrawables[0];
            boolean clickable = startClickListener != null;
            if (clickable && startDrawable != null) {
                Rect bounds = startDrawable.getBounds();
                // The hit rect lies on the physical side where the start drawable sits. LTR gives
                // [textBounds.left - w, textBounds.left], e.g. 64 and 48 give 16 to 64; RTL gives
                // [textBounds.right, textBounds.right + w].
                float startRight = rtl ? this.textBounds.right + bounds.width() : this.textBounds.left;
                float startLeft = startRight - bounds.width();
                hitRect.set(startLeft, this.textBounds.top, startRight, this.textBounds.bottom);

                if (hitRect.contains(event.getX(), event.getY())) {
                    startPressed = true;
                    return true;
                }
            }

            Drawable endDrawable = compoundDrawables[2];
            clickable = endClickListener != null;

            if (clickable && endDrawable != null) {
                Rect bounds = endDrawable.getBounds();
                // Mirrors the start case: LTR gives [textBounds.right, + w], and RTL gives
                // [textBounds.left - w, textBounds.left].
                float endLeft = rtl ? this.textBounds.left - bounds.width() : this.textBounds.right;
                float endRight = bounds.width() + endLeft;
                hitRect.set(endLeft, this.textBounds.top, endRight, this.textBounds.bottom);
                if (hitRect.contains(event.getX(), event.getY())) {
                    endPressed = true;
                    return true;
                }
            }
        }

        // Non-down events with nothing pressed, and downs outside both areas, return false, so the
        // view's normal touch handling runs.
        return false;
    }

    public final void notifyStartClick() {
        if (startClickListener != null) {
            startClickListener.onClick(this);
        }
    }

    public final void notifyEndClick() {
        if (endClickListener != null) {
            endClickListener.onClick(this);
        }
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        touchListener = l;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateTextBounds();
    }

    @Override
    public void setCompoundDrawablePadding(int pad) {
        super.setCompoundDrawablePadding(pad);
        updateTextBounds();
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        // Reads the relative array back even after a left/right call, so indices 0 and 2 always
        // mean start and end.
        compoundDrawables = getCompoundDrawablesRelative();
        updateTextBounds();
    }

    @Override
    public void setCompoundDrawablesRelative(@Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        compoundDrawables = getCompoundDrawablesRelative();
        updateTextBounds();
    }
}
