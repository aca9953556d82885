package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import com.wellaria.zenverex.common.entity.OnePriceItem;
import java.io.Serializable;
import java.util.List;

/**
 * The one-price offers of an order, one per pickup time.
 */
public class TimeAndPrices implements Serializable {
    private List<OnePriceItem> onePriceItem;

    public List<OnePriceItem> getOnePriceItem() {
        return onePriceItem;
    }

    public void setOnePriceItem(List<OnePriceItem> onePriceItem) {
        this.onePriceItem = onePriceItem;
    }
}
