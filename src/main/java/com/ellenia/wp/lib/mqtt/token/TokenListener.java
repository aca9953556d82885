package com.ellenia.wp.lib.mqtt.token;

/**
 * The outcome of a token config fetch.
 */
public interface TokenListener {
    void configStart();

    void configSuccess(TokenConfigResult tokenConfig);

    void configFailed(Exception e);

    void accessTokenInvalid(int tokenErrorCode, String token);

    void obtainServerTimestamp(long serverTimeStamp);
}
