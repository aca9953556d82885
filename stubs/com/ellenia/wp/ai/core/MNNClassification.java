// Stand-in for the AI core's MNN classifier (the MNN inference engine is native code that this
// build lacks). Loading a model needs that engine, so creating one fails and the AI instance
// reports error -1, as it does on a device without the library.
package com.ellenia.wp.ai.core;

import com.ellenia.wp.ai.core.mnn.MNNImageProcess;

public class MNNClassification {
    private final MNNImageProcess.Config imageProcess;

    public MNNClassification(String modelPath, MNNImageProcess.Config config, int scaleW, int scaleH, boolean rotate) {
        this.imageProcess = config;
        throw new IllegalStateException("MNN native library is not available");
    }

    public long getNetPtr() {
        return 0L;
    }

    public long getSessionPtr() {
        return 0L;
    }

    public MNNImageProcess.Config getImageProcess() {
        return imageProcess;
    }

    public void release() {
    }
}
