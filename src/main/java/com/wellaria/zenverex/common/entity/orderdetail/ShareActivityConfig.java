package com.wellaria.zenverex.common.entity.orderdetail;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class ShareActivityConfig implements Serializable {
    private int launchId;
    private int loginSwitch;
    private String subTitle;
    private String title;

    public int getLaunchId() {
        return launchId;
    }

    public int getLoginSwitch() {
        return loginSwitch;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}
