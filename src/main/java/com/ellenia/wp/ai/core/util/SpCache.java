/*
 * Persists AI core state in one private SharedPreferences file named after the app package plus
 * "AI_CORE", reached through a lazily created process-wide singleton. Model metadata is stored per
 * model under keys built from the model name plus "_path", "_version" or "_md5", so one file can
 * hold entries for many models. Alongside these sit a single disaster recovery version and six GPU
 * and inference counters and timestamps, which clearDisasterRecovery resets together. Reads fall
 * back to "" or 0 for missing keys, and every write goes through apply.
 */
package com.ellenia.wp.ai.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ellenia.wp.ai.core.AiCore;
import com.ellenia.wp.ai.core.model.AiModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class SpCache {

    private static final String SP_MD5 = "_md5";

    private static final String SP_PATH = "_path";

    private static final String SP_VERSION = "_version";

    private static final String SP_DISASTER_RECOVERY_VERSION = "disaster_recovery_version";

    private static final String SP_GPU_ABNORMAL_TIMES = "gpu_abnormal_times";

    private static final String SP_INFERENCE_ABNORMAL_TIMES = "inference_abnormal_times";

    private static final String SP_GPU_START_TIME = "gpu_start_time";

    private static final String SP_INFERENCE_START_TIME = "inference_start_time";

    private static final String SP_GPU_END_TIME = "gpu_end_time";

    private static final String SP_INFERENCE_END_TIME = "inference_end_time";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile SpCache mInstance;

    private final SharedPreferences sp;

    private SpCache() {
        AppMethodBeat.i(4818545);
        // AiCore must already hold a context when getInstance is first called, because the
        // preference file is opened here once and kept for the life of the singleton.
        Context context = AiCore.getContext();
        sp = context.getSharedPreferences(
                context.getPackageName() + "AI_CORE", Context.MODE_PRIVATE);
        AppMethodBeat.o(4818545);
    }

    public static SpCache getInstance() {
        AppMethodBeat.i(4476394);
        // Checked once without the lock for speed and again inside it, so concurrent first callers
        // create only one instance.
        if (mInstance == null) {
            synchronized (SpCache.class) {
                if (mInstance == null) {
                    mInstance = new SpCache();
                }
            }
        }
        // The volatile field is read once into a local so the value returned is the one just
        // checked or created.
        SpCache spCache = mInstance;
        AppMethodBeat.o(4476394);
        return spCache;
    }

    /**
     * Zeroes the two abnormal counters and the four start and end times; the disaster recovery
     * version is left unchanged.
     */
    public void clearDisasterRecovery() {
        AppMethodBeat.i(1663396);
        putGpuAbnormalTimes(0);
        putInferenceAbnormalTimes(0);
        putGpuStartTime(0);
        putInferenceStartTime(0);
        putGpuEndTime(0);
        putInferenceEndTime(0);
        AppMethodBeat.o(1663396);
    }

    public AiModel getAiModel(String name) {
        AppMethodBeat.i(4477628);
        // Keys are the model name plus a suffix, for example "AiRegister.bin_path"; an unknown
        // name yields an AiModel with empty path and md5 and version 0 rather than null.
        String path = sp.getString(name + SP_PATH, "");
        int version = sp.getInt(name + SP_VERSION, 0);
        String md5 = sp.getString(name + SP_MD5, "");
        AiModel model = new AiModel(name, path, version, md5);
        LogUtil.offline(model.toString());
        AppMethodBeat.o(4477628);
        return model;
    }

    public int getDisasterRecoveryVersion() {
        AppMethodBeat.i(4500796);
        int version = sp.getInt(SP_DISASTER_RECOVERY_VERSION, 0);
        AppMethodBeat.o(4500796);
        return version;
    }

    public int getGpuAbnormalTimes() {
        AppMethodBeat.i(4857229);
        int times = sp.getInt(SP_GPU_ABNORMAL_TIMES, 0);
        AppMethodBeat.o(4857229);
        return times;
    }

    public long getGpuEndTime() {
        AppMethodBeat.i(1942464521);
        long endTime = sp.getLong(SP_GPU_END_TIME, 0);
        AppMethodBeat.o(1942464521);
        return endTime;
    }

    public long getGpuStartTime() {
        AppMethodBeat.i(4353191);
        long startTime = sp.getLong(SP_GPU_START_TIME, 0);
        AppMethodBeat.o(4353191);
        return startTime;
    }

    public int getInferenceAbnormalTimes() {
        AppMethodBeat.i(1740705778);
        int times = sp.getInt(SP_INFERENCE_ABNORMAL_TIMES, 0);
        AppMethodBeat.o(1740705778);
        return times;
    }

    public long getInferenceEndTime() {
        AppMethodBeat.i(1318404778);
        long endTime = sp.getLong(SP_INFERENCE_END_TIME, 0);
        AppMethodBeat.o(1318404778);
        return endTime;
    }

    public long getInferenceStartTime() {
        AppMethodBeat.i(348846915);
        long startTime = sp.getLong(SP_INFERENCE_START_TIME, 0);
        AppMethodBeat.o(348846915);
        return startTime;
    }

    /**
     * Each field is written by its own edit and apply, so three separate edits are made; apply
     * updates the in-memory values at once and writes to disk in the background, so getAiModel
     * sees the new values as soon as this returns.
     */
    public void putAiModel(AiModel model) {
        AppMethodBeat.i(4579047);
        sp.edit().putString(model.getName() + SP_PATH, model.getPath()).apply();
        sp.edit().putInt(model.getName() + SP_VERSION, model.getVersion()).apply();
        sp.edit().putString(model.getName() + SP_MD5, model.getMd5()).apply();
        LogUtil.offline(model.toString());
        AppMethodBeat.o(4579047);
    }

    public void putDisasterRecoveryVersion(int version) {
        AppMethodBeat.i(4784947);
        sp.edit().putInt(SP_DISASTER_RECOVERY_VERSION, version).apply();
        AppMethodBeat.o(4784947);
    }

    /**
     * Counters are stored as int and times as long, and each getter must read its key with the
     * same type, since SharedPreferences throws ClassCastException on a type mismatch.
     */
    public void putGpuAbnormalTimes(int times) {
        AppMethodBeat.i(4841587);
        sp.edit().putInt(SP_GPU_ABNORMAL_TIMES, times).apply();
        AppMethodBeat.o(4841587);
    }

    public void putGpuEndTime(long time) {
        AppMethodBeat.i(4316607);
        sp.edit().putLong(SP_GPU_END_TIME, time).apply();
        AppMethodBeat.o(4316607);
    }

    public void putGpuStartTime(long time) {
        AppMethodBeat.i(4590113);
        sp.edit().putLong(SP_GPU_START_TIME, time).apply();
        AppMethodBeat.o(4590113);
    }

    public void putInferenceAbnormalTimes(int times) {
        AppMethodBeat.i(4484919);
        sp.edit().putInt(SP_INFERENCE_ABNORMAL_TIMES, times).apply();
        AppMethodBeat.o(4484919);
    }

    public void putInferenceEndTime(long time) {
        AppMethodBeat.i(4841675);
        sp.edit().putLong(SP_INFERENCE_END_TIME, time).apply();
        AppMethodBeat.o(4841675);
    }

    public void putInferenceStartTime(long time) {
        AppMethodBeat.i(4333102);
        sp.edit().putLong(SP_INFERENCE_START_TIME, time).apply();
        AppMethodBeat.o(4333102);
    }
}
