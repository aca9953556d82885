package com.wellaria.zenverex.im.order.holder.before.user.param;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.wellaria.zenverex.im.order.holder.before.BaseImActionDataParam;

/**
 * The data of the "before_order_phone_call" action: the order's uuid and the driver's fid.
 */
@Keep
public class ImActionBeforeOrderPhoneCallParam extends BaseImActionDataParam {
    @SerializedName("driver_fid")
    private String driverFid;

    public void setDriverFid(String driverFid) {
        this.driverFid = driverFid;
    }
}
