package com.wellaria.zenverex.hllpaykit.base;

/**
 * A pay page's presenter: it is given its page, and released when the page goes.
 */
public interface IBasePresenter<V extends IBaseView> {
    void setView(V view);

    void release();
}
