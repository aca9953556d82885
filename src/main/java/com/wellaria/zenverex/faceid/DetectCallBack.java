package com.wellaria.zenverex.faceid;

/**
 * The steps of a Face++ face check run by FaceIDManager: the SDK's preparation started and done,
 * and the end of the check, with the server's answer or an error code and message.
 */
public interface DetectCallBack {

    void onPreStart();

    void onPreFinish();

    void onDetectFinish(int errorCode, String errorMessage);

    void onDetectFinish(String response);
}
