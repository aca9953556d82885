package com.wellaria.zenverex.im.tuikit.base;

/**
 * Result of a chat kit call: its data, or the module, code and message of the error.
 */
public interface IUIKitCallBack {

    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
