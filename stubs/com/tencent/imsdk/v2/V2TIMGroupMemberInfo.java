// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    String userID;
    String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
