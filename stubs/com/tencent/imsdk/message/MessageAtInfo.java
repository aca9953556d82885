// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library): the SDK-internal message that a V2TIMMessage wraps.
package com.tencent.imsdk.message;

public class MessageAtInfo {
    public static final String AT_ALL_TAG = "__kImSDK_MesssageAtALL__";

    private final String atUserID;

    public MessageAtInfo(String atUserID) {
        this.atUserID = atUserID;
    }

    public String getAtUserID() {
        return atUserID;
    }
}
