package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class DiscountDetail implements Serializable {
    private String discountKey;
    private String displayName;
    public int value;

    public DiscountDetail() {
    }

    /** A label of its own, as the confirm page's rows merge several into one. */
    public DiscountDetail(String displayName, String discountKey) {
        this.displayName = displayName;
        this.discountKey = discountKey;
    }

    public String getDiscountKey() {
        return discountKey;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getValue() {
        return value;
    }
}
