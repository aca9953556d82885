/*
 * The three long values of the waiting-fee rules, with plain getters and setters.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;

/**
 * Waiting-fee rules: free minutes, billing unit and cap.
 */
public class WaitingFeeConfig implements Serializable {
    /**
     * OrderWaitFeeItem.getFreeTimeLeftSec subtracts waiting_time from this value, so both must use
     * the same unit. With 600 and 240 it gives 360 left.
     */
    private long free_wait_time;
    private long valuation_unit_time;
    /**
     * Only stored here; no arithmetic in this class applies the cap.
     */
    private long capped_price;

    public long getFree_wait_time() {
        return free_wait_time;
    }

    public void setFree_wait_time(long free_wait_time) {
        this.free_wait_time = free_wait_time;
    }

    public long getValuation_unit_time() {
        return valuation_unit_time;
    }

    public void setValuation_unit_time(long valuation_unit_time) {
        this.valuation_unit_time = valuation_unit_time;
    }

    public long getCapped_price() {
        return capped_price;
    }

    public void setCapped_price(long capped_price) {
        this.capped_price = capped_price;
    }
}
