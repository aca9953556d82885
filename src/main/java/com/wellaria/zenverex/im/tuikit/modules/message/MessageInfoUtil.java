package com.wellaria.zenverex.im.tuikit.modules.message;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.wellaria.zenverex.im.utils.TUIKitLog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

/**
 * Turns chat cloud messages into the MessageInfo the chat screens show, and back for sending.
 */
public final class MessageInfoUtil {
    private static final String TAG = "MessageInfoUtil";

    public static final int MSG_TYPE_IMAGE = 32;
    public static final int MSG_TYPE_VIDEO = 64;
    public static final int MSG_TYPE_LOCATION = 96;
    public static final int MSG_TYPE_CUSTOM = 100002;

    private MessageInfoUtil() {
    }

    /**
     * A text message of the logged-in user, not sent yet.
     */
    public static MessageInfo buildTextMessage(String text) {
        V2TIMMessage timMessage = V2TIMManager.getMessageManager().createTextMessage(text);
        MessageInfo info = new MessageInfo();
        info.setTimMessage(timMessage);
        info.setId(timMessage.getMsgID());
        info.setSelf(true);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
        info.setExtra(text);
        info.setMsgTime(System.currentTimeMillis() / 1000);
        return info;
    }

    /**
     * The message as the chat shows it; null for none. Text and custom messages carry their text
     * or JSON as extra, the others a word for their kind.
     */
    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage timMessage) {
        if (timMessage == null) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.setTimMessage(timMessage);
        info.setId(timMessage.getMsgID());
        info.setFromUser(timMessage.getSender());
        info.setSelf(timMessage.isSelf());
        info.setGroup(!TextUtils.isEmpty(timMessage.getGroupID()));
        info.setMsgTime(timMessage.getTimestamp());
        info.setStatus(timMessage.getStatus());
        switch (timMessage.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(timMessage.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                info.setMsgType(MSG_TYPE_CUSTOM);
                info.setExtra(getMsgContent(timMessage));
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MSG_TYPE_IMAGE);
                info.setDataPath(timMessage.getImageElem().getPath());
                info.setExtra("[图片]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
                info.setDataPath(timMessage.getSoundElem().getPath());
                info.setExtra("[语音]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                info.setMsgType(MSG_TYPE_VIDEO);
                info.setExtra("[视频]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                info.setMsgType(MSG_TYPE_LOCATION);
                info.setExtra("[位置]");
                break;
            default:
                TUIKitLog.i(TAG, "unknown element type " + timMessage.getElemType());
                return null;
        }
        return info;
    }

    /**
     * The SDK-internal message inside timMessage (its field "message"), or null.
     */
    public static Message getMessageByReflect(V2TIMMessage timMessage) {
        if (timMessage == null) {
            return null;
        }
        try {
            Field field = V2TIMMessage.class.getDeclaredField("message");
            field.setAccessible(true);
            return (Message) field.get(timMessage);
        } catch (Exception e) {
            TUIKitLog.e(TAG, "getMessageByReflect failed " + e);
            return null;
        }
    }

    /**
     * The text of a text message, the data of a custom one, else "".
     */
    public static String getMsgContent(V2TIMMessage timMessage) {
        if (timMessage == null) {
            return "";
        }
        if (timMessage.getTextElem() != null) {
            return timMessage.getTextElem().getText();
        }
        if (timMessage.getCustomElem() != null && timMessage.getCustomElem().getData() != null) {
            return new String(timMessage.getCustomElem().getData(), StandardCharsets.UTF_8);
        }
        return "";
    }

    /**
     * A custom message that only says the peer is typing.
     */
    public static boolean isTyping(byte[] data) {
        JsonObject json = json(data == null ? null : new String(data, StandardCharsets.UTF_8));
        return json != null && json.has("businessID") && "user_typing_status".equals(json.get("businessID").getAsString());
    }

    /**
     * A message that counts neither as unread nor as the last message: it is for the online
     * user only, and the list ignores it.
     */
    public static boolean isOnlineIgnored(V2TIMMessage timMessage) {
        return timMessage != null && timMessage.isExcludedFromUnreadCount() && timMessage.isExcludedFromLastMessage();
    }

    /**
     * A message that quotes another one (its cloud custom data has messageReply).
     */
    public static boolean isShowReply(V2TIMMessage timMessage) {
        JsonObject json = json(timMessage == null ? null : timMessage.getCloudCustomData());
        return json != null && json.has("messageReply");
    }

    private static JsonObject json(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
