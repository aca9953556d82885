/*
 * Shows the drivers in a check list and keeps each row's state in flags on the DriverInfo objects
 * themselves, not in the adapter. getView draws each row from those flags and from the page's
 * isDriverSelectable rule, and a tap on the row calls toggle. toggle flips one driver, asks the
 * page how many fids are now checked, and sets or clears the out-of-max flag on every driver in
 * the list. It then redraws the list and posts an event.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import app.resources.StringResourceIds;

import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.eclient.module_order.R;
import com.wellaria.zenverex.eclient.module_order.mvp.view.PreferredDriversActivity;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * The drivers that PreferredDriversActivity offers for preferred or designated sending. A tap
 * checks or unchecks a row; a driver that the page may not select (isDriverSelectable) is shown
 * but not checkable, and once maxCount drivers are checked the unchecked rows are locked as out
 * of max. Each change is announced with the "event_size_change" event, which the page counts.
 */
public class PreferredDriversAdapter extends BaseAdapter {
    /**
     * The page supplies the inflater context, the selectable rule, maxCount, the checked fids and
     * the max-count report and message.
     */
    public final PreferredDriversActivity activity;
    public final List<DriverInfo> drivers;
    public final int selectType;

    public PreferredDriversAdapter(PreferredDriversActivity activity, List<DriverInfo> drivers, int selectType) {
        this.activity = activity;
        this.drivers = drivers;
        this.selectType = selectType;
    }

    @Override
    public int getCount() {
        // A null list shows as empty rather than failing, but getItem still assumes a list is
        // there.
        return drivers == null ? 0 : drivers.size();
    }

    @Override
    public DriverInfo getItem(int position) {
        return drivers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position stands in as the id, so ids change whenever the list's order or size
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, and every view in them is set again below so no state is
        // carried over from another driver.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_preferred_driver, parent, false);
        }
        DriverInfo driver = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_driver_name)).setText(driver.getName());
        ((TextView) convertView.findViewById(R.id.tv_driver_plate)).setText(driver.getLicensePlate());
        CheckBox check = convertView.findViewById(R.id.cb_driver_check);
        check.setChecked(driver.isCheck);
        // The rule is checked once per bind and captured by the click listener, so a change in it
        // shows only after the next redraw.
        boolean selectable = activity.isDriverSelectable(driver);
        // A checked box stays enabled so it can always be unchecked. For example, a selectable but
        // unchecked driver is disabled once it is out of max, and a driver that is not selectable
        // is always disabled.
        check.setEnabled(selectable && (driver.isCheck || !driver.isOutOfMax()));
        // The listener is replaced on every bind, so a recycled row toggles the driver it now
        // shows, not the one it was made for.
        convertView.setOnClickListener(v -> toggle(driver, selectable));
        return convertView;
    }

    public void toggle(DriverInfo driver, boolean selectable) {
        if (!selectable) {
            return;
        }
        // An unchecked driver locked by the max gets the report and a toast with maxCount filled
        // in, and nothing changes.
        if (!driver.isCheck && driver.isOutOfMax()) {
            activity.reportMaxCountToast();
            HllToast.showAlertToast(activity.getString(StringResourceIds.order_str_select_driiver_max_count, "" + activity.maxCount));
            return;
        }
        driver.setCheck(!driver.isCheck);
        // The count is read after the flip, so it includes this tap. With maxCount 3, checking the
        // third driver makes full true and marks every unchecked driver out of max; unchecking one
        // brings the count to 2 and clears every flag.
        boolean full = activity.getCheckedFids().size() >= activity.maxCount;
        for (DriverInfo d : drivers) {
            d.setOutOfMax(full && !d.isCheck);
        }
        // The whole list is redrawn because the out-of-max change can enable or disable rows other
        // than the tapped one.
        notifyDataSetChanged();
        // The first string is posted when the driver is now checked and the second when it is
        // unchecked, both under the same tag.
        EventBus.getDefault().post(driver.isCheck ? "勾选司机" : "取消勾选司机", "event_size_change");
    }
}
