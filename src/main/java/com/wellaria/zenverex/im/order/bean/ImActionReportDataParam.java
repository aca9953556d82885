package com.wellaria.zenverex.im.order.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The data of the "im_report" action: the order whose group chat is reported.
 */
@Keep
public class ImActionReportDataParam {
    @SerializedName("order_display_id")
    private String orderDisplayId;

    public void setOrderDisplayId(String orderDisplayId) {
        this.orderDisplayId = orderDisplayId;
    }
}
