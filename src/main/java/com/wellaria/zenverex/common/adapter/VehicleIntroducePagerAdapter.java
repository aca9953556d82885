/*
 * Pages the vehicle introduction, one ImageView per vehicle showing its highlighted picture loaded
 * by Glide. Page views are recycled through RecyclingPagerAdapter's convertView, the way a
 * ListView adapter does it.
 */
package com.wellaria.zenverex.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.customview.viewpager.salvage.RecyclingPagerAdapter;
import com.wellaria.zenverex.common.entity.VehicleItem;

import java.util.List;

/**
 * The vehicle introduction pop's pages: one picture per vehicle, titled with the vehicle's name
 * for the pop's tab strip.
 */
public class VehicleIntroducePagerAdapter extends RecyclingPagerAdapter {
    private final Context context;
    private final List<VehicleItem> vehicleItems;

    public VehicleIntroducePagerAdapter(Context context, List<VehicleItem> vehicleItems) {
        this.context = context;
        this.vehicleItems = vehicleItems;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so the pager shows nothing instead of failing.
        return vehicleItems == null ? 0 : vehicleItems.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return vehicleItems.get(position).getName();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // A recycled view is an ImageView made here earlier. Glide drops its previous request when
        // into() targets the same view, so an old picture cannot land on a reused page.
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context)
                .load(vehicleItems.get(position).getImage_url_high_light())
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                .into(imageView);
        return imageView;
    }
}
