package com.wellaria.zenverex.lannovo.quickface;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * What the host app adds to a quick face check: the server, its headers, the language and the
 * signed-in account and device.
 */
public class QuickFaceStartExtraParams {
    @SerializedName("host")
    private String host;
    @SerializedName("headers")
    private Map<String, String> headers;
    @SerializedName("language")
    private String language;
    @SerializedName("account_id")
    private String accountID;
    @SerializedName("account_token")
    private String accountToken;
    @SerializedName("device_id")
    private String deviceID;

    public String getHost() {
        return host;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getLanguage() {
        return language;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getAccountToken() {
        return accountToken;
    }

    public String getDeviceID() {
        return deviceID;
    }
}
