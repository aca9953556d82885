/*
 * Carries the parameters of one file-config fetch. A Builder collects file types or space names,
 * environment, listeners and flags, and execute() freezes them into a FileConfigRequest passed to
 * FileConfig.dispatchFileConfig, which returns a Cancellable. Most fields are final after
 * construction; only the success flag and the result list are set later through their setters.
 * User id, token, city id and the deviceId() value are read from Foundation's user data on every
 * call, and newBuilder lets a request be reissued with part of its settings.
 */
package com.ellenia.wp.file_downloader;

import androidx.annotation.Nullable;

import com.ellenia.wp.file_downloader.bean.FileConfigUpgradeResponseEntity;
import com.ellenia.wp.file_downloader.callback.FileConfigListener;
import com.ellenia.wp.file_downloader.callback.FileConfigListenerV2;
import com.ellenia.wp.file_downloader.callback.FileStatusListener;
import com.ellenia.wp.file_downloader.callback.FileStatusListenerV2;
import com.ellenia.wp.foundation.Foundation;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class FileConfigRequest {
  private final FileConfigEnv env;
  private final String from;
  private final boolean isMutiThread;
  private final boolean priority;
  private final boolean isUpdateSingle;
  private final FileStatusListenerV2 fileStatusListener;
  private final String deviceId;
  private final long limtedRateGapTime;
  private final String[] fileTypeArray;
  private String[] spaceNames;
  private final FileConfigListenerV2 listener;
  /**
   * Mutable outcome slots written through setCurrentRequestDoSuccess and setResultList after
   * construction; they stay false and null until set.
   */
  private boolean currentRequestDoSuccess;
  private List<FileConfigUpgradeResponseEntity> resultList;

  public FileConfigRequest(Builder builder) {
    AppMethodBeat.i(4556262);
    this.isMutiThread = builder.isMutiThread;
    this.priority = builder.priority;
    this.isUpdateSingle = builder.isUpdateSingle;
    this.fileStatusListener = builder.fileStatusListener;
    this.env = builder.env;
    this.deviceId = builder.deviceId;
    this.from = builder.from;
    this.limtedRateGapTime = builder.limtedRateGapTime;
    this.listener = builder.listener;
    this.fileTypeArray = builder.fileTypeArray;
    this.spaceNames = builder.spaceNames;
    AppMethodBeat.o(4556262);
  }

  public String bizCityId() {
    AppMethodBeat.i(4477836);
    String bizCityId = Foundation.getWPFUserData().getBizCityId();
    AppMethodBeat.o(4477836);
    return bizCityId;
  }

  /**
   * Reads the device id from Foundation's user data at each call; the Builder's deviceId value is
   * carried forward only by newBuilder.
   */
  public String deviceId() {
    AppMethodBeat.i(4592329);
    String deviceId = Foundation.getWPFUserData().getDeviceId();
    AppMethodBeat.o(4592329);
    return deviceId;
  }

  /**
   * Copies only file types, space names, env, deviceId and the multi-thread flag; priority,
   * single-update, from, the rate-limit gap and both listeners return to Builder defaults, so
   * callers must set them again.
   */
  public Builder newBuilder(FileConfig fileConfig) {
    AppMethodBeat.i(4580375);
    Builder builder =
        new Builder(fileConfig).fileTypeArray(fileTypeArray)
            .fileSpaceNames(spaceNames).env(env)
            .deviceId(deviceId)
            .isMutiThread(isMutiThread);
    AppMethodBeat.o(4580375);
    return builder;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(841944769);
    String exec = "FileConfigRequest{" +
        ", isMutiThread=" + isMutiThread + ", priority=" + priority + ", isUpdateSingle="
        + isUpdateSingle + ", env=" + env + ", userId=" + userId() + ", bizCityId=" + bizCityId() + ", deviceId=" + deviceId() +
        ", fileTypeArray=" + fileTypeArray + ", spaceNames=" + spaceNames +
        ", listener=" + listener + '}';
    AppMethodBeat.o(841944769);
    return exec;
  }

  public String token() {
    AppMethodBeat.i(4568560);
    String token = Foundation.getWPFUserData().getToken();
    AppMethodBeat.o(4568560);
    return token;
  }

  public String userId() {
    AppMethodBeat.i(4449959);
    String userFid = Foundation.getWPFUserData().getUserFid();
    AppMethodBeat.o(4449959);
    return userFid;
  }

  public FileConfigEnv env() {
    return env;
  }

  public FileStatusListenerV2 fileStatusListener() {
    return fileStatusListener;
  }

  public String[] fileTypeArray() {
    return fileTypeArray;
  }

  public String from() {
    return from;
  }

  public boolean getCurrentRequestDoSuccess() {
    return currentRequestDoSuccess;
  }

  public List<FileConfigUpgradeResponseEntity> getResultList() {
    return resultList;
  }

  public boolean isMutiThread() {
    return isMutiThread;
  }

  public boolean isUpdateSingle() {
    return isUpdateSingle;
  }

  /**
   * Space names take effect only when the array is non-null with at least one entry; an empty
   * array counts as not using space names.
   */
  public boolean isUseSpaceNameWay() {
    if (spaceNames != null && spaceNames.length > 0) {
      return true;
    } else {
      return false;
    }
  }

  public long limtedRateGapTime() {
    return limtedRateGapTime;
  }

  public FileConfigListenerV2 listener() {
    return listener;
  }

  public boolean priority() {
    return priority;
  }

  public void setCurrentRequestDoSuccess(boolean currentRequestDoSuccess) {
    this.currentRequestDoSuccess = currentRequestDoSuccess;
  }

  public void setResultList(List<FileConfigUpgradeResponseEntity> resultList) {
    this.resultList = resultList;
  }

  public String[] spaceNames() {
    return spaceNames;
  }

  public static final class Builder {
    private final FileConfig fileConfig;
    /**
     * Defaults are multi-threaded, not priority and not single-update; isUpdateSingle() can only
     * switch its flag on.
     */
    private boolean isMutiThread = true;
    private boolean priority = false;
    private boolean isUpdateSingle = false;
    private FileConfigEnv env;
    private String[] fileTypeArray;
    private String[] spaceNames;
    private FileConfigListenerV2 listener;
    private String deviceId;
    private String from;
    private long limtedRateGapTime;
    private FileStatusListenerV2 fileStatusListener;

    public Builder(FileConfig fileConfig) {
      this.fileConfig = fileConfig;
    }

    /**
     * A null env is logged but still stored; fileConfigV2 later refuses to run without one, while
     * execute() does not check.
     */
    public Builder env(FileConfigEnv env) {
      AppMethodBeat.i(4457335);
      if (env == null) {
        FileConfigLogger.log("FileConfigEnv == null");
      }
      this.env = env;
      AppMethodBeat.o(4457335);
      return this;
    }

    /**
     * Builds the request from the builder's current values and dispatches it; it returns null, not
     * Cancellable.NONE, when no FileConfig was given, and it does not check env or the file lists.
     */
    public Cancellable execute() {
      AppMethodBeat.i(4594814);
      if (fileConfig == null) {
        FileConfigLogger.log("execute() fileConfig == null");
        AppMethodBeat.o(4594814);
        return null;
      } else {
        Cancellable cancelable =
            fileConfig.dispatchFileConfig(new FileConfigRequest(this));
        AppMethodBeat.o(4594814);
        return cancelable;
      }
    }

    /**
     * Wraps the old listener type and goes through fileConfigV2, so the same checks apply and the
     * result may be NONE or null.
     */
    @Deprecated
    @Nullable
    public Cancellable fileConfig(FileConfigListener l) {
      AppMethodBeat.i(1143146512);
      Cancellable cancellable = fileConfigV2(new FileConfigListenerWrapper(l));
      AppMethodBeat.o(1143146512);
      return cancellable;
    }

    /**
     * Returns Cancellable.NONE without sending when env is missing, or when both file types and
     * space names are null or empty; one non-empty list is enough. Otherwise it sets the listener
     * and executes, which can still return null.
     */
    @Nullable
    public Cancellable fileConfigV2(FileConfigListenerV2 l) {
      AppMethodBeat.i(1985797098);
      if (env == null) {
        FileConfigLogger.log("FileConfigEnv == null");
        Cancellable cancellable = Cancellable.NONE;
        AppMethodBeat.o(1985797098);
        return cancellable;
      }
      if ((fileTypeArray == null || fileTypeArray.length == 0)
          && (spaceNames == null || spaceNames.length == 0)
      ) {
        FileConfigLogger.log("fileTypeArray or spaceNames must have content");
        Cancellable cancellable = Cancellable.NONE;
        AppMethodBeat.o(1985797098);
        return cancellable;
      }
      Cancellable cancellable = listener(l).execute();
      AppMethodBeat.o(1985797098);
      return cancellable;
    }

    public Builder fileStatusListener(FileStatusListenerV2 fileStatusListener) {
      this.fileStatusListener = fileStatusListener;
      return this;
    }

    public Builder listener(FileConfigListenerV2 listener) {
      this.listener = listener;
      return this;
    }

    /**
     * Adapts the old listener interface through a wrapper; this overload and the V2 one write the
     * same field, so the last call wins.
     */
    @Deprecated
    public Builder fileStatusListener(FileStatusListener fileStatusListener) {
      AppMethodBeat.i(4605681);
      this.fileStatusListener = new FileStatusListenerWrapper(fileStatusListener);
      AppMethodBeat.o(4605681);
      return this;
    }

    @Deprecated
    public Builder listener(FileConfigListener listener) {
      AppMethodBeat.i(4581792);
      this.listener = new FileConfigListenerWrapper(listener);
      AppMethodBeat.o(4581792);
      return this;
    }

    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public Builder fileSpaceNames(String[] spaceNames) {
      this.spaceNames = spaceNames;
      return this;
    }

    public Builder fileTypeArray(String[] fileTypeArray) {
      this.fileTypeArray = fileTypeArray;
      return this;
    }

    public Builder from(String from) {
      this.from = from;
      return this;
    }

    public Builder isMutiThread(boolean mutiThread) {
      isMutiThread = mutiThread;
      return this;
    }

    public Builder isUpdateSingle() {
      isUpdateSingle = true;
      return this;
    }

    public Builder limtedRateGapTime(long limtedRateGapTime) {
      this.limtedRateGapTime = limtedRateGapTime;
      return this;
    }

    public Builder priority(boolean priority) {
      this.priority = priority;
      return this;
    }
  }
}
