package com.wellaria.zenverex.common.entity.orderdetail;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class PayInfo implements Serializable {
    private String tel;
    private int toPayType;
    private String toPayShowText;

    public String getTel() {
        return tel;
    }

    public int getToPayType() {
        return toPayType;
    }

    public String getToPayShowText() {
        return toPayShowText;
    }
}
