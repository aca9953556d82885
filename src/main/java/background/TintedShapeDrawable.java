/*
 * A shape drawable whose paint color follows an optional color-state list. Setting a tint recolors
 * the paint for the current state, and clearing it makes the paint transparent. State changes and
 * jumps resolve the color again.
 */
package background;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;

import androidx.annotation.Nullable;

public class TintedShapeDrawable extends ShapeDrawable {
    @Nullable
    public ColorStateList tint;

    public void setTint(@Nullable ColorStateList tint) {
        this.tint = tint;
        if (tint == null) {
            getPaint ().setColor (Color.TRANSPARENT);
        } else {
            updateTintColor (getState ());
        }
        invalidateSelf ();
    }

    public final void updateTintColor(int[] state) {
        if (tint == null) {
            return;
        }
        // When no entry matches the state, the color falls back to 0, which is fully transparent.
        int newColor = tint.getColorForState (state, 0);
        getPaint ().setColor (newColor);
    }

    @Override
    public boolean isStateful() {
        return (tint != null && tint.isStateful ()) || super.isStateful ();
    }

    @Override
    public void jumpToCurrentState() {
        super.jumpToCurrentState ();
        updateTintColor (getState ());
    }

    @Override
    public boolean onStateChange(int[] state) {
        boolean shouldInvalidate = super.onStateChange (state);
        updateTintColor (state);

        // Requests a redraw whenever the drawable is stateful, even if the color did not change.
        shouldInvalidate = isStateful () || shouldInvalidate;
        return shouldInvalidate;
    }

    @Nullable
    public ColorStateList getTint() {
        return this.tint;
    }
}
