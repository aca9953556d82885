/*
 * Wraps a native silent-liveness detector behind one native handle per instance, which loadModel
 * creates and then loads the model into. Every method locks on the class object. Without a handle,
 * getImageBest and detect return null and getDeltaInfo returns an empty string. detect feeds one
 * frame to the native side and copies the outputs for the reported step into a new result object.
 */
package com.megvii.action.fmp.liveness.lib.detector;

import com.megvii.action.fmp.liveness.lib.jni.MegFMPLiveDetector;

public class SilentDetector {
    public MegFMPLiveDetector detector;
    public long handle = 0;

    public SilentDetector() {
        detector = new MegFMPLiveDetector();
    }

    public final boolean loadModel(String modelPath,
                                   String apiKey,
                                   int compressedSize,
                                   long fileSize,
                                   byte[] licence,
                                   byte[] personInfo,
                                   byte[] faceList) {
        // all native calls share one lock across every instance
        synchronized (SilentDetector.class) {
            try {
                // While this instance holds a handle, a second load is refused.
                if (0 != handle) return false;
                handle = detector.nativeCreateSilentHandle(modelPath, compressedSize, fileSize, apiKey);
                if (0 == handle) return false;
                boolean ret = detector.nativeLoadSilentModel(handle, licence, personInfo, faceList);
                return ret;
            } catch (Throwable e) {
                // any failure while creating or loading counts as a failed load
                return false;
            }
        }
    }


    public final byte[] getImageBest() {
        synchronized (SilentDetector.class) {

            if (0 ==  handle) return null;

            return detector.nativeSilentGetImageBest(handle);
        }
    }

    public final String getDeltaInfo(String group, boolean ispre, boolean modelTrackr, String procmodelpath, String postmodelgroup, byte[] pre_data,
                                     byte[] post_data, byte[] same_data, int width, int height) {
        synchronized (SilentDetector.class) {
            if (0 ==  handle) return "";

            // Null pre_data and post_data are replaced with zero-length arrays, while same_data is
            // passed on unchanged.
            if (pre_data == null) {
                pre_data = "".getBytes();
            }

            if (post_data == null) {
                post_data = "".getBytes();
            }

            return detector.getSilentDeltaInfo(handle, group, ispre, modelTrackr, procmodelpath, postmodelgroup,
                    pre_data,
                    post_data, same_data, width, height);
        }
    }



    public final com.megvii.action.fmp.liveness.lib.d.b detect(byte[] yuv, int frameWidth, int frameHeight,
                                                               int mode){
        synchronized (SilentDetector.class) {

            if (0 == handle) return null;

            com.megvii.action.fmp.liveness.lib.d.b silentDetectionResult = new com.megvii.action.fmp.liveness.lib.d.b();
            detector.nativeSilentLiveDetect(handle, yuv, frameWidth, frameHeight, mode);
            // Every step gets the step, the face rect and the failed value. Only steps 0, 1 and 2
            // read more, so any other step returns just those three.
            int step = detector.getSilentCurrentStep(handle);
            silentDetectionResult.a = step;
            silentDetectionResult.g = detector.nativeGetCurFaceRect(handle);
            silentDetectionResult.h = detector.getFailedValue(handle);
            if (step == 0) { // image lack
                silentDetectionResult.b = detector.getSilentQualityErrorType(handle);
                // The failed value is read a second time here, unless the quality error type is 1,
                // in which case an empty string is stored instead.
                silentDetectionResult.e = silentDetectionResult.b==1 ? "" : detector.getFailedValue(handle);
            } else if (step == 1) {
                float p = detector.getProgress(handle);
                silentDetectionResult.d = p;
            } else if (step==2) { // failure
                silentDetectionResult.c = detector.getSilentDetectFailedType(handle);
            }
            return  silentDetectionResult;
        }
    }

}
