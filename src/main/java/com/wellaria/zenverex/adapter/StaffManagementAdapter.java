/*
 * Shows staff in two-line rows, name over phone number, backed by a list that changeData can swap
 * whole. Every method reads the current list field, so after a swap the count, the items and the
 * rows all come from the new list at once.
 */
package com.wellaria.zenverex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffInfoModel;

import java.util.List;

/**
 * The staff of StaffManagementListActivity, each row the member's name and phone; changeData
 * shows another list (the search results or the whole staff again).
 */
public class StaffManagementAdapter extends BaseAdapter {
    private Context context;
    private List<StaffInfoModel> staffs;

    public StaffManagementAdapter(Context context, List<StaffInfoModel> staffs) {
        this.context = context;
        this.staffs = staffs;
    }

    public void changeData(List<StaffInfoModel> staffs) {
        // The new list is held as given, not copied, and notifyDataSetChanged then makes the
        // ListView ask getCount again and rebind the visible rows.
        this.staffs = staffs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return staffs.size();
    }

    @Override
    public Object getItem(int position) {
        return staffs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // simple_list_item_2 supplies the text1 and text2 views that are filled below.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        StaffInfoModel staff = staffs.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(staff.getName_cn());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(staff.getPhone_no());
        return convertView;
    }
}
