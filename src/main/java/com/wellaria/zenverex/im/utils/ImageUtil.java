package com.wellaria.zenverex.im.utils;

import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Where the pictures of image messages are on this device: the original that the sender's device
 * keeps, and the file that each picture of a message downloads to.
 */
public final class ImageUtil {
    private ImageUtil() {
    }

    /** The download file of a message's picture: its uuid and type (0 original, 1 thumbnail, 2 large). */
    public static String generateImagePath(String uuid, int imageType) {
        return TUIKitConstants.IMAGE_DOWNLOAD_DIR + uuid + "_" + imageType;
    }

    /** The image element's own file, the original, while it is on this device; else null. */
    public static String getOriginImagePath(V2TIMMessage message) {
        V2TIMImageElem elem = message == null ? null : message.getImageElem();
        String path = elem == null ? null : elem.getPath();
        return FileUtils.isFile(path) ? path : null;
    }
}
