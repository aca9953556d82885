package app.base.core.order.module.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

/**
 * Lays the MVVM order home's scrolling content clear of the price part that lies over its bottom:
 * the content can scroll past it, and the service part is scrolled up so that its bottom shows
 * above the price part, its top staying below the header.
 */
public final class OverlayHelper {

    private OverlayHelper() {
    }

    public static void attach(Activity activity, View headerView, NestedScrollView scrollView,
            View serviceLayout, int priceHeight) {
        if (activity.isFinishing()) {
            return;
        }
        scrollView.setClipToPadding(false);
        scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(),
                scrollView.getPaddingRight(), priceHeight);
        int serviceTop = topIn(scrollView, serviceLayout);
        int visibleHeight = scrollView.getHeight() - priceHeight;
        int serviceBottom = serviceTop + serviceLayout.getHeight();
        if (serviceBottom > scrollView.getScrollY() + visibleHeight) {
            int target = Math.min(serviceBottom - visibleHeight, serviceTop - headerView.getHeight());
            scrollView.smoothScrollTo(0, Math.max(0, target));
        }
    }

    /** The view's top in the scroll view's content. */
    private static int topIn(View scrollView, View view) {
        int top = 0;
        View current = view;
        while (current != null && current != scrollView) {
            top += current.getTop();
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return top;
    }
}
