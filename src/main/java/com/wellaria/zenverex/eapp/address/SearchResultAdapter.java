/*
 * Lists keyword search results, each showing a name and an address, with an optional click
 * callback. Data arrives through ListAdapter.submitList, and SearchResultDiffCallback decides
 * which rows changed. onCreateViewHolder and onBindViewHolder delegate to createItemView and
 * bindItem, which inflate the result layout and fill both text views.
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

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.mb.widget.BoldTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class SearchResultAdapter extends ListAdapter<SearchItem, SearchResultAdapter.SearchResultViewHolder> {
    
    /**
     * Read at bind time to decide whether to attach a click handler, and read again inside that
     * handler when it fires.
     */
    public OnItemClickListener itemClickListener;
    
    public SearchResultAdapter() {
        super(new SearchResultDiffCallback());
        AppMethodBeat.i(4824767);
        AppMethodBeat.o(4824767);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultViewHolder holder, int position) {
        AppMethodBeat.i(4851088);
        bindItem(holder, position);
        AppMethodBeat.o(4851088);
    }

    /**
     * Fills both text views from the item at position. The click handler captures this item and
     * holder.itemView, so the callback gets the bound row's view and data but no position.
     */
    public void bindItem(@NonNull SearchResultViewHolder holder, int position) {
        AppMethodBeat.i(1957342445);
        SearchItem item = getItem(position);
        holder.nameView.setText(item.getName());
        holder.addressView.setText(item.getAddress());
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                {
                    AppMethodBeat.i(4781105);
                    AppMethodBeat.o(4781105);
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ArgusHookContractOwner.hookViewOnClick(view);
                    AppMethodBeat.i(1105729635);
                    itemClickListener.onItemClick(holder.itemView, item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    AppMethodBeat.o(1105729635);
                }
            });
        }
        AppMethodBeat.o(1957342445);
    }

    @NonNull
    @Override
    public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(4840036);
        SearchResultViewHolder holder = createItemView(parent, viewType);
        AppMethodBeat.o(4840036);
        return holder;
    }

    @NonNull
    public SearchResultViewHolder createItemView(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(4618955);
        SearchResultViewHolder holder = new SearchResultViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.mb_select_poi_eu_item_add_address_search, parent, false)
        );
        AppMethodBeat.o(4618955);
        return holder;
    }

    public static class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public final BoldTextView nameView;

        public final BoldTextView addressView;

        public SearchResultViewHolder(@NonNull View itemView) {
            super(itemView);
            AppMethodBeat.i(4604964);
            nameView = itemView.findViewById(R.id.tv_poi_name);
            addressView = itemView.findViewById(R.id.tv_poi_address);
            AppMethodBeat.o(4604964);
        }
    }

    /**
     * Uses the same rules as SearchAddressAdapter's callback: identity comes from equals, and
     * contents count as unchanged only for matching non-empty poids, so rows without a poid are
     * always reported as changed.
     */
    public static class SearchResultDiffCallback extends DiffUtil.ItemCallback<SearchItem> {
        @Override
        public boolean areItemsTheSame(@NonNull SearchItem oldItem, @NonNull SearchItem newItem) {
            AppMethodBeat.i(4770099);
            boolean same = isEqualItem(oldItem, newItem);
            AppMethodBeat.o(4770099);
            return same;
        }

        public boolean isEqualItem(@NonNull SearchItem oldItem, @NonNull SearchItem newItem) {
            AppMethodBeat.i(4809091);
            boolean equals = oldItem.equals(newItem);
            AppMethodBeat.o(4809091);
            return equals;
        }

        @Override
        public boolean areContentsTheSame(@NonNull SearchItem oldItem, @NonNull SearchItem newItem) {
            AppMethodBeat.i(4509123);
            boolean same = isSamePoid(oldItem, newItem);
            AppMethodBeat.o(4509123);
            return same;
        }

        /**
         * Either poid being null or empty returns false before equals runs, e.g. poid "A" against
         * "" gives false.
         */
        public boolean isSamePoid(@NonNull SearchItem oldItem, @NonNull SearchItem newItem) {
            AppMethodBeat.i(4801046);
            String oldPoid = oldItem.getPoid();
            String newPoid = newItem.getPoid();
            if (TextUtils.isEmpty(oldPoid) || TextUtils.isEmpty(newPoid)) {
                AppMethodBeat.o(4801046);
                return false;
            }
            boolean equals = oldPoid.equals(newPoid);
            AppMethodBeat.o(4801046);
            return equals;
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View itemView, SearchItem searchItem);
    }

    /**
     * Affects only rows bound after the call, because bindItem attaches handlers only when a
     * listener is present.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
