// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    private final String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    public V2TIMImageElem(String path) {
        this.path = path;
        String uuid = "image_" + System.nanoTime();
        for (int type = V2TIM_IMAGE_TYPE_ORIGIN; type <= V2TIM_IMAGE_TYPE_LARGE; type++) {
            imageList.add(new V2TIMImage(uuid + "_" + type, type, path));
        }
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage {
        private final String uuid;
        private final int type;
        private final String path;

        V2TIMImage(String uuid, int type, String path) {
            this.uuid = uuid;
            this.type = type;
            this.path = path;
        }

        public String getUUID() {
            return uuid;
        }

        public int getType() {
            return type;
        }

        /**
         * Gives a file URL of the sender's local path, where the real SDK gives the image's
         * download URL in the cloud.
         */
        public String getUrl() {
            return path == null ? null : "file://" + path;
        }

        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            V2TIMFiles.copy(this.path, path, callback);
        }
    }
}
