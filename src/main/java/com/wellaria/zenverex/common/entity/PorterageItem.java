package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class PorterageItem implements Serializable {
    private int driver_confer;
    private int driver_confer_show_info;
    private int plat_caculate;
    private int plat_caculate_ishot;

    public int getDriver_confer() {
        return driver_confer;
    }

    public int getDriver_confer_show_info() {
        return driver_confer_show_info;
    }

    public int getPlat_caculate() {
        return plat_caculate;
    }

    public int getPlat_caculate_ishot() {
        return plat_caculate_ishot;
    }
}
