package com.wellaria.zenverex.common.entity.orderdetail;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class WaitReplyOperateInfo implements Serializable {
    private String desc;
    private String title;
    private int type;

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
