package com.wellaria.zenverex.im.tuikit.base;

/**
 * Result of a chat request: onBefore when it starts, then onSuccess or onError, then onAfter.
 */
public interface IMlBack<T> {

    default void onBefore() {
    }

    default void onAfter() {
    }

    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
