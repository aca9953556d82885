package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import com.wellaria.zenverex.common.entity.OnePriceItem;
import java.io.Serializable;
import java.util.List;

/**
 * The one-price offers of an order: a list a day, of one offer per pickup time (the order homes' time
 * pickers show a day's list beside the days).
 */
public class TimeAndPrices implements Serializable {
    private List<List<OnePriceItem>> onePriceItem;

    public List<List<OnePriceItem>> getOnePriceItem() {
        return onePriceItem;
    }

    public void setOnePriceItem(List<List<OnePriceItem>> onePriceItem) {
        this.onePriceItem = onePriceItem;
    }
}
