/*
 * Builds one translucent orange circle, centred in the layout, and animates only that view.
 * startRippleAnimation makes it visible and runs a repeating two-second animator that grows it
 * from 0.2 to full size while fading it out; stopRippleAnimation cancels that animator and hides
 * the circle. The animator field is the shared state between the two.
 */
package com.wellaria.zenverex.mb.order.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Written for the build from its callers (OrderMoveCarDelegate and the order map's layout): the
 * ripple drawn around the order's start while the order waits for a driver, a circle that grows
 * and fades over and over while the animation runs.
 */
public class RippleBackground extends RelativeLayout {

    private final View ripple;
    /**
     * Null whenever no ripple has been started or after stopRippleAnimation, so a later start
     * builds a fresh animator.
     */
    private ObjectAnimator animator;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.argb(0x55, 0xFF, 0x66, 0x00));
        ripple = new View(context);
        ripple.setBackground(circle);
        ripple.setVisibility(INVISIBLE);
        // 120 dp in pixels; at density 3 the circle is 360 px square.
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(CENTER_IN_PARENT);
        addView(ripple, params);
    }

    public void startRippleAnimation() {
        // Keeps a second call from stacking another animator on the same view.
        if (isRippleAnimationRunning()) {
            return;
        }
        ripple.setVisibility(VISIBLE);
        animator = ObjectAnimator.ofPropertyValuesHolder(ripple,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.2f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.2f, 1f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f));
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stopRippleAnimation() {
        if (animator != null) {
            // Cancelling leaves the circle at its current scale and alpha, which is why it is
            // hidden below.
            animator.cancel();
            animator = null;
        }
        ripple.setVisibility(INVISIBLE);
    }

    public boolean isRippleAnimationRunning() {
        return animator != null && animator.isRunning();
    }
}
