package com.wellaria.zenverex.sensetime.listener;

/**
 * Outcome of a SenseTime face check started through SenseIDManager: the server's answer on success,
 * or an error code and message.
 */
public interface FaceDetectListener {

    void faceDetectSuccess(String result);

    void faceDetectFail(int errorCode, String errorMsg);
}
