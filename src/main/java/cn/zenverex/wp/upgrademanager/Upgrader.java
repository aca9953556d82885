/*
 * Sends an upgrade check to the server as a JSON POST through OkHttp and turns the reply into
 * calls on the request's listener. call() builds the body from the request through UpgradeEntity
 * and Foundation's Gson, then enqueues it. It returns a Cancellable that stops both the HTTP call
 * and any download a callback starts later. The callback depends on whether the request names a
 * patch type. The app path can hand the version to Mount and auto-download on Wi-Fi, while the
 * patch path starts a patch download for any new patch. Both callbacks share isRequestSuccess and
 * downloadCancellable with the returned Cancellable, across threads, so both fields are volatile.
 */
package cn.zenverex.wp.upgrademanager;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.zenverex.wp.upgrademanager.callback.SimpleDownloadListener;
import cn.zenverex.wp.upgrademanager.callback.SimplePatchDownloadListener;
import cn.zenverex.wp.upgrademanager.callback.UpgradeListener;
import cn.zenverex.wp.upgrademanager.report.Reporter;
import cn.zenverex.wp.upgrademanager.report.Status;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.library.Cancellable;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

class Upgrader {

    /**
     * Value of upgradeInfoType that sends a new version to onNewVersionWithMultiInfo instead of
     * the regular onNewVersion path.
     */
    private static final String UPGRADE_WITH_MULTI_PIC = "1";
    private Mount mount;
    /**
     * Starts as an empty reference, so cancel() before any download begins stops only the HTTP
     * call. Because it is weak, it may read back as null once nothing else holds the download.
     */
    private volatile WeakReference<Cancellable>  downloadCancellable = new WeakReference<>(null);
    /**
     * Set to true once a reply parses with code 200, whether or not it carries a version. Nothing
     * here resets it.
     */
    private volatile boolean isRequestSuccess = false;

    /**
     * The Gson argument is not kept; every serialization and parse here goes through
     * Foundation.getWPFGson().
     */
    public Upgrader(Mount mount, Gson gson) {
        this.mount = mount;
    }

    public Upgrader(Mount mount) {
        this.mount = mount;
    }

    /**
     * Logs a radar event for the chosen path, builds and enqueues the request, and returns at
     * once. The result arrives later on the listener.
     */
    public Cancellable call(final UpgradeRequest upgradeRequest, OkHttpClient client) {

        // The path only selects which radar event is logged; any other path logs nothing here.
        UpgradeEnv.Path path = upgradeRequest.path();
        if (UpgradeEnv.Path.LATEST.equals(path)) {
            Foundation.getUniLog().radar("hllupgrade_request", "send too much upgrade request", "path=" + path);
        } else if (UpgradeEnv.Path.STABLE.equals(path)) {
            Foundation.getUniLog().radar("hllupgrade_stable", "send stable version request too many times", "path=" + path);
        } else if(UpgradeEnv.Path.PATCH_UPGRADE.equals(path)){
            Foundation.getUniLog().radar("hllupgrade_request_patch", "send too much patch request", "path=" + path);
        }

        // Argument order matters: appVersionCode fills the appBuildNo slot of createPostBody, and
        // getTriggerTypeValue becomes triggerType.
        final String bodyContent = createPostBody(upgradeRequest.city(), upgradeRequest.getCustomConditions(), upgradeRequest.getLocation(),  upgradeRequest.appId(), upgradeRequest.appKey(), upgradeRequest.appVersionName(), upgradeRequest.appVersionCode(), upgradeRequest.platform(),
            upgradeRequest.userId(), upgradeRequest.pushId(), upgradeRequest.bizCityId(), upgradeRequest.locCityId(), upgradeRequest.token(),
                upgradeRequest.patchType(), upgradeRequest.patchVersion(), upgradeRequest.getTriggerTypeValue());
        // The path, resolved against env and the app identity, builds the request; the factory
        // supplies the prepared JSON as a UTF-8 body.
        Request request = upgradeRequest.path().withEnv(upgradeRequest.env(), upgradeRequest.appId(), upgradeRequest.appVersionName(), upgradeRequest.appVersionCode(), upgradeRequest.platform()).create(new UpgradeEnv.RequestBodyFactory() {
            @Override
            public RequestBody create() {
                return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyContent);
            }
        });
        final Call call = client.newCall(request);
        // the body is only used for logging in the callbacks, so keep the token out of it
        String token = upgradeRequest.token();
        // A null or empty token leaves the body as it is, because replacing an empty string would
        // insert the mask between every character.
        String loggedBody = TextUtils.isEmpty(token) ? bodyContent : bodyContent.replace(token, "***");
        call.enqueue(createCallback(request.url().toString(), loggedBody, upgradeRequest));
        // cancel() stops the HTTP call first, then any download already stored. isCancelled() is
        // true only when the call is cancelled and either no download is held or that download
        // also reports cancelled.
        return new Cancellable() {

            @Override
            public void cancel() {
                call.cancel();
                Cancellable cancellable = downloadCancellable.get();
                if (cancellable != null) {
                    cancellable.cancel();
                }
            }

            @Override
            public boolean isCancelled() {
                Cancellable cancellable = downloadCancellable.get();
                return call.isCanceled() && (cancellable == null || cancellable.isCancelled());
            }
        };
    }

    public boolean isRequestSuccess() {
        return isRequestSuccess;
    }

    /**
     * Hook that returns false by default. When it returns true, the listener gets no new-version
     * callback and Mount is not updated, but the Wi-Fi auto-download check still runs.
     */
    public boolean onInterceptNewVersion(@NonNull AppVersionInfo appVersionInfo, @NonNull UpgradeRequest upgradeRequest) {
        return false;
    }

    /**
     * Hook run first in every callback, before any listener call, on the thread that delivers the
     * OkHttp callback.
     */
    public void onPreFinish(UpgradeRequest upgradeRequest) {

    }

    private Callback createCallback(final String requestUrl, final String requestBody, final UpgradeRequest upgradeRequest) {

        // A non-empty patchType sends the reply through the patch callback instead.
        if (!TextUtils.isEmpty(upgradeRequest.patchType())) {
            return createCallbackPatch(requestUrl,requestBody,upgradeRequest);
        }

        // The wrapper posts listener calls made off the main thread to the main looper, so the
        // listener always runs on the main thread.
        final UpgradeListener listener = Util.wrapToMain(UpgradeListener.class, upgradeRequest.listener());
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onPreFinish(upgradeRequest);
                e.printStackTrace();
                listener.onFailure(UpgradeError.checkNewVersionError(e));

                Logger.onlineLog("upgrade onFailure(), request url :" + requestUrl  + ",upgradeRequest="+upgradeRequest+",requestBody=" + requestBody);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                onPreFinish(upgradeRequest);
                // On an HTTP failure the body is never read, so the response is closed here. A
                // close error is only logged.
                if (response == null || !response.isSuccessful()) {
                    listener.onFailure(UpgradeError.checkNewVersionError(response != null ? response.message() : "response is empty", null));
                    Logger.onlineLog("upgrade onResponse() failed!, request url :" + requestUrl  + ",upgradeRequest="+upgradeRequest+",requestBody=" + requestBody);
                    if (response != null) {
                        try {
                            response.close();
                        } catch (Exception e) {
                            Logger.onlineLog("response.close() exception: "+e.getMessage());
                        }
                    }
                    return;
                }

                // string() reads the whole body and closes it, so the success path needs no
                // separate close.
                String responseBodyStr = response.body().string();

                Logger.onlineLog("upgrade onResponse() success!, request url :" + requestUrl  + ",upgradeRequest="+upgradeRequest+",requestBody=" + requestBody + ",responseBody=" + responseBodyStr);

                AppVersionInfo appVersionInfo;
                try {
                    // Gson returns null for an empty body, and upgradeResult.code() then throws
                    // NullPointerException. The catch below turns that into the same "data format
                    // is illegal" failure as malformed JSON.
                    UpgradeResult<AppVersionInfo> upgradeResult = Foundation.getWPFGson().fromJson(responseBodyStr, new TypeToken<UpgradeResult<AppVersionInfo>>() {
                    }.getType());

                    // A code other than 200 is a failure carrying the server's message, even when
                    // the HTTP status was successful.
                    if (upgradeResult.code() != 200) {
                        listener.onFailure(UpgradeError.checkNewVersionError(upgradeResult.message(), null));
                        return;
                    }
                    appVersionInfo = upgradeResult.data();
                    // Null data means the server has no newer version. It still counts as a
                    // successful request.
                    if (appVersionInfo == null) {
                        isRequestSuccess = true;
                        listener.onNoNewVersion();
                        return;
                    }
                } catch (JsonSyntaxException | NullPointerException e) {
                    listener.onFailure(UpgradeError.checkNewVersionError("data format is illegal", e));
                    return;
                }

                isRequestSuccess = true;

                // Reports that a new version was returned, before the hook decides whether the
                // listener hears about it.
                Reporter.report(Status.REQUESTED, appVersionInfo.getVersion(), appVersionInfo.getAppBuildNo(), GlobalValue.DEGRADE_OLD_MDAP, GlobalValue.MDAP_APP_KEY);

                if (!onInterceptNewVersion(appVersionInfo, upgradeRequest)) {
                    // The multi-info type returns early: Mount is not updated and no auto-download
                    // is attempted.
                    if (UPGRADE_WITH_MULTI_PIC.equals(appVersionInfo.getUpgradeInfoType())) {
                        listener.onNewVersionWithMultiInfo(appVersionInfo);
                        Foundation.getUniLog().radar("hllupgrade_alert", "alert new version too many times", "version=" + appVersionInfo.getVersion() + ",appBuildNo=" + appVersionInfo.getAppBuildNo() + ",upgradeInfoType=" + appVersionInfo.getUpgradeInfoType());

                        return;
                    }
                    // Mount receives the version info before the listener is told about it.
                    if (mount != null){
                        mount.updateDownloader(appVersionInfo);
                    }
                    listener.onNewVersion(appVersionInfo);
                    Foundation.getUniLog().radar("hllupgrade_alert", "alert new version too many times","version=" + appVersionInfo.getVersion() + ",appBuildNo=" + appVersionInfo.getAppBuildNo() + ",upgradeInfoType=" + appVersionInfo.getUpgradeInfoType());
                }

                String networkType = Foundation.getWPFNetWork().getNetType();
                // Auto-download needs the request flag and a network type equal to "WIFI",
                // ignoring case. A null network type skips it.
                if (upgradeRequest.autoDownloadOnWifi() && networkType != null && networkType.equalsIgnoreCase("WIFI")) {
                    downloadCancellable = new WeakReference<>(mount.internalDownload(true, appVersionInfo, new SimpleDownloadListener() {
                        @Override
                        public void onDownloadSuccess(DownloadedApk downloadedApk) {
                            listener.onDownloaded(downloadedApk);
                        }
                    }));
                    // cancel() may have run before the field above was replaced, so it only saw
                    // the old reference. Checking call.isCanceled() now stops the freshly started
                    // download instead of leaving it running.
                    Cancellable started = downloadCancellable.get();
                    if (call.isCanceled() && started != null) {
                        started.cancel();
                    }
                }
            }
        };
    }

    /**
     * Callback for patch requests. Failure and parse handling match the app path. Unlike that
     * path, it has no intercept hook and no Mount update, and it downloads the patch for every new
     * patch regardless of network type or the auto-download flag.
     */
    @Deprecated
    private Callback createCallbackPatch(final String requestUrl, final String requestBody, final UpgradeRequest upgradeRequest) {

        final UpgradeListener listener = Util.wrapToMain(UpgradeListener.class, upgradeRequest.listener());
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onPreFinish(upgradeRequest);
                e.printStackTrace();
                listener.onFailure(UpgradeError.checkNewVersionError(e));

                Logger.onlineLog("upgrade patch onFailure(), request url :" + requestUrl  + ",upgradeRequest="+upgradeRequest+",requestBody=" + requestBody);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                onPreFinish(upgradeRequest);
                if (response == null || !response.isSuccessful()) {
                    listener.onFailure(UpgradeError.checkNewVersionError(response != null ? response.message() : "response is empty", null));
                    Logger.onlineLog("upgrade patch onResponse() failed!, request url :" + requestUrl  + ",upgradeRequest="+upgradeRequest+",requestBody=" + requestBody);
                    if (response != null) {
                        try {
                            response.close();
                        } catch (Exception e) {
                            Logger.onlineLog("response.close() exception: "+e.getMessage());
                        }
                    }
                    return;
                }

                String responseBodyStr = response.body().string();

                Logger.onlineLog("upgrade patch onResponse() success!, request url :" + requestUrl  + ",upgradeRequest="+upgradeRequest+",requestBody=" + requestBody + ",responseBody=" + responseBodyStr);

                PatchVersionInfo patchVersionInfo;
                try {
                    UpgradeResult<PatchVersionInfo> upgradeResult = Foundation.getWPFGson().fromJson(responseBodyStr, new TypeToken<UpgradeResult<PatchVersionInfo>>() {
                    }.getType());

                    if (upgradeResult.code() != 200) {
                        listener.onFailure(UpgradeError.checkNewVersionError(upgradeResult.message(), null));
                        return;
                    }
                    patchVersionInfo = upgradeResult.data();
                    if (patchVersionInfo == null) {
                        isRequestSuccess = true;
                        listener.onNoNewVersion();
                        return;
                    }
                } catch (JsonSyntaxException | NullPointerException e) {
                    listener.onFailure(UpgradeError.checkNewVersionError("data format is illegal", e));
                    return;
                }

                isRequestSuccess = true;

                // Reports with the flag true and the patch type and version, unlike the app report
                // that passes GlobalValue.DEGRADE_OLD_MDAP.
                Reporter.report(Status.REQUESTED, patchVersionInfo.getAppVersion(), patchVersionInfo.getAppBuildNo(), true, GlobalValue.MDAP_APP_KEY, patchVersionInfo.getPatchType(), patchVersionInfo.getVersion());

                listener.onNewVersion(patchVersionInfo);
                downloadCancellable = new WeakReference<>(mount.internalDownloadPatch(true, patchVersionInfo, new SimplePatchDownloadListener() {
                    @Override
                    public void onDownloadSuccess(DownloadedPatch downloadedPatch) {
                        listener.onDownloaded(downloadedPatch);
                    }
                }));
                // Same late-cancel check as the app path: a cancel that arrived before the
                // reference was stored still stops the patch download.
                Cancellable started = downloadCancellable.get();
                if (call.isCanceled() && started != null) {
                    started.cancel();
                }
            }
        };
    }

    /**
     * Builds an UpgradeEntity from the request values and device data, then serializes it with
     * Foundation's Gson. The type argument becomes triggerType.
     */
    private String createPostBody(String city, Map<String, String> customConditions, Map<String, Object> location, String appId, String appKey, String appVersionName, String appBuildNo, String platform, String userId, String pushId, String bizCityId, String locCityId, String token,
                                  String patchType,String patchVersion, int type) {
        UpgradeEntity upgradeEntity = UpgradeEntity.create(city, customConditions, location, appId, appKey, appVersionName, appBuildNo, platform, userId, pushId, bizCityId, locCityId, token, patchType, patchVersion, type);
        return Foundation.getWPFGson().toJson(upgradeEntity);
    }

    /**
     * Request body sent to the server. Each field's JSON key comes from its SerializedName.
     * create() fills the device, network, OS, brand, model and channel fields from Foundation, and
     * the constructor fills abis from Build.
     */
    public static class UpgradeEntity {

        @SerializedName("appId")
        public String appId;

        @SerializedName("appKey")
        public String appKey;

        @SerializedName("appBuildNo")
        public String appBuildNo;

        @SerializedName("deviceId")
        public String deviceId;

        @SerializedName("networkType")
        public String networkType;

        @SerializedName("appVersion")
        public String appVersion;

        @SerializedName("platform")
        public String platform;

        @SerializedName("osVersion")
        public String osVersion;

        @SerializedName("brand")
        public String brand;

        @SerializedName("model")
        public String model;

        @SerializedName("city")
        public String city;

        @SerializedName("channel")
        public String channel;

        @SerializedName("customConditions")
        public Map<String, String> customConditions;

        @SerializedName("location")
        public Map<String, Object> location;

        @SerializedName("userId")
        public String userId;

        @SerializedName("pushId")
        public String pushId;

        @SerializedName("bizCityId")
        public String bizCityId;

        @SerializedName("locCityId")
        public String locCityId;

        @SerializedName("token")
        public String token;

        @SerializedName("patchType")
        public String patchType;

        @SerializedName("patchVersion")
        public String patchVersion;

        @SerializedName("triggerType")
        public int triggerType;

        /**
         * Stays null when reading the supported ABIs throws.
         */
        @SerializedName("abis")
        public List<String> abis;

        public UpgradeEntity(String appId, String appKey, String appBuildNo, String deviceId, String networkType, String appVersion, String platform, String osVersion, String brand, String model, String city, String channel, Map<String, String> customConditions, Map<String, Object> location, String userId, String pushId, String bizCityId, String locCityId, String token,
                             String patchType,String patchVersion, int triggerType) {
            this.appId = appId;
            this.appKey = appKey;
            this.appBuildNo = appBuildNo;
            this.deviceId = deviceId;
            this.networkType = networkType;
            this.appVersion = appVersion;
            this.platform = platform;
            this.osVersion = osVersion;
            this.brand = brand;
            this.model = model;
            this.city = city;
            this.channel = channel;
            this.customConditions = customConditions;
            this.location = location;
            this.userId = userId;
            this.pushId = pushId;
            this.bizCityId = bizCityId;
            this.locCityId = locCityId;
            this.token = token;
            this.patchType = patchType;
            this.patchVersion = patchVersion;
            this.triggerType = triggerType;

            try {
                // Arrays.asList gives a fixed-size list backed by the Build array, so it must not
                // be resized.
                this.abis = Arrays.asList(Build.SUPPORTED_ABIS);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.onlineLog("get abis has exception " + e.getMessage());
            }
        }

        /**
         * Takes its parameters in a different order from the constructor. appVersionName becomes
         * appVersion, and the device, network, OS and channel values are read from Foundation at
         * call time.
         */
        public static UpgradeEntity create(String city, Map<String, String> customConditions, Map<String, Object> location, String appId, String appKey, String appVersionName, String appBuildNo, String platform, String userId, String pushId, String bizCityId, String locCityId, String token,
                                           String patchType,String patchVersion, int type) {
            return new UpgradeEntity(appId, appKey, appBuildNo, Foundation.getWPFUserData().getDeviceId(), Foundation.getWPFNetWork().getNetType(), appVersionName, platform, Foundation.getWPFDevice().getOSVersion(),
                    Foundation.getWPFDevice().getBrand(), Foundation.getWPFDevice().getModel(), city, Foundation.getWPFUserData().getChannel(), customConditions, location, userId, pushId, bizCityId, locCityId, token,
                    patchType, patchVersion, type);
        }
    }
}
