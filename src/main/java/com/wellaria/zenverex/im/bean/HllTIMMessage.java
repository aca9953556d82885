/*
 * Wraps one Tencent IM V2TIMMessage and exposes its fields through forwarding getters and setters,
 * so reads and writes go straight to the wrapped message. At construction it also derives two
 * companion views of the same message through MessageInfoUtil, a low-level Message and a
 * MessageInfo, and either of them may be null. Two identifiers are altered on the way out: the
 * user ID is always passed through AESUtils.encryptImId, and the sender is too when the low-level
 * message is a one-to-one (C2C) message. Every instrumented method opens with AppMethodBeat.i and
 * closes with AppMethodBeat.o, using the same number on each return path.
 */
package com.wellaria.zenverex.im.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.im.encrypt.AESUtils;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfoUtil;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMFaceElem;
import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMMergerElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class HllTIMMessage {
    /**
     * The wrapped message. Every forwarding method reads or writes this reference directly, so
     * changes made through the setters are seen by anyone else holding the same V2TIMMessage
     * object.
     */
    private final V2TIMMessage v2TIMMessage;
    /**
     * Low-level message derived at construction and nullable. When it is null, getSender falls
     * back to the plain sender without encryption.
     */
    private final Message message;
    /**
     * Converted model built once at construction. None of the setters below rebuilds it.
     */
    private final MessageInfo messageInfo;

    /**
     * Both derived views are built eagerly from the same message, so the conversion cost is paid
     * even if getMessage or getMessageInfo is never called.
     */
    public HllTIMMessage(@NonNull V2TIMMessage v2TIMMessage) {
        AppMethodBeat.i(4850377);
        this.v2TIMMessage = v2TIMMessage;
        this.message = MessageInfoUtil.getMessageByReflect(v2TIMMessage);
        this.messageInfo = MessageInfoUtil.TIMMessage2MessageInfo(v2TIMMessage);
        AppMethodBeat.o(4850377);
    }

    public String getCloudCustomData() {
        AppMethodBeat.i(4821369);
        String cloudCustomData = this.v2TIMMessage.getCloudCustomData();
        AppMethodBeat.o(4821369);
        return cloudCustomData;
    }

    public V2TIMCustomElem getCustomElem() {
        AppMethodBeat.i(1944432978);
        V2TIMCustomElem customElem = this.v2TIMMessage.getCustomElem();
        AppMethodBeat.o(1944432978);
        return customElem;
    }

    public int getElemType() {
        AppMethodBeat.i(977016304);
        int elemType = this.v2TIMMessage.getElemType();
        AppMethodBeat.o(977016304);
        return elemType;
    }

    public V2TIMFaceElem getFaceElem() {
        AppMethodBeat.i(4606775);
        V2TIMFaceElem faceElem = this.v2TIMMessage.getFaceElem();
        AppMethodBeat.o(4606775);
        return faceElem;
    }

    public String getFaceUrl() {
        AppMethodBeat.i(1631160701);
        String faceUrl = this.v2TIMMessage.getFaceUrl();
        AppMethodBeat.o(1631160701);
        return faceUrl;
    }

    public V2TIMFileElem getFileElem() {
        AppMethodBeat.i(4824064);
        V2TIMFileElem fileElem = this.v2TIMMessage.getFileElem();
        AppMethodBeat.o(4824064);
        return fileElem;
    }

    public String getFriendRemark() {
        AppMethodBeat.i(1661597);
        String friendRemark = this.v2TIMMessage.getFriendRemark();
        AppMethodBeat.o(1661597);
        return friendRemark;
    }

    /**
     * The list comes straight from the SDK and no copy is made here, so changes made by the caller
     * reach whatever list the SDK returned.
     */
    public List<String> getGroupAtUserList() {
        AppMethodBeat.i(4590131);
        List<String> groupAtUserList = this.v2TIMMessage.getGroupAtUserList();
        AppMethodBeat.o(4590131);
        return groupAtUserList;
    }

    public String getGroupID() {
        AppMethodBeat.i(2100468738);
        String groupID = this.v2TIMMessage.getGroupID();
        AppMethodBeat.o(2100468738);
        return groupID;
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        AppMethodBeat.i(4829087);
        V2TIMGroupTipsElem groupTipsElem = this.v2TIMMessage.getGroupTipsElem();
        AppMethodBeat.o(4829087);
        return groupTipsElem;
    }

    public V2TIMImageElem getImageElem() {
        AppMethodBeat.i(4349483);
        V2TIMImageElem imageElem = this.v2TIMMessage.getImageElem();
        AppMethodBeat.o(4349483);
        return imageElem;
    }

    public String getLocalCustomData() {
        AppMethodBeat.i(4831844);
        String localCustomData = this.v2TIMMessage.getLocalCustomData();
        AppMethodBeat.o(4831844);
        return localCustomData;
    }

    public int getLocalCustomInt() {
        AppMethodBeat.i(4474619);
        int localCustomInt = this.v2TIMMessage.getLocalCustomInt();
        AppMethodBeat.o(4474619);
        return localCustomInt;
    }

    public V2TIMLocationElem getLocationElem() {
        AppMethodBeat.i(1897702060);
        V2TIMLocationElem locationElem = this.v2TIMMessage.getLocationElem();
        AppMethodBeat.o(1897702060);
        return locationElem;
    }

    public V2TIMMergerElem getMergerElem() {
        AppMethodBeat.i(4807010);
        V2TIMMergerElem mergerElem = this.v2TIMMessage.getMergerElem();
        AppMethodBeat.o(4807010);
        return mergerElem;
    }

    public String getMsgID() {
        AppMethodBeat.i(4765301);
        String msgID = this.v2TIMMessage.getMsgID();
        AppMethodBeat.o(4765301);
        return msgID;
    }

    public String getNameCard() {
        AppMethodBeat.i(4322530);
        String nameCard = this.v2TIMMessage.getNameCard();
        AppMethodBeat.o(4322530);
        return nameCard;
    }

    public String getNickName() {
        AppMethodBeat.i(4321775);
        String nickName = this.v2TIMMessage.getNickName();
        AppMethodBeat.o(4321775);
        return nickName;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        AppMethodBeat.i(4490794);
        V2TIMOfflinePushInfo offlinePushInfo = this.v2TIMMessage.getOfflinePushInfo();
        AppMethodBeat.o(4490794);
        return offlinePushInfo;
    }

    public int getPriority() {
        AppMethodBeat.i(4803371);
        int priority = this.v2TIMMessage.getPriority();
        AppMethodBeat.o(4803371);
        return priority;
    }

    public long getRandom() {
        AppMethodBeat.i(4479428);
        long random = this.v2TIMMessage.getRandom();
        AppMethodBeat.o(4479428);
        return random;
    }

    public String getSender() {
        AppMethodBeat.i(4774716);
        // Without the low-level message the chat type is unknown, so the sender is returned
        // unchanged.
        if (message == null) {
            String sender = v2TIMMessage.getSender();
            AppMethodBeat.o(4774716);
            return sender;
        }
        // Only C2C messages get an encrypted sender. For example, a group message from one account
        // returns the raw sender ID, while a one-to-one message from the same account returns
        // AESUtils.encryptImId of it, so callers comparing senders must not mix the two kinds.
        if (Message.MESSAGE_TYPE_C2C == message.getMessageType()) {
            String encryptedSender = AESUtils.encryptImId(v2TIMMessage.getSender());
            AppMethodBeat.o(4774716);
            return encryptedSender;
        }

        String sender = v2TIMMessage.getSender();
        AppMethodBeat.o(4774716);
        return sender;
    }

    public long getSeq() {
        AppMethodBeat.i(53189463);
        long seq = this.v2TIMMessage.getSeq();
        AppMethodBeat.o(53189463);
        return seq;
    }

    public V2TIMSoundElem getSoundElem() {
        AppMethodBeat.i(4628958);
        V2TIMSoundElem soundElem = this.v2TIMMessage.getSoundElem();
        AppMethodBeat.o(4628958);
        return soundElem;
    }

    public int getStatus() {
        AppMethodBeat.i(4479411);
        int status = this.v2TIMMessage.getStatus();
        AppMethodBeat.o(4479411);
        return status;
    }

    public V2TIMTextElem getTextElem() {
        AppMethodBeat.i(4581735);
        V2TIMTextElem textElem = this.v2TIMMessage.getTextElem();
        AppMethodBeat.o(4581735);
        return textElem;
    }

    public long getTimestamp() {
        AppMethodBeat.i(4573806);
        long timestamp = this.v2TIMMessage.getTimestamp();
        AppMethodBeat.o(4573806);
        return timestamp;
    }

    public String getUserID() {
        AppMethodBeat.i(4777846);
        // Unlike getSender, this encrypts regardless of chat type, so for non-C2C messages its
        // result is not directly comparable with getSender's raw output.
        String encryptedUserID = AESUtils.encryptImId(this.v2TIMMessage.getUserID());
        AppMethodBeat.o(4777846);
        return encryptedUserID;
    }

    public V2TIMVideoElem getVideoElem() {
        AppMethodBeat.i(1420434157);
        V2TIMVideoElem videoElem = this.v2TIMMessage.getVideoElem();
        AppMethodBeat.o(1420434157);
        return videoElem;
    }

    public boolean isBroadcastMessage() {
        AppMethodBeat.i(4615894);
        boolean broadcastMessage = this.v2TIMMessage.isBroadcastMessage();
        AppMethodBeat.o(4615894);
        return broadcastMessage;
    }

    public boolean isExcludedFromContentModeration() {
        AppMethodBeat.i(4838442);
        boolean excludedFromContentModeration = this.v2TIMMessage.isExcludedFromContentModeration();
        AppMethodBeat.o(4838442);
        return excludedFromContentModeration;
    }

    public boolean isExcludedFromLastMessage() {
        AppMethodBeat.i(4765743);
        boolean excludedFromLastMessage = this.v2TIMMessage.isExcludedFromLastMessage();
        AppMethodBeat.o(4765743);
        return excludedFromLastMessage;
    }

    public boolean isExcludedFromUnreadCount() {
        AppMethodBeat.i(4765779);
        boolean excludedFromUnreadCount = this.v2TIMMessage.isExcludedFromUnreadCount();
        AppMethodBeat.o(4765779);
        return excludedFromUnreadCount;
    }

    /**
     * This is the SDK's own read-receipt flag, separate from isOtherCustomMsgMeRead, which looks
     * at a "read" field inside a custom payload.
     */
    public boolean isNeedReadReceipt() {
        AppMethodBeat.i(1747332742);
        boolean needReadReceipt = this.v2TIMMessage.isNeedReadReceipt();
        AppMethodBeat.o(1747332742);
        return needReadReceipt;
    }

    /**
     * 对方发来的自定义消息中的阅读标记："read" 字段为 1 表示已读
     */
    public boolean isOtherCustomMsgMeRead() {
        AppMethodBeat.i(509121928);
        // Only messages received from the other side are considered. Own messages always report
        // false, as does a null wrapped message.
        if (v2TIMMessage == null || v2TIMMessage.isSelf()) {
            AppMethodBeat.o(509121928);
            return false;
        }
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        // A missing custom element yields false.
        if (customElem == null) {
            AppMethodBeat.o(509121928);
            return false;
        }

        try {
            // The payload bytes are decoded with the platform default charset and parsed as a JSON
            // object. Any exception from decoding, parsing or reading "read" is printed, and the
            // method then falls through to false.
            JsonObject jsonObject = GsonUtils.fromJson(new String(customElem.getData()), JsonObject.class);
            if (jsonObject.has("read")) {
                // Only the integer 1 counts as read: {"read":1} gives true, {"read":0} or
                // {"read":2} give false, and a payload without the key skips this branch.
                boolean val = jsonObject.get("read").getAsInt() == 1;
                AppMethodBeat.o(509121928);
                return val;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the JSON has no "read" key or when parsing threw.
        AppMethodBeat.o(509121928);
        return false;
    }

    public boolean isPeerRead() {
        AppMethodBeat.i(4613663);
        boolean peerRead = this.v2TIMMessage.isPeerRead();
        AppMethodBeat.o(4613663);
        return peerRead;
    }

    public boolean isRead() {
        AppMethodBeat.i(4831858);
        boolean read = this.v2TIMMessage.isRead();
        AppMethodBeat.o(4831858);
        return read;
    }

    public boolean isSelf() {
        AppMethodBeat.i(4831855);
        boolean self = this.v2TIMMessage.isSelf();
        AppMethodBeat.o(4831855);
        return self;
    }

    public boolean isShowReply() {
        AppMethodBeat.i(4803503);
        // Reply visibility is decided by MessageInfoUtil from the raw message, not by reading a
        // single field on it.
        boolean showReply = MessageInfoUtil.isShowReply(v2TIMMessage);
        AppMethodBeat.o(4803503);
        return showReply;
    }

    public boolean isSupportMessageExtension() {
        AppMethodBeat.i(484746356);
        boolean supportMessageExtension = this.v2TIMMessage.isSupportMessageExtension();
        AppMethodBeat.o(484746356);
        return supportMessageExtension;
    }

    /**
     * The setters from here on write straight into the wrapped message and return nothing. They do
     * not touch message or messageInfo, which were captured at construction.
     */
    public void setCloudCustomData(String msg) {
        AppMethodBeat.i(4452495);
        this.v2TIMMessage.setCloudCustomData(msg);
        AppMethodBeat.o(4452495);
    }

    /**
     * Writes the same SDK flag that isExcludedFromContentModeration reads back.
     */
    public void setExandezdFromContentModeration(boolean excluded) {
        AppMethodBeat.i(4573905);
        v2TIMMessage.setExcludedFromContentModeration(excluded);
        AppMethodBeat.o(4573905);
    }

    public void setExcludedFromLastMessage(boolean excluded) {
        AppMethodBeat.i(4486464);
        v2TIMMessage.setExcludedFromLastMessage(excluded);
        AppMethodBeat.o(4486464);
    }

    public void setExcludedFromUnreadCount(boolean excluded) {
        AppMethodBeat.i(1333206698);
        this.v2TIMMessage.setExcludedFromUnreadCount(excluded);
        AppMethodBeat.o(1333206698);
    }

    public void setLocalCustomData(String msg) {
        AppMethodBeat.i(4500597);
        this.v2TIMMessage.setLocalCustomData(msg);
        AppMethodBeat.o(4500597);
    }

    public void setLocalCustomInt(int i) {
        AppMethodBeat.i(4616097);
        this.v2TIMMessage.setLocalCustomInt(i);
        AppMethodBeat.o(4616097);
    }

    public void setNeedReadReceipt(boolean bol) {
        AppMethodBeat.i(4852984);
        this.v2TIMMessage.setNeedReadReceipt(bol);
        AppMethodBeat.o(4852984);
    }

    public void setSupportMessageExtension(boolean isSupport) {
        AppMethodBeat.i(243470037);
        this.v2TIMMessage.setSupportMessageExtension(isSupport);
        AppMethodBeat.o(243470037);
    }

    /**
     * Nullable. When it is null, getSender skips the C2C encryption branch.
     */
    @Nullable
    public Message getMessage() {
        return message;
    }

    /**
     * Nullable result of the conversion done in the constructor; each call returns that same
     * instance.
     */
    @Nullable
    public MessageInfo getMessageInfo() {
        return messageInfo;
    }

    @Override
    public String toString() {
        // Delegates entirely to the wrapped message, so the text shows the SDK's own
        // representation and nothing from the derived views.
        AppMethodBeat.i(4776342);
        String string = v2TIMMessage.toString();
        AppMethodBeat.o(4776342);
        return string;
    }
}
