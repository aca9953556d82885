// Stand-in for the Megvii FaceID (MegLive) liveness SDK (a vendor SDK that no registry serves; it
// runs on native code, the device's camera and the vendor's server): the answer to preDetect.
package com.megvii.meglive_sdk.listener;

public interface PreCallback {

    void onPreStart();

    void onPreFinish(String token, int errorCode, String errorMessage);
}
