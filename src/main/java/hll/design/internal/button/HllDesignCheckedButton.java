package hll.design.internal.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.badge.BadgeDrawable;
import app.badge.BadgeOffsetDrawable;

import hll.design.HllDesignButton;

/**
 * A design button with a checked state: a click toggles it when auto toggle is on, and
 * onCheckedChanged tells subclasses of each change.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class HllDesignCheckedButton extends HllDesignButton implements Checkable {

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    public boolean checked;
    public boolean autoToggleOnClick;
    public BadgeOffsetDrawable badge;
    public boolean showBadge;

    public HllDesignCheckedButton(Context context) {
        super(context);
    }

    public HllDesignCheckedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HllDesignCheckedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
        onCheckedChanged(checked);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * Called after each change of the checked state.
     */
    public void onCheckedChanged(boolean checked) {
    }

    public void setAutoToggleOnClick(boolean autoToggleOnClick) {
        this.autoToggleOnClick = autoToggleOnClick;
    }

    @Override
    public boolean performClick() {
        if (autoToggleOnClick) {
            toggle();
        }
        return super.performClick();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] states = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(states, CHECKED_STATE);
        }
        return states;
    }

    /**
     * How far a badge on this button is moved down, in pixels.
     */
    public int getBadgeOffsetY() {
        return 0;
    }

    /**
     * Shows or hides a dot badge at the top end corner, moved down by getBadgeOffsetY. The badge
     * drawable is created on first show and kept.
     */
    public void setShowBadge(boolean show) {
        if (showBadge == show) {
            return;
        }
        showBadge = show;
        if (show && badge == null) {
            badge = new BadgeOffsetDrawable(BadgeDrawable.create(getContext(), Gravity.CENTER),
                    Gravity.TOP | Gravity.END, 0, getBadgeOffsetY());
            badge.setCallback(this);
            badge.setBounds(0, 0, getWidth(), getHeight());
        }
        if (badge != null) {
            badge.getBadge().setNumber(show ? -1 : 0);
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badge != null) {
            badge.draw(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (badge != null) {
            badge.setBounds(0, 0, w, h);
        }
    }

    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        return who == badge || super.verifyDrawable(who);
    }
}
