package com.wellaria.zenverex.map.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Remote switch map_sdk_net_batch_report_config: whether successful calls are reported in
 * batches, for which API paths (all when empty), and after how many calls or seconds a batch goes.
 */
public class BatchReportBean {

    @SerializedName("batch_report_freq_enabled")
    private boolean batchReportFreqEnabled;

    @SerializedName("api_list")
    private List<String> apiList;

    @SerializedName("batch_limit_count")
    private int batchLimitCount;

    @SerializedName("batch_limit_time")
    private long batchLimitTime;

    /**
     * The default without remote config: batches of 100 calls or 10 minutes, every path.
     */
    public BatchReportBean(int appSource) {
        this.batchReportFreqEnabled = true;
        this.batchLimitCount = 100;
        this.batchLimitTime = 600;
    }

    public boolean isBatchReportFreqEnabled() {
        return batchReportFreqEnabled;
    }

    public List<String> getApiList() {
        return apiList;
    }

    public int getBatchLimitCount() {
        return batchLimitCount;
    }

    public long getBatchLimitTime() {
        return batchLimitTime;
    }
}
