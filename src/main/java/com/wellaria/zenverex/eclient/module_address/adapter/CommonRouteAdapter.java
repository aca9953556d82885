/*
 * Adapts a list of AddressInfo to a ListView using the platform's two-line row, with the name on
 * top and the address below. The list is held by reference, so changes made to it show once
 * notifyDataSetChanged is called.
 */
package com.wellaria.zenverex.eclient.module_address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.common.entity.AddressInfo;

import java.util.List;

/**
 * The usual routes' addresses in the place picker's list: each row shows the place's name and its
 * address; getItem gives the AddressInfo.
 */
public class CommonRouteAdapter extends BaseAdapter {
    private final Context context;
    private final List<AddressInfo> addressInfos;

    public CommonRouteAdapter(Context context, List<AddressInfo> addressInfos) {
        this.context = context;
        this.addressInfos = addressInfos;
    }

    @Override
    public int getCount() {
        // The list must not be null; its size is read directly.
        return addressInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return addressInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an address when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is and only its two texts are overwritten; a new row is
        // inflated only when none is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        AddressInfo info = addressInfos.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(info.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(info.getAddr());
        return convertView;
    }
}
