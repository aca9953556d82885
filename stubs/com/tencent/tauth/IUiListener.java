// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect; QQ sign-in and share
// service, not served by Maven Central).
// Told how a request to QQ ended.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();

    void onWarning(int code);
}
