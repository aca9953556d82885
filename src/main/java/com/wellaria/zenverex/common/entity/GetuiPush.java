package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/**
 * A push message as it arrives (parsed with Gson): its notification text, the action data the
 * app acts on, and the ids it is traced by.
 */
public class GetuiPush implements Serializable {
    private String title;
    private String content;
    private String trace_id;
    private GetuiPushData data;
    private PushTransData pushTransData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public GetuiPushData getData() {
        return data;
    }

    public void setData(GetuiPushData data) {
        this.data = data;
    }

    public PushTransData getPushTransData() {
        return pushTransData;
    }

    /** The push channel's own data about the message. */
    public static class PushTransData implements Serializable {
        private String traceId;

        public String getTraceId() {
            return traceId;
        }
    }
}
