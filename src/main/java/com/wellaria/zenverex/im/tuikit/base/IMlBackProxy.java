package com.wellaria.zenverex.im.tuikit.base;

/**
 * Hands each call on to the wrapped callback, if there is one, so a caller may pass null.
 */
public class IMlBackProxy<T> implements IMlBack<T> {

    private final IMlBack<T> target;

    public IMlBackProxy() {
        this(null);
    }

    public IMlBackProxy(IMlBack<T> target) {
        this.target = target;
    }

    @Override
    public void onBefore() {
        if (target != null) {
            target.onBefore();
        }
    }

    @Override
    public void onAfter() {
        if (target != null) {
            target.onAfter();
        }
    }

    @Override
    public void onSuccess(T data) {
        if (target != null) {
            target.onSuccess(data);
        }
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        if (target != null) {
            target.onError(module, errCode, errMsg);
        }
    }
}
