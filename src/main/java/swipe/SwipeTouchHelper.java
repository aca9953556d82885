/*
 * An ItemTouchHelper that keeps its SwipeTouchCallback so the setters can forward listener and
 * enable settings to it; the no-arg constructor supplies a fresh default callback. Each setter is
 * wrapped in AppMethodBeat.i and AppMethodBeat.o with a shared id.
 */
package swipe;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class SwipeTouchHelper extends ItemTouchHelper {

    public SwipeTouchCallback touchCallback;

    public SwipeTouchHelper() {
        this(new SwipeTouchCallback());
        // The tracing calls follow this(...), since a constructor call must be the first
        // statement.
        AppMethodBeat.i(4473432);
        AppMethodBeat.o(4473432);
    }

    public SwipeTouchHelper(SwipeTouchCallback callback) {
        super(callback);
        // Kept as the concrete type so the setters can reach it; it must not be null for them to
        // work.
        this.touchCallback = callback;
    }

    public void setDragListener(DragListener listener) {
        AppMethodBeat.i(4485557);
        touchCallback.setDragListener(listener);
        AppMethodBeat.o(4485557);
    }

    public void setLongPressDragEnabled(boolean enabled) {
        AppMethodBeat.i(4776320);
        touchCallback.setLongPressDragEnabled(enabled);
        AppMethodBeat.o(4776320);
    }

    public void setItemViewSwipeEnabled(boolean enabled) {
        AppMethodBeat.i(4777056);
        touchCallback.setItemViewSwipeEnabled(enabled);
        AppMethodBeat.o(4777056);
    }

    public void setSwipeCallback(SwipeCallback callback) {
        AppMethodBeat.i(1445162755);
        touchCallback.setSwipeCallback(callback);
        AppMethodBeat.o(1445162755);
    }

    public void setMoveListener(MoveListener listener) {
        AppMethodBeat.i(4605598);
        touchCallback.setMoveListener(listener);
        AppMethodBeat.o(4605598);
    }
}
