// Stand-in for the DingTalk share SDK (com.android.dingtalk.share; share service, not served by
// Maven Central).
package com.android.dingtalk.share.ddsharemodule.message;

public class DDImageMessage implements DDMediaMessage.IMediaObject {
    public String mImagePath;
    public String mImageUrl;
    public byte[] mImageData;

    public DDImageMessage() {
    }

    public DDImageMessage(byte[] imageData) {
        mImageData = imageData;
    }
}
