/*
 * Waiting counts of an order: the time waited, the time exceeded and the fee, all longs that
 * default to 0.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;

public class WaitingFeeDetail implements Serializable {
    /**
     * getFreeTimeLeftSec subtracts this from the free wait time. Once it passes that time the
     * result is negative: free 300 and waited 420 give -120.
     */
    private long waiting_time;
    private long exceed_time;
    private long waiting_fee;

    public long getWaiting_time() {
        return waiting_time;
    }

    public void setWaiting_time(long waiting_time) {
        this.waiting_time = waiting_time;
    }

    public long getExceed_time() {
        return exceed_time;
    }

    public void setExceed_time(long exceed_time) {
        this.exceed_time = exceed_time;
    }

    public long getWaiting_fee() {
        return waiting_fee;
    }

    public void setWaiting_fee(long waiting_fee) {
        this.waiting_fee = waiting_fee;
    }
}
