package com.wellaria.zenverex.faceid;

/**
 * Result of a HttpRequestManager call, delivered on the main thread: the body of a 2xx answer, or
 * the status code (-1 when no answer came) and the body of a failure.
 */
public interface HttpRequestCallBack {

    void onSuccess(String responseBody);

    void onFailure(int statusCode, byte[] responseBody);
}
