/*
 * Shows one Drawable and gives it the care View otherwise gives only its background and
 * foreground. setDrawable moves the drawable callback from the old drawable to the new one, and
 * verifyDrawable lets the current one invalidate the view. State changes and jumps reach it as
 * well. onMeasure asks for room from the drawable's intrinsic size, and onDraw fits it to the
 * padded area on every frame.
 */
package hll.design.internal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * A view that shows one drawable: it takes the drawable's intrinsic size plus padding, draws it
 * inside the padding and hands it the view's state.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CustomDrawableView extends View {

    @Nullable
    public Drawable drawable;

    public CustomDrawableView(Context context, AttributeSet attrs, int defStyleAttr, @Nullable Drawable drawable) {
        super(context, attrs, defStyleAttr);
        // The field is still null here, so passing null returns at once without a layout request.
        setDrawable(drawable);
    }

    @Nullable
    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(@Nullable Drawable drawable) {
        if (this.drawable == drawable) {
            return;
        }
        if (this.drawable != null) {
            // Detaching the old drawable stops it from invalidating this view after it is
            // replaced.
            this.drawable.setCallback(null);
        }
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            if (drawable.isStateful()) {
                drawable.setState(getDrawableState());
            }
        }
        // A new drawable can have another intrinsic size, so layout is redone before the redraw.
        requestLayout();
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = drawable;
        // An intrinsic size of -1 (none) counts as 0. Example: a 24 by 24 drawable with 8 px
        // padding on every side asks for 40 by 40, and resolveSize cuts that to 30 under AT_MOST
        // 30.
        int w = d == null ? 0 : Math.max(d.getIntrinsicWidth(), 0);
        int h = d == null ? 0 : Math.max(d.getIntrinsicHeight(), 0);
        w = Math.max(w + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        h = Math.max(h + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable d = drawable;
        if (d == null) {
            return;
        }
        d.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        d.draw(canvas);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable d = drawable;
        // setState returns true only when the new state changes the drawable, so the view redraws
        // only then.
        if (d != null && d.isStateful() && d.setState(getDrawableState())) {
            invalidate();
        }
    }

    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        return who == drawable || super.verifyDrawable(who);
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }
}
