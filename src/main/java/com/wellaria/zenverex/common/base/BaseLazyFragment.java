package com.wellaria.zenverex.common.base;

import com.wellaria.zenverex.common.mvp.IPresenter;

/**
 * A pager's fragment that loads its data only once the user sees it: setUserVisibleHint keeps
 * isVisible, and a fragment that becomes visible gets lazyLoad.
 */
public abstract class BaseLazyFragment<P extends IPresenter> extends BaseFragement<P> {

    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = getUserVisibleHint();
        if (isVisible) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    protected abstract void lazyLoad();
}
