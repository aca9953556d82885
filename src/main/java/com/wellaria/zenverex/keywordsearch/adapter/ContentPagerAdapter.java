/*
 * Supplies a fixed list of pre-built pages to a ViewPager. getCount reports how many pages there
 * are, instantiateItem attaches the view at a position to the container and returns that same view
 * as the page key, and destroyItem detaches it again. isViewFromObject can compare by identity
 * because the key is the view itself. getTabView separately builds a centered text label for tab
 * positions 0 and 1.
 */
package com.wellaria.zenverex.keywordsearch.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;

public class ContentPagerAdapter extends PagerAdapter {

    /**
     * Held by reference, not copied; a null list means zero pages.
     */
    ArrayList<View> views;//视图列表

    public ContentPagerAdapter(ArrayList<View> views) {
        AppMethodBeat.i(4844247);
        this.views = views;
        AppMethodBeat.o(4844247);

    }


    @Override
    public int getCount() {
        AppMethodBeat.i(4486731);
        // A null list yields 0, so the pager shows no pages instead of failing.
        int size = views != null ? views.size() : 0;
        AppMethodBeat.o(4486731);
        return size;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        AppMethodBeat.i(365765561);
        // Looks the view up by position instead of using the object argument; both are the same
        // view.
        container.removeView(views.get(position));
        AppMethodBeat.o(365765561);

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AppMethodBeat.i(2021293669);
        // addView fails if the view still has a parent, so destroyItem must have detached it
        // first.
        container.addView(views.get(position));
        Object obj = views.get(position);
        AppMethodBeat.o(2021293669);
        return obj;
    }

    /**
     * Position 0 gets the history-address title, 1 the frequently-used-address title, and any
     * other position an empty label; 16 is in scaled pixels.
     */
    public View getTabView(Context context, int position){
        AppMethodBeat.i(4354425);
        String pageTitle = "";
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        if (position == 0){
            pageTitle = "历史地址";
            tv.setText(pageTitle);
        }else if (position == 1){
            pageTitle = "常用地址";
            tv.setText(pageTitle);
        }
        AppMethodBeat.o(4354425);
        return tv;
    }
}
