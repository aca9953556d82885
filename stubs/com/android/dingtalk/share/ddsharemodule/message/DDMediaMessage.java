// Stand-in for the DingTalk share SDK (com.android.dingtalk.share; share service, not served by
// Maven Central).
package com.android.dingtalk.share.ddsharemodule.message;

import android.graphics.Bitmap;

public class DDMediaMessage {
    public String mTitle;
    public String mContent;
    public String mThumbUrl;
    public Bitmap mThumbImage;
    public IMediaObject mMediaObject;

    public interface IMediaObject {
    }

    public void setThumbImage(Bitmap bitmap) {
        mThumbImage = bitmap;
    }
}
