package com.wellaria.zenverex.eclient.module_address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.module_address.mvp.model.entity.SearchItem;

import java.util.List;

/**
 * A keyword search's places in the place picker's list: each row shows the place's name and its
 * address. The row's own tap goes to the list's item click. The screen also sets an
 * OnPoiItemClickListener for a place's sub-places (childPoiClick) and its parent row
 * (parentPoiClick); these rows show no sub-places, so it is only kept.
 */
public class SearchPoiResultAdapter extends BaseAdapter {
    private final List<SearchItem> items;
    private final Context context;
    private OnPoiItemClickListener onPoiItemClickListener;

    public interface OnPoiItemClickListener {
        void childPoiClick(SearchItem poiItem, int position);

        void parentPoiClick(int position);
    }

    public SearchPoiResultAdapter(List<SearchItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnPoiItemClickListener(OnPoiItemClickListener listener) {
        this.onPoiItemClickListener = listener;
    }

    @Override
    public int getCount() {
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
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        SearchItem item = items.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getAddress());
        return convertView;
    }
}
