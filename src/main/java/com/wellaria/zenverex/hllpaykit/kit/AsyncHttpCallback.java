package com.wellaria.zenverex.hllpaykit.kit;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An OkHttp callback that hands on the body text of a successful answer, or the error, on
 * OkHttp's own thread.
 */
public abstract class AsyncHttpCallback implements Callback {

    public abstract void onSuccess(Call call, String response);

    public abstract void onError(Call call, Exception e);

    /** Runs a result; here on the calling thread. */
    protected void deliver(Runnable result) {
        result.run();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        deliver(() -> onError(call, e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                IOException e = new IOException("HTTP " + response.code());
                deliver(() -> onError(call, e));
                return;
            }
            String text = body.string();
            deliver(() -> onSuccess(call, text));
        } catch (IOException e) {
            deliver(() -> onError(call, e));
        }
    }
}
