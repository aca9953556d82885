package com.wellaria.zenverex.map.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Remote switch map_sdk_common_net_encrypt_disable: the API names whose encryption is off.
 */
public class EncryptApiBean {

    @SerializedName("encrypt_api_list")
    private List<String> encryptApiList;

    public List<String> getEncryptApiList() {
        return encryptApiList;
    }
}
