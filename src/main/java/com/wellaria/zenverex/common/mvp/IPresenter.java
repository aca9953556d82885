package com.wellaria.zenverex.common.mvp;

/**
 * A presenter, released by its view's onDestroy.
 */
public interface IPresenter {
    void onStart();

    void onDestroy();
}
