/*
 * Reads one switch's status from the JSON field "status"; if the field is absent, the int stays 0,
 * so the switch is not on.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One server switch: status 1 is on.
 */
@Keep
public class SwitchResponse {
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
