/*
 * Receives either the body of a 200 response, or a code and a message.
 */
package com.sensetime.senseid.tools;

public interface SINetworkCallback {
    void success(String bodyStr);

    void failed(int responseCode, String responseMessage, String bodyStr);


}
