/*
 * Acts as a pull-to-refresh header that draws frames named by resource strings. Below the trigger
 * point it shows one pull frame chosen by the drag percent. On reaching the trigger it starts the
 * release animation once per pull. When refreshing starts it runs the refresh animation. Both
 * animations are built once in the constructor. If no refresh frames are given, the refresh
 * animation is the same object as the release animation. Returning to the None state or finishing
 * resets the once-per-pull flag, and finishing also stops any running animation.
 */
package com.lantatra.sdk.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.lantatra.sdk.utils.DensityUtils;
import com.lantatra.sdk.utils.LogUtils;
import com.lantatra.sdk.utils.ResourceUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class PLDPullRefreshViewWithFrameAnimation extends LinearLayout implements RefreshHeader {

    public final List<String> pullFrames;
    public final List<String> releaseFrames;
    /**
     * Per-frame duration in milliseconds. Values of zero or less become 500.
     */
    public final int releaseFrameDuration;
    public final List<String> refreshFrames;
    public final int refreshFrameDuration;
    public final ImageView imageView;
    public final AnimationDrawable releaseAnimation = new AnimationDrawable();
    /**
     * Not final because loadRefreshFrames may replace it with the release animation object.
     */
    public AnimationDrawable refreshAnimation = new AnimationDrawable();
    public boolean releaseAnimationPlayed = false;

    public PLDPullRefreshViewWithFrameAnimation(Context context, List<String> pullFrames, List<String> releaseFrames,
                                                int releaseFrameDuration, List<String> refreshFrames, int refreshFrameDuration) {
        this(context, null, pullFrames, releaseFrames, releaseFrameDuration, refreshFrames, refreshFrameDuration);
    }

    public PLDPullRefreshViewWithFrameAnimation(Context context, @Nullable AttributeSet attrs,
                                                List<String> pullFrames, List<String> releaseFrames,
                                                int releaseFrameDuration, List<String> refreshFrames, int refreshFrameDuration) {
        this(context, attrs, 0, pullFrames, releaseFrames, releaseFrameDuration, refreshFrames, refreshFrameDuration);
    }

    public PLDPullRefreshViewWithFrameAnimation(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                                                List<String> pullFrames, List<String> releaseFrames,
                                                int releaseFrameDuration, List<String> refreshFrames, int refreshFrameDuration) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(1073371508);
        this.pullFrames = pullFrames;
        this.releaseFrames = releaseFrames;
        // For example, 0 or -1 becomes 500 ms per frame, while 120 is kept.
        this.releaseFrameDuration = releaseFrameDuration > 0 ? releaseFrameDuration : 500;
        this.refreshFrames = refreshFrames;
        this.refreshFrameDuration = refreshFrameDuration > 0 ? refreshFrameDuration : 500;

        // Load frames
        loadReleaseFrames();
        // With no refresh frames this makes refreshAnimation the same drawable as
        // releaseAnimation, so both names then refer to one object.
        loadRefreshFrames();

        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        // The image is fixed at 40×50dp inside a header at least 60dp tall.
        addView(imageView, DensityUtils.dp2px((float) 40), DensityUtils.dp2px((float) 50));
        setMinimumHeight(DensityUtils.dp2px((float) 60));
        AppMethodBeat.o(1073371508);
    }

    public final void loadReleaseFrames() {
        AppMethodBeat.i(4817554);
        if (releaseFrames == null || releaseFrames.isEmpty()) {
            AppMethodBeat.o(4817554);
            return;
        }

        for (String s : releaseFrames) {
            LogUtils.d("PLDPullRefreshViewWithFrameAnimation", s + ", " + releaseFrameDuration);
            // Each name is resolved to a drawable id through ResourceUtils. Names whose drawable
            // comes back null are skipped, so the animation can have fewer frames than names.
            Drawable d = ResourcesCompat.getDrawable(getResources(),
                    ResourceUtils.getDrawableId(getContext(), s), null);
            if (d != null) {
                releaseAnimation.addFrame(d, releaseFrameDuration);
            }
        }
        AppMethodBeat.o(4817554);
    }

    public final void loadRefreshFrames() {
        AppMethodBeat.i(4620328);
        if (refreshFrames == null || refreshFrames.isEmpty()) {
            // Aliasing means the Refreshing state restarts the release frames.
            refreshAnimation = releaseAnimation;
            AppMethodBeat.o(4620328);
            return;
        }

        for (String s : refreshFrames) {
            LogUtils.d("PLDPullRefreshViewWithFrameAnimation", s + ", " + refreshFrameDuration);
            Drawable d = ResourcesCompat.getDrawable(getResources(),
                    ResourceUtils.getDrawableId(getContext(), s), null);
            if (d != null) {
                refreshAnimation.addFrame(d, refreshFrameDuration);
            }
        }
        AppMethodBeat.o(4620328);
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // 暂时不支持
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.OOoO;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
        AppMethodBeat.i(4472848);
        LogUtils.d("PLDPullRefreshViewWithFrameAnimation", "onInitialized");
        AppMethodBeat.o(4472848);
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
        AppMethodBeat.i(1200567745);
        // A drag percent of 1 or more means the pull has reached the trigger distance.
        if (percent >= 1) {
            // 播放释放到可刷新状态动画
            LogUtils.d("PLDPullRefreshViewWithFrameAnimation", "percent is " + percent);
            // The flag makes the release animation start once per pull. Dropping back below 1
            // shows pull frames again, but the animation does not replay until onFinish or a return
            // to the idle state resets the flag.
            if (!releaseAnimationPlayed && releaseAnimation != null) {
                imageView.setImageDrawable(releaseAnimation);
                releaseAnimation.start();
                releaseAnimationPlayed = true;
            }
        } else {
            // 播放下拉动画
            int position = (int) (percent * (pullFrames.size() - 1));
            // For example, 5 pull frames at 0.6 give (int)(0.6 × 4) = 2. The modulo keeps the
            // index within the list. The frame is looked up from resources again on every move.
            position %= pullFrames.size();
            LogUtils.d("PLDPullRefreshViewWithFrameAnimation", pullFrames.get(position));
            Drawable d = ResourcesCompat.getDrawable(getResources(),
                    ResourceUtils.getDrawableId(getContext(),
                            pullFrames.get(position)), null);
            imageView.setImageDrawable(d);
        }

        AppMethodBeat.o(1200567745);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        AppMethodBeat.i(1665888);
        switch (newState) {
            case None:
                // Returning to None re-arms the release animation for the next pull.
                releaseAnimationPlayed = false;
                break;
            case PullDownToRefresh:
                break;
            case ReleaseToRefresh:
                LogUtils.d("PLDPullRefreshViewWithFrameAnimation", "release to refresh");
                break;
            case Refreshing:
                // 播放刷新动画
                LogUtils.d("PLDPullRefreshViewWithFrameAnimation", "refreshing");
                if (refreshAnimation != null) {
                    // Replaces the release or pull frame in the image before starting.
                    imageView.setImageDrawable(refreshAnimation);
                    refreshAnimation.start();
                }
                break;
        }
        AppMethodBeat.o(1665888);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        AppMethodBeat.i(4774930);
        LogUtils.d("PLDPullRefreshViewWithFrameAnimation", "onReleased");
        AppMethodBeat.o(4774930);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        AppMethodBeat.i(744747668);
        LogUtils.d("PLDPullRefreshViewWithFrameAnimation", "onFinish");
        // Running animations are stopped so nothing keeps animating after the header closes.
        if (refreshAnimation != null && refreshAnimation.isRunning()) {
            refreshAnimation.stop();
        }
        if (releaseAnimation != null && releaseAnimation.isRunning()) {
            releaseAnimation.stop();
        }
        // Reset here as well as on None, so the next pull plays the release animation again.
        releaseAnimationPlayed = false;
        AppMethodBeat.o(744747668);
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
