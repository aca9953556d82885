package app.timer;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The wrapping of a web page's address that H5UrlHelper.isUrlWrapEnabled asks for
 * (module_order/mvp/view/SelectSpReqItemActivity); with no wrapping service the address stays as it is.
 * Also where the MVVM order home's links go.
 */
public final class ClickRouter {

    private ClickRouter() {
    }

    public static String wrapUrl(Context context, String url) {
        return url;
    }

    /** The MVVM order home's activity magnet: the link by its type, as the app's banners go (ESkipUtil.navigation). */
    public static void route(Context context, int urlType, String url) {
        com.wellaria.zenverex.common.utils.ESkipUtil.navigation(context, urlType, url);
    }

    /** The MVVM place-order page's price detail: the web page whose url, token and deviceid the bundle holds. */
    public static void route(Application application, Bundle bundle) {
        ARouter.getInstance().build("/common/WebViewActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .with(bundle)
                .navigation(application);
    }
}
