/*
 * Hosts a tip bar that shows either an inflated default layout, whose text view is looked up at
 * init, or a caller-supplied custom view, swapping between them through showView. The bar starts
 * hidden with alpha 0. hide and cancelAnimations share the pending hide runnable, the enter and
 * exit animators and the end-action state. Cancelling drops them, and hiding resets visibility,
 * alpha and translation before optionally running the stored end action.
 */
package hll.design.recycler;

import android.animation.AnimatorSet;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hll.design.layout.HllDesignFrameLayout;

import app.keyboard.res.DrawableIds;
import app.keyboard.res.IdRes2;
import app.keyboard.res.LayoutRes2;
import app.keyboard.res.StringIds;

public class HllDesignRefreshTipBar extends HllDesignFrameLayout {

    @Nullable
    public CharSequence defaultTipText;

    @Nullable
    public View defaultView;
    @Nullable
    public View customView;
    @Nullable
    public View currentView;

    @Nullable
    public TextView tipText;
    @Nullable
    public Runnable pendingHide;
    @Nullable
    public Runnable dismissAction;
    @Nullable
    public Runnable endAction;
    /**
     * When true, hide runs endAction; isEndActionPending exposes this flag.
     */
    public boolean runEndAction;
    @Nullable
    public AnimatorSet enterAnimator;
    @Nullable
    public AnimatorSet exitAnimator;

    public HllDesignRefreshTipBar(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public HllDesignRefreshTipBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HllDesignRefreshTipBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public boolean isEndActionPending() {
        return runEndAction;
    }

    public final void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        setBackgroundResource(DrawableIds.hll_design_drawable_recycler_refresh_tip_bg);
        defaultTipText = getResources().getString(StringIds.recycler_default_refresh_tip);
        defaultView = LayoutInflater.from(context).inflate(LayoutRes2.hll_design_layout_recycler_refresh_tip_bar, this, false);
        tipText = defaultView.findViewById(IdRes2.recycler_tv_refresh_tip);
        // The default view is attached before the bar is hidden, so the bar always has a content
        // child after construction.
        showDefaultView();

        setVisibility(View.GONE);
        setAlpha(0f);
    }

    public final void showDefaultView() {
        showView(defaultView);
    }

    /**
     * Every field is cleared before endAction runs. An endAction that hides the bar again
     * therefore starts from a reset state and does not run itself a second time.
     */
    public void hide() {
        cancelAnimations();
        dismissAction = null;
        Runnable endAction = this.endAction;
        this.endAction = null;
        boolean runEndAction = this.runEndAction;
        this.runEndAction = false;
        setVisibility(View.GONE);
        setAlpha(0f);
        setTranslationY(0f);
        if (runEndAction && endAction != null) {
            endAction.run();
        }
    }

    /**
     * Listeners are removed before cancel, so cancelling does not fire their cancel or end
     * callbacks. The fields are nulled so a later call finds nothing to cancel.
     */
    public final void cancelAnimations() {
        if (pendingHide != null) {
            removeCallbacks(pendingHide);
            pendingHide = null;
        }
        AnimatorSet enterAnimator = this.enterAnimator;
        if (enterAnimator != null) {
            this.enterAnimator = null;
            enterAnimator.removeAllListeners();
            enterAnimator.cancel();
        }
        AnimatorSet exitAnimator = this.exitAnimator;
        if (exitAnimator != null) {
            this.exitAnimator = null;
            exitAnimator.removeAllListeners();
            exitAnimator.cancel();
        }
    }

    /**
     * Passing the current view is a no-op that keeps it attached. Otherwise every child is removed
     * and the new view is added at full width and content height.
     */
    public final void showView(@NonNull View view) {
        if (currentView == view) {
            return;
        }
        removeAllViews();
        currentView = view;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view, lp);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes the posted hide runnable and stops the animators before the superclass detaches.
        cancelAnimations();
        super.onDetachedFromWindow();
    }

    /**
     * Null returns to the default view; a non-null view is shown in its place.
     */
    public void setCustomContentView(@Nullable View view) {
        customView = view;
        if (view == null) {
            showDefaultView();
        } else {
            showView(view);
        }
    }

    /**
     * Null or empty text is ignored and the previous text is kept; only the field is updated here.
     */
    public void setDefaultTipText(@Nullable CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            defaultTipText = text;
        }
    }
}
