package com.wellaria.zenverex.lannovo.network;

/**
 * The answer to a signed request, on the main thread: the body of a 2xx answer, or the status
 * (0 when no answer came) and the body otherwise.
 */
public interface LannoVoHttpRequestCallBack {
    void onSuccess(String result);

    void onFailure(int statusCode, String responseBody);
}
