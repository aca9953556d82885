package com.wellaria.zenverex.eclient.module_order.mvp.view;

import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndMaturePriceHelper;

/**
 * The bargain part of the order confirm screen's price bar (the user's own price, which
 * OrderConfirm2ndMaturePriceHelper draws), drawn again when the price result offers the bargain
 * commodity.
 */
public class BargainHelper {

    public final OrderConfirm2ndMaturePriceHelper priceHelper;

    public BargainHelper(OrderConfirm2ndMaturePriceHelper priceHelper) {
        this.priceHelper = priceHelper;
    }

    public void refresh() {
        priceHelper.initData();
    }
}
