package com.wellaria.zenverex.fragment;

import androidx.fragment.app.Fragment;

/**
 * The old layer's pager fragment that loads its data only once the user sees it:
 * setUserVisibleHint keeps isVisible, and a fragment that becomes visible gets lazyLoad.
 */
public abstract class BaseLazyFragment extends Fragment {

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
