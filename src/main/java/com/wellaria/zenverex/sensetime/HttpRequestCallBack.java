package com.wellaria.zenverex.sensetime;

/**
 * Result of a HttpRequestManager call, delivered on the main thread: the body of a 2xx answer, or
 * the status code (-1 when no answer came) and the body of a failure.
 */
public interface HttpRequestCallBack {

    void onSuccess(String result);

    void onFailure(int errCode, byte[] bodyBytes);
}
