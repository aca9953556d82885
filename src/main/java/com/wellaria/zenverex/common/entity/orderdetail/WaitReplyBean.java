package com.wellaria.zenverex.common.entity.orderdetail;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class WaitReplyBean implements Serializable {
    private String orderPercent;
    private int sendAllDriverWaitTime;
    private int subscribe;
    private int waitTime;

    public String getOrderPercent() {
        return orderPercent;
    }

    public int getSendAllDriverWaitTime() {
        return sendAllDriverWaitTime;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public int getWaitTime() {
        return waitTime;
    }
}
