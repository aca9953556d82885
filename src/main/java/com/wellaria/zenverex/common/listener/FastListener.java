package com.wellaria.zenverex.common.listener;

import android.view.View;

import app.click.FastClickDispatcher;

/**
 * A click listener that ignores a repeated fast click: clicks go through FastClickDispatcher,
 * which calls fastClick only for a click that isn't a repeat.
 */
public interface FastListener extends View.OnClickListener {

    void fastClick(View v);

    @Override
    default void onClick(View v) {
        FastClickDispatcher.dispatchClick(this, v);
    }
}
