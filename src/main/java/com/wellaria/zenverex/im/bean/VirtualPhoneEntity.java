package com.wellaria.zenverex.im.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 虚拟号实体
 *
 */
@Keep
public class VirtualPhoneEntity {

    //虚拟号码
    @SerializedName("virtual_phone_no")
    public String virtualPhoneNo;
    //虚拟号码绑定状态
    @SerializedName("virtual_bind_status")
    public int virtualBindStatus;

}
