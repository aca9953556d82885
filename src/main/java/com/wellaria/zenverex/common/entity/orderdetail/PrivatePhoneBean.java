package com.wellaria.zenverex.common.entity.orderdetail;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class PrivatePhoneBean implements Serializable {
    private String phoneCall;
    private int phoneType;

    public String getPhoneCall() {
        return phoneCall;
    }

    public int getPhoneType() {
        return phoneType;
    }
}
