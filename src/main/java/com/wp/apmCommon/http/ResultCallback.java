/*
 * Lets subclasses handle OkHttp results through two methods, with canceled calls filtered out
 * first.
 */
package com.wp.apmCommon.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Forwards results to onError / onSuccess unless the call was canceled.
 */
public abstract class ResultCallback implements Callback {

    public abstract void onError(Call call, IOException e);

    public abstract void onSuccess(Call call, Response response);

    @Override
    public void onFailure(Call call, IOException e) {
        if (call.isCanceled()) {
            return;
        }
        onError(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (call.isCanceled()) {
            // The response is closed here because no subclass will see it, which releases its
            // connection.
            response.close();
            return;
        }
        // The response is passed on open, so onSuccess must read and close it.
        onSuccess(call, response);
    }
}
