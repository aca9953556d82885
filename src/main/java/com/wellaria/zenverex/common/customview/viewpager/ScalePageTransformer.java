package com.wellaria.zenverex.common.customview.viewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks the pages beside the current one, so a pager that shows its neighbours at its edges
 * (the home page's vehicle strip) sets the selected page off from them.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {

    public static final float MIN_SCALE = 0.8f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // position is 0 for the current page and -1 / 1 for its neighbours.
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1f - offset * (1f - MIN_SCALE);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
