// Stand-in for the Megvii FaceID (MegLive) liveness SDK (a vendor SDK that no registry serves; it
// runs on native code, the device's camera and the vendor's server): the answer to startDetect.
package com.megvii.meglive_sdk.listener;

public interface DetectCallback {

    void onDetectFinish(String token, int errorCode, String errorMessage, String data);
}
