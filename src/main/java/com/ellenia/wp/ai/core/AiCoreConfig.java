/*
 * Immutable set of AI core settings: context, the file, log and track handlers, two log switches
 * and three disaster-recovery values, which AiCore.init reads. Values are gathered on the mutable
 * Builder from builder(), where each setter returns the builder for chaining. build then copies
 * them into the final fields in one constructor call. Nothing is validated here. Unset builder
 * fields reach the config as null, false or zero, and it is AiCore.init that rejects a null config
 * or context.
 */
package com.ellenia.wp.ai.core;

import android.content.Context;

import com.ellenia.wp.ai.core.file.IAiFile;
import com.ellenia.wp.ai.core.log.IAiLog;
import com.ellenia.wp.ai.core.track.IAiTrack;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class AiCoreConfig  {

  private final Context context;
  private final IAiFile aiFile;
  private final IAiLog aiLog;
  private final IAiTrack aiTrack;
  private final boolean enableLog;
  private final boolean showDebugLog;
  private final boolean disasterRecoveryFlag;
  private final int disasterRecoveryVersion;
  private final int disasterRecoveryThreshold;

  public static Builder builder() {
    AppMethodBeat.i(4811531);
    AiCoreConfig.Builder builder = new AiCoreConfig.Builder();
    AppMethodBeat.o(4811531);
    return builder;
  }

  /**
   * Public, so it can be called directly as well as through build; arguments are stored as given,
   * with no checks.
   */
  public AiCoreConfig(Context context, IAiFile aiFile,
      IAiLog aiLog,
      IAiTrack aiTrack,
      boolean enableLog, boolean showDebugLog, boolean disasterRecoveryFlag,
      int disasterRecoveryVersion, int disasterRecoveryThreshold) {
    this.context = context;
    this.aiFile = aiFile;
    this.aiLog = aiLog;
    this.aiTrack = aiTrack;
    this.enableLog = enableLog;
    this.showDebugLog = showDebugLog;
    this.disasterRecoveryFlag = disasterRecoveryFlag;
    this.disasterRecoveryVersion = disasterRecoveryVersion;
    this.disasterRecoveryThreshold = disasterRecoveryThreshold;
  }



  public IAiFile getAiFile() {
    return aiFile;
  }

  public IAiLog getAiLog() {
    return aiLog;
  }

  public IAiTrack getAiTrack() {
    return aiTrack;
  }

  public Context getContext() {
    return context;
  }

  public int getDisasterRecoveryThreshold() {
    return disasterRecoveryThreshold;
  }

  public int getDisasterRecoveryVersion() {
    return disasterRecoveryVersion;
  }

  public boolean isDisasterRecoveryFlag() {
    return disasterRecoveryFlag;
  }

  public boolean isEnableLog() {
    return enableLog;
  }

  public boolean isShowDebugLog() {
    return showDebugLog;
  }

  /**
   * Fields are plain and mutable, with no locking. Setters may be called in any order and more
   * than once, and the last value wins.
   */
  public static class Builder {
    private Context context;
    private IAiFile aiFile;
    private IAiLog aiLog;
    private IAiTrack aiTrack;
    private boolean enableLog;
    private boolean showDebugLog;
    private boolean disasterRecoveryFlag;
    /**
     * Passed through unchanged; AiCore.init compares it with the cached version and clears
     * recovery data only when it is higher.
     */
    private int disasterRecoveryVersion;
    private int disasterRecoveryThreshold;

    public Builder context(Context context) {
      this.context = context;
      return this;
    }

    public Builder aiFile(IAiFile aiFile) {
      this.aiFile = aiFile;
      return this;
    }

    public Builder aiLog(IAiLog aiLog) {
      this.aiLog = aiLog;
      return this;
    }

    public Builder aiTrack(IAiTrack aiTrack) {
      this.aiTrack = aiTrack;
      return this;
    }

    public Builder enableLog(boolean bool) {
      this.enableLog = bool;
      return this;
    }

    public Builder showDebugLog(boolean showDebugLog) {
      this.showDebugLog = showDebugLog;
      return this;
    }

    public Builder disasterRecoveryFlag(boolean disasterRecoveryFlag) {
      this.disasterRecoveryFlag = disasterRecoveryFlag;
      return this;
    }

    public Builder disasterRecoveryVersion(int disasterRecoveryVersion) {
      this.disasterRecoveryVersion = disasterRecoveryVersion;
      return this;
    }

    public Builder disasterRecoveryThreshold(int disasterRecoveryThreshold) {
      this.disasterRecoveryThreshold = disasterRecoveryThreshold;
      return this;
    }

    /**
     * Can be called more than once. Each call makes a new config from the builder's current
     * values, so later setter calls do not change configs already built.
     */
    public AiCoreConfig build() {
      AppMethodBeat.i(4358341);
      AiCoreConfig aiCoreConfig = new AiCoreConfig(context, aiFile, aiLog, aiTrack, enableLog,
          showDebugLog, disasterRecoveryFlag, disasterRecoveryVersion, disasterRecoveryThreshold);
      AppMethodBeat.o(4358341);
      return aiCoreConfig;
    }

  }
}
