// Stand-in for the AI core's image-processing wrapper of the MNN inference engine (native code
// that this build lacks). Only the settings of the image conversion, which the app fills in.
package com.ellenia.wp.ai.core.mnn;

public class MNNImageProcess {

    public enum Format {
        RGBA, RGB, BGR, GRAY, BGRA, YUV_420, YUV_NV21
    }

    public static class Config {
        public float[] mean = {0f, 0f, 0f, 0f};
        public float[] normal = {1f, 1f, 1f, 1f};
        public Format source = Format.RGBA;
        public Format dest = Format.BGR;
    }
}
