/*
 * Supplies the "more vehicles" grid cells from a list of VehicleItem, one cell per item, with the
 * item's position as its id. Each cell shows the vehicle's name. It also loads the vehicle's
 * picture with Glide when the picture URL is present and the activity is not finishing. A cell
 * with no picture keeps its space, with the icon made invisible.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.module_order.R;

import java.util.List;

/**
 * The cells of the old order home's "more vehicles" grid (OrderHomeActivity, pop_more_vehicle):
 * each vehicle's name and picture; the cells that pad the last row have neither.
 */
public class PopMoreVehicleAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * Read on every call and never copied, so changes to this list show after the grid is told to
     * refresh.
     */
    private final List<VehicleItem> vehicles;

    public PopMoreVehicleAdapter(Activity activity, List<VehicleItem> vehicles) {
        this.activity = activity;
        this.vehicles = vehicles;
    }

    @Override
    public int getCount() {
        return vehicles.size();
    }

    @Override
    public Object getItem(int position) {
        return vehicles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // No stable ids: the position itself is the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is, so every view in it must be set again below.
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_distribution_pop_more_vehicle, parent, false);
        VehicleItem item = vehicles.get(position);
        ((TextView) view.findViewById(R.id.tv_vehicle_name)).setText(item.getName());
        ImageView icon = view.findViewById(R.id.image_vehicle_icon);
        // Skips Glide while the activity is finishing, and skips cells with an empty picture URL.
        if (!activity.isFinishing() && !StringUtils.isEmpty(item.getImage_url_high_light())) {
            icon.setVisibility(View.VISIBLE);
            // The loading_banner drawable shows while loading and stays there if the load fails.
            Glide.with(activity).load(item.getImage_url_high_light())
                    .apply(new RequestOptions().placeholder(R.drawable.loading_banner).error(R.drawable.loading_banner))
                    .into(icon);
        } else {
            // INVISIBLE rather than GONE keeps the cell's size. It also hides a picture left from
            // the cell's earlier use.
            icon.setVisibility(View.INVISIBLE);
        }
        return view;
    }
}
