/*
 * Draws a rounded placeholder block filled with a light gray gradient band that sweeps from left
 * to right in a loop. startSkeletonAnimation runs an endlessly repeating linear animator. Each
 * frame it stores the animator's value in animatedOffset and calls invalidate, and onDraw then
 * rebuilds the gradient at that offset. Window attach, visibility changes and width changes start,
 * stop or restart the animator, so it is stopped when the view is detached or hidden. A width
 * change restarts it because the animation range is fixed from the width at start time.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.im.utils.ScreenUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class AiConsultSkeletonItemView extends View {

    /**
     * One full sweep of the highlight band takes this long, then the animator repeats.
     */
    private static final long ANIMATION_DURATION_MS = 1200L;
    private static final int BASE_COLOR = Color.rgb(248, 248, 248);
    private static final int HIGHLIGHT_COLOR = Color.rgb(236, 236, 236);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Converted from 12 dp to pixels once, when the view is constructed.
     */
    private final float radius = ScreenUtil.dip2px(12.0f);

    @Nullable
    private ValueAnimator animator;

    /**
     * Right edge of the highlight band in pixels; the animator writes it and buildShader reads it.
     */
    private float animatedOffset;

    public AiConsultSkeletonItemView(Context context) {
        this(context, null);
    }

    public AiConsultSkeletonItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AiConsultSkeletonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns early while an animator is running, so repeated calls from the attach and visibility
     * callbacks never stack a second animator.
     */
    public void startSkeletonAnimation() {
        AppMethodBeat.i(1707987056);
        if (animator != null && animator.isRunning()) {
            AppMethodBeat.o(1707987056);
            return;
        }
        // The band is 0.4 of the width and ends at the offset, so an end value of 1.4 times the
        // width carries the band fully past the right edge. For example, width 200 animates from 0
        // to 280, and the last frame spans 200 to 280. At width 0 the range is only 0 to 1.4;
        // onSizeChanged restarts the animator once the width changes.
        animator = ValueAnimator.ofFloat(0f, Math.max(getWidth(), 1) * 1.4f);
        animator.setDuration(ANIMATION_DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(updatedAnimator -> {
            AppMethodBeat.i(4581542);
            animatedOffset = (float) updatedAnimator.getAnimatedValue();
            invalidate();
            AppMethodBeat.o(4581542);
        });
        animator.start();
        AppMethodBeat.o(1707987056);
    }

    /**
     * Cancels the animator, removes its listeners and drops the reference, so the next start
     * builds a new animator sized to the current width. It does nothing when no animator exists.
     */
    public void stopSkeletonAnimation() {
        AppMethodBeat.i(4521986);
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator = null;
        }
        AppMethodBeat.o(4521986);
    }

    @Override
    public void onAttachedToWindow() {
        AppMethodBeat.i(4798022);
        super.onAttachedToWindow();
        startSkeletonAnimation();
        AppMethodBeat.o(4798022);
    }

    @Override
    public void onDetachedFromWindow() {
        AppMethodBeat.i(4499250);
        stopSkeletonAnimation();
        super.onDetachedFromWindow();
        AppMethodBeat.o(4499250);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        AppMethodBeat.i(469801584);
        super.onVisibilityChanged(changedView, visibility);
        // The change may come from an ancestor (changedView), so isShown also checks every parent
        // before the animation starts.
        if (visibility == VISIBLE && isShown()) {
            startSkeletonAnimation();
        } else {
            stopSkeletonAnimation();
        }
        AppMethodBeat.o(469801584);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        AppMethodBeat.i(2028011042);
        super.onSizeChanged(w, h, oldw, oldh);
        // Restarts only when the width changes while the animator runs, since the range depends on
        // width; height changes leave it alone.
        if (w != oldw && animator != null && animator.isRunning()) {
            stopSkeletonAnimation();
            startSkeletonAnimation();
        }
        AppMethodBeat.o(2028011042);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(4760099);
        super.onDraw(canvas);
        rect.set(0, 0, getWidth(), getHeight());
        // A new shader is needed every frame because the gradient coordinates move with
        // animatedOffset.
        paint.setShader(buildShader());
        canvas.drawRoundRect(rect, radius, radius, paint);
        AppMethodBeat.o(4760099);
    }

    /**
     * Builds a horizontal base, highlight, base band 0.4 of the width wide that ends at
     * animatedOffset. CLAMP extends the base color on both sides. For example, width 200 and
     * offset 100 give a band from 20 to 100 with the highlight at 60.
     */
    private Shader buildShader() {
        AppMethodBeat.i(4836961);
        float width = Math.max(getWidth(), 1);
        float gradientWidth = width * 0.4f;
        float startX = animatedOffset - gradientWidth;
        LinearGradient gradient = new LinearGradient(
                startX,
                0f,
                startX + gradientWidth,
                0f,
                new int[]{BASE_COLOR, HIGHLIGHT_COLOR, BASE_COLOR},
                new float[]{0f, 0.5f, 1f},
                Shader.TileMode.CLAMP
        );
        AppMethodBeat.o(4836961);
        return gradient;
    }
}
