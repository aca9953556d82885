/*
 * Wraps a native action-liveness detector behind one native handle per instance. loadModel must
 * succeed first, and until then the other methods return null or an empty string. Every method
 * locks on the class object, so calls from all instances run one at a time. detect sends one frame
 * through a start, detect and stop sequence, then copies the outputs for the reported step into a
 * new result object.
 */
package com.megvii.action.fmp.liveness.lib.detector;

import com.megvii.action.fmp.liveness.lib.jni.MegActionLiveDetector;

public class ActionDetector {
    public MegActionLiveDetector detector;
    /**
     * Zero means no native handle exists yet; loadModel sets it and nothing in this class sets it
     * back to zero.
     */
    public long handle = 0;

    public ActionDetector() {
        detector = new MegActionLiveDetector();
    }

    public final boolean loadModel(String modelPath, String apiKey,
                                   boolean flipHorizontal, int rotationMode, int actionLength, int[] action_seq,
                                   byte[] licence,
                                   byte[] personInfo,
                                   byte[] faceList) {
        // all native calls share one lock across every instance
        synchronized (ActionDetector.class) {
            try {
                // An instance that already holds a handle refuses a second load instead of
                // creating another handle.
                if (0 != handle) {
                    return false;
                }

                // showOrigin is true only when the declared length and the array length differ:
                // actionLength 3 with a four-element action_seq gives true, and three elements
                // give false. A null action_seq throws, and the catch below turns that into a
                // failed load.
                boolean showOrigin = actionLength != action_seq.length;
                handle = detector.nativeCreateActionHandle(showOrigin, flipHorizontal, rotationMode,
                        actionLength,
                        modelPath, action_seq, apiKey);
                // A zero handle means creation failed, so the model is not loaded.
                if (0 == handle) return false;
                boolean ret = detector.nativeLoadActionModel(handle, licence, personInfo, faceList);
                return ret;
            } catch (Throwable e) {
                // any failure while creating or loading counts as a failed load
                return false;
            }
        }
    }

    public final byte[] getImageBest() {
        synchronized (ActionDetector.class) {

            if (0 ==  handle) return null;

            return detector.nativeActionGetImageBest(handle);
        }
    }

    public final byte[] getMirrorImageBest() {
        synchronized (ActionDetector.class) {

            if (0 ==  handle) return null;

            return detector.nativeActionGetMirrorImageBest(handle);
        }
    }

    public final String getDeltaInfo(String group, boolean ispre, String procmodelpath, String postmodelgroup, byte[] pre_data,
                                     byte[] post_data, int width, int height) {
        synchronized (ActionDetector.class) {
            if (0 == handle) return "";

            if (pre_data == null) {
                // A null pre_data becomes a zero-length array before the native call, while
                // post_data is passed on unchanged.
                pre_data = "".getBytes();
            }

            return detector.getActionDeltaInfo(handle, group, ispre, procmodelpath, postmodelgroup, pre_data,
                    post_data, width, height);
        }
    }


    public final com.megvii.action.fmp.liveness.lib.d.a detect(byte[] yuv, int frameWidth,
                                                               int frameHeight, int mode) {
        synchronized (ActionDetector.class) {

            if (0 == handle) return null;

            com.megvii.action.fmp.liveness.lib.d.a actionDetectionResult = new com.megvii.action.fmp.liveness.lib.d.a();

            // All three calls run under one lock, so another thread cannot slip its own frame in
            // between start and stop.
            detector.nativeStartActionLiveDetect(handle);
            detector.nativeActionLiveDetect(handle, yuv, frameWidth, frameHeight, mode);
            detector.nativeStopActionLiveDetect(handle);

            // The values read here are filled for every step. The branches below add more only for
            // step 0 or step 1, and any other step leaves those extra fields at their defaults.
            int step = detector.getActionCurrentStep(handle);
            actionDetectionResult.a = step;
            actionDetectionResult.h = detector.getActionDetectFailedType(handle);
            actionDetectionResult.i = detector.nativeGetCurFaceRect(handle);
            actionDetectionResult.j = detector.getFailedValue(handle);
            if (step == 0) { // image lack
                actionDetectionResult.b = detector.getActionQualityErrorType(handle);
            } else if (step == 1) { // action.
                actionDetectionResult.c = detector.getCurrentActionIndex(handle);
                actionDetectionResult.d = detector.getSelectedAction(handle);
                actionDetectionResult.e = detector.getActionTimeout(handle);
                actionDetectionResult.g = detector.getDetectTime(handle);
                actionDetectionResult.f = detector.getActionCount(handle);
            }
            return actionDetectionResult;
        }
    }

    public final int[] getCurActionQueue() {
        synchronized (ActionDetector.class) {
            if (0 == handle) return null;

            int[] arr = detector.nativeGetCurActionQueue(handle);
            return arr;
        }
    }




}
