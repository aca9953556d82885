package com.wellaria.zenverex.hllpaykit.callback;

import android.content.Context;

/**
 * Opens a web page in the host's own WebView screen (see PayWebViewUtils.jump).
 */
public interface WebViewRouterCallback {
    void jumpWebActivity(Context context, String url, String title);
}
