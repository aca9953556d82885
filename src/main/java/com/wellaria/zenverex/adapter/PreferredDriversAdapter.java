/*
 * Shows drivers as checkable rows and keeps the check state in each DriverInfo2 rather than in the
 * ListView. A tap therefore changes the model first, then redraws the list from it, then tells
 * listeners the selection may have changed.
 */
package com.wellaria.zenverex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wellaria.zenverex.model.DriverInfo2;
import com.wellaria.zenverex.utils.EventBusUtils;

import java.util.List;

/**
 * The drivers of PreferredDriversActivity, each row checked by its isCheck flag. A tap flips the
 * flag and posts the "size" event, which refreshes the screen's confirm label.
 */
public class PreferredDriversAdapter extends BaseAdapter {
    private Context context;
    private List<DriverInfo2> drivers;
    private LatLon latLon;

    public PreferredDriversAdapter(Context context, List<DriverInfo2> drivers, LatLon latLon) {
        this.context = context;
        this.drivers = drivers;
        this.latLon = latLon;
    }

    @Override
    public int getCount() {
        return drivers.size();
    }

    @Override
    public Object getItem(int position) {
        return drivers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        }
        final DriverInfo2 driver = drivers.get(position);
        // The cast holds because simple_list_item_multiple_choice has a CheckedTextView as its
        // root, and a recycled row comes from that same layout.
        CheckedTextView row = (CheckedTextView) convertView;
        row.setText(driver.getName() + "  " + driver.getLicense_plate());
        // The state is read from the model on every bind, so a recycled row never keeps the tick
        // of the driver it showed before.
        row.setChecked(driver.isCheck());
        // A new listener is set on each bind, capturing this row's driver, and it replaces the one
        // left by the row's earlier use.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                driver.setCheck(!driver.isCheck());
                // Redrawing re-reads isCheck for every visible row, and the event goes out only
                // after the flag has flipped, so listeners count the new state.
                notifyDataSetChanged();
                EventBusUtils.post(new HashMapEvent("size", ""));
            }
        });
        return convertView;
    }
}
