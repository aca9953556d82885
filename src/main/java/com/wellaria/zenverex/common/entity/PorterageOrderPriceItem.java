/*
 * Holds a porterage package price: the package id, item count, addresses, total price and a fee
 * string, plus a PorterageOrderItem.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class PorterageOrderPriceItem implements Serializable {
    public int pkg_id;
    public int big_item_total;
    /**
     * porterageAddrs and porterageOrderItem's porterage_addr are separate references, and nothing
     * here keeps them in step.
     */
    public List<PorterageOrderItem.PorterageAddr> porterageAddrs;
    public PorterageOrderItem porterageOrderItem;
    private String poterageFen;
    private int totalPrice;

    public int getPkg_id() {
        return pkg_id;
    }

    public PorterageOrderItem getPorterageOrderItem() {
        return porterageOrderItem;
    }

    public String getPoterageFen() {
        return poterageFen;
    }

    public int getTotalPrice() {
        return totalPrice;
    }
}
