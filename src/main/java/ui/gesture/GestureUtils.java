package ui.gesture;

import android.view.MotionEvent;

/**
 * Reads the parts of a MotionEvent action.
 */
public final class GestureUtils {

    private GestureUtils() {
    }

    /**
     * The index of the pointer that a pointer down or up action is about.
     */
    public static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
