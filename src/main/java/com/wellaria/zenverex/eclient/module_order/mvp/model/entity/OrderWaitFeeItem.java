package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;

/**
 * The waiting fee of an order: its rules and what has been counted so far, times in seconds.
 */
public class OrderWaitFeeItem implements Serializable {
    private WaitingFeeConfig waiting_fee_config;
    private WaitingFeeDetail waiting_fee_detail;

    /**
     * Seconds of free waiting left: the free time less the time already waited; zero or less once it
     * has run out, and zero without rules or counts.
     */
    public static long getFreeTimeLeftSec(WaitingFeeConfig config, WaitingFeeDetail detail) {
        if (config == null || detail == null) {
            return 0;
        }
        return config.getFree_wait_time() - detail.getWaiting_time();
    }

    public long getFreeTimeLeftSec() {
        return getFreeTimeLeftSec(waiting_fee_config, waiting_fee_detail);
    }

    public WaitingFeeConfig getWaiting_fee_config() {
        return waiting_fee_config;
    }

    public void setWaiting_fee_config(WaitingFeeConfig waiting_fee_config) {
        this.waiting_fee_config = waiting_fee_config;
    }

    public WaitingFeeDetail getWaiting_fee_detail() {
        return waiting_fee_detail;
    }

    public void setWaiting_fee_detail(WaitingFeeDetail waiting_fee_detail) {
        this.waiting_fee_detail = waiting_fee_detail;
    }
}
