/*
 * Connects the map engine's native callbacks to the app's logging, analytics, cloud-control, A/B
 * test, file-config and network services. init runs the engine's system preparation first, then
 * registers each bridge, and last sets the environment type derived from the API URL; once the
 * initialized flag is set, later init calls return at once. The file-config path runs from
 * checkFileUpdate to either downloadFile for a newer file or deliverLocalFile for the cached one,
 * and each outcome is passed to the engine's download listener when one is given. The state shared
 * across calls is the envTypes table and the initialized flag.
 */
package com.wellaria.zenverex.map.common.util;

import map.sdk.MapLogger;
import map.sdk.ControlManager;
import map.sdk.AnalyticsManager;

import fileconfig.FileConfigManager;

import apiconfig.ApiConfig;

import app.map.net.ApiUtils2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.zenverex.map.engine.base.common.HLLMEABTester;
import cn.zenverex.map.engine.base.common.JNI.HLLMECloudControl;
import cn.zenverex.map.engine.base.common.JNI.HLLMEFileDownloadListener;
import cn.zenverex.map.engine.base.common.JNI.HLLMEHttpPublicData;
import cn.zenverex.map.engine.base.common.JNI.HLLMEInitializer;
import cn.zenverex.map.engine.base.common.JNI.HLLMELogger;
import cn.zenverex.map.engine.base.common.JNI.HLLMETrackEvent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.map.common.HLLMapABTestManager;
import com.wellaria.zenverex.map.common.ILogDelegate;
import com.wellaria.zenverex.map.common.LogLevel;
import com.wellaria.zenverex.map.common.file.IFileConfigListener;
import com.wellaria.zenverex.map.common.file.IFileStatusListener;
import com.wellaria.zenverex.map.common.model.AbTestInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class HMapInitializer {
    /**
     * Maps the environment name parsed from the API URL to the engine's numeric env type: "stg" is
     * 1, "pre" is 2 and "prd" is 3.
     */
    public static final Map<String, Integer> envTypes = new HashMap<>();
    /**
     * Set only after every step of init has finished without an exception, so a failed init leaves
     * it false and the next call repeats all steps.
     */
    public static boolean initialized = false;

    static {
        envTypes.put("pre", 2);
        envTypes.put("prd", 3);
        envTypes.put("stg", 1);
    }

    public static void init(Context context) {
        try {
            if (initialized) {
                LogUtils.debug("HMapInitializer has bean initialized...");
                return;
            }
            // 1.systemPrepare
            HLLMEInitializer.systemPrepare(context);
            // 2.registerLogOutputListener
            registerLogOutputListener();
            // 3.registerTrackEventListener
            registerTrackEventListener();
            // 4.registerCloudControlListener
            registerCloudControlListener();
            // 5.registerAbTestListener
            registerAbTestListener();
            // 6.registerFileConfigListener
            registerFileConfigListener();
            // 7.registerNetworkPublicParameters
            registerNetworkPublicParameters();
            // 8.registerHttpPublicDataListener
            registerHttpPublicDataListener();
            // 9.setEnvType
            String env = ApiUtils2.getEnvName(ApiConfig.getInstance().getApiUrl());
            // A null env or a name missing from the table gives null here. For example, "pre"
            // gives 2, while an unknown name such as "dev" falls back to 3 on the next line.
            Integer envType = envTypes.get(env);
            HLLMEInitializer.setEnvType(envType == null ? 3 : envType);
            initialized = true;
        } catch (Exception e) {
            // Any exception is printed and swallowed, and the steps already done stay registered;
            // because initialized stays false, a retry registers them again.
            e.printStackTrace();
        }
    }

    public static void registerLogOutputListener() {
        HLLMEInitializer.setLogOutputListener(new HLLMELogger.OutputListener() {
            @Override
            public void onlineLog(int level, @Nullable String localId, @Nullable String message) {
                // Entries with no id or no text are dropped before they reach any logger.
                if (TextUtils.isEmpty(localId) || TextUtils.isEmpty(message)) {
                    return;
                }
                LogUtils.debug("HMapInitializer", level + "  " + localId + "  " + message);
                // 6 = error, 5 = warning, anything else is logged as info
                switch (level) {
                    case 6:
                        MapLogger.getInstance().logWithLevel(LogLevel.LEVEL_ERROR,
                                localId, message);
                        break;
                    case 5:
                        MapLogger.getInstance().logWithLevel(LogLevel.LEVEL_WARNING, localId, message);
                        break;
                    default:
                        MapLogger.getInstance().logInfoOnline(localId, message);
                }
            }

            @Override
            public void offlineLog(int level, @Nullable String localId, @Nullable String message) {
                if (TextUtils.isEmpty(localId) || TextUtils.isEmpty(message)) {
                    return;
                }
                LogUtils.debug("HMapInitializer", level + "  " + localId + "  " + message);
                // Offline logs go only through the delegate, so with no delegate set they are
                // discarded after the debug print.
                ILogDelegate logDelegate = MapLogger.getInstance().getDelegate();
                if (logDelegate == null) {
                    return;
                }
                switch (level) {
                    case 6:
                        logDelegate.printOfflineLog(LogLevel.LEVEL_ERROR, localId, message);
                        break;
                    case 5:
                        logDelegate.printOfflineLog(LogLevel.LEVEL_WARNING, localId, message);
                        break;
                    default:
                        logDelegate.printOfflineLog(LogLevel.LEVEL_INFO, localId, message);
                }
            }
        });
    }

    public static void registerTrackEventListener() {
        HLLMEInitializer.setTrackEventListener(new HLLMETrackEvent.Listener() {
            @Override
            public void trackEventHappen(String eventName, Map<String, Object> eventParams) {
                if (TextUtils.isEmpty(eventName)) {
                    return;
                }
                LogUtils.debug("HMapInitializer", eventName);
                // The engine's map is copied entry by entry, skipping null entries and null keys,
                // so the analytics call always receives a non-null HashMap, even when eventParams
                // is null; values may still be null.
                HashMap<String, Object> params = new HashMap<>(8);
                if (eventParams != null) {
                    for (Map.Entry<String, Object> entry : eventParams.entrySet()) {
                        if (entry != null && entry.getKey() != null) {
                            params.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                AnalyticsManager.getInstance().reportSensorsData(eventName, params);
            }
        });
    }

    public static void registerCloudControlListener() {
        HLLMEInitializer.setCloudControlListener(new HLLMECloudControl.Listener() {
            @Override
            public boolean boolForKey(String key, boolean defaultValue) {
                // Each typed lookup forwards the engine's default, so a missing or unreadable key
                // returns what the engine asked for.
                return ControlManager.getInstance().getControlConfig(key,
                        Boolean.class, defaultValue);
            }

            @Override
            public int intForKey(String key, int defaultValue) {
                return ControlManager.getInstance().getControlConfig(key,
                        Integer.class, defaultValue);
            }

            @Override
            public String stringForKey(String key, String defaultValue) {
                return ControlManager.getInstance().getControlConfig(key,
                        String.class, defaultValue);
            }
        });
    }

    public static void registerAbTestListener() {
        // The engine calls queryAbHitInfo with a business type; a null result means no hit info
        // for that type.
        HLLMEInitializer.setABTesterListener(HMapInitializer::queryAbHitInfo);
    }

    public static void registerFileConfigListener() {
        // Each file the engine requests starts an update check through checkFileUpdate.
        HLLMEInitializer.setFileConfigListener((fileName, downloadListener) ->
                checkFileUpdate(fileName, downloadListener));
    }

    public static void registerNetworkPublicParameters() {
        HashMap<String, String> commonParameters = new HashMap<>(16);
        // The device_id extension parameter wins when non-empty; otherwise the locally derived
        // device id is used.
        String deviceId = ApiConfig.getInstance().getExtensionParams("device_id", String.class, "");
        if (EmptyUtils.isNotEmpty(deviceId)) {
            commonParameters.put("device_id", deviceId);
        } else {
            commonParameters.put("device_id", DeviceIdUtils.getDeviceId());
        }
        commonParameters.put("device_type", Build.MODEL);
        commonParameters.put("brand", Build.BRAND);
        commonParameters.put("os", "android");
        commonParameters.put("os_version", String.valueOf(android.os.Build.VERSION.SDK_INT));
        // Only app sources 1, 4 and 11 add an app_type entry; any other source leaves the key out.
        int appSource = ApiConfig.getInstance().getAppSource();
        if (appSource == 1) {
            commonParameters.put("app_type", "bizUser");
        } else if (appSource == 4) {
            commonParameters.put("app_type", "bizDriver");
        } else if (appSource == 11) {
            commonParameters.put("app_type", "bizSdpDriver");
        }
        commonParameters.put("app_version", AppVersionUtil.getAppVersion());
        // The fid and city id are read once, when this method runs, unlike
        // buildRequestPublicParams, which reads them again for each request.
        commonParameters.put("user_fid", ApiConfig.getInstance().getFid());
        commonParameters.put("city_id", ApiConfig.getInstance().getCityId());
        HLLMEInitializer.setNetworkPublicParameters(commonParameters);
    }

    public static void registerHttpPublicDataListener() {
        // The engine calls this per HTTP request, so the parameters reflect the current ApiConfig
        // values.
        HLLMEInitializer.setHttpPublicDataListener(
                requestInfo -> buildRequestPublicParams(requestInfo));
    }

    /**
     * The file name is wrapped in a one-element array; a pending update downloads the new file, no
     * update delivers the local copy, and a failed check reports the exception's localized
     * message.
     */
    public static void checkFileUpdate(String fileName, HLLMEFileDownloadListener downloadListener) {
        FileConfigManager.getInstance().checkFileConfigs(new String[] {fileName}, new IFileConfigListener() {

            @Override
            public void onUpdateMessage() {
                downloadUpdatedFile(fileName, downloadListener);
            }

            @Override
            public void onNoUpdateMessage() {
                deliverCachedFile(fileName, downloadListener);
            }

            @Override
            public void onFailure(Exception e) {
                // Every callback tolerates a null listener by doing nothing.
                if (downloadListener == null) {
                    return;
                }
                downloadListener.onFail(e.getLocalizedMessage());
            }
        });
    }

    /**
     * requestInfo is not read; every request gets the same fields. The raw Map returned holds
     * String keys and values.
     */
    public static Map buildRequestPublicParams(HLLMEHttpPublicData.RequestInfo requestInfo) {
        Map<String, String> params = new HashMap<>(8);
        params.put("user_fid", ApiConfig.getInstance().getFid());
        params.put("city_id", ApiConfig.getInstance().getCityId());
        HashMap<String, String> headers = ApiConfig.getInstance().getHeaders();
        // register_city_id is added only when the headers carry x-hll-city-id; otherwise the key
        // is absent.
        if (headers != null && headers.containsKey("x-hll-city-id")) {
            params.put("register_city_id", headers.get("x-hll-city-id"));
        }
        return params;
    }

    public static void downloadUpdatedFile(String fileName, HLLMEFileDownloadListener downloadListener) {
        downloadFile(fileName, downloadListener);
    }

    public static void deliverCachedFile(String fileName,
            HLLMEFileDownloadListener downloadListener) {
        deliverLocalFile(fileName, downloadListener);
    }

    public static void downloadFile(
            String fileName, HLLMEFileDownloadListener downloadListener) {
        // Each file-status callback is forwarded to the engine listener; onSuccess passes the
        // file's absolute path and version.
        FileConfigManager.getInstance().loadFile(fileName, true, new IFileStatusListener() {

            @Override
            public void isDownloading(boolean downloading) {
                // Only the start of a download is reported; a false downloading flag sends
                // nothing.
                if (downloading && downloadListener != null) {
                    downloadListener.onStart();
                }
            }

            @Override
            public void onSuccess(File file, int version) {
                if (downloadListener == null) {
                    return;
                }
                downloadListener.onSuccess(file.getAbsolutePath(), version);
            }

            @Override
            public void onFail(Exception e) {
                if (downloadListener == null) {
                    return;
                }
                downloadListener.onFail(e.getLocalizedMessage());
            }

            @Override
            public void onProgress(int progress) {
                if (downloadListener == null) {
                    return;
                }
                downloadListener.onProgress(progress);
            }

            @Override
            public void onCancel() {
                if (downloadListener == null) {
                    return;
                }
                downloadListener.onCancel();
            }
        });
    }

    public static void deliverLocalFile(String fileName,
            HLLMEFileDownloadListener downloadListener) {
        // With no listener there is no one to report to, so the local file is not looked up at
        // all.
        if (downloadListener == null) {
            return;

        }
        File localFile = FileConfigManager.getInstance().getFile(fileName);
        int version = FileConfigManager.getInstance().getFileVersion(fileName);
        // A missing file or empty path is reported as a failure with a fixed message instead of a
        // success.
        if (localFile == null || TextUtils.isEmpty(localFile.getAbsolutePath())) {
            downloadListener.onFail("file or path is null.");
            return;
        }

        downloadListener.onSuccess(localFile.getAbsolutePath(), version);
    }

    /**
     * Takes the entry's own group id, then lets a value in groupInfo keyed by the same business
     * type override it. Example: groupId 2, groupInfo {"route":5}, businessType "route" gives
     * HitInfo(hit, 5).
     */
    public static HLLMEABTester.HitInfo queryAbHitInfo(String businessType) {
        try {
            AbTestInfo abTestInfo = HLLMapABTestManager.getInstance().getInfoByBusinessType(
                    businessType);
            if (abTestInfo == null) {
                return null;
            }
            int groupId = abTestInfo.getGroupId();
            JsonObject groupInfo = abTestInfo.getGroupInfo();
            if (groupInfo != null) {
                JsonElement groupIdEle = groupInfo.get(businessType);
                if (groupIdEle != null) {
                    groupId = groupIdEle.getAsInt();
                }
            }
            return HLLMEABTester.HitInfo.create(abTestInfo.isHit(), groupId);
        } catch (Exception e) {
            return null;
        }
    }

    public static void clearABHitInfo() {
        HLLMEInitializer.clearABHitInfo();
    }

}
