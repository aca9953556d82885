/*
 * Callback that decides whether the given ViewGroup intercepts a MotionEvent.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.ViewGroup;

public interface InterceptTouchListener {

    boolean onInterceptTouchEvent(ViewGroup originViewParent, MotionEvent ev);
}
