// Stand-in for the AI core's native card-detection call (MNN inference engine, native code that
// this build lacks). No network can be loaded here, so no call reaches it: a detection fails.
package com.ellenia.wp.ai.core.mnn;

import android.graphics.Bitmap;

import com.ellenia.wp.ai.core.model.RegisterResult;

public class ProcessNativeHelper {

    public static RegisterResult registerNativeProcess(Bitmap bitmap, long netPtr, long sessionPtr,
            MNNImageProcess.Config config, float score, float blur, float specular, float size,
            int nativeType, float top, float bottom, float left, float right) {
        throw new UnsupportedOperationException("MNN native library is not available");
    }
}
