/*
 * A plain holder serialized by Gson: each field maps to the snake_case key in its annotation. It
 * does no counting, summing or maximum tracking itself, so all of that is left to the code that
 * fills it through the setters.
 */
package com.wellaria.zenverex.map.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Successful calls of one API path gathered for a batch report: how many, total and longest time
 * (ms), the last net code and whether request and response were encrypted (1) or not (0).
 */
public class RequestReportBean {

    @SerializedName("api_path")
    private String apiPath;

    /**
     * This is the number of calls folded into this row. With cost_time it gives the mean; for
     * example, 4 calls totalling 800 ms average 200 ms.
     */
    @SerializedName("times")
    private int times;

    @SerializedName("cost_time")
    private long costTime;

    @SerializedName("max_cost_time")
    private long maxCostTime;

    /**
     * net_code is a String, so it is sent as JSON text even when it holds a number.
     */
    @SerializedName("net_code")
    private String netCode;

    @SerializedName("is_req_encrypt")
    private int isReqEncrypt;

    @SerializedName("is_rsp_encrypt")
    private int isRspEncrypt;

    public String getApiPath() {
        return apiPath;
    }

    public void setApiPath(String apiPath) {
        this.apiPath = apiPath;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public long getCostTime() {
        return costTime;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    public long getMaxCostTime() {
        return maxCostTime;
    }

    public void setMaxCostTime(long maxCostTime) {
        this.maxCostTime = maxCostTime;
    }

    public String getNetCode() {
        return netCode;
    }

    public void setNetCode(String netCode) {
        this.netCode = netCode;
    }

    public int getIsReqEncrypt() {
        return isReqEncrypt;
    }

    public void setIsReqEncrypt(int isReqEncrypt) {
        this.isReqEncrypt = isReqEncrypt;
    }

    public int getIsRspEncrypt() {
        return isRspEncrypt;
    }

    public void setIsRspEncrypt(int isRspEncrypt) {
        this.isRspEncrypt = isRspEncrypt;
    }
}
