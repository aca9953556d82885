/*
 * Represents one pushed message tied to an order and a user, with a title, body, action, creation
 * time and an optional red-packet payload in data. Of the getters, only getOrder_id changes its
 * value: it returns "" for anything EStringUtil.isEmpty flags, while the rest return their fields
 * as stored.
 */
package com.wellaria.zenverex.common.entity;

import com.wellaria.zenverex.common.api.data.RedPacketBean;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;

public class MqttMsgModel implements Serializable {
    private String action;
    private String content;
    private long create_time;
    /**
     * Public with no accessor, so callers read and write it directly. Serializing this object also
     * needs RedPacketBean to be serializable whenever data is set.
     */
    public RedPacketBean data;
    private String order_id;
    private String order_uuid;
    private String title;
    /**
     * Has a getter but no setter, so within this class only field-level filling, such as JSON
     * parsing, gives it a value.
     */
    private String user_id;

    public String getAction() {
        return this.action;
    }

    public String getContent() {
        return this.content;
    }

    public long getCreate_time() {
        return this.create_time;
    }

    public String getOrder_id() {
        AppMethodBeat.i(4537619);
        if (EStringUtil.isEmpty(this.order_id)) {
            AppMethodBeat.o(4537619);
            return "";
        }
        AppMethodBeat.o(4537619);
        return this.order_id;
    }

    public String getOrder_uuid() {
        return this.order_uuid;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long createTime) {
        this.create_time = createTime;
    }

    public void setOrder_id(String orderId) {
        this.order_id = orderId;
    }

    public void setOrder_uuid(String orderUuid) {
        this.order_uuid = orderUuid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
