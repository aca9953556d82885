/*
 * Drag-and-swipe callback for a BaseItemDraggableAdapter that can pin the adapter's last row in
 * place. While setLastItemLocked(true) is in effect, the last row gets no movement flags and no
 * row can be moved onto its position. Otherwise rows drag up and down, swipe left, and moves go to
 * the parent callback.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ItemDragSwipeCallback extends ItemDragAndSwipeCallback {

    public BaseItemDraggableAdapter adapter;
    public boolean lastItemLocked = false;

    public ItemDragSwipeCallback(BaseItemDraggableAdapter baseItemDraggableAdapter) {
        super(baseItemDraggableAdapter);
        adapter = baseItemDraggableAdapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder){
        AppMethodBeat.i(4624814);
        int[] aFlag = null;
        // The comparison is against data size minus one. With an empty list that is -1, so nothing
        // matches and the lock has no effect.
        if (viewHolder.getLayoutPosition() == adapter.getData().size() - 1 && lastItemLocked) {
            aFlag = new int[]{0, 0};
        }else {
            // In ItemTouchHelper's constants, 3 is UP|DOWN (1|2) for dragging and 4 is LEFT for
            // swiping. {0, 0} turns both off.
            aFlag = new int[]{3, 4};
        }
        int retUint = ItemTouchHelper.Callback.makeMovementFlags(aFlag[0], aFlag[1]);
        AppMethodBeat.o(4624814);
        return retUint;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        AppMethodBeat.i(1510552);
        if (target.getLayoutPosition() == adapter.getData().size() - 1 && lastItemLocked) {
            // The o call comes before this early return so the i/o pair stays matched.
            AppMethodBeat.o(1510552);
            return false;
        }
        boolean retUint = super.onMove(recyclerView, source, target);
        AppMethodBeat.o(1510552);
        return retUint;
    }

    public void setLastItemLocked(boolean locked){
        lastItemLocked = locked;
    }

}
