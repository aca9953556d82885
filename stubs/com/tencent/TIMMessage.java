// Stand-in for the old Tencent IM SDK's message (see TIMManager). It hands on to the chat cloud
// stand-in (com.tencent.imsdk.v2): a message that a TIMConversation sends or reads is kept there as
// a V2TIMMessage, so the old screens and the chat module share the same conversations.
package com.tencent;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

    private final List<TIMElem> elements = new ArrayList<>();
    private String customStr;
    V2TIMMessage stored;

    public TIMMessage() {
    }

    /** The old SDK's view of a message that the chat cloud stand-in keeps. */
    TIMMessage(V2TIMMessage stored) {
        this.stored = stored;
        if (stored.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            TIMTextElem elem = new TIMTextElem();
            elem.setText(stored.getTextElem().getText());
            elements.add(elem);
        } else if (stored.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            TIMImageElem elem = new TIMImageElem();
            elem.setPath(stored.getImageElem().getPath());
            elements.add(elem);
        }
        customStr = stored.getCloudCustomData();
    }

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public long getElementCount() {
        return elements.size();
    }

    public void setCustomStr(String customStr) {
        this.customStr = customStr;
    }

    public String getCustomStr() {
        return customStr;
    }

    public String getSender() {
        return stored == null ? V2TIMManager.getInstance().getLoginUser() : stored.getSender();
    }

    public boolean isSelf() {
        return stored == null || stored.isSelf();
    }

    public boolean isPeerReaded() {
        return stored != null && stored.isPeerRead();
    }

    /** Seconds; a message not sent yet is of now. */
    public long timestamp() {
        return stored == null ? System.currentTimeMillis() / 1000 : stored.getTimestamp();
    }

    public TIMMessageStatus status() {
        if (stored == null || stored.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
            return TIMMessageStatus.Sending;
        }
        return stored.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC ? TIMMessageStatus.SendSucc
                : TIMMessageStatus.SendFail;
    }

    public long getMsgUniqueId() {
        return stored == null ? System.identityHashCode(this) : stored.getRandom();
    }
}
