/*
 * Gson-mapped event carried by a custom message: the event name under msg_event, its payload under
 * event_data, and the IM ids it concerns under imIds. Only getters are exposed, so after parsing
 * just msgEvent can be set, through the one-argument constructor.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomMsgEvent {

    @SerializedName("imIds")
    private List<String> imIds;

    public String getEventData() {
        return eventData;
    }

    public List<String> getImIds() {
        return imIds;
    }

    public String getMsgEvent() {
        return msgEvent;
    }

    @SerializedName("msg_event")
    private String msgEvent;
    @SerializedName("event_data")
    private String eventData;

    /**
     * No-argument constructor that Gson can use when it fills the fields by reflection.
     */
    public CustomMsgEvent() {
    }

    public CustomMsgEvent(String msgEvent){
        this.msgEvent = msgEvent;
    }

    @Override
    public String toString() {
        // Debug text only; a null field prints as the word null.
        return "CustomMsgEvent{" +
                "imIds=" + imIds +
                ", msgEvent='" + msgEvent + '\'' +
                ", eventData='" + eventData + '\'' +
                '}';
    }
}
