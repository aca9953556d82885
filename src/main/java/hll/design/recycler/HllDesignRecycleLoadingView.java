/*
 * Draws a loading indicator of five rounded bars in a row. Each bar grows taller and more opaque
 * in turn as a shared progress value runs from 0 to 1. An infinitely repeating ValueAnimator
 * writes its animated fraction into progress, and onDraw turns progress into a per-bar scale
 * through getBarScale. The animating flag records whether animation is wanted, and the attach,
 * detach and aggregated-visibility callbacks start or cancel the animator based on it. Bar color
 * is resolved from a ColorStateList against the drawable state, which also carries the theme mode
 * states.
 */
package hll.design.recycler;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.design.util.DrawableColorUtils;
import app.design.util.ThemeModeUtils;

import app.keyboard.res.ColorRes2;
import app.keyboard.res.DimenRes2;
import resources.IntegerRes;
import app.keyboard.res.StyleableAttrs;

public class HllDesignRecycleLoadingView extends View implements ThemeModeUtils.ThemeModeView {

    public static final TimeInterpolator interpolator = new DecelerateInterpolator();

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final RectF rect = new RectF();

    public int minHeight;
    public int maxHeight;
    public int indicatorWidth;
    public int indicatorSpace;
    public int minAlpha;
    public float radius;
    public ColorStateList color;

    // animation
    public float progress = 0f;
    /**
     * Forwards each frame's animated fraction, not the 0..100 int value, so progress stays in the
     * 0 to 1 range that getBarScale expects.
     */
    public final ValueAnimator.AnimatorUpdateListener updateListener = animation -> onAnimatorUpdate((ValueAnimator) animation);
    public Animator animator;
    /**
     * Lifecycle and visibility callbacks check this before starting or cancelling the animator, so
     * once stop() clears it they leave the bars still.
     */
    public boolean animating;
    /**
     * Holds the last value seen by onVisibilityAggregated, so repeated callbacks with the same
     * value are ignored.
     */
    public boolean visibleAggregated;

    // value
    public int currentColor;

    public HllDesignRecycleLoadingView(Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public HllDesignRecycleLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public HllDesignRecycleLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    private void onAnimatorUpdate(ValueAnimator animator) {
        setProgressInternal(animator.getAnimatedFraction());
    }

    /**
     * Starting is skipped entirely, without resetting progress or redrawing, unless both the view
     * and its window are VISIBLE. An existing animator is cancelled and restarted so each start
     * begins the cycle at 0. Stopping resets progress to 0, so every bar draws at minimum height
     * and alpha.
     */
    private void setAnimation(boolean add) {
        if (add) {
            if (getVisibility() != VISIBLE || getWindowVisibility() != VISIBLE) {
                return;
            }
            if (animator == null) {
                ValueAnimator anim = ValueAnimator.ofInt(0, 100);
                anim.addUpdateListener(updateListener);
                anim.setDuration(1200);
                anim.setRepeatMode(ValueAnimator.RESTART);
                anim.setRepeatCount(ValueAnimator.INFINITE);
                animator = anim;
            } else {
                animator.cancel();
            }
            progress = 0f;
            animator.start();
        } else {
            if (animator != null) {
                animator.cancel();
            }
            progress = 0f;
        }
        postInvalidate();
    }

    /**
     * Only an EXACTLY spec overrides the default; AT_MOST and UNSPECIFIED both return defaultSize
     * unchanged.
     */
    public final int measureDimension(int defaultSize, int measureSpec) {
        int result = defaultSize;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            /* we were told how big to be */
            result = specSize;
        }
        return result;
    }

    // Each bar lags the previous one by 1/8 of the cycle and rises then falls within a quarter cycle each.
    public final float getBarScale(int index, float global) {
        // Example: index 2 at global 0.4 gives local 0.15, which is in the rising quarter, so 0.15
        // * 4 = 0.6, and the decelerate curve 1 - (1 - 0.6)^2 yields 0.84. Bar 4 starts at 0.5 and
        // falls back to 0 exactly at 1.0, so all five bars fit in one cycle.
        float progress = Math.max(0, global - index * 0.125f);
        if (progress <= 0.5f) {
            progress = progress <= 0.25f ? progress * 4f : (0.5f - progress) * 4f;
        } else {
            progress = 0;
        }
        return interpolator.getInterpolation(progress);
    }

    /**
     * Clears the flag before cancelling, so later attach or visibility changes do not restart the
     * animator.
     */
    public void stop() {
        animating = false;
        setAnimation(animating);
    }

    /**
     * Stops the animator first; otherwise its next frame would overwrite the manually set value.
     */
    public void setProgress(@FloatRange(from = 0, to = 1) float value) {
        stop();
        setProgressInternal(value);
    }

    @Override
    public void setThemeMode(int mode) {
        ThemeModeUtils.setViewThemeMode(this, mode);
    }

    /**
     * Sizes come from fixed resources; only theme mode and indicator color are read from XML, and
     * the resource color list is used when the color attribute is absent.
     */
    public final void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Resources res = context.getResources();

        minHeight = res.getDimensionPixelOffset(DimenRes2.hll_design_dimen_loading_indicator_min_height);
        maxHeight = res.getDimensionPixelOffset(DimenRes2.hll_design_dimen_loading_indicator_max_height);
        indicatorWidth = res.getDimensionPixelOffset(DimenRes2.hll_design_dimen_loading_indicator_width);
        indicatorSpace = res.getDimensionPixelOffset(DimenRes2.hll_design_dimen_loading_indicator_space_size);
        minAlpha = res.getInteger(IntegerRes.hll_design_dimen_loading_indicator_min_alpha);
        radius = res.getDimensionPixelOffset(DimenRes2.hll_design_dimen_loading_indicator_radius);
        paint.setStyle(Paint.Style.FILL);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignLoadingView, defStyleAttr, defStyleRes);
        int themeMode = a.getInt(StyleableAttrs.HllDesignLoadingView_hllDesignThemeMode, 0);
        ColorStateList colorStateList = a.getColorStateList(StyleableAttrs.HllDesignLoadingView_hllIndicatorColor);
        a.recycle();

        if (colorStateList == null) {
            colorStateList = ResourcesCompat.getColorStateList(res, ColorRes2.hll_design_loading_indicator_color, null);
        }
        color = colorStateList;

        setThemeMode(themeMode);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        int[] drawableState = getDrawableState();
        // getColorForState falls back to 0 when no state spec matches.
        currentColor = color.getColorForState(drawableState, 0);
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animating) {
            setAnimation(true);
        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] themeModeStates = ThemeModeUtils.getThemeModeStates(this);
        int[] drawableState = super.onCreateDrawableState(extraSpace + themeModeStates.length);
        mergeDrawableStates(drawableState, themeModeStates);
        return drawableState;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the animator without clearing animating, so reattaching restarts it.
        if (animating) {
            setAnimation(false);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float mul = progress;
        final float rc = radius;
        final Paint paint = this.paint;
        final RectF rect = this.rect;
        final int currentColor = this.currentColor;
        final int maxHeight = this.maxHeight;
        final int indicatorWidth = this.indicatorWidth;
        final int heightDiff = maxHeight - minHeight;
        final int minAlpha = this.minAlpha;
        // The alpha passed to multiplyAlpha runs from minAlpha at scale 0 to 0xff at scale 1. For
        // example, minAlpha 100 at scale 0.5 gives 100 + 155 * 0.5, truncated to 177.
        final int alphaRange = 0xff - minAlpha;
        final int indicatorSpace = this.indicatorSpace;
        final int len = 5;

        float left = getPaddingLeft();
        for (int i = 0; i < len; i++) {
            final float scale = getBarScale(i, mul);
            final int c = DrawableColorUtils.multiplyAlpha(
                    currentColor,
                    (int) (minAlpha + alphaRange * scale));
            // Centers the bar vertically. Example: maxHeight 20 and minHeight 8 give heightDiff
            // 12, so scale 0.5 gives top 3 and bottom 17, offset by the top padding.
            rect.top = getPaddingTop() + heightDiff * (1 - scale) * 0.5f;
            // Height works out to minHeight + heightDiff * scale, so scale 1 fills maxHeight and
            // scale 0 leaves minHeight.
            rect.bottom = rect.top + maxHeight - heightDiff * (1 - scale);
            rect.left = left;
            rect.right = left + indicatorWidth;
            paint.setColor(c);
            canvas.drawRoundRect(rect, rc, rc, paint);
            left = rect.right + indicatorSpace;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Covers five bars and four gaps plus padding. For example, width 4 and space 3 give 20 +
        // 12 = 32 before padding. Height uses maxHeight, the tallest a bar gets.
        final int minW = getPaddingLeft() + getPaddingRight() + indicatorWidth * 5 + indicatorSpace * 4;
        final int minH = getPaddingTop() + getPaddingBottom() + maxHeight;
        setMeasuredDimension(measureDimension(minW, widthMeasureSpec), measureDimension(minH, heightMeasureSpec));
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // visibleAggregated is updated even when not animating, so only real changes reach
        // setAnimation.
        if (isVisible != visibleAggregated) {
            visibleAggregated = isVisible;
            if (animating) {
                setAnimation(isVisible);
            }
        }
    }

    /**
     * Resource id 0 is ignored and the current list is kept.
     */
    public void setColor(@ColorRes int resId) {
        if (resId == 0) {
            return;
        }
        setColor(ResourcesCompat.getColorStateList(getResources(), resId, null));
    }

    /**
     * A null list is ignored. refreshDrawableState leads to drawableStateChanged, which resolves
     * the new currentColor and redraws.
     */
    public void setColor(ColorStateList list) {
        if (list == null) {
            return;
        }
        color = list;
        refreshDrawableState();
    }

    /**
     * Stores the value and redraws without touching the animator; setProgress stops the animator
     * before calling this.
     */
    private void setProgressInternal(@FloatRange(from = 0, to = 1) float value) {
        progress = value;
        invalidate();
    }
}
