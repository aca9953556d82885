/*
 * Wraps a view as a HeaderComponent and passes each refresh callback to a delegate, when there is
 * one and it is not the wrapper itself. The spinner style is cached in a field once it has been
 * resolved from the wrapped view's layout params or from the defaults. A delegate's style is asked
 * for afresh on each call. The constructor and onTransition handle pairings of
 * PinnedRefreshComponent and HistoryListBase specially: the constructor flips the delegate view
 * vertically, and onTransition converts dimension statuses.
 */
package com.wellaria.zenverex.eapp.address;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.mapbusiness.widget.refreshlayout.HllMapSmartRefreshLayout;

public abstract class RefreshComponentWrapper extends RelativeLayout implements HeaderComponent {

    /**
     * The view given to the constructor; getView returns it.
     */
    public View wrappedView; // 刷新控件视图
    /**
     * Receives the forwarded callbacks. It is null when the wrapped view is not a HeaderComponent.
     */
    public HeaderComponent delegate; // 刷新控件
    /**
     * Cached style; it stays null until getSpinnerStyle resolves it from the layout params or a
     * default.
     */
    public SpinnerStyle spinnerStyle; // 滚动样式

    /**
     * Uses the view itself as the delegate when it implements HeaderComponent.
     */
    public RefreshComponentWrapper(@NonNull View wrapperView) {
        this(wrapperView, wrapperView instanceof HeaderComponent ? (HeaderComponent) wrapperView : null);
    }

    public RefreshComponentWrapper(@NonNull View wrapperView, @Nullable HeaderComponent wrapperComponent) {
        super(wrapperView.getContext(), null, 0);
        this.wrappedView = wrapperView;
        this.delegate = wrapperComponent;
        // When one side is a PinnedRefreshComponent, the other is a HistoryListBase and the
        // delegate's style is FIXED_FRONT, the delegate view is mirrored with scaleY -1. The
        // getSpinnerStyle call here depends on the delegate assigned just above.
        if (this instanceof PinnedRefreshComponent && delegate instanceof HistoryListBase
                && delegate.getSpinnerStyle() == SpinnerStyle.FIXED_FRONT) {
            delegate.getView().setScaleY(-1);
        } else if (this instanceof HistoryListBase) {

            if (delegate instanceof PinnedRefreshComponent) {

                if (delegate.getSpinnerStyle() == SpinnerStyle.FIXED_FRONT) {
                    delegate.getView().setScaleY(-1);
                }
            }
        }
    }

    @Override
    @NonNull
    public View getView() {
        // Never null: falls back to the wrapper itself.
        return wrappedView == null ? this : wrappedView;
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // 缓存滚动样式
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        // 获取代理的样式
        if (delegate != null && delegate != this) {
            return delegate.getSpinnerStyle();
        }
        // 如果获取不到代理的样式
        if (wrappedView != null) {
            ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
            if (lp instanceof HllMapSmartRefreshLayout.LayoutParams) {
                spinnerStyle = ((HllMapSmartRefreshLayout.LayoutParams) lp).spinnerStyle;
                if (spinnerStyle != null) {
                    return spinnerStyle;
                }
            }
            // A height of 0 or MATCH_PARENT picks and caches the first style in VALUES marked
            // isFixedOnTop. Otherwise the result is SCALE, which is also cached.
            if (lp != null && (lp.height == 0 || lp.height == ViewGroup.LayoutParams.MATCH_PARENT)) {
                for (SpinnerStyle style : SpinnerStyle.VALUES) {
                    if (style.isFixedOnTop) {
                        return spinnerStyle = style;
                    }
                }
            }
        }
        return spinnerStyle = SpinnerStyle.SCALE;
    }

    @Override
    public boolean equals(Object obj) {
        // Also equal to any HeaderComponent that shows the same view. getView never returns null,
        // so any other object is equal only if it is this same object.
        return super.equals(obj) || getView() == (obj instanceof HeaderComponent ? ((HeaderComponent) obj).getView() : null);
    }

    @Override
    public void onPulling(float percent, int offset, int maxOffset) {
        // The delegate != this guard, repeated in each forwarding method, keeps a wrapper that is
        // its own delegate from calling itself without end.
        if (delegate != null && delegate != this) {
            delegate.onPulling(percent, offset, maxOffset);
        }
    }

    @Override
    public void onReleasing(@NonNull AnimationBuilder refreshLayout, int headerHeight, int extendHeight) {
        if (delegate != null && delegate != this) {
            delegate.onReleasing(refreshLayout, headerHeight, extendHeight);
        } else if (wrappedView != null) {
            ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
            if (lp instanceof HllMapSmartRefreshLayout.LayoutParams) {
                refreshLayout.addTransition(this, ((HllMapSmartRefreshLayout.LayoutParams) lp).backgroundColor);
            }
        }
    }

    @Override
    public void onMoved(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        if (delegate != null && delegate != this) {
            delegate.onMoved(isDragging, percent, offset, headerHeight, extendHeight);
        }
    }

    @Override
    public void onRefreshReleased(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
        if (delegate != null && delegate != this) {
            delegate.onRefreshReleased(refreshLayout, headerHeight, extendHeight);
        }
    }

    @Override
    public void onRefreshing(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
        if (delegate != null && delegate != this) {
            delegate.onRefreshing(refreshLayout, headerHeight, extendHeight);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returns 0 when there is no delegate to ask.
        return delegate != null && delegate != this ? delegate.onFinish(refreshLayout, success) : 0;
    }

    @Override
    public boolean isInteractive() {
        // False when there is no delegate.
        return delegate != null && delegate != this && delegate.isInteractive();
    }

    @Override
    public void onTransition(@NonNull RefreshLayout refreshLayout, @NonNull DimensionStatus oldStatus, @NonNull DimensionStatus newStatus) {
        if (delegate != null && delegate != this) {
            // For a pinned wrapper over a HistoryListBase, statuses are converted to their
            // declared form. In the reverse pairing they are converted to their changed form. Each
            // conversion happens only when the status's matching flag is set; other pairings pass
            // statuses through unchanged.
            if (this instanceof PinnedRefreshComponent && delegate instanceof HistoryListBase) {
                if (oldStatus.isDeclared) oldStatus = oldStatus.asDeclared();
                if (newStatus.isDeclared) newStatus = newStatus.asDeclared();
            } else if (this instanceof HistoryListBase && delegate instanceof PinnedRefreshComponent) {
                if (oldStatus.isChanged) oldStatus = oldStatus.asChanged();
                if (newStatus.isChanged) newStatus = newStatus.asChanged();
            }
            TransitionCallback component = delegate;
            if (component != null) {
                component.onTransition(refreshLayout, oldStatus, newStatus);
            }
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (delegate != null && delegate != this) {
            delegate.setPrimaryColors(colors);
        }
    }

    /**
     * RestrictedApi is suppressed because the delegate's method is restricted to library and
     * subclass scope. Returns false unless the delegate is a PinnedRefreshComponent.
     */
    @SuppressLint("RestrictedApi")
    public boolean setTranslationEnabled(boolean enabled) {
        return delegate instanceof PinnedRefreshComponent && ((PinnedRefreshComponent) delegate).setTranslationEnabled(enabled);
    }
}
