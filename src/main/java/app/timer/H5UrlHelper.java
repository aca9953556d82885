package app.timer;

import android.content.Context;

import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;

/**
 * The web pages' addresses and parameters (module_order/mvp/view/SelectSpReqItemActivity): a page
 * of the meta's H5 list with the app's base parameters filled in, the device id the pages are
 * handed, and whether page addresses go through ClickRouter's wrapping, which no setting of this
 * build turns on.
 */
public final class H5UrlHelper {

    private H5UrlHelper() {
    }

    public static String buildUrl(Context context, String url) {
        return ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, url == null ? "" : url);
    }

    public static String getDeviceId(Context context) {
        return ENeedAbandonedUtil.getDeviceId();
    }

    public static boolean isUrlWrapEnabled(Context context) {
        return false;
    }

    /** The time now (ms), the server's when the app has it, else the device's. */
    public static long now() {
        return ENeedAbandonedUtil.getCurrentTimeStamp();
    }

    public static long getServerTime() {
        return now();
    }
}
