/*
 * Supplies one ImageView page per vehicle to a recycling pager and reuses the view handed back
 * when there is one. Each page loads the vehicle's highlight image with a placeholder for loading
 * and error, and the page title is the vehicle name. Taps on a page send its index to an optional
 * ImageClickListener.
 */
package com.wellaria.zenverex.common.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.customview.viewpager.salvage.RecyclingPagerAdapter;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class VehiclePagerAdapter1 extends RecyclingPagerAdapter {
    private Context ctx;
    private List<VehicleItem> vehicleItems;
    private DisplayMetrics dm;
    private ImageClickListener imageClickListener;

    public VehiclePagerAdapter1(Context context, List<VehicleItem> vehicleItems) {
        AppMethodBeat.i(4576785);
        this.ctx = context;
        this.vehicleItems = vehicleItems;
        dm = context.getResources().getDisplayMetrics();
        AppMethodBeat.o(4576785);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(360775068);
        // The list is kept by reference from the constructor, so the count follows later changes
        // to it.
        int size = vehicleItems.size();

        AppMethodBeat.o(360775068);
        return size;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        AppMethodBeat.i(4444659);
        String name = vehicleItems.get(position).getName();
        AppMethodBeat.o(4444659);
        return name;
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        AppMethodBeat.i(2031481588);
        ImageView imageView;
        // A recycled view is cast straight to ImageView, which holds as long as this method is the
        // only source of pager views.
        if (view == null) {
            imageView = new ImageView(ctx);
        } else {
            imageView = (ImageView) view;
        }

        Glide.with(ctx)
            .load(vehicleItems.get(position).getImage_url_high_light())
            .apply(new RequestOptions()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder))
            .into(imageView);

        // The listener is replaced on every call, so a recycled view reports the position it now
        // shows and not its earlier one.
        imageView.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            AppMethodBeat.i(1503232);
            if (imageClickListener != null) {
                imageClickListener.imgClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(1503232);
        });
        AppMethodBeat.o(2031481588);
        return imageView;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public interface ImageClickListener {
        void imgClick(int index);
    }
}
