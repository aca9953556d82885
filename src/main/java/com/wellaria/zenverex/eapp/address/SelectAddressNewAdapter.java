/*
 * Lists address suggestions with one selected row, whose position is kept in selectedPosition and
 * shown by an icon. Submitting a list preselects row 0, or clears the selection when the list is
 * null or empty. A tap moves the selection and schedules rebinds for the rows whose icon changes.
 * getSelectedAddress returns the item at the stored position.
 */
package com.wellaria.zenverex.eapp.address;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.map.common.util.NoDoubleClickListener2;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.euselectpoi.bean.SmartAddressInfo;
import com.wellaria.zenverex.mb.uselectpoi.PoiMarkerUtils;
import com.wellaria.zenverex.mb.widget.BoldTextView;

import java.util.List;

public class SelectAddressNewAdapter extends ListAdapter<SmartAddressInfo.AddressInfo, SelectAddressNewAdapter.AddressNewViewHolder> {
    /**
     * -1 means no selection, matching the RecyclerView.NO_POSITION checks below. The field is
     * public, so direct writes bypass the rebinds a tap requests.
     */
    public int selectedPosition = -1;

    public SelectAddressNewAdapter() {
        super(new AddressNewDiffCallback());
    }

    @NonNull
    @Override
    public AddressNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(@NonNull AddressNewViewHolder holder, int position) {
        bindAddressItem(holder, position);
    }

    @NonNull
    public AddressNewViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewHost = LayoutInflater.from(parent.getContext()).inflate(R.layout.mb_select_poi_eu_item_address_select_new, parent, false);
        AddressNewViewHolder viewHolder = new AddressNewViewHolder(viewHost);
        return viewHolder;
    }

    public void bindAddressItem(@NonNull AddressNewViewHolder holder, int position) {
        SmartAddressInfo.AddressInfo item = getItem(position);
        String address;
        // Prefers the show address and falls back to the plain address when it is null or empty. A
        // null result is displayed as an empty string.
        if (!TextUtils.isEmpty(item.getShowAddress())) {
            address = item.getShowAddress();
        } else {
            address = item.getAddress();
        }
        // The title is taken from PoiMarkerUtils.firstNonEmpty over name, address and show
        // address, in that order.
        holder.titleView.setText(PoiMarkerUtils.firstNonEmpty(item.getName(), item.getAddress(), item.getShowAddress()));
        holder.addressView.setText(address == null ? "" : address);
        // The icon is visible only on the row at selectedPosition.
        holder.iconView.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new NoDoubleClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                // Uses the holder's position at tap time, which may differ from the position it
                // was bound with once the list has changed.
                int pos = holder.getAdapterPosition();
                // From no selection, only the tapped row is refreshed. A tap on the selected row
                // changes nothing, so the selection cannot be cleared by tapping. The rebind runs
                // on a later layout pass, so bindAddressItem still sees the value assigned after
                // notifyItemChanged.
                if (selectedPosition == RecyclerView.NO_POSITION) {
                    //初始化进行标注
                    notifyItemChanged(pos);
                    selectedPosition = pos;
                } else if (selectedPosition != pos) {
                    //处理当前状态
                    notifyItemChanged(selectedPosition);
                    //处理被点击的状态
                    notifyItemChanged(pos);
                    selectedPosition = pos;
                }
            }
        });
    }

    public SmartAddressInfo.AddressInfo getSelectedAddress() {
        try {
            // Returns null for no selection or a stale index, for example selectedPosition 5 after
            // a 3-item list. Exceptions from getItem are printed and also produce null.
            if (selectedPosition == RecyclerView.NO_POSITION || selectedPosition >= getItemCount()) {
                return null;
            }
            SmartAddressInfo.AddressInfo addressInfo = getItem(selectedPosition);
            return addressInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void submitList(@Nullable List<SmartAddressInfo.AddressInfo> list) {
        // Every submit resets the selection: a non-empty list starts at row 0, while null or empty
        // leaves -1.
        selectedPosition = -1;
        if (list != null && !list.isEmpty()) {
            selectedPosition = 0;
        }
        // Rows the diff keeps are not rebound by it, so all are rebound for the new selection.
        super.submitList(list, () -> notifyItemRangeChanged(0, getItemCount()));
    }

    /**
     * Identity decides whether two items are the same row, so a new list of new objects is diffed
     * as full removal and insertion. Contents are equal only for matching non-empty uids.
     */
    public static class AddressNewDiffCallback extends DiffUtil.ItemCallback<SmartAddressInfo.AddressInfo> {

        @Override
        public boolean areItemsTheSame(@NonNull SmartAddressInfo.AddressInfo oldItem, @NonNull SmartAddressInfo.AddressInfo newItem) {
            return isSameObject(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SmartAddressInfo.AddressInfo oldItem, @NonNull SmartAddressInfo.AddressInfo newItem) {
            return isSameUid(oldItem, newItem);
        }

        public boolean isSameObject(@NonNull SmartAddressInfo.AddressInfo oldItem, @NonNull SmartAddressInfo.AddressInfo newItem) {
            return oldItem == newItem;
        }

        public boolean isSameUid(@NonNull SmartAddressInfo.AddressInfo oldItem, @NonNull SmartAddressInfo.AddressInfo newItem) {
            final String oldUid = oldItem.getUid();
            final String newUid = newItem.getUid();

            if (TextUtils.isEmpty(oldUid) || TextUtils.isEmpty(newUid)) {
                return false;
            }

            return oldUid.equals(newUid);
        }
    }

    public static class AddressNewViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView iconView;
        public BoldTextView titleView;
        public AppCompatTextView addressView;

        public AddressNewViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.iv_location);
            titleView = view.findViewById(R.id.tv_title);
            addressView = view.findViewById(R.id.tv_address);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
