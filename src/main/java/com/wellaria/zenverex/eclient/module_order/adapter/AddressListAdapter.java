/*
 * Shows an ordered list of AddressInfo stops in a RecyclerView, one inflated item_address row per
 * entry. Each row gets contact, phone, name and address text and a marker icon chosen by the row's
 * place in the list. onCreateViewHolder and onBindViewHolder hand off to createAddressViewHolder
 * and bindAddress. bindAddress reads the shared addressList, the returnSchedule flag and the
 * is_app_economic_version key from the default KV store. Call setReturnSchedule before rows are
 * bound, because the flag is read only during binding.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter {

    public List<AddressInfo> addressList = new ArrayList<>();
    public Context context;
    /**
     * When true, the last entry is treated as a return stop: it gets the back icon and the return
     * label, and the unload icon moves to the second-to-last row.
     */
    public boolean returnSchedule=false;

    /**
     * Keeps the caller's list as given, replacing the empty default, so later changes the caller
     * makes to it are what getItemCount and bindAddress see.
     */
    public AddressListAdapter(Context context, List<AddressInfo> addressList) {
        AppMethodBeat.i(4811108);
        this.context = context;
        this.addressList = addressList;
        AppMethodBeat.o(4811108);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(4587100);
        AddressViewHolder holder = createAddressViewHolder(parent, viewType);
        AppMethodBeat.o(4587100);
        return holder;
    }

    @NonNull
    public AddressViewHolder createAddressViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(140986168);
        View view = LayoutInflater.from(context).inflate(LayoutRes2.item_address, parent, false);
        AddressViewHolder holder = new AddressViewHolder(view);
        // Holders are kept out of the recycle pool. bindAddress only hides views and clears a
        // margin and never restores them, so a reused holder would carry those changes into
        // another row.
        holder.setIsRecyclable(false);
        AppMethodBeat.o(140986168);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(4586264);
        bindAddress((AddressViewHolder) holder, position);
        AppMethodBeat.o(4586264);
    }


    /**
     * Fills one row from addressList at position. The marker background is set by up to three
     * checks in a row, and each later match replaces the earlier drawable.
     */
    public void bindAddress(@NonNull AddressViewHolder holder, int position) {
        AppMethodBeat.i(10889984);
        AddressInfo addressInfo = addressList.get(position);
        //联系人姓名
        if (!EStringUtil.isEmpty(addressInfo.getContacts_name())) {
            holder.addressContact.setText(addressInfo.getContacts_name());
        } else {
            holder.addressContact.setVisibility(View.GONE);
            // With no contact name the name view is gone, so the phone's left margin is set to 0
            // to let it start at the row edge. The cast expects the phone view to sit in a
            // LinearLayout.
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) holder.addressPhone.getLayoutParams();
            layoutParams.leftMargin=0;
            holder.addressPhone.setLayoutParams(layoutParams);
        }
        if (!EStringUtil.isEmpty(addressInfo.getContacts_phone_no())) {
            holder.addressPhone.setText(addressInfo.getContacts_phone_no());
        } else {
            holder.addressPhone.setVisibility(View.GONE);
        }
        holder.addressName.setText(addressInfo.getName());
        // A null house number adds nothing, so an address of "X" with no number shows just "X"
        // instead of ending in "null".
        holder.addressDetail.setText(addressInfo.getAddr() + (addressInfo.getHouse_number()==null?"":addressInfo.getHouse_number()));

        // Example with three rows and returnSchedule true: row 2 is last, so its line is hidden
        // and it gets the back icon and label. Row 0 gets the loading icon, and row 1 equals 3 - 2
        // and gets the unload icon. With one row and the flag false, row 0 matches all three
        // checks and ends on the unload icon.
        if (addressList != null && addressList.size() > 0) {
            if (addressList.size() - 1 == position) {
                holder.addressLine.setVisibility(View.GONE);
                holder.addressNameReturn.setVisibility(returnSchedule?View.VISIBLE:View.GONE);
                holder.addressPoint.setBackground(context.getResources().getDrawable(returnSchedule?DrawableIds.ic_address_back:DrawableIds.ic_address_unload));
                // The economic tint is applied here only to the return marker; the plain last-row
                // unload icon is left untinted.
                if (returnSchedule&& KVManager.getDefaultKV().get("is_app_economic_version", false)){
                    holder.addressPoint.setBackgroundTintList(AppCompatResources.getColorStateList(context, ColorResources.color_economic_main));
                }
            }
            if (position == 0) {
                holder.addressPoint.setBackground(context.getResources().getDrawable(DrawableIds.ic_address_loading));
                if (KVManager.getDefaultKV().get("is_app_economic_version", false)){
                    holder.addressPoint.setBackgroundTintList(AppCompatResources.getColorStateList(context, ColorResources.color_economic_main));
                }
            }
            //判断数值
            if (addressList.size()-(returnSchedule?2:1)==position){
                holder.addressPoint.setBackground(context.getResources().getDrawable(DrawableIds.ic_address_unload));
            }

        }
        AppMethodBeat.o(10889984);
    }


    @Override
    public int getItemCount() {
        AppMethodBeat.i(4816891);
        int size = addressList.size();
        AppMethodBeat.o(4816891);
        return size;
    }


    public class AddressViewHolder extends RecyclerView.ViewHolder {

        public TextView addressName, addressNameReturn, addressDetail, addressContact, addressPhone, addressPoint, addressLine;

        public AddressViewHolder(@NonNull View view) {
            super(view);
            AppMethodBeat.i(4855439);
            addressName = view.findViewById(ViewIds.address_name);
            addressNameReturn = view.findViewById(ViewIds.address_name_return);
            addressDetail = view.findViewById(ViewIds.address_detail);
            addressContact = view.findViewById(ViewIds.address_contact);
            addressPhone = view.findViewById(ViewIds.address_phone);
            addressPoint = view.findViewById(ViewIds.address_point);
            addressLine = view.findViewById(ViewIds.address_line);
            AppMethodBeat.o(4855439);
        }
    }

    /**
     * Only stores the flag; rows already bound keep their markers until they are bound again.
     */
    public void setReturnSchedule(boolean returnSchedule) {
        this.returnSchedule = returnSchedule;
    }
}
