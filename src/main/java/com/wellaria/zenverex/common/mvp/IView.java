package com.wellaria.zenverex.common.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * The view side of a presenter. The defaults hand over to ViewNavigator.
 */
public interface IView {

    default void showLoading() {
        ViewNavigator.showLoading(this);
    }

    default void hideLoading() {
        ViewNavigator.hideLoading(this);
    }

    default void showMessage(@NonNull String message) {
    }

    default void launchActivity(@NonNull Intent intent) {
        ViewNavigator.launchActivity(this, intent);
    }

    default void killMyself() {
        ViewNavigator.killMyself(this);
    }
}
