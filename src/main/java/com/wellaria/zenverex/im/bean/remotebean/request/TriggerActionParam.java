package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

/**
 * Which message button triggered an action, in which order and scene.
 */
@Keep
public class TriggerActionParam {
    private String msgId;
    private String orderId;
    private String phraseScene;
    private String buttonName;
    private String timeStr;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPhraseScene(String phraseScene) {
        this.phraseScene = phraseScene;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    /** The time the user chose in the appointment dialog, as the dialog shows it. */
    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
