/*
 * Supplies ViewPager pages, one per VehicleItem, each an inflated layout that shows the vehicle's
 * highlight image and its weight, size and volume texts, with the vehicle name used as the page
 * title. instantiateItem inflates and fills a page, adds it to the container and returns the view
 * itself as the page key. isViewFromObject therefore compares by identity, and destroyItem removes
 * that same view. Images load through Glide, with one loading drawable used as both placeholder
 * and error image.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.eclient.module_order.R;
import com.wellaria.zenverex.common.log.HllLog;

import java.util.List;

public class VehiclePagerAdapter2 extends PagerAdapter {
    /**
     * Kept by reference; getCount reads its size on every call, so positions always index this
     * same list.
     */
    private List<VehicleItem> vehicleItems;
    private Context ctx;
    private DisplayMetrics displayMetrics;

    public VehiclePagerAdapter2(Context c, List<VehicleItem> vehicleItems) {
        this.vehicleItems = vehicleItems;
        this.ctx = c;
        displayMetrics = c.getResources().getDisplayMetrics();
    }

    @Override
    public int getCount() {
        return vehicleItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The key returned by instantiateItem is the page view itself, so identity is the whole
        // test.
        return view == o;
    }

    /**
     * The object passed in is the view added in instantiateItem, so removing it detaches exactly
     * that page.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //进行初始化
        View v = LayoutInflater.from(ctx).inflate(R.layout.tab_vehicle2, null);

        ImageView imgVehicleBG = v.findViewById(R.id.img_vehicle);
        TextView tvWeight = v.findViewById(R.id.tv_vehicle_weight);
        TextView tvSize = v.findViewById(R.id.tv_vehicle_size);
        TextView tvVolume = v.findViewById(R.id.tv_vehicle_volume);

        // The image request sits outside the try, so it is still made when filling the texts
        // fails.
        showImag(imgVehicleBG, vehicleItems.get(position).getImage_url_high_light());
        // If getPrice_text_item() returns null, or any other exception is thrown, the error is
        // logged. Texts already set stay, the rest keep their layout defaults, and the page is
        // still added.
        try {
            tvWeight.setText(vehicleItems.get(position).getPrice_text_item().getText_weight());
            // Size and volume get a localized label prefix; weight is shown as returned.
            tvSize.setText(ctx.getString(R.string.order_str_size) + vehicleItems.get(position).getPrice_text_item().getText_size());
            tvVolume.setText(ctx.getString(R.string.order_str_cargo_volume) + vehicleItems.get(position).getPrice_text_item().getText_volume());

        } catch (Exception e) {
            HllLog.e("instantiateItem--" + e);
        }

        // ViewPager expects the page to be attached to the container before instantiateItem
        // returns.
        container.addView(v);
        return v;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return vehicleItems.get(position).getName();
    }

    /**
     * 加载图片的方法
     *
     * @param imageView
     * @param url
     */
    public void showImag(ImageView imageView, String url) {
        // Using the same drawable for placeholder and error makes a failed load look like one
        // still pending.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.loading_banner)
                .error(R.drawable.loading_banner);
        Glide.with(ctx).load(url)
                .apply(options)
                .into(imageView);
    }

}
