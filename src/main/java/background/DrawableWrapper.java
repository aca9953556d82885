/*
 * Forwards drawing, sizing, alpha, filter, padding and visibility calls to one inner Drawable. It
 * also registers itself as that drawable's callback, so the inner drawable's invalidate and
 * schedule requests are raised again on this wrapper and reach whatever hosts it. Subclasses build
 * on it to add behavior around the inner drawing while keeping the rest delegated.
 */
package background;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * Public and final so subclasses can work on the inner drawable directly, for example to set
     * its bounds or state alongside their own.
     */
    public final Drawable drawable;

    public DrawableWrapper(Drawable realDrawable) {
        drawable = realDrawable;
        // Without this registration the inner drawable's invalidateSelf and scheduleSelf calls
        // would go nowhere, and an animating inner drawable would never redraw through the
        // wrapper. A null argument fails here.
        realDrawable.setCallback (this);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        drawable.draw (canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha (alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        drawable.setColorFilter (colorFilter);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        drawable.setFilterBitmap (filter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity ();
    }

    @Override
    public void clearColorFilter() {
        drawable.clearColorFilter ();
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        return drawable.getPadding (padding);
    }

    @Override
    public int getChangingConfigurations() {
        return drawable.getChangingConfigurations ();
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable task, long when) {
        // The who argument is ignored: the request is issued again under this wrapper, which is
        // the drawable the host actually holds and listens to.
        scheduleSelf (task, when);
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable task) {
        unscheduleSelf (task);
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        invalidateSelf ();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight ();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth ();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return drawable.setVisible (visible, restart);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        drawable.setChangingConfigurations (configs);
    }

    @Override
    public int getMinimumHeight() {
        return drawable.getMinimumHeight ();
    }

    @Override
    public int getMinimumWidth() {
        return drawable.getMinimumWidth ();
    }

    @Override
    @RequiresApi(api = 19)
    public int getAlpha() {
        // Drawable.getAlpha exists only from API 19, hence the annotation on this override.
        return drawable.getAlpha ();
    }

    @Override
    @NonNull
    public Drawable getCurrent() {
        // Returns the inner drawable's current drawable, not this wrapper, so callers using it
        // bypass any behavior a subclass adds.
        return drawable.getCurrent ();
    }

    @Nullable
    @Override
    public ColorFilter getColorFilter() {
        return drawable.getColorFilter ();
    }

    @Override
    @Deprecated
    public void setDither(boolean dither) {
        drawable.setDither (dither);
    }
}
