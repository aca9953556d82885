package mime;

import com.luck.picture.lib.config.PictureMimeType;

/**
 * Mime types and path kinds of the picture selector, as the served library's PictureMimeType has them.
 */
public final class PictureMimeHelper {

    private PictureMimeHelper() {
    }

    public static boolean isHttpUrl(String path) {
        return PictureMimeType.isHasHttp(path);
    }

    public static boolean isContentUri(String path) {
        return PictureMimeType.isContent(path);
    }

    public static String getPngMimeType() {
        return PictureMimeType.ofPNG();
    }

    public static String getGifMimeType() {
        return PictureMimeType.ofGIF();
    }

    public static String getWebpMimeType() {
        return PictureMimeType.ofWEBP();
    }

    /**
     * The file suffix of an image mime type, ".png" for "image/png"; ".jpg" when it has none.
     */
    public static String getFileSuffix(String mimeType) {
        return PictureMimeType.getLastImgSuffix(mimeType);
    }

    public static int getImageMimeType() {
        return PictureMimeType.ofImage();
    }
}
