// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library).
// A message kept by this host's message store (V2TIMMessageManager): made by a create*Message
// call, stamped with sender, receiver, seq and time when sent.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;

    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    private static final AtomicLong IDS = new AtomicLong();

    private final String msgID = "msg_" + IDS.incrementAndGet();
    private final long random = (long) (Math.random() * Integer.MAX_VALUE);
    private final int elemType;
    private final V2TIMElem elem;
    String sender;
    String userID;
    String groupID;
    long seq;
    long timestamp;
    int status = V2TIM_MSG_STATUS_SENDING;
    boolean read;
    boolean peerRead;
    int priority;
    V2TIMOfflinePushInfo offlinePushInfo;
    private String cloudCustomData;
    private String localCustomData;
    private int localCustomInt;
    private boolean needReadReceipt;
    private boolean excludedFromUnreadCount;
    private boolean excludedFromLastMessage;
    private boolean excludedFromContentModeration;
    private boolean supportMessageExtension;
    private final List<String> groupAtUserList = new ArrayList<>();
    /**
     * The SDK-internal message (read by reflection by the chat kit).
     */
    private final com.tencent.imsdk.message.Message message = new com.tencent.imsdk.message.Message(
            new com.tencent.imsdk.message.Message.ElementSource() {
                @Override
                public List<com.tencent.imsdk.message.MessageBaseElement> chainElements() {
                    List<com.tencent.imsdk.message.MessageBaseElement> list = new ArrayList<>();
                    for (V2TIMElem e = elem; e != null; e = e.nextElem) {
                        if (e instanceof V2TIMTextElem) {
                            list.add(new com.tencent.imsdk.message.TextElement(((V2TIMTextElem) e).getText()));
                        } else if (e instanceof V2TIMLocationElem) {
                            V2TIMLocationElem l = (V2TIMLocationElem) e;
                            list.add(new com.tencent.imsdk.message.LocationElement(l.getDesc(), l.getLongitude(), l.getLatitude()));
                        } else if (e instanceof V2TIMImageElem) {
                            com.tencent.imsdk.message.ImageElement image = new com.tencent.imsdk.message.ImageElement();
                            image.setOriginImageFilePath(((V2TIMImageElem) e).getPath());
                            list.add(image);
                        }
                    }
                    return list;
                }

                @Override
                public List<String> atUserIDs() {
                    return groupAtUserList;
                }

                @Override
                public String groupID() {
                    return groupID;
                }
            });

    V2TIMMessage(int elemType, V2TIMElem elem) {
        this.elemType = elemType;
        this.elem = elem;
    }

    public String getMsgID() {
        return msgID;
    }

    public long getRandom() {
        return random;
    }

    public long getSeq() {
        return seq;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public int getStatus() {
        return status;
    }

    public int getPriority() {
        return priority;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /**
     * Gives the sender's user id in this stub, where the real SDK gives the nickname in the
     * sender's profile.
     */
    public String getNickName() {
        return sender;
    }

    /**
     * A fixed empty string in this stub; the real SDK gives the sender's name card in the group.
     */
    public String getNameCard() {
        return "";
    }

    /**
     * Fixed empty here; the real SDK gives the remark that the logged-in user set for the sender
     * as a friend.
     */
    public String getFriendRemark() {
        return "";
    }

    /**
     * Always null here; the real SDK gives the URL of the sender's avatar.
     */
    public String getFaceUrl() {
        return null;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public boolean isRead() {
        return read || isSelf();
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public boolean isBroadcastMessage() {
        return false;
    }

    public List<String> getGroupAtUserList() {
        return groupAtUserList;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    private <T extends V2TIMElem> T elem(Class<T> type) {
        return type.isInstance(elem) ? type.cast(elem) : null;
    }

    public V2TIMTextElem getTextElem() {
        return elem(V2TIMTextElem.class);
    }

    public V2TIMCustomElem getCustomElem() {
        return elem(V2TIMCustomElem.class);
    }

    public V2TIMImageElem getImageElem() {
        return elem(V2TIMImageElem.class);
    }

    public V2TIMSoundElem getSoundElem() {
        return elem(V2TIMSoundElem.class);
    }

    public V2TIMVideoElem getVideoElem() {
        return elem(V2TIMVideoElem.class);
    }

    public V2TIMLocationElem getLocationElem() {
        return elem(V2TIMLocationElem.class);
    }

    public V2TIMFaceElem getFaceElem() {
        return elem(V2TIMFaceElem.class);
    }

    public V2TIMFileElem getFileElem() {
        return elem(V2TIMFileElem.class);
    }

    public V2TIMMergerElem getMergerElem() {
        return elem(V2TIMMergerElem.class);
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return elem(V2TIMGroupTipsElem.class);
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public void setLocalCustomData(String localCustomData) {
        this.localCustomData = localCustomData;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }

    public boolean isNeedReadReceipt() {
        return needReadReceipt;
    }

    public void setNeedReadReceipt(boolean needReadReceipt) {
        this.needReadReceipt = needReadReceipt;
    }

    public boolean isExcludedFromUnreadCount() {
        return excludedFromUnreadCount;
    }

    public void setExcludedFromUnreadCount(boolean excludedFromUnreadCount) {
        this.excludedFromUnreadCount = excludedFromUnreadCount;
    }

    public boolean isExcludedFromLastMessage() {
        return excludedFromLastMessage;
    }

    public void setExcludedFromLastMessage(boolean excludedFromLastMessage) {
        this.excludedFromLastMessage = excludedFromLastMessage;
    }

    public boolean isExcludedFromContentModeration() {
        return excludedFromContentModeration;
    }

    public void setExcludedFromContentModeration(boolean excludedFromContentModeration) {
        this.excludedFromContentModeration = excludedFromContentModeration;
    }

    public boolean isSupportMessageExtension() {
        return supportMessageExtension;
    }

    public void setSupportMessageExtension(boolean supportMessageExtension) {
        this.supportMessageExtension = supportMessageExtension;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID='" + msgID + "', sender='" + sender + "', userID='" + userID + "', groupID='"
                + groupID + "', elemType=" + elemType + ", elem=" + elem + ", status=" + status + "}";
    }
}
