/*
 * Feeds a ListView straight from the caller's list of remark strings, one plain text row each,
 * inflating a row only when no recycled one is offered.
 */
package com.wellaria.zenverex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The recent remarks of RemarkActivity, one text per row; getItem gives the remark's text.
 */
public class RemarkAdapter extends BaseAdapter {
    private Context context;
    private List<String> remarks;

    public RemarkAdapter(Context context, List<String> remarks) {
        this.context = context;
        this.remarks = remarks;
    }

    @Override
    public int getCount() {
        return remarks.size();
    }

    @Override
    public Object getItem(int position) {
        return remarks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its layout, and only its text is replaced below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(remarks.get(position));
        return convertView;
    }
}
