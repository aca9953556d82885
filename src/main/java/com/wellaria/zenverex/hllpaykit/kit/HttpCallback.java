package com.wellaria.zenverex.hllpaykit.kit;

import android.os.Handler;
import android.os.Looper;

/**
 * An AsyncHttpCallback whose results arrive on the main thread, for callers that update views.
 */
public abstract class HttpCallback extends AsyncHttpCallback {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    @Override
    protected void deliver(Runnable result) {
        MAIN_HANDLER.post(result);
    }
}
