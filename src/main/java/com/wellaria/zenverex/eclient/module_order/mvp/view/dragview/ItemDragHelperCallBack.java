package com.wellaria.zenverex.eclient.module_order.mvp.view.dragview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drags the order home's address rows up and down (OrderHomeActivity's address list): a drag starts
 * only from the row's held right button (the screen calls ItemTouchHelper.startDrag), a move swaps
 * the rows in the list's NewAddressSelectAdapter, and the adapter's listener hears a drag begin
 * and end. Rows are not swiped.
 */
public class ItemDragHelperCallBack extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (!(adapter instanceof NewAddressSelectAdapter)) {
            return false;
        }
        ((NewAddressSelectAdapter) adapter).onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder instanceof NewAddressSelectAdapter.AddressViewHolder) {
            NewAddressSelectAdapter adapter = ((NewAddressSelectAdapter.AddressViewHolder) viewHolder).adapter;
            if (adapter != null && adapter.onItemListener != null) {
                adapter.onItemListener.onItemSelected();
            }
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof NewAddressSelectAdapter && ((NewAddressSelectAdapter) adapter).onItemListener != null) {
            ((NewAddressSelectAdapter) adapter).onItemListener.onItemFinish();
        }
    }
}
