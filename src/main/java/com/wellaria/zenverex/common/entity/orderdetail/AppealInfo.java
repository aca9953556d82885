/*
 * Holds one appeal's record for reading: when it was made and handled, its two descriptions, a
 * status and a type. Every field has a getter, and none has a setter or a constructor argument.
 */
package com.wellaria.zenverex.common.entity.orderdetail;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class AppealInfo implements Serializable {
    private String appealTime;
    private String desc;
    private String handleDesc;
    private String handleTime;
    private int status;
    private int type;

    public String getAppealTime() {
        return appealTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getHandleDesc() {
        return handleDesc;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}
