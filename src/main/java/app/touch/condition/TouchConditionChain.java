/*
 * Decides whether a scroll may start or end on a view. When nextCondition is set, both checks go
 * wholly to it. Otherwise TouchConditions decides using the stored touchStart point, and for the
 * end check also the enabled flag. All three fields are public and are set from outside the class.
 */
package app.touch.condition;

import android.graphics.PointF;
import android.view.View;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class TouchConditionChain implements TouchCondition {
    public TouchCondition nextCondition;
    public PointF touchStart;
    public boolean enabled;

    public TouchConditionChain() {
        AppMethodBeat.i(1729531089);
        // Enabled defaults to true and only affects this object's own end check.
        enabled = true;
        AppMethodBeat.o(1729531089);
    }

    @Override
    public boolean canScrollStart(View scrollingView) {
        AppMethodBeat.i(1118245335);
        // A linked next condition overrides this object's touchStart entirely.
        if (nextCondition != null) {
            boolean canScroll = nextCondition.canScrollStart(scrollingView);
            AppMethodBeat.o(1118245335);
            return canScroll;
        }
        boolean canScroll = TouchConditions.isScrollStartAllowed(scrollingView, touchStart);
        AppMethodBeat.o(1118245335);
        return canScroll;
    }

    @Override
    public boolean canScrollEnd(View scrollingView) {
        AppMethodBeat.i(521705448);
        if (nextCondition != null) {
            boolean canScroll = nextCondition.canScrollEnd(scrollingView);
            AppMethodBeat.o(521705448);
            return canScroll;
        }
        // Only the end check takes the enabled flag into account; the start check ignores it.
        boolean canScroll = TouchConditions.isScrollEndAllowed(scrollingView, touchStart, enabled);
        AppMethodBeat.o(521705448);
        return canScroll;
    }
}
