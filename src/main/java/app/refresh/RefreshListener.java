/*
 * Lists ten callbacks for a refresh layout: refresh and load-more starts and completions, pull
 * start, and pull-down, pull-up, move and release progress given as a fraction. Several also
 * receive a TwinklingRefreshLayout.
 */
package app.refresh;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public interface RefreshListener {
    void onRefresh();

    void onLoadMore(TwinklingRefreshLayout refreshLayout);

    void onRefreshBegin(TwinklingRefreshLayout refreshLayout);

    void onRefreshComplete();

    void onLoadComplete();

    void onPullStart();

    void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction);

    void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction);

    void onPullingMove(TwinklingRefreshLayout refreshLayout, float fraction);

    void onPullDownRelease(TwinklingRefreshLayout refreshLayout, float fraction);
}
