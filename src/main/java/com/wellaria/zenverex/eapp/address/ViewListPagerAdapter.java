/*
 * Feeds a fixed list of ready-made views to a ViewPager. Each page's key object is the View
 * itself, added to the container when the page is created and removed when it is destroyed, so
 * isViewFromObject is a plain identity check.
 */
package com.wellaria.zenverex.eapp.address;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;

public class ViewListPagerAdapter extends PagerAdapter {
    /**
     * The caller's list is stored as is; changing it needs notifyDataSetChanged for the pager to
     * see the new count.
     */
    public ArrayList<View> views;

    public ViewListPagerAdapter(ArrayList<View> views) {
        AppMethodBeat.i(505094203);
        this.views=views;
        AppMethodBeat.o(505094203);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        AppMethodBeat.i(1509739599);
        container.removeView(views.get(position));
        AppMethodBeat.o(1509739599);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(2095958025);
        int size = views.size();
        AppMethodBeat.o(2095958025);
        return size;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AppMethodBeat.i(2048661820);
        // Adding a view that already has a parent throws, so each view must be detached before it
        // is shown again.
        container.addView(views.get(position));
        Object obj = views.get(position);
        AppMethodBeat.o(2048661820);
        return obj;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
