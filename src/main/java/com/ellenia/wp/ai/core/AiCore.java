/*
 * Holds process-wide AI SDK state in static fields that init copies from an AiCoreConfig, and
 * exposes it through static getters. Until init has run, the getters return null, false or zero.
 * When disaster recovery is on and the configured version is higher than the one cached in
 * SpCache, init clears the cached recovery data and stores the new version. A version bump
 * therefore resets that data only once. The two ...DisasterRecoveryOpen checks delegate to
 * DisasterRecoveryUtil.
 */
package com.ellenia.wp.ai.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ellenia.wp.ai.core.file.IAiFile;
import com.ellenia.wp.ai.core.log.IAiLog;
import com.ellenia.wp.ai.core.track.IAiTrack;
import com.ellenia.wp.ai.core.util.DisasterRecoveryUtil;
import com.ellenia.wp.ai.core.util.LogUtil;
import com.ellenia.wp.ai.core.util.SpCache;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class AiCore {

  @SuppressLint("StaticFieldLeak")
  private static Context context;
  private static IAiFile aiFile;
  private static IAiLog aiLog;
  private static IAiTrack aiTrack;
  private static boolean enableLog;
  private static boolean showDebugLog;

  /**
   * disaster Recovery
   */
  private static boolean disasterRecoveryFlag;
  private static int disasterRecoveryVersion;
  private static int disasterRecoveryThreshold;

  /**
   * gpu环境容灾需要开启
   * @return 是否开启容灾处理
   */
  public static boolean gpuDisasterRecoveryOpen(){
    AppMethodBeat.i(4510016);
    boolean open = DisasterRecoveryUtil.gpuDisasterRecoveryOpen();
    AppMethodBeat.o(4510016);
    return open;
  }

  /**
   * 模型推理环境容灾需要开启
   * @return 是否开启容灾处理
   */
  public static boolean inferenceDisasterRecoveryOpen(){
    AppMethodBeat.i(4588627);
    boolean open = DisasterRecoveryUtil.inferenceDisasterRecoveryOpen();
    AppMethodBeat.o(4588627);
    return open;
  }

  public static void init(AiCoreConfig aiCoreConfig) {
    AppMethodBeat.i(4808011);
    // Rejects a missing config or context before any field is assigned, so a failed call leaves
    // earlier state untouched.
    if(aiCoreConfig==null || aiCoreConfig.getContext()==null){
      IllegalArgumentException e = new IllegalArgumentException("AiCore init illegal parameter");
      AppMethodBeat.o(4808011);
      throw e;
    }
    // The application context is stored instead of the one passed in, so this static field does
    // not hold on to an Activity.
    context = aiCoreConfig.getContext().getApplicationContext();
    aiFile = aiCoreConfig.getAiFile();
    aiLog = aiCoreConfig.getAiLog();
    aiTrack = aiCoreConfig.getAiTrack();
    enableLog = aiCoreConfig.isEnableLog();
    showDebugLog = aiCoreConfig.isShowDebugLog();
    disasterRecoveryFlag = aiCoreConfig.isDisasterRecoveryFlag();
    disasterRecoveryVersion = aiCoreConfig.getDisasterRecoveryVersion();
    disasterRecoveryThreshold = aiCoreConfig.getDisasterRecoveryThreshold();

    // Example: configured version 3 against cached 2 clears the data and stores 3; a cached 3
    // leaves it as it is. A false flag skips this whatever the versions are.
    if (AiCore.disasterRecoveryFlag && AiCore.disasterRecoveryVersion > SpCache.getInstance()
        .getDisasterRecoveryVersion()) {
      SpCache.getInstance().clearDisasterRecovery();
      SpCache.getInstance().putDisasterRecoveryVersion(aiCoreConfig.getDisasterRecoveryVersion());
    }

    LogUtil.monitorCounter("ai_sdk_init", 1.0F, null, null);
    AppMethodBeat.o(4808011);
  }

  public static IAiFile getAiFile() {
    return aiFile;
  }


  public static IAiLog getAiLog() {
    return aiLog;
  }

  public static IAiTrack getAiTrack() {
    return aiTrack;
  }

  public static Context getContext() {
    return context;
  }

  public static int getDisasterRecoveryThreshold() {
    return disasterRecoveryThreshold;
  }

  public static int getDisasterRecoveryVersion() {
    return disasterRecoveryVersion;
  }

  public static boolean isDisasterRecoveryFlag() {
    return disasterRecoveryFlag;
  }

  public static boolean isEnableLog() {
    return enableLog;
  }

  public static boolean isShowDebugLog() {
    return showDebugLog;
  }

}
