/*
 * Abstract base implementing RefreshListener that re-declares each of its ten methods as abstract,
 * so it supplies no default bodies.
 */
package app.refresh;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Extending this class saves no work over implementing RefreshListener directly: a concrete
 * subclass must still write out every one of the ten callbacks.
 */
public abstract class RefreshListenerAdapter implements RefreshListener {
    @Override
    public abstract void onRefresh();

    @Override
    public abstract void onLoadMore(TwinklingRefreshLayout refreshLayout);

    @Override
    public abstract void onRefreshBegin(TwinklingRefreshLayout refreshLayout);

    @Override
    public abstract void onRefreshComplete();

    @Override
    public abstract void onLoadComplete();

    @Override
    public abstract void onPullStart();

    @Override
    public abstract void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction);

    @Override
    public abstract void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction);

    @Override
    public abstract void onPullingMove(TwinklingRefreshLayout refreshLayout, float fraction);

    @Override
    public abstract void onPullDownRelease(TwinklingRefreshLayout refreshLayout, float fraction);
}
