// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library): the SDK-internal message that a V2TIMMessage wraps.
// An image of this host is a local file; its "url" is that file's path.
package com.tencent.imsdk.message;

public class ImageElement extends MessageBaseElement {
    private String originImageFilePath;

    public String getOriginImageFilePath() {
        return originImageFilePath;
    }

    public void setOriginImageFilePath(String originImageFilePath) {
        this.originImageFilePath = originImageFilePath;
    }

    public String getOriginImageUrl() {
        return originImageFilePath;
    }

    @Override
    public int getElementType() {
        return V2TIM_ELEM_TYPE_IMAGE;
    }
}
