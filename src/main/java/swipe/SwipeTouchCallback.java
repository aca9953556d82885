/*
 * Tells ItemTouchHelper which ways RecyclerView items may be dragged and swiped, based on the
 * layout manager and its orientation, and fades an item as it is swiped. Long-press drag and swipe
 * are switched on by the two boolean fields, which ItemTouchHelper reads through
 * isLongPressDragEnabled and isItemViewSwipeEnabled; both start false. Each overridden method is
 * wrapped in AppMethodBeat.i and AppMethodBeat.o calls sharing one id.
 */
package swipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class SwipeTouchCallback extends ItemTouchHelper.Callback {
    public boolean longPressDragEnabled;
    public boolean itemViewSwipeEnabled;

    public SwipeTouchCallback() {
    }

    public void setDragListener(DragListener listener) {
    }

    public void setLongPressDragEnabled(boolean enabled) {
        longPressDragEnabled = enabled;
    }

    public void setItemViewSwipeEnabled(boolean enabled) {
        itemViewSwipeEnabled = enabled;
    }

    public void setSwipeCallback(SwipeCallback callback) {
    }

    public void setMoveListener(MoveListener listener) {
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return itemViewSwipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
        AppMethodBeat.i(4798936);
        int swipeFlag;
        int dragFlag;
        LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested first or
        // grids would get the list rules. In a grid, drag is allowed in all four directions; swipe
        // runs across the scroll axis, so a vertical grid swipes left or right.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            if (manager.getOrientation() == RecyclerView.HORIZONTAL) {
                swipeFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                swipeFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            int flags = makeMovementFlags(dragFlag, swipeFlag);
            // AppMethodBeat.o is called on each branch before its return so every path closes the
            // i call made on entry.
            AppMethodBeat.o(4798936);
            return flags;
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            if (manager.getOrientation() == RecyclerView.HORIZONTAL) {
                swipeFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                dragFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                swipeFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            int flags = makeMovementFlags(dragFlag, swipeFlag);
            AppMethodBeat.o(4798936);
            return flags;
        } else {
            // Any other layout manager gets no drag or swipe directions.
            int flags = makeMovementFlags(0, 0);
            AppMethodBeat.o(4798936);
            return flags;
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, ViewHolder source, ViewHolder target) {
        AppMethodBeat.i(4564775);
        // Returning false tells ItemTouchHelper the item was not moved.
        boolean handled = false;
        AppMethodBeat.o(4564775);
        return handled;
    }

    @Override
    public void onSwiped(ViewHolder viewHolder, int direction) {
        AppMethodBeat.i(4497811);
        AppMethodBeat.o(4497811);
    }

    @Override
    public void onSelectedChanged(ViewHolder viewHolder, int actionState) {
        AppMethodBeat.i(733275292);
        super.onSelectedChanged(viewHolder, actionState);
        AppMethodBeat.o(733275292);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        AppMethodBeat.i(139093845);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            final float alpha;
            LayoutManager layoutManager = recyclerView.getLayoutManager();
            // A GridLayoutManager also passes this check, so grids fade too.
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                if (linearLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
                    // Fades with the swipe distance across the item: width 400 and dX 100 give
                    // alpha 0.75, and a full-width swipe gives 0.
                    alpha = 1.0f - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
                } else if (linearLayoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
                    alpha = 1.0f - Math.abs(dY) / (float) viewHolder.itemView.getHeight();
                } else {
                    alpha = 1.0f;
                }
            } else {
                alpha = 1.0f;
            }
            viewHolder.itemView.setAlpha(alpha);
        }
        // super applies the drag or swipe translation after the alpha is set.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        AppMethodBeat.o(139093845);
    }

    @Override
    public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
        AppMethodBeat.i(759926352);
        super.clearView(recyclerView, viewHolder);
        AppMethodBeat.o(759926352);
    }
}
