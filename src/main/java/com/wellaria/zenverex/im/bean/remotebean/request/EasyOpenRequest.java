package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

/**
 * A JSON POST wrapped for the open gateway: the URL-encoded original body as data, and the
 * interface name.
 */
@Keep
public class EasyOpenRequest {
    private final String data;
    private String name;

    public EasyOpenRequest(String data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }
}
