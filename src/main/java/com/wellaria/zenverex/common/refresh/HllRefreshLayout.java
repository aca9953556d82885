package com.wellaria.zenverex.common.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.wellaria.zenverex.common.R;

/**
 * Written for the build from its callers: the app's refresh layout, whose header is the driving
 * car (DasyHllHeaderView: it plays the refresh and, when the refresh ends, drives off before the
 * header hides) and whose footer is the list's "loading more" row.
 */
public class HllRefreshLayout extends BaseRefreshLayout {

    private final DasyHllHeaderView headerView;

    public HllRefreshLayout(Context context) {
        this(context, null);
    }

    public HllRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerView = new DasyHllHeaderView(context);
        setHeaderView(headerView);
        setFooterView(LayoutInflater.from(context).inflate(R.layout.listview_footer, this, false));
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        headerView.setRefreshing(refreshing, this);
    }
}
