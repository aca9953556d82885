/*
 * Routes payment web pages through a WebViewRouterCallback that the host app registers once with
 * init. The callback is stored in a static field and used by jump. Until it is set, jump only logs
 * and opens nothing.
 */
package com.wellaria.zenverex.hllpaykit.utils;

import android.content.Context;

import com.wellaria.zenverex.hllpaykit.callback.WebViewRouterCallback;

public class PayWebViewUtils {

    private static WebViewRouterCallback sCallback;

    public static void init(WebViewRouterCallback callback) {
        sCallback = callback;
    }

    public static void jump(Context context, String url, String title) {
        if (sCallback != null) {
            sCallback.jumpWebActivity(context, url, title);
        } else {
            LogUtil.i("PayWebViewUtils WebViewRouterCallback == null");
        }
    }

}
