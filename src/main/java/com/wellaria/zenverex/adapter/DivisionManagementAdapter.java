/*
 * Backs a ListView with the caller's own list of departments. The count, each item and each row
 * all index that same list, so changes the caller makes to it appear once the view is told to
 * refresh.
 */
package com.wellaria.zenverex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.model.DepartModel;

import java.util.List;

/**
 * The departments of DivisionManagementListActivity, one name per row; getItem gives the
 * DepartModel.
 */
public class DivisionManagementAdapter extends BaseAdapter {
    private Context context;
    private List<DepartModel> departs;

    public DivisionManagementAdapter(Context context, List<DepartModel> departs) {
        this.context = context;
        this.departs = departs;
    }

    @Override
    public int getCount() {
        return departs.size();
    }

    @Override
    public Object getItem(int position) {
        return departs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the row's position, so it changes when rows shift and cannot serve as a
        // stable key for a department.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only its text is set again below, so inflation
        // happens only for rows the ListView has never seen.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(departs.get(position).getName_cn());
        return convertView;
    }
}
