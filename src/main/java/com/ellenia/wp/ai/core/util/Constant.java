/*
 * Shared string constants: the default log tag, the model file suffixes, monitor metric names,
 * tracked event names and JSON keys.
 */
package com.ellenia.wp.ai.core.util;

public class Constant {
    /**
     * Default tag that LogUtil uses when it is called without a tag.
     */
    public static final String TAG = "AI_CORE";
    public static final String BIN_SUFFIX = ".bin";
    public static final String MNN_SUFFIX = ".mnn";

    public static final String MONITOR_SDK_INIT = "ai_sdk_init";
    public static final String MONITOR_MODEL_INIT = "ai_model_init";
    public static final String MONITOR_TASK_INFERENCE = "ai_task_inference";
    public static final String MONITOR_MODEL_INFERENCE_TIME = "ai_model_inference_time";

    public static final String MONITOR_TASK_INFERENCE_TIME = "ai_task_inference_time";
    public static final String MONITOR_TASK_INFERENCE_ABNORMAL_COUNT = "ai_task_inference_abnormal_count";
    // Event Start
    public static final String INFERENCE_DISASTER_RECOVERY = "ai_sdk_inference_disaster_recovery";
    /**
     * Event names that DisasterRecoveryUtil passes to TrackUtil when the inference or GPU abnormal
     * count reaches the threshold.
     */
    public static final String GPU_DISASTER_RECOVERY = "ai_sdk_gpu_disaster_recovery";

    // Event End

    public static final String KEY_MODEL_NAME = "modelName";
    public static final String KEY_MODEL_VERSION = "modelVersion";
    public static final String KEY_ERROR_CODE = "errorCode";

}
