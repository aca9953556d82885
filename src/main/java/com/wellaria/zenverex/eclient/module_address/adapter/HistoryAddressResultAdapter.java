/*
 * Adapts a list of HistoryItem to a ListView with the platform's two-line row: name on the first
 * line, address on the second. getCount treats a null list as empty, so a null list gives an empty
 * ListView rather than an exception.
 */
package com.wellaria.zenverex.eclient.module_address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.module_address.mvp.model.entity.HistoryItem;

import java.util.List;

/**
 * The search history in the place picker's list: each row shows the place's name and its address.
 */
public class HistoryAddressResultAdapter extends BaseAdapter {
    private final List<HistoryItem> items;
    private final Context context;

    public HistoryAddressResultAdapter(List<HistoryItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Because this returns 0 for a null list, the ListView then has no positions to ask
        // getItem or getView about, so those two need no null check of their own.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row keeps its views; both texts are set on every call, so no stale name
            // or address remains.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        HistoryItem item = items.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getAddress());
        return convertView;
    }
}
