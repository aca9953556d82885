package app.timer;

import android.content.Context;

/**
 * The wrapping of a web page's address that H5UrlHelper.isUrlWrapEnabled asks for
 * (module_order/mvp/view/SelectSpReqItemActivity); with no wrapping service the address stays as it is.
 */
public final class ClickRouter {

    private ClickRouter() {
    }

    public static String wrapUrl(Context context, String url) {
        return url;
    }
}
