// Stand-in for the company's quick-face library (com.wellaria.zenverex.oblavex.face): it is not
// in this source tree, no registry serves it, and it runs on the device's camera and the
// company's face server. This host has neither: a started check ends at once, through the exit
// callback, with ERROR_NOT_AVAILABLE, so no check passes and no screen is opened.
package com.wellaria.zenverex.oblavex.face;

import android.content.Context;
import android.content.Intent;

public class QuickFace {
    /** Result code of a check that can't run here (the library's error codes lie in 1000..9999). */
    public static final int ERROR_NOT_AVAILABLE = 1001;
    public static final String MESSAGE_NOT_AVAILABLE = "face check not available on this device";

    public interface ExitCallback {
        void onExit(String sessionID, int resultCode, String errorMsg, String originResult);
    }

    public interface IntentLauncher {
        void launch(Intent intent);
    }

    public void start(Context context, FaceRequest request, ExitCallback exitCallback, IntentLauncher launcher) {
        String sessionID = request == null ? null : request.sessionID;
        FaceResult result = new FaceResult(sessionID, ERROR_NOT_AVAILABLE, MESSAGE_NOT_AVAILABLE);
        QuickFaceStaticShared.FaceResultListener listener = QuickFaceStaticShared.getInstance().getQuickFaceFaceResultCallback();
        if (listener != null) {
            listener.onResult(result);
        }
        if (exitCallback != null) {
            exitCallback.onExit(sessionID, ERROR_NOT_AVAILABLE, MESSAGE_NOT_AVAILABLE, null);
        }
    }
}
