/*
 * Tracks one target view id and one parent told not to intercept. beginIntercept sets both, and
 * reset clears the id and lifts the disallow. Between those calls, onInterceptTouchEvent returns
 * true only for a group with the target id, and never on ACTION_UP. Each method is bracketed by
 * AppMethodBeat.i and .o calls with matching ids, and that includes the early return.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class TouchInterceptor implements InterceptTouchListener {
    public volatile int targetViewId = View.NO_ID;
    @Nullable
    public ViewParent disallowedParent;

    public final void releaseParent() {
        AppMethodBeat.i(4477320);
        if (disallowedParent != null) {
            disallowedParent.requestDisallowInterceptTouchEvent(false);
            disallowedParent = null;
        }
        AppMethodBeat.o(4477320);
    }

    @Override
    public boolean onInterceptTouchEvent(ViewGroup originViewParent, MotionEvent ev) {
        AppMethodBeat.i(4790850);
        // The volatile id is read once so both checks use the same value.
        int viewId = targetViewId;
        if (viewId == View.NO_ID || ev.getAction() == MotionEvent.ACTION_UP) {
            boolean intercept = false;

            AppMethodBeat.o(4790850);
            return intercept;
        }
        boolean intercept = originViewParent.getId() == viewId;
        AppMethodBeat.o(4790850);
        return intercept;
    }

    public void reset() {
        AppMethodBeat.i(1515188);
        this.targetViewId = View.NO_ID;
        releaseParent();
        AppMethodBeat.o(1515188);
    }

    public void beginIntercept(int id, @Nullable ViewParent viewParent) {
        AppMethodBeat.i(4581776);
        targetViewId = id;
        // Any previously held parent is released first, so at most one parent stays disallowed.
        releaseParent();
        if (viewParent != null) {
            viewParent.requestDisallowInterceptTouchEvent(true);
            disallowedParent = viewParent;
        }
        AppMethodBeat.o(4581776);
    }
}
