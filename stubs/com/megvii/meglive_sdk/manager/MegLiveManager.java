// Stand-in for the Megvii FaceID (MegLive) liveness SDK (a vendor SDK that no registry serves; it
// runs on native code, the device's camera and the vendor's server). This host has neither camera
// nor the vendor's server: a preparation is answered at once as failed (ERROR_NOT_AVAILABLE), so
// no liveness check starts and none passes.
package com.megvii.meglive_sdk.manager;

import android.content.Context;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

public class MegLiveManager {
    /**
     * The SDK's code of a successful step.
     */
    public static final int SUCCESS = 1000;
    public static final int ERROR_NOT_AVAILABLE = -1;
    public static final String MESSAGE_NOT_AVAILABLE = "liveness check not available on this device";
    /**
     * The vertical detection type that checks the face from the front (setVerticalDetectionType).
     */
    public static final int DETECT_VERITICAL_FRONT = 0;

    private static final MegLiveManager INSTANCE = new MegLiveManager();

    private String token;
    private int verticalDetectionType;

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    public void reset() {
        token = null;
    }

    public void preDetect(Context context, String token, String language, String host, String modelPath,
                          PreCallback callback) {
        this.token = token;
        callback.onPreStart();
        callback.onPreFinish(token, ERROR_NOT_AVAILABLE, MESSAGE_NOT_AVAILABLE);
    }

    public void setVerticalDetectionType(int type) {
        verticalDetectionType = type;
    }

    public void startDetect(DetectCallback callback) {
        callback.onDetectFinish(token, ERROR_NOT_AVAILABLE, MESSAGE_NOT_AVAILABLE, null);
    }
}
