/*
 * Decides whether GPU use or inference should be switched off, using evidence stored in SpCache,
 * and only while AiCore's disaster recovery flag is on. Callers wrap the guarded work between the
 * start-time and end-time methods. If a later check finds the stored end earlier than the stored
 * start, the work began but never finished, so a stored abnormal counter is raised. When that
 * counter reaches AiCore's threshold, the decision becomes true and is logged and tracked. Results
 * are cached in static fields, and clearing a needDetermine flag stops both the timestamp writes
 * and any further evaluation.
 */
package com.ellenia.wp.ai.core.util;

import com.ellenia.wp.ai.core.AiCore;

import org.json.JSONException;
import org.json.JSONObject;

public class DisasterRecoveryUtil {

    /**
     * These cached decisions stay null until the matching Open method first reads the stored
     * counter.
     */
    private static Boolean inferenceDisasterRecovery;
    private static Boolean gpuDisasterRecovery;

    /**
     * Stays true until the end time is recorded or recovery is found open; while it is true,
     * timestamps are written and the check methods read them again.
     */
    private static boolean needDetermineInferenceDisasterRecovery = true;
    private static boolean needDetermineGpuDisasterRecovery = true;

    public static boolean gpuDisasterRecovery() {
        if (!AiCore.isDisasterRecoveryFlag()) {
            return false;
        }
        // The Open method also fills the cache, so the field read below is never null, and a state
        // that is already open returns without tracking again.
        if (gpuDisasterRecoveryOpen()) {
            needDetermineGpuDisasterRecovery = false;
            return true;
        }
        if (!needDetermineGpuDisasterRecovery) {
            return gpuDisasterRecovery;
        }
        // Example: with threshold 3, a stored count of 2, start 1000 and end 900, end - start is
        // -100, so the count becomes 3 and is stored, and the result is true.
        int gpuAbnormalTimes = SpCache.getInstance().getGpuAbnormalTimes();
        long start = SpCache.getInstance().getGpuStartTime();
        long end = SpCache.getInstance().getGpuEndTime();
        if (end - start < 0) {
            gpuAbnormalTimes++;
            SpCache.getInstance().putGpuAbnormalTimes(gpuAbnormalTimes);
            LogUtil.online("gpuAbnormalTimes + 1");
        }

        gpuDisasterRecovery = (gpuAbnormalTimes >= AiCore.getDisasterRecoveryThreshold());
        if (gpuDisasterRecovery) {
            LogUtil.online("gpu disaster recovery , force cpu");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("disaster_recovery_version", AiCore.getDisasterRecoveryVersion());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackUtil.track(Constant.GPU_DISASTER_RECOVERY, jsonObject);
        }
        return gpuDisasterRecovery;
    }


    /**
     * gpu 灾备是否已开启（gpu异常次数达到阈值时强制使用cpu）
     *
     * @return 是否开启gpu灾备
     */
    public static boolean gpuDisasterRecoveryOpen() {
        if (gpuDisasterRecovery == null) {
            gpuDisasterRecovery = (SpCache.getInstance().getGpuAbnormalTimes() >= AiCore.getDisasterRecoveryThreshold());
            if (gpuDisasterRecovery) {
                LogUtil.online("gpu disaster recovery , force cpu");
            }
        }
        return gpuDisasterRecovery;
    }

    /**
     * 确认gpu的结束时间，当溃转标志位开启并且是初次启动，记录当前时间为gpu结束初始化的时间。
     */
    public static void gpuEndTime() {
        if (!AiCore.isDisasterRecoveryFlag()) {
            return;
        }
        if (needDetermineGpuDisasterRecovery) {
            // Clearing the flag freezes the timestamp pair: later start calls no longer overwrite
            // it, and later checks return the cached result.
            SpCache.getInstance().putGpuEndTime(System.currentTimeMillis());
            needDetermineGpuDisasterRecovery = false;
        }
    }

    /**
     * 确认gpu的开始时间，当溃转标志位开启并且是初次启动，记录当前时间为gpu开始初始化的时间。
     */
    public static void gpuStartTime() {
        if (!AiCore.isDisasterRecoveryFlag()) {
            return;
        }
        if (needDetermineGpuDisasterRecovery) {
            // This does not clear the flag, so an end write can still follow; if the process dies
            // before gpuEndTime runs, the stored end stays earlier than this start.
            SpCache.getInstance().putGpuStartTime(System.currentTimeMillis());
        }
    }


    //-------------------------------------------灾备开关

    /**
     * 推理灾备是否开启
     *
     * @return 是否开启推理灾备
     */
    public static boolean inferenceDisasterRecovery() {
        if (!AiCore.isDisasterRecoveryFlag()) {
            return false;
        }

        if (inferenceDisasterRecoveryOpen()) {
            needDetermineInferenceDisasterRecovery = false;
            return true;
        }
        if (!needDetermineInferenceDisasterRecovery) {
            return inferenceDisasterRecovery;
        }

        int inferenceAbnormalTimes = SpCache.getInstance().getInferenceAbnormalTimes();

        long start = SpCache.getInstance().getInferenceStartTime();
        long end = SpCache.getInstance().getInferenceEndTime();

        // This is the same test as on the GPU path: a stored end earlier than the stored start
        // counts as one abnormal run.
        if (end - start < 0) {
            // when coming here, app may have crashed at ai related code.
            inferenceAbnormalTimes++;
            SpCache.getInstance().putInferenceAbnormalTimes(inferenceAbnormalTimes);
            LogUtil.online("inferenceAbnormalTimes + 1");
        }

        // Once this is true, later calls return early in inferenceDisasterRecoveryOpen, so this
        // event is tracked at most once per process.
        inferenceDisasterRecovery = (inferenceAbnormalTimes >= AiCore.getDisasterRecoveryThreshold());
        if (inferenceDisasterRecovery) {
            LogUtil.online("inference disaster recovery");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("disaster_recovery_version", AiCore.getDisasterRecoveryVersion());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackUtil.track(Constant.INFERENCE_DISASTER_RECOVERY, jsonObject);
        }
        return inferenceDisasterRecovery;
    }


    /**
     * 推理灾备是否已开启（推理异常次数达到阈值）
     *
     * @return 是否开启推理灾备
     */
    public static boolean inferenceDisasterRecoveryOpen() {
        if (inferenceDisasterRecovery == null) {
            // The counter is read only once; after that the cached value is returned, unless
            // inferenceDisasterRecovery reassigns it.
            inferenceDisasterRecovery = (SpCache.getInstance().getInferenceAbnormalTimes() >= AiCore.getDisasterRecoveryThreshold());
            if (inferenceDisasterRecovery) {
                LogUtil.online("inference disaster recovery");
            }
        }

        return inferenceDisasterRecovery;
    }

    /**
     * 确认推理的结束时间，当溃转标志位开启并且是初次启动，记录当前时间为推理结束的时间。
     */
    public static void inferenceEndTime() {
        if (!AiCore.isDisasterRecoveryFlag()) {
            return;
        }
        if (needDetermineInferenceDisasterRecovery) {
            SpCache.getInstance().putInferenceEndTime(System.currentTimeMillis());
            needDetermineInferenceDisasterRecovery = false;
        }
    }

    /**
     * 确认推理的开始时间，当溃转标志位开启并且是初次启动，记录当前时间为推理开始的时间。
     */
    public static void inferenceStartTime() {
        if (!AiCore.isDisasterRecoveryFlag()) {
            return;
        }
        if (needDetermineInferenceDisasterRecovery) {
            SpCache.getInstance().putInferenceStartTime(System.currentTimeMillis());
        }
    }


}
