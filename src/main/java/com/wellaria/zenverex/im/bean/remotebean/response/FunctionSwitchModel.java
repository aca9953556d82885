package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One chat input function as the server switches it: its action key, the name shown, and status
 * (1 on).
 */
@Keep
public class FunctionSwitchModel implements Serializable {

    private String action;
    private String name;
    private int status;

    public String getAction() {
        return action;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
