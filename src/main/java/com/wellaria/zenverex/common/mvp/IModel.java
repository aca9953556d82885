package com.wellaria.zenverex.common.mvp;

/**
 * The data side of a presenter.
 */
public interface IModel {
    void onDestroy();
}
