package cn.zenverex.wp.upgrademanager;

import com.google.gson.annotations.SerializedName;

/**
 * The upgrade service's reply: code 200 with the data, or another code with a message.
 */
class UpgradeResult<T> {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String message;
    @SerializedName("data")
    private T data;

    int code() {
        return code;
    }

    String message() {
        return message;
    }

    T data() {
        return data;
    }
}
