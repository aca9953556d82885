/*
 * Stand-in for the Paladin engine's asynchronous answer (its core is not in the tree): a call into the
 * page host answers its subscriber once, with a result or an error, then finishes.
 */
package com.lantatra.sdk.core.callback;

public final class AsyncResult<T> {
    public interface Callback<T> {
        void onResult(T result);

        void onError(Throwable e);

        void onFinish();
    }

    private final T result;
    private final Throwable error;

    private AsyncResult(T result, Throwable error) {
        this.result = result;
        this.error = error;
    }

    public static <T> AsyncResult<T> of(T result) {
        return new AsyncResult<>(result, null);
    }

    public static <T> AsyncResult<T> failed(Throwable error) {
        return new AsyncResult<>(null, error);
    }

    public void subscribe(Callback<T> callback) {
        if (error != null) {
            callback.onError(error);
        } else {
            callback.onResult(result);
        }
        callback.onFinish();
    }
}
