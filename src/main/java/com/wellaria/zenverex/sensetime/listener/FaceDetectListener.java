package com.wellaria.zenverex.sensetime.listener;

import android.app.Activity;

/**
 * The host's side of a SenseTime face check started through SenseIDManager: the server's answer
 * on success, or an error code and message; the check's progress; the guide page loaded, left with
 * back or destroyed; and the step the host does before the check starts (startFaceDetectAction,
 * answered through the ActionListener).
 */
public interface FaceDetectListener {

    void faceDetectSuccess(String result);

    void faceDetectFail(int errorCode, String errorMsg);

    void faceDetectProcess(int process);

    void loadFaceGuideSuccess();

    void faceGuideBack();

    void faceGuideDestroy();

    void startFaceDetectAction(Activity activity, ActionListener actionListener);
}
