package com.wellaria.zenverex.eclient.module_order.mvp.view;

/**
 * A view inside OrderDetailActivity that follows the page's resume and pause.
 */
public interface IOrderDetailViewListener {
    void onOrderDetailPageResumed();

    void onOrderDetailPagePaused();
}
