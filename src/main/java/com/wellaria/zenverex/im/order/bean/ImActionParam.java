/*
 * Describes an action the chat sends to the host: a required event name, optional data and an
 * optional link. The data is JSON text, for example what AbsOrderParamStrategy.createParam makes
 * from the order uuid. Values are set only through Builder and cannot change after build.
 */
package com.wellaria.zenverex.im.order.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.wellaria.zenverex.im.utils.GsonUtils;

/**
 * An action a chat asks the host app for: its event name, its data (JSON text) and a link.
 */
@Keep
public class ImActionParam {
    @SerializedName("event")
    private final String event;
    @SerializedName("data")
    private final String data;
    @SerializedName("link")
    private final String link;

    private ImActionParam(Builder builder) {
        this.event = builder.event;
        this.data = builder.data;
        this.link = builder.link;
    }

    public String getEvent() {
        return event;
    }

    public String getData() {
        return data;
    }

    public String getLink() {
        return link;
    }

    /**
     * Gson writes the fields under "event", "data" and "link". The data is already JSON, so it
     * appears as a quoted string inside the result.
     */
    public String toJson() {
        return GsonUtils.toJson(this);
    }

    public static class Builder {
        private final String event;
        private String data;
        private String link;

        /**
         * The event is the one value every action needs; data and link stay null unless their
         * setters are called.
         */
        public Builder(String event) {
            this.event = event;
        }

        public Builder setData(String data) {
            this.data = data;
            return this;
        }

        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

        public ImActionParam build() {
            return new ImActionParam(this);
        }
    }
}
