package com.wellaria.zenverex.common.entity.orderdetail;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class BillPriceItem implements Serializable {
    private String desc;
    private String[] imgUrls;
    private String name;
    private int type;
    private int valueFen;

    public String getDesc() {
        return desc;
    }

    public String[] getImgUrls() {
        return imgUrls;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getValueFen() {
        return valueFen;
    }
}
