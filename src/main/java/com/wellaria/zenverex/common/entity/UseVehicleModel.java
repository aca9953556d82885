/*
 * Holds read-only usage figures: two order counts, an int quota setting and two long amounts named
 * in fen. With no setters, these values can only come from reflective filling such as
 * deserialization.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class UseVehicleModel implements Serializable {
    private long ep_expenses_fen;
    private int ep_order_count;
    private int is_set_order_quota;
    private int order_count;
    private long rest_fen;

    public long getEp_expenses_fen() {
        return ep_expenses_fen;
    }

    public int getEp_order_count() {
        return ep_order_count;
    }

    public int getIs_set_order_quota() {
        return is_set_order_quota;
    }

    public int getOrder_count() {
        return order_count;
    }

    public long getRest_fen() {
        return rest_fen;
    }
}
