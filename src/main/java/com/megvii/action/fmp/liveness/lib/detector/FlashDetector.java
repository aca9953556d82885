/*
 * Wraps a native flash-liveness detector behind one native handle per instance, and loadModel
 * creates that handle and loads the model before any other method does native work. All methods
 * lock on the class object, so calls from different instances never overlap. A failed load resets
 * the handle to zero, so the instance can try to load again. Without a handle, detect returns an
 * empty result object rather than null. After each frame, the step that the native side reports
 * decides which extra outputs detect reads.
 */
package com.megvii.action.fmp.liveness.lib.detector;

import com.megvii.action.fmp.liveness.lib.jni.MegFlashLiveDetector;

public class FlashDetector {
    public MegFlashLiveDetector detector;
    public long handle = 0;

    public FlashDetector() {
        detector = new MegFlashLiveDetector();
    }

    public final boolean loadModel(String modelPath,
                                   String apiKey,
                                   int compressedSize,
                                   long fileSize,
                                   long maxVideoTime,
                                   long decodeInterval,
                                   float ratio,
                                   String licence,
                                   float frameCheckRatio,
                                   float decPercent,
                                   String actLicence,
                                   byte[] uid,
                                   byte[] friendlyName,
                                   byte[] groupName,
                                   int inputType) {
        // all native calls share one lock across every instance
        synchronized (FlashDetector.class) {
            try {
                // An instance that is already loaded refuses a second load.
                if (0 != handle) return false;
                handle = detector.nativeCreateFlashHandle(modelPath, compressedSize, fileSize, maxVideoTime,
                        decodeInterval, ratio, licence, frameCheckRatio, decPercent, actLicence, inputType, apiKey);
                // The handle is stored before the model loads and is cleared again if
                // nativeLoadFlashModel fails, so a later loadModel call on this instance can retry.
                if (0 == handle) return false;
                boolean ret = detector.nativeLoadFlashModel(handle, uid, friendlyName, groupName);
                if (!ret) handle = 0;
                return ret;
            } catch (Throwable e) {
                // any failure while creating or loading counts as a failed load
                handle = 0;
                return false;
            }
        }
    }

    public final byte[] getImageBest() {
        synchronized (FlashDetector.class) {

            if (0 ==  handle) return null;

            return detector.nativeFlashGetImageBest(handle);
        }
    }

    public final String getDeltaInfo(String group, boolean ispre, boolean modelTrackr, String procmodelpath, String postmodelgroup, byte[] pre_data,
                                     byte[] post_data, byte[] same_data, int width, int height) {
        synchronized (FlashDetector.class) {
            if (0 == handle) return "";

            if (pre_data == null) {
                // Null pre_data and post_data are replaced with zero-length arrays, while
                // same_data is passed on as given, even when it is null.
                pre_data = "".getBytes();
            }

            if (post_data == null) {
                post_data = "".getBytes();
            }

            return detector.getFlashDeltaInfo(handle, group, ispre, modelTrackr, procmodelpath, postmodelgroup,
                    pre_data, post_data, same_data, width, height);
        }
    }

    public final com.megvii.action.fmp.liveness.lib.d.c detect(byte[] nv21, int width, int height, int startTimeMs, boolean hasFace, float flashRatio, boolean needRecordVideo) {
        synchronized (FlashDetector.class) {
            com.megvii.action.fmp.liveness.lib.d.c flashDetectionResult = new com.megvii.action.fmp.liveness.lib.d.c();
            // without a handle an empty result is returned
            if (0 == handle) return flashDetectionResult;

            // One native call handles the whole frame, with no start and stop pair around it, and
            // the step read next decides which further outputs are fetched.
            detector.nativeFlashLiveDetect(handle, nv21, width, height, startTimeMs, hasFace, flashRatio, needRecordVideo);
            // Steps 2, 4 and 6 read the failure type, steps 1 and 5 read the progress, and step 0
            // reads the quality error type. Any other step keeps only the step, the face rect and
            // the failed value.
            int step = detector.getFlashCurrentStep(handle);
            flashDetectionResult.a = step;
            flashDetectionResult.f = detector.nativeGetCurFaceRect(handle);
            flashDetectionResult.g = detector.getFailedValue(handle);

            if (step == 0) { // image lack
                flashDetectionResult.b = detector.getFlashQualityErrorType(handle);
            } else if (step == 4) {
                flashDetectionResult.c = detector.getFlashDetectFailedType(handle);
            } else if (step == 1) {
                float p = detector.getProgress(handle);
                flashDetectionResult.d = p;
            }else if (step==2) { // failure
                flashDetectionResult.c = detector.getFlashDetectFailedType(handle);
            } else if (step == 5) {
                float p = detector.getProgress(handle);
                flashDetectionResult.d = p;
            } else if (step == 6) {
                flashDetectionResult.c = detector.getFlashDetectFailedType(handle);
            }
            return  flashDetectionResult;
        }
    }




}
