/*
 * Shows keyword-search results in a RecyclerView, rebinding rows through ListAdapter's diffing,
 * and reports row taps and the start of a user drag to one SearchItemListener. The listener is
 * read when a row is bound and when the scroll state changes. Rows bound while it is null get no
 * click handler. One scroll listener is created on the first attach, and it is added or removed as
 * the adapter attaches to or detaches from a RecyclerView.
 */
package com.wellaria.zenverex.eapp.address;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.uselectpoi.PoiMarkerUtils;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.mb.widget.BoldTextView;

public class SearchAdapter extends ListAdapter<SearchItem, SearchAdapter.SearchViewHolder> {

    public SearchItemListener listener;

    /**
     * Created on the first attach and then kept, so the same instance is removed on detach and
     * added again on a later attach.
     */
    private RecyclerView.OnScrollListener scrollListener;

    public SearchAdapter() {
        super(new SearchDiffCallback());
    }

    public void setListener(SearchItemListener listener) {
        this.listener = listener;
    }

    public void bindItem(@NonNull SearchViewHolder holder, int position) {
        SearchItem item = getItem(position);

        // The title comes from PoiMarkerUtils.firstNonEmpty over name, address and show address,
        // in that order. The second line uses getDisplayAddress.
        final String name = PoiMarkerUtils.firstNonEmpty(item.getName(), item.getAddress(), item.getShowAddress());
        holder.nameView.setText(name);
        holder.addressView.setText(item.getDisplayAddress());

        // Checked at bind time: a row bound while listener is null gets no click handler until it
        // is bound again.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the item fetched at bind time, not one looked up at click time.
                    listener.onItemClick(holder.itemView, item);
                }
            });
        }
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @NonNull
    public SearchViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.mb_select_poi_eu_item_add_address_search_new, parent, false));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (scrollListener == null) {
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the drag state counts, so settling or idle transitions after a fling do not
                // fire onScrollStarted.
                if (listener != null && (newState == RecyclerView.SCROLL_STATE_DRAGGING)) {
                    listener.onScrollStarted();
                }
            }
        };
        }
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(scrollListener);
    }

    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        public final BoldTextView nameView;
        public final BoldTextView addressView;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_poi_name);
            addressView = itemView.findViewById(R.id.tv_poi_address);
        }
    }


    /**
     * Row identity is decided by SearchItem.equals, while content equality compares poid.
     */
    public static class SearchDiffCallback extends DiffUtil.ItemCallback<SearchItem> {

        @Override
        public boolean areItemsTheSame(@NonNull SearchItem oldItem, @NonNull SearchItem newItem) {
            return isSameSearchItem(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SearchItem oldItem, @NonNull SearchItem newItem) {
            return isSamePoi(oldItem, newItem);
        }

        public boolean isSamePoi(@NonNull SearchItem oldItem, @NonNull SearchItem newItem) {
            final String oldUid = oldItem.getPoid();
            final String newUid = newItem.getPoid();

            // An empty or null poid on either side makes the contents count as changed. For
            // example, two items that are equal but both have an empty poid are still rebound.
            if (TextUtils.isEmpty(oldUid) || TextUtils.isEmpty(newUid)) {
                return false;
            }

            return oldUid.equals(newUid);
        }

        public boolean isSameSearchItem(@NonNull SearchItem oldItem, @NonNull SearchItem newItem) {
            return oldItem.equals(newItem);
        }

    }

    public interface SearchItemListener {
        void onScrollStarted();
        void onItemClick(View itemView, SearchItem item);
    }
}
