package com.wellaria.zenverex.common.ui.swipe_refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh layout under its own package: androidx's SwipeRefreshLayout, whose
 * OnRefreshListener, setRefreshing and canChildScrollUp the screens and VpSwipeRefreshLayout use.
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
