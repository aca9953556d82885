package com.wellaria.zenverex.im.tuikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.wellaria.zenverex.im.bean.LocationInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.voice.VoiceAuto2TextInfo;

import java.io.Serializable;

/**
 * One chat message as the chat screens show it: its type, sender, time (seconds) and the text
 * or description that stands for it (extra).
 */
public class MessageInfo implements Serializable {

    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_AUDIO = 48;

    private String id;
    private String fromUser;
    private boolean self;
    private boolean group;
    private int msgType;
    private long msgTime;
    private int status;
    private Object extra;
    private String buttonName;
    private String dataPath;
    private VoiceAuto2TextInfo voiceAuto2TextInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** The card button last tapped on this message, for the click report. */
    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public VoiceAuto2TextInfo getVoiceAuto2TextInfo() {
        return voiceAuto2TextInfo;
    }

    public void setVoiceAuto2TextInfo(VoiceAuto2TextInfo voiceAuto2TextInfo) {
        this.voiceAuto2TextInfo = voiceAuto2TextInfo;
    }

    /**
     * The chat cloud message this one was made from or is sent as; not serialized.
     */
    private transient V2TIMMessage timMessage;
    private int customInt;

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    /**
     * The local flag kept with the cloud message (for a voice message: played or not).
     */
    public int getCustomInt() {
        return timMessage == null ? customInt : timMessage.getLocalCustomInt();
    }

    public void setCustomInt(int customInt) {
        this.customInt = customInt;
        if (timMessage != null) {
            timMessage.setLocalCustomInt(customInt);
        }
    }

    public boolean isPeerRead() {
        return timMessage != null && timMessage.isPeerRead();
    }

    public String getFaceUrl() {
        return timMessage == null ? null : timMessage.getFaceUrl();
    }

    /**
     * The sender's name in the group: its name card, else its nick name, else its id.
     */
    public String getGroupNameCard() {
        if (timMessage == null) {
            return fromUser;
        }
        if (timMessage.getNameCard() != null && !timMessage.getNameCard().isEmpty()) {
            return timMessage.getNameCard();
        }
        if (timMessage.getNickName() != null && !timMessage.getNickName().isEmpty()) {
            return timMessage.getNickName();
        }
        return timMessage.getSender();
    }

    public String getDisPlayString() {
        return getGroupNameCard();
    }

    /**
     * The location a custom (2) location message carries, once parsed or set by the sender.
     */
    private LocationInfo locationInfo;
    private boolean custom2Location;

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    public boolean isCustom2Location() {
        return custom2Location;
    }

    public void setCustom2Location(boolean custom2Location) {
        this.custom2Location = custom2Location;
    }
}
