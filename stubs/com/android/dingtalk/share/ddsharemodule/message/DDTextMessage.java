// Stand-in for the DingTalk share SDK (com.android.dingtalk.share; share service, not served by
// Maven Central).
package com.android.dingtalk.share.ddsharemodule.message;

public class DDTextMessage implements DDMediaMessage.IMediaObject {
    public String mText;
}
