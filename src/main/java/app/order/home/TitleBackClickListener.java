/*
 * Back-button handler for OrderTitleHelper. onClick goes through FastClickDispatcher, and
 * fastClick calls onReturnClick, which finishes the helper's activity.
 */
package app.order.home;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;

public final class TitleBackClickListener implements FastListener {

    public final OrderTitleHelper host;

    public TitleBackClickListener(OrderTitleHelper host) {
        this.host = host;
    }

    @Override
    public final void fastClick(View view) {
        OrderTitleHelper.onReturnClick(host, view);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
