/*
 * Backs a ListView with a list of AddrInfo in the platform's two-line row, name above address,
 * reusing convertView when one is given. Unlike AddressAdapter, it reads each AddrInfo directly
 * with no null check, so every entry of the list must be non-null. The list is held by reference.
 */
package com.wellaria.zenverex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.keywordsearch.model.AddrInfo;

import java.util.List;

/**
 * The user's common addresses under PickLocationActivity's search box: each row shows the place's
 * name and its address; getItem gives the AddrInfo.
 */
public class CommonRouteAdapter extends BaseAdapter {
    private Context context;
    private List<AddrInfo> addrInfos;

    public CommonRouteAdapter(Context context, List<AddrInfo> addrInfos) {
        this.context = context;
        this.addrInfos = addrInfos;
    }

    @Override
    public int getCount() {
        return addrInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return addrInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // Entries are already AddrInfo, so there is no route to unwrap; both texts are set on
        // every call so recycled rows show the current address.
        AddrInfo addrInfo = addrInfos.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(addrInfo.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(addrInfo.getAddr());
        return convertView;
    }
}
