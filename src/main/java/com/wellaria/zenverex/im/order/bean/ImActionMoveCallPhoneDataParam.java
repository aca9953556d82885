package com.wellaria.zenverex.im.order.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The data of the "move_c2c_call_phone" action: the order to call about and its freight number.
 */
@Keep
public class ImActionMoveCallPhoneDataParam {
    @SerializedName("order_uuid")
    public String order_uuid;
    @SerializedName("freight_no")
    public String freight_no;

    public ImActionMoveCallPhoneDataParam(String orderUuid, String freightNo) {
        this.order_uuid = orderUuid;
        this.freight_no = freightNo;
    }
}
