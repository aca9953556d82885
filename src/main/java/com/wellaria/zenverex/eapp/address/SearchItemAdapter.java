/*
 * RecyclerView ListAdapter for search-result rows, with an optional header view shown at position
 * 0. Every list passed through submitList is copied into items, and when a header exists a null
 * placeholder is inserted at index 0 of the submitted list, which getItemViewType maps to the
 * header type. appendItems grows items and resubmits a copy, while setHeaderView resubmits an
 * empty list. Rows show name, address, contact and phone, hide empty fields, and forward clicks to
 * the ItemClickListener.
 */
package com.wellaria.zenverex.eapp.address;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.util.ArrayList;
import java.util.List;

public class SearchItemAdapter extends ListAdapter<SearchItem, RecyclerView.ViewHolder> {
    /**
     * Copy of the last submitted rows without the header placeholder. appendItems builds on it.
     */
    public List<SearchItem> items;
    @Nullable
    public View headerView;
    @Nullable
    public ItemClickListener clickListener;

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    public SearchItemAdapter(){
        // Row identity uses equals, and content equality uses the poid.
        super(new SearchItemDiffCallback());
        AppMethodBeat.i(1500380111);
        items = new ArrayList<>();
        AppMethodBeat.o(1500380111);
    }


    public void setHeaderView(View headerView) {
        AppMethodBeat.i(4600657);
        this.headerView = headerView;
        // Submitting null clears items and all shown rows, so the header must be set before rows
        // are appended.
        submitList(null);
        AppMethodBeat.o(4600657);
    }

    public void appendItems(List<SearchItem> moreItems){
        AppMethodBeat.i(4564942);
        items.addAll(moreItems);
        // A copy is needed because submitList clears items before reading its argument, so passing
        // items itself would submit an empty list. The copy also receives the header placeholder.
        submitList(new ArrayList<>(items));
        AppMethodBeat.o(4564942);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(4502335);
        // Header rows bind nothing, because the header view is supplied ready-made.
        if(getItemViewType(position) == VIEW_TYPE_HEADER){
            // do nothing
            AppMethodBeat.o(4502335);
            return;
        }

        if(getItemViewType(position) == VIEW_TYPE_ITEM && holder instanceof ItemViewHolder){
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // The position counts the header placeholder, so with a header, position 1 shows the
            // first real row.
            SearchItem item = getItem(position);
            viewHolder.nameText.setText(item.getName());
            String address  = item.getAddress();
            String contactName  = item.getContactName();
            String phone  = item.getContactPhone();
            viewHolder.addressText.setText(address);
            viewHolder.contactNameText.setText(contactName);
            viewHolder.phoneText.setText(phone);

            viewHolder.addressText.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
            viewHolder.contactNameText.setVisibility(TextUtils.isEmpty(contactName) ? View.GONE : View.VISIBLE);
            viewHolder.phoneText.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);

            // The back icon is visible only when is_common_address equals 1.
            viewHolder.backIcon.setVisibility(item.getIs_common_address() == 1 ? View.VISIBLE : View.GONE);

            if(clickListener != null) {
                // A new listener is set on each bind and captures that row's item, so a recycled
                // view reports its current row.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    {
                        AppMethodBeat.i(1701117387);
                        AppMethodBeat.o(1701117387);
                    }

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ArgusHookContractOwner.hookViewOnClick(v);
                        AppMethodBeat.i(183046052);
                        clickListener.onItemClick(v, item);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        AppMethodBeat.o(183046052);
                    }
                });
            }
        }
        AppMethodBeat.o(4502335);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(4852670);
        // The header type reuses the single headerView. getItemViewType returns it only while
        // headerView is non-null.
        RecyclerView.ViewHolder holder = viewType == VIEW_TYPE_HEADER
                ? new HeaderViewHolder(headerView)
                : new ItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mb_select_poi_eu_item_add_address, parent, false));
        AppMethodBeat.o(4852670);
        return holder;
    }


    @Override
    public void submitList(@Nullable List<SearchItem> list) {
        AppMethodBeat.i(4585378);
        if(list == null){
            // A null list is treated as empty.
            list = new ArrayList<>();
        }

        // items is refreshed before the placeholder is added, so it never holds the null entry.
        items.clear();
        items.addAll(list);
        if(headerView != null){
            // This adds to the caller's list, so that list must be modifiable whenever a header is
            // set.
            list.add(0, null);
        }
        super.submitList(list);
        AppMethodBeat.o(4585378);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header only while headerView is set. Otherwise every position is a
        // row.
        if(headerView != null && position == 0){
            return VIEW_TYPE_HEADER;
        }else{
            return VIEW_TYPE_ITEM;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder{

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder{

        public final View backIcon;
        public final BoldTextView nameText;
        public final BoldTextView addressText;
        public final BoldTextView contactNameText;
        public final BoldTextView phoneText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            AppMethodBeat.i(920554413);
            backIcon = itemView.findViewById(R.id.tv_is_address_back);
            nameText = itemView.findViewById(R.id.tv_poi_name);
            addressText = itemView.findViewById(R.id.tv_poi_address);
            contactNameText = itemView.findViewById(R.id.tv_user_name);
            phoneText = itemView.findViewById(R.id.tv_phone);
            AppMethodBeat.o(920554413);
        }
    }

    public static class SearchItemDiffCallback extends DiffUtil.ItemCallback<SearchItem>{
        @Override
        public boolean areItemsTheSame(@NonNull SearchItem oldItem, @NonNull SearchItem newItem) {
            AppMethodBeat.i(4504784);
            boolean isSame = isSameItem(oldItem, newItem);
            AppMethodBeat.o(4504784);
            return isSame;
        }

        @Override
        public boolean areContentsTheSame(@NonNull SearchItem oldItem, @NonNull SearchItem newItem) {
            AppMethodBeat.i(4502418);
            boolean isSame = hasSamePoid(oldItem, newItem);
            AppMethodBeat.o(4502418);
            return isSame;
        }

        public boolean isSameItem(@NonNull SearchItem oldItem, @NonNull SearchItem newItem) {
            AppMethodBeat.i(1724150165);
            boolean isEqual = oldItem.equals(newItem);
            AppMethodBeat.o(1724150165);
            return isEqual;
        }

        public boolean hasSamePoid(@NonNull SearchItem oldItem, @NonNull SearchItem newItem) {
            AppMethodBeat.i(1661114);
            String oldPoid = oldItem.getPoid();
            String newPoid = newItem.getPoid();
            // An empty poid on either side counts as changed content. For example, two rows that
            // both have an empty poid return false and are rebound.
            if(TextUtils.isEmpty(oldPoid) || TextUtils.isEmpty(newPoid)){
                AppMethodBeat.o(1661114);
                return false;
            }
            boolean equality = oldPoid.equals(newPoid);
            AppMethodBeat.o(1661114);
            return equality;
        }
    }

    public void setClickListener(ItemClickListener listener){
        this.clickListener = listener;
    }

    public interface ItemClickListener{
        void onItemClick(View view, SearchItem item);
    }
}
