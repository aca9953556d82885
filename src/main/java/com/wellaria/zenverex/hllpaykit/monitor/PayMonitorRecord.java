/*
 * Holds the per-payment state for PayMonitor: two start timestamps in epoch milliseconds and two
 * once-only report flags. Fields start at 0 and false, and PayMonitor treats a 0 timestamp as
 * never marked. Flags are only ever set, so resetting requires a new instance. Marking again
 * overwrites the earlier timestamp.
 */
package com.wellaria.zenverex.hllpaykit.monitor;

/**
 * 监控用的变量记录
 */
public class PayMonitorRecord {
    /**
     * 用来计算请求token->可支付页面耗时
     */
    private long expoTimeStart;
    /**
     * 用来计算请求支付->成功耗时
     */
    private long payTimeStart;
    /**
     * 可支付只需求上报一次
     */
    private boolean isReportPayExpo;
    /**
     * 支付成功只需求上报一次
     */
    private boolean isReportPaySuccess;

    public PayMonitorRecord() {
    }

    public void markExpoTimeStart() {
        expoTimeStart = System.currentTimeMillis();
    }

    public void markPayTimeStart() {
        payTimeStart = System.currentTimeMillis();
    }

    public long getExpoTimeStart() {
        return expoTimeStart;
    }

    public long getPayTimeStart() {
        return payTimeStart;
    }

    public boolean isReportPayExpo() {
        return isReportPayExpo;
    }

    public boolean isReportPaySuccess() {
        return isReportPaySuccess;
    }

    public void setReportPayExpo() {
        isReportPayExpo = true;
    }

    public void setReportPaySuccess() {
        isReportPaySuccess = true;
    }
}
