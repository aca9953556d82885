/*
 * Keeps a RecyclerView in step with an ObservableArrayList through one list-changed callback that
 * turns every kind of change into a full redraw. The callback is added in the constructor, when
 * the adapter joins a RecyclerView and when that view comes back to the window. It is removed when
 * the adapter leaves the view or the view leaves the window, so the list can change off screen
 * without touching the adapter. onCreateViewHolder inflates the subclass's row layout through data
 * binding, and onBindViewHolder finds that binding again from the row view, lets the subclass fill
 * it and sets the row's click.
 */
package com.wellaria.zenverex.common.mvvm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter over an observable list whose rows are data-binding layouts: the subclass names
 * the row layout and binds each item to its row. Any change of the list redraws the rows.
 */
public abstract class BaseBindAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ObservableArrayList<M> items;
    /**
     * Read when a row is bound, so rows bound while it was null get no click until they are bound
     * again.
     */
    public OnItemClickListener itemClickListener;
    /**
     * A single callback object for the adapter's whole life, so the instance removed is the same
     * one that was added.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<M>> listChangedCallback;
    /**
     * The list stops redrawing this adapter while its list view is off the window, e.g. once its
     * screen is gone, and redraws it on its return.
     */
    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            items.addOnListChangedCallback(listChangedCallback);
            // Changes made while the view was off the window were not heard, so the whole list is
            // drawn again on return.
            notifyDataSetChanged();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            items.removeOnListChangedCallback(listChangedCallback);
        }
    };

    /** A tap on a row, with the row's view and position. */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public BaseBindAdapter(Context context, ObservableArrayList<M> items) {
        this.context = context;
        this.items = items;
        // Every change, whatever its range, calls notifyDataSetChanged, so all visible rows bind
        // again and RecyclerView runs no per-item animations.
        listChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<M>>() {
            @Override
            public void onChanged(ObservableList<M> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<M> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<M> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<M> sender, int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<M> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        };
        items.addOnListChangedCallback(listChangedCallback);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The window listener sits on the RecyclerView, so it follows that view's attachment to
        // the window, not the adapter's.
        recyclerView.addOnAttachStateChangeListener(windowListener);
        if (items != null) {
            items.addOnListChangedCallback(listChangedCallback);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(windowListener);
        if (items != null) {
            items.removeOnListChangedCallback(listChangedCallback);
        }
    }

    /** The row layout for a view type. */
    public abstract int getLayoutItemId(int viewType);

    /** Binds one item to its row. */
    public abstract void onBindItem(B binding, M item, int position);

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutItemId(viewType), parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass holds the row; the
        // binding is not stored in it but found again from the root view on each bind.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, items.get(position), position);
        // Applies the subclass's bindings now instead of at the next frame, so a recycled row
        // never shows its previous item for a frame.
        binding.executePendingBindings();
        if (itemClickListener != null) {
            // The position is read at tap time, so a row shifted by later inserts reports where it
            // is now; it is NO_POSITION (-1) while the row is being removed.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, holder.getAdapterPosition()));
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
