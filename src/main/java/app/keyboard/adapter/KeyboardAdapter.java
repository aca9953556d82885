/*
 * Backs a RecyclerView with a list of keyboard items, where each item supplies both its layout id
 * and its own binding. A row's view type is its item's layout id, and onCreateViewHolder inflates
 * that id directly. Every created holder tags its root view with itself and shares one click
 * listener, which finds the row's current position when the click happens and forwards that item's
 * key to the registered listener. Each method wraps its body in AppMethodBeat i/o calls that share
 * one number, and every early return calls o first.
 */
package app.keyboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import hll.design.keyboard.Keyboard;

import app.keyboard.item.KeyboardItem;

import app.keyboard.res.LayoutRes2;
import app.keyboard.res.IdRes2;

public class KeyboardAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty in the constructor, and addAll later replaces its contents while keeping the
     * same list object.
     */
    public List<KeyboardItem> items;
    public OnItemClickListener clickListener;

    /**
     * One instance serves every row. It reads the position at click time, not at bind time, so a
     * row that moved after binding reports where it is now.
     */
    public final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ArgusHookContractOwner.hookViewOnClick(v);
            AppMethodBeat.i(4832508);
            if (null != clickListener) {
                KeyboardViewHolder viewHolder = (KeyboardViewHolder) v.getTag(IdRes2.hll_key_adapter_click_pos);
                if (viewHolder == null) {
                    AppMethodBeat.o(4832508);
                    return;
                }
                // getAdapterPosition gives -1 while the row has no valid position, and getItem
                // turns that into null, so such a click is dropped.
                int pos = viewHolder.getAdapterPosition();
                KeyboardItem item = getItem(pos);
                if (item == null) {
                    AppMethodBeat.o(4832508);
                    return;
                }
                clickListener.onItemClick(v, pos, item.getData());
            }
            AppMethodBeat.o(4832508);
        }
    };

    public KeyboardAdapter() {
        AppMethodBeat.i(4515116);
        items = new ArrayList<>();
        AppMethodBeat.o(4515116);
    }

    /**
     * Matches on key code, not object identity, and notifies only the first matching row. Rows
     * whose data is null are skipped, and a key with no match changes nothing.
     */
    public void updateItem(Keyboard.Key item) {
        AppMethodBeat.i(4445099);
        if (item == null) {
            AppMethodBeat.o(4445099);
            return;
        }
        for (int i = 0; i < items.size(); ++i) {
            KeyboardItem targetItem = items.get(i);
            if (targetItem.getData() != null && targetItem.getData().getCode() == item.getCode()) {
                notifyItemChanged(i);
                AppMethodBeat.o(4445099);
                return;
            }
        }
        AppMethodBeat.o(4445099);
    }

    /**
     * Linear scan that returns the first item whose key code equals key, or null when none matches
     * or the list is empty.
     */
    public KeyboardItem findItemByData(int key) {
        AppMethodBeat.i(4804022);
        for (KeyboardItem item : items) {
            if (null != item.getData() && item.getData().getCode() == key) {
                AppMethodBeat.o(4804022);
                return item;
            }
        }
        AppMethodBeat.o(4804022);
        return null;
    }

    /**
     * Any position outside 0..size-1, such as -1 or size itself, gives null. The click listener,
     * getItemViewType and bindItem all rely on this instead of catching an index error.
     */
    public KeyboardItem getItem(int position) {
        AppMethodBeat.i(4777665);
        if (position >= items.size() || position < 0) {
            AppMethodBeat.o(4777665);
            return null;
        }
        KeyboardItem item = items.get(position);
        AppMethodBeat.o(4777665);
        return item;
    }

    public void bindItem(@NonNull KeyboardViewHolder holder, int position) {
        AppMethodBeat.i(1722931187);
        KeyboardItem item = getItem(position);
        if (item != null) {
            item.bind(holder, item.getData());
        }
        AppMethodBeat.o(1722931187);
    }

    @NonNull
    public KeyboardViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(4482191);
        // The view type is the item's layout resource id.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType,parent,false);
        KeyboardViewHolder viewHolder = new KeyboardViewHolder(view);
        // The shared click listener reads this tag to get back to the holder, so the tag must be
        // set before any click can arrive.
        viewHolder.itemView.setTag(IdRes2.hll_key_adapter_click_pos, viewHolder);
        viewHolder.itemView.setOnClickListener(itemClickListener);
        AppMethodBeat.o(4482191);
        return viewHolder;
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the elements are copied into the
     * adapter's own list, so later changes to the argument don't reach the adapter, and every row
     * is rebound.
     */
    public void addAll(List<KeyboardItem> items) {
        AppMethodBeat.i(932262332);
        if (items == null) {
            AppMethodBeat.o(932262332);
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        AppMethodBeat.o(932262332);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(4863814);
        int count = items.size();
        AppMethodBeat.o(4863814);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(4508379);
        KeyboardItem item = getItem(position);
        if (item == null) {
            // Falls back to the empty-key layout when the position has no item.
            int value = LayoutRes2.hll_design_item_keyboard_empty;
            AppMethodBeat.o(4508379);
            return value;
        }
        // Items that share a layout id share a view type, so their holders can be recycled for one
        // another.
        int value = item.getLayoutId();
        AppMethodBeat.o(4508379);
        return value;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(4784983);
        // This cast holds because onCreateViewHolder only ever creates KeyboardViewHolder
        // instances.
        bindItem((KeyboardViewHolder) holder, position);
        AppMethodBeat.o(4784983);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(4490932);
        KeyboardViewHolder viewHolder = inflateViewHolder(parent, viewType);
        AppMethodBeat.o(4490932);
        return viewHolder;
    }

    public void setClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * item is whatever the clicked row's getData returned, and position is the adapter
         * position at click time.
         */
        void onItemClick(@NonNull View view, int position, Keyboard.Key item);
    }
}
