package com.wellaria.zenverex.lannovo.model;

import com.google.gson.annotations.SerializedName;

/**
 * The SMS check's configuration: which number to text the code to, from which phone, how long
 * the page waits, and where to ask for the result or a new configuration.
 */
public class LannoVoSMSVO {
    @SerializedName("request_id")
    private String requestID;
    @SerializedName("sms_address")
    private String smsAddress;
    @SerializedName("captcha")
    private String captcha;
    @SerializedName("phone_no")
    private String phoneNo;
    @SerializedName("count_down")
    private int countDown;
    @SerializedName("query_url")
    private String queryUrl;
    @SerializedName("next_config_url")
    private String nextConfigUrl;

    /** The page can work only with a request, a number to text, a code and the query address. */
    public boolean checkParams() {
        return notEmpty(requestID) && notEmpty(smsAddress) && notEmpty(captcha) && notEmpty(queryUrl) && countDown > 0;
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    public String getRequestID() {
        return requestID;
    }

    public String getSmsAddress() {
        return smsAddress;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public int getCountDown() {
        return countDown;
    }

    public String getQueryUrl() {
        return queryUrl;
    }

    public String getNextConfigUrl() {
        return nextConfigUrl;
    }
}
