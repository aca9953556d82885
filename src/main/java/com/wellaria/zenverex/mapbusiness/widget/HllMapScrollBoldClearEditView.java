/*
 * A BoldEditView variant that claims its touch stream from its ancestors, so an enclosing
 * scrollable parent does not intercept its gestures. The three constructors only forward to the
 * superclass.
 */
package com.wellaria.zenverex.mapbusiness.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.mb.widget.BoldEditView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class HllMapScrollBoldClearEditView extends BoldEditView {
    public HllMapScrollBoldClearEditView(Context context) {
        super(context);
    }

    public HllMapScrollBoldClearEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HllMapScrollBoldClearEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        AppMethodBeat.i(4761063);
        // Repeated for every event because a ViewGroup clears this flag at each new ACTION_DOWN.
        // It takes effect on later events of the gesture, since the parent has already run its
        // intercept check for the current one.
        getParent().requestDisallowInterceptTouchEvent(true);
        boolean ret = super.dispatchTouchEvent(e);
        AppMethodBeat.o(4761063);
        return ret;
    }
}
