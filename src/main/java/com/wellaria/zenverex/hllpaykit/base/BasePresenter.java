package com.wellaria.zenverex.hllpaykit.base;

import android.content.Context;

/**
 * Holds the page a presenter drives. After release() the page is dropped and isActive() is false,
 * so late network answers no longer reach it.
 */
public class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {

    protected Context mContext;
    protected V mLoadView;

    public BasePresenter(Context context) {
        mContext = context;
    }

    @Override
    public void setView(V view) {
        mLoadView = view;
    }

    public boolean isActive() {
        return mLoadView != null;
    }

    @Override
    public void release() {
        mLoadView = null;
    }
}
