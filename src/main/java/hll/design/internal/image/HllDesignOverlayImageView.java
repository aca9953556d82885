/*
 * Keeps a list of extra drawables that it sizes to the whole view, keeps in step with the view's
 * drawable state and draws after the view itself, so they sit on top of the image. A drawable is
 * set up once in addOverlayDrawable; onSizeChanged, drawableStateChanged,
 * jumpDrawablesToCurrentState and draw then walk the list in insertion order.
 */
package hll.design.internal.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * An ImageView that draws overlay drawables, such as the border of HllDesignRoundedImageView, over
 * its content. Each overlay covers the whole view and follows the view's drawable state.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class HllDesignOverlayImageView extends AppCompatImageView {

    /**
     * Drawn in list order, so a later overlay covers an earlier one.
     */
    public final List<Drawable> overlayDrawables = new ArrayList<>(2);

    public HllDesignOverlayImageView(Context context) {
        super(context);
    }

    public HllDesignOverlayImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HllDesignOverlayImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOverlayDrawable(@NonNull Drawable drawable) {
        // Adding the same drawable twice is ignored, so it is never drawn or updated twice.
        if (overlayDrawables.contains(drawable)) {
            return;
        }
        overlayDrawables.add(drawable);
        // With the view as callback, invalidating or animating the drawable redraws this view;
        // verifyDrawable accepts it for the same reason.
        drawable.setCallback(this);
        // Before layout the size may still be 0 by 0; onSizeChanged sets the real bounds later.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        if (drawable.isStateful()) {
            drawable.setState(getDrawableState());
        }
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (Drawable drawable : overlayDrawables) {
            drawable.setBounds(0, 0, w, h);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        int[] state = getDrawableState();
        for (Drawable drawable : overlayDrawables) {
            // setState returns true only when the new state changed how the drawable looks, and
            // only then is a redraw requested.
            if (drawable.isStateful() && drawable.setState(state)) {
                invalidate();
            }
        }
    }

    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        return overlayDrawables.contains(who) || super.verifyDrawable(who);
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        for (Drawable drawable : overlayDrawables) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (Drawable drawable : overlayDrawables) {
            drawable.draw(canvas);
        }
    }
}
