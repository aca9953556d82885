/*
 * Declares a marker that shows an icon source, can swap it, handles touch events and is told when
 * detached.
 */
package app.overlay;

import android.view.MotionEvent;

public interface Marker2 {

    IconSource getIconSource();

    void show();

    void setIconSource(IconSource iconSource);

    void onDetach();

    boolean onTouchEvent(MotionEvent event);
}
