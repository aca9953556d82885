package com.wellaria.zenverex.faceid.listener;

import android.app.Activity;

/**
 * The host's side of a Face++ face check started through FaceIDManager's guide page: the check's
 * result (the server's answer, or an error code and message), the guide page loaded, left with
 * back or destroyed, and the step the host does before the check starts (startFaceDetectAction,
 * answered through the ActionListener).
 */
public interface FaceDetectListener {

    void faceDetectSuccess(String result);

    void faceDetectFail(int errorCode, String errorMsg);

    void loadFaceGuideSuccess();

    void faceGuideBack();

    void faceGuideDestroy();

    void startFaceDetectAction(Activity activity, ActionListener actionListener);
}
