/*
 * Pager adapter that builds a page per vehicle from the given list, showing the vehicle's name
 * and, when it has a highlight image URL, loading that image with Glide. Pages are removed when
 * the pager drops them, and the page title is the vehicle name.
 */
package com.wellaria.zenverex.eclient.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.eclient.R;

import java.util.List;

/**
 * The old home tab's vehicle pager: a page per vehicle of the city, its picture and name.
 */
public class VehiclePagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<VehicleItem> vehicleItems;

    public VehiclePagerAdapter(Context context, List<VehicleItem> vehicleItems) {
        this.context = context;
        this.vehicleItems = vehicleItems;
    }

    @Override
    public int getCount() {
        // Reads the shared list on every call, so the caller must notify the pager after editing
        // that list.
        return vehicleItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The inflated page is its own key, so pages are matched by identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        VehicleItem item = vehicleItems.get(position);
        // Inflated with attachToRoot false and then added once below, which keeps the container's
        // layout params without adding the page twice.
        View page = LayoutInflater.from(context).inflate(R.layout.item_home_old_vehicle, container, false);
        ((TextView) page.findViewById(R.id.tv_home_old_vehicle_name)).setText(item.getName());
        // An empty or missing URL skips the Glide load, so the image keeps whatever the layout
        // defines.
        if (!TextUtils.isEmpty(item.getImage_url_high_light())) {
            Glide.with(context).load(item.getImage_url_high_light())
                    .into((ImageView) page.findViewById(R.id.iv_home_old_vehicle));
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The removed page is not kept; if its position comes back, instantiateItem inflates a new
        // one.
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is taken from the same list as the page, so a tab strip bound to this pager
        // shows the vehicle names.
        return vehicleItems.get(position).getName();
    }
}
