/*
 * Backs a ListView with a list of CommonRoute, inflating the platform's two-line row only when no
 * convertView is given. Each row reads the route's AddrInfo, with the name on the first line and
 * the address on the second; both are blank when a route has no AddrInfo. The list is held by
 * reference, so changes to it appear after notifyDataSetChanged.
 */
package com.wellaria.zenverex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.model.CommonRoute;

import java.util.List;

/**
 * The common addresses of the old AddressActivity, each row the place's name and its address;
 * getItem gives the CommonRoute.
 */
public class AddressAdapter extends BaseAdapter {
    private Context context;
    private List<CommonRoute> routes;

    public AddressAdapter(Context context, List<CommonRoute> routes) {
        this.context = context;
        this.routes = routes;
    }

    @Override
    public int getCount() {
        return routes.size();
    }

    @Override
    public Object getItem(int position) {
        return routes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // Blank texts for a missing AddrInfo also clear whatever a recycled row showed before.
        AddrInfo addrInfo = routes.get(position).getAddr_info();
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(addrInfo == null ? "" : addrInfo.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(addrInfo == null ? "" : addrInfo.getAddr());
        return convertView;
    }
}
