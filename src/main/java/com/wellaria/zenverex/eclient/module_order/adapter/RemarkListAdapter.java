/*
 * Feeds a list of remark strings to an AdapterView, one text row per string. getView inflates a
 * row only when no recycled view is passed in. It stores the looked-up views in a RemarkViewHolder
 * set as the view's tag, and on reuse reads them back from that tag before setting the text.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class RemarkListAdapter extends BaseAdapter {
    /**
     * Read directly by getCount, getItem and getView, so changes to it show up on the next refresh
     * of the AdapterView.
     */
    public List<String> items;
    public Context context;

    public RemarkListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4579566);
        int size = items.size();
        AppMethodBeat.o(4579566);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(4548137);
        Object item = items.get(position);
        AppMethodBeat.o(4548137);
        return item;
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the id, so an id follows the row slot, not the remark string.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4498178);

        RemarkViewHolder holder;
        if (convertView == null) {
            holder = new RemarkViewHolder();
            convertView =
                    LayoutInflater.from(context).inflate(LayoutRes2.item_remark, null);
            holder.contentView = (TextView) convertView.findViewById(ViewIds.tv_content);
            holder.lineView = convertView.findViewById(ViewIds.view_line);
            convertView.setTag(holder);

        } else {
            // A reused view carries the tag set above, since every row inflated here gets one.
            holder = (RemarkViewHolder) convertView.getTag();
        }
        holder.contentView.setText(items.get(position));

        AppMethodBeat.o(4498178);
        return convertView;
    }

    public class RemarkViewHolder {
        public TextView contentView;
        public View lineView;
    }

}
