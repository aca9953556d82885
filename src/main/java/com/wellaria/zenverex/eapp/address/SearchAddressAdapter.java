/*
 * Shows address search rows in a RecyclerView, with an optional header row before them. Callers
 * feed data through setItems or appendItems, which build on the items field and pass a copy to
 * submitList. The override copies that list back into items and, when a header view is set, puts a
 * null slot at index 0 before ListAdapter diffs it. getItemViewType and onCreateViewHolder turn
 * that slot into the header holder. onBindViewHolder fills data rows with name, labels, address,
 * contact line and a click handler that reports header-free indices.
 */
package com.wellaria.zenverex.eapp.address;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.euselectpoi.widget.ColoredTextView;
import com.wellaria.zenverex.mb.euselectpoi.widget.ContentLabelTextView;
import com.wellaria.zenverex.mb.euselectpoi.widget.Label;
import com.wellaria.zenverex.mb.euselectpoi.widget.TextItem;
import com.wellaria.zenverex.mb.uselectpoi.PoiMarkerUtils;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressAdapter extends ListAdapter<SearchItem, RecyclerView.ViewHolder> {
    
    /**
     * Running list of data rows with no header slot; setItems and appendItems build on it, and
     * submitList overwrites it with whatever list it receives.
     */
    public List<SearchItem> items = new ArrayList<>();
    
    /**
     * When non-null, adapter position 0 becomes the header row and every data row shifts down by
     * one.
     */
    public View headerView;
    
    public OnItemClickListener itemClickListener;
    
    /**
     * Calls submitList(null), which empties items, so setting the header also drops the current
     * rows until setItems or appendItems runs again.
     */
    public void setHeaderView(View headerView) {
        AppMethodBeat.i(4610307);
        this.headerView = headerView;
        submitList(null);
        AppMethodBeat.o(4610307);
    }
    
    public void appendItems(List<SearchItem> items) {
        AppMethodBeat.i(4565912);
        this.items.addAll(items);
        // A copy is needed because submitList clears items before copying the given list in:
        // passing items itself would leave it empty, and the inserted header slot would land in
        // items.
        submitList(new ArrayList<>(this.items));
        AppMethodBeat.o(4565912);
    }

    /**
     * Replaces all rows; an empty list leaves only the header row, if one is set.
     */
    public void setItems(List<SearchItem> items) {
        AppMethodBeat.i(4565043);
        this.items.clear();
        this.items.addAll(items);
        submitList(new ArrayList<>(this.items));
        AppMethodBeat.o(4565043);
    }

    /**
     * Header rows need no binding. Data rows call getItem with the raw position, which lines up
     * because submitList put the header slot at index 0 of the same list.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(247078932);
        if (getItemViewType(position) == TYPE_HEADER) {
            // Each return path calls AppMethodBeat.o with the number passed to i on entry, as this
            // early exit does.
            AppMethodBeat.o(247078932);
            return;
        }

        if (getItemViewType(position) == TYPE_DATA && holder instanceof SearchItemViewHolder) {
            final SearchItemViewHolder searchItemViewHolder = ((SearchItemViewHolder) holder);
            final SearchItem item = getItem(position);

            // House number suffix placed after the displayed name, e.g. house number 12 gives
            // "(12)"; it stays empty when there is no house number.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(item.getHouse_number())) {
                sb.append("(").append(item.getHouse_number()).append(")");
            }
            final String address = item.getDisplayAddress();
            
            final String name = item.getContactName();
            final String phone = item.getContactPhone();
            searchItemViewHolder.addressView.setText(address);
            // Name and phone are joined with two spaces only when both are present: name N and
            // phone 555 give "N  555", phone alone gives "555", and neither gives "", which hides
            // the view.
            StringBuilder nameAndPhoneStr = new StringBuilder();
            if (!TextUtils.isEmpty(name)) {
                nameAndPhoneStr.append(name);
            }
            if (!TextUtils.isEmpty(phone)) {
                if (nameAndPhoneStr.length() > 0) {
                    nameAndPhoneStr.append("  ");
                }
                nameAndPhoneStr.append(phone);
            }
            final String nameAndPhone = nameAndPhoneStr.toString();
            searchItemViewHolder.nameAndPhoneView.setText(nameAndPhone);
            searchItemViewHolder.addressView.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
            searchItemViewHolder.nameAndPhoneView.setVisibility(TextUtils.isEmpty(nameAndPhone) ? View.GONE : View.VISIBLE);
            AddrInfo addrInfo = item.getAddrInfo();
            // Rows without AddrInfo stop here after showing the name without labels, hiding the tag
            // line and clearing the click listener.
            if (addrInfo == null) {
                searchItemViewHolder.nameView.text(PoiMarkerUtils.firstNonEmpty(item.getName(), item.getAddress(), item.getShowAddress()) + sb, 4, new ArrayList<Label>());
                searchItemViewHolder.labelView.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
                AppMethodBeat.o(247078932);
                return;
            }
            
            // A flag counts only when it equals exactly 1; any other value leaves its label out.
            boolean isCurrent = addrInfo.getIs_current_location() == 1;
            boolean isCommon = addrInfo.getIs_common_use() == 1;
            boolean isFavorite = addrInfo.getIs_common_address() == 1;
            boolean isShared = addrInfo.getIs_shared_address() == 1;
            
            // Labels are added in a fixed order: current location, common use, then at most one
            // address book label.
            ArrayList<Label> labels = new ArrayList<>();
            
            if (isCurrent) {
                Label label = new Label("当前定位", 1f, 10, Color.parseColor("#2DAD69"), Color.parseColor("#1A2DAD69"), .5f, Color.parseColor("#2DAD69"));
                labels.add(label);
            }
            
            if (isCommon) {
                Label label = new Label("常用", 1f, 10, Color.parseColor("#2DAD69"), Color.parseColor("#1A2DAD69"), .5f, Color.parseColor("#2DAD69"));
                labels.add(label);
            }

            // One label covers both address book flags; when the shared flag is 1, its text wins
            // over the plain one.
            if (isFavorite || isShared) {
                Label label = new Label(isShared ? "共享地址簿" : "地址簿", 0f, 10, Color.parseColor("#2257D4"), Color.WHITE, .5f, Color.parseColor("#2257D4"));
                labels.add(label);
            }
            // Builds the same name string as the branch without AddrInfo, now followed by the
            // collected labels.
            searchItemViewHolder.nameView.text(PoiMarkerUtils.firstNonEmpty(item.getName(), item.getAddress(), item.getShowAddress()) + sb, 4, labels);

            String label = addrInfo.getLabel_content();
            // Text items are replaced only when a label exists; a recycled row keeps its old
            // items, but the visibility step below hides the view.
            if (!TextUtils.isEmpty(label)) {
                ArrayList<TextItem> labelItems = new ArrayList<>();
                TextItem labelItem = new TextItem("标签：" + label, Color.parseColor("#8990A3"));
                labelItems.add(labelItem);
                searchItemViewHolder.labelView.setTextItems(labelItems);
            }

            searchItemViewHolder.labelView.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);

            // The handler is attached only when a listener is set at bind time; rows bound earlier
            // have none until they are rebound.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    {
                        AppMethodBeat.i(4362550);
                        AppMethodBeat.o(4362550);
                    }

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        ArgusHookContractOwner.hookViewOnClick(view);
                        AppMethodBeat.i(4523405);
                        // Subtracts one when a header row is set, e.g. adapter position 3 is
                        // reported as index 2. The position is read at click time.
                        int adapterPosition = searchItemViewHolder.getAdapterPosition();
                        itemClickListener.onItemClick(view, item, headerView != null ? adapterPosition - 1 : adapterPosition);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        AppMethodBeat.o(4523405);
                    }
                });
            }
        }
        AppMethodBeat.o(247078932);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(4790919);
        // The header holder wraps the headerView instance itself, and this branch is reached only
        // for the header slot that getItemViewType reports.
        RecyclerView.ViewHolder result = viewType == TYPE_HEADER ? new AddHeaderViewHolder(headerView) :
                new SearchItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mb_select_poi_eu_item_add_address_new, parent, false));
        AppMethodBeat.o(4790919);
        return result;
    }

    @Override
    public void submitList(@Nullable List<SearchItem> list) {
        AppMethodBeat.i(1303192098);
        if (list == null) {
            list = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(list);
        // A null entry at position 0 stands for the header row
        if (headerView != null) {
            list.add(0, null);
        }
        super.submitList(list);
        AppMethodBeat.o(1303192098);
    }

    public SearchAddressAdapter() {
        super(new SearchItemDiffCallback());
        AppMethodBeat.i(1712535729);
        AppMethodBeat.o(1712535729);
    }

    public static class SearchItemViewHolder extends RecyclerView.ViewHolder {
        public final ContentLabelTextView nameView;

        public final TextView addressView;
        public final TextView nameAndPhoneView;
        public final ColoredTextView labelView;

        /**
         * Looks up the four views from the inflated row layout once, so binds reuse them.
         */
        public SearchItemViewHolder(@NonNull View itemView) {
            super(itemView);
            AppMethodBeat.i(4451888);
            nameView = itemView.findViewById(R.id.tv_poi_name);
            addressView = itemView.findViewById(R.id.tv_poi_address);
            nameAndPhoneView = itemView.findViewById(R.id.tv_name_and_phone);
            labelView = itemView.findViewById(R.id.tv_label);
            AppMethodBeat.o(4451888);
        }

    }

    public static class AddHeaderViewHolder extends RecyclerView.ViewHolder {
        public AddHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Rows count as the same item when SearchItem.equals holds, and their contents count as
     * unchanged only when both carry the same non-empty poid.
     */
    public static class SearchItemDiffCallback extends DiffUtil.ItemCallback<SearchItem> {
        @Override
        public boolean areItemsTheSame(@NonNull SearchItem oldItem, @NonNull SearchItem newItem) {
            AppMethodBeat.i(189189482);
            boolean same = isEqualItem(oldItem, newItem);
            AppMethodBeat.o(189189482);
            return same;
        }

        public boolean isEqualItem(@NonNull SearchItem oldItem, @NonNull SearchItem newItem) {
            AppMethodBeat.i(4819665);
            boolean equals = oldItem.equals(newItem);
            AppMethodBeat.o(4819665);
            return equals;
        }

        @Override
        public boolean areContentsTheSame(@NonNull SearchItem oldItem, @NonNull SearchItem newItem) {
            AppMethodBeat.i(4593993);
            boolean same = isSamePoid(oldItem, newItem);
            AppMethodBeat.o(4593993);
            return same;
        }

        /**
         * An empty or null poid on either side reports changed contents, e.g. poid "" against ""
         * gives false, so such rows are rebound after every diff.
         */
        public boolean isSamePoid(@NonNull SearchItem oldItem, @NonNull SearchItem newItem) {
            AppMethodBeat.i(2094735920);
            String oldPoid = oldItem.getPoid();
            String newPoid = newItem.getPoid();
            if (TextUtils.isEmpty(oldPoid) || TextUtils.isEmpty(newPoid)) {
                AppMethodBeat.o(2094735920);
                return false;
            }
            boolean equals = oldPoid.equals(newPoid);
            AppMethodBeat.o(2094735920);
            return equals;
        }
    }

    /**
     * With a header, position 0 is TYPE_HEADER and every other position is TYPE_DATA; without a
     * header, every position is data.
     */
    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_DATA;
    }

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_DATA = 1;
    
    public interface OnItemClickListener {
        public void onItemClick(View itemView, SearchItem searchItem, int position);
    }

    /**
     * Affects only rows bound after the call, since onBindViewHolder decides whether to attach
     * handlers.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
