package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

/**
 * The ext part of an order detail request (sent as a JSON string): the enterprise id, the order
 * uuid and the chat mode.
 */
@Keep
public class OrderDetailExtRequest {
    String epId;
    String orderUuid;
    int chatMode;
}
