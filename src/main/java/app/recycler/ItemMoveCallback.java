/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper, with swiping and long-press
 * dragging both switched off, so a drag begins only through the helper's startDrag. Allowed
 * directions depend on the layout manager. A move is accepted only between items of the same view
 * type, and an accepted move is passed to the adapter when it implements ItemMoveListener. View
 * holders that implement ViewHolderActions are told when a drag starts and when it ends.
 */
package app.recycler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * # 一、实现 ItemTouchHelper.Callback
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        AppMethodBeat.i(4542912);
        // ItemTouchHelper calls this once the interaction ends. The holder is notified before
        // super restores the view.
        if (viewHolder instanceof ViewHolderActions) {
            ViewHolderActions actions = (ViewHolderActions) viewHolder;
            actions.onDragFinished();
        }
        super.clearView(recyclerView, viewHolder);
        AppMethodBeat.o(4542912);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        AppMethodBeat.i(4554298);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dragFlags;
        // Grids can move an item sideways as well, so all four directions are allowed there. Any
        // other layout manager, including a linear list, allows only UP and DOWN.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // The swipe flags are 0, so no item can be swiped even though onSwiped exists.
        int makeMovementFlags = makeMovementFlags(dragFlags, 0);
        AppMethodBeat.o(4554298);
        return makeMovementFlags;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        AppMethodBeat.i(4793700);
        // Items of different view types never swap, for example a header with a regular row.
        if (source.getItemViewType() != target.getItemViewType()) {
            AppMethodBeat.o(4793700);
            return false;
        }
        //如果 RecyclerView 的 adapter实现了监听接口，则通知adapter移动item；否则忽略。
        if (recyclerView.getAdapter() instanceof ItemMoveListener) {
            ItemMoveListener moveAdapter = (ItemMoveListener) recyclerView.getAdapter();
            // Adapter positions go to the adapter, which is expected to reorder its data and
            // notify the RecyclerView.
            moveAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }
        AppMethodBeat.o(4793700);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        AppMethodBeat.i(604795577);
        // In the idle state the holder is null, so only an active drag triggers onDragStarted.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ViewHolderActions) {
            ViewHolderActions actions = (ViewHolderActions) viewHolder;
            actions.onDragStarted();
        }
        super.onSelectedChanged(viewHolder, actionState);
        AppMethodBeat.o(604795577);
    }

    public interface ItemMoveListener {
        void onItemMove(int srcPosition, int dstPosition);
    }
}
