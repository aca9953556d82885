/*
 * Reports whether a view is scrolled to its top or bottom edge, deferring to the delegate checker
 * when one is set and otherwise to OverScrollInterpolator with the stored touch point.
 */
package com.wellaria.zenverex.eapp.address;

import android.graphics.PointF;
import android.view.View;

/**
 * 判断 view 是否已滚动到顶部或底部
 */
public class TouchHitFilter implements ScrollEdgeChecker {

    public PointF touchPoint;

    public ScrollEdgeChecker delegate;

    /**
     * Passed only to the bottom-edge check.
     */
    public boolean strictCheck = true;


    @Override
    public boolean isAtTop(View view) {
        if (delegate != null) {
            return delegate.isAtTop(view);
        } else {
            return OverScrollInterpolator.canPullDown(view,touchPoint);
        }
    }

    @Override
    public boolean isAtBottom(View view) {
        if (delegate != null) {
            return delegate.isAtBottom(view);
        } else {
            return OverScrollInterpolator.canPullUp(view, touchPoint, strictCheck);
        }
    }

}
