/*
 * Pager adapter that builds one full-size ImageView per ad when the pager asks for a position and
 * removes it when the page goes. The page view itself is the key object, which is why
 * isViewFromObject compares identity. Each image loads its banner through Glide, falling back to a
 * bundled picture, and a click hands the ad's type and web URL to ESkipUtil. The list is held by
 * reference, so the page count follows changes the caller makes to it.
 */
package com.wellaria.zenverex.eclient.main.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomeFragmentADModel;

import java.util.List;

/**
 * The old home tab's ad banner: a page per ad, its picture; a tap goes where the ad points
 * (ESkipUtil.navigation with the ad's jump type and web page).
 */
public class HomeADAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<HomeFragmentADModel> list;

    public HomeADAdapter(Activity activity, List<HomeFragmentADModel> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The page count is read from the shared list each time, so the owner must call
        // notifyDataSetChanged after changing that list.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity is the whole test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final HomeFragmentADModel model = list.get(position);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The bundled picture shows right away and also serves as Glide's placeholder and error
        // image, so a missing or failing banner URL still shows an image.
        image.setImageResource(R.drawable.img_popup_activities);
        Glide.with(activity).load(model.getBanner_url())
                .apply(new RequestOptions().placeholder(R.drawable.img_popup_activities).error(R.drawable.img_popup_activities))
                .into(image);
        // The listener captures this position's model, so each page navigates with its own ad's
        // type and URL.
        image.setOnClickListener(v -> ESkipUtil.navigation(activity, model.getType(), model.getWeb_url()));
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view is removed when the pager drops the page; instantiateItem builds a new one if
        // the page comes back.
        container.removeView((View) object);
    }
}
