package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class EpInfoBean implements Serializable {
    private int custom_freight;

    public int getCustom_freight() {
        return custom_freight;
    }
}
