package hll.design.internal.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.annotation.RestrictTo;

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
}
