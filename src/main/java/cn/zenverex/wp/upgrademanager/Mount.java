/*
 * Keeps one process-wide instance that owns the preference caches, the app package downloader, one
 * downloader per patch type and the current request builder, and the static entry points delegate
 * to it. The instance is created lazily under double-checked locking. dispatchUpgrade takes an
 * UpgradeRequest and does several things in order. It restores or clears the stored patch version,
 * creates the shared OkHttp client once, and pushes the request's thread and expiry settings into
 * the downloader. Then it hands the request to the upgrader. Patch downloaders inherit the
 * settings saved by the last dispatchUpgrade. A non-null auto-check listener makes lifecycle
 * changes and network reconnection re-run the check.
 */
package cn.zenverex.wp.upgrademanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import cn.zenverex.wp.upgrademanager.callback.SimpleUpgradeListener;
import cn.zenverex.wp.upgrademanager.callback.UpgradeListener;
import cn.zenverex.wp.upgrademanager.compat.DownloadListenerWrapper;
import cn.zenverex.wp.upgrademanager.compat.UpgradeCallbackWrapper;
import cn.zenverex.wp.upgrademanager.interceptor.RequestHeaderInterceptor;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.application.callback.WPFLifecycleCallback;
import com.ellenia.wp.foundation.exception.FoundationException;
import com.ellenia.wp.foundation.network.NetworkStatus;
import com.ellenia.wp.foundation.network.NetworkStatusListener;
import com.ellenia.wp.library.Cancellable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

public final class Mount {

    /**
     * Name under which dispatchUpgrade registers the shared OkHttp factory and then looks it up
     * again.
     */
    private final String okClientName = "upgrade-manager";

    /**
     * Default install helper, replaced only by a non-null argument to setAndroidOInstall.
     */
    private AndroidOInstall androidOInstall = new AndroidOInstall();

    /**
     * Patch downloaders keyed by patch type, filled on demand by getPatchDownloader; a concurrent
     * map because the first lookup there happens outside the lock.
     */
    private Map<String, PatchUpgradeDownloader> patchDownloaderMap;

    private Context context;

    /**
     * Replaced by internalBuildUpgrade, so settings applied through setEnv or
     * setAutoDownloadOnWifi are lost if buildUpgrade is called afterwards.
     */
    private UpgradeRequest.Builder builder;

    private Upgrader upgrader;

    private SpCache spCache;
    private PatchSpCache patchSpCache;

    private UpgradeDownloader downloader;

    /**
     * Volatile so the unlocked first null check in init sees a fully constructed instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile Mount instance;
    /**
     * Copied from the latest request in dispatchUpgrade and handed to each patch downloader by
     * getPatchDownloader; until then they stay false, null and null.
     */
    private boolean isMutiThread = false;

    private Long expireDate;
    private OkHttpClient okHttpClient;
    /**
     * Static, so it outlives any instance state; auto-checks run only while it is non-null.
     */
    private static UpgradeListener<DownloadedApk, AppVersionInfo> sAutoCheckListener;


    /**
     * The context also backs the two preference caches and every downloader, so a null here would
     * fail later in many places.
     */
    private Mount(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        this.context = context;
        this.spCache = new SpCache(context);
        this.patchSpCache = new PatchSpCache(context);
        this.downloader = new UpgradeDownloader(context, spCache);
        this.patchDownloaderMap = new ConcurrentHashMap<>();
        this.builder = new UpgradeRequest.Builder(this);
        this.upgrader = new Upgrader(this);
    }


    /**
     * Returns a fresh builder that becomes the shared one used by upgrade, setEnv and
     * setAutoDownloadOnWifi.
     */
    public static UpgradeRequest.Builder buildUpgrade() {
        return instance().internalBuildUpgrade();
    }


    public static Cancellable download(AppVersionInfo appVersionInfo, DownloadListener listener) {
        return download(true, appVersionInfo, new DownloadListenerWrapper(listener));
    }

    public static Cancellable download(boolean useInternal, AppVersionInfo appVersionInfo,
            cn.zenverex.wp.upgrademanager.callback.DownloadListener<DownloadedApk> listener) {
        return instance().internalDownload(useInternal, appVersionInfo, listener);
    }

    public static Cancellable download(AppVersionInfo appVersionInfo,
            cn.zenverex.wp.upgrademanager.callback.DownloadListener<DownloadedApk> listener) {
        return download(true, appVersionInfo, listener);
    }

    /**
     * extraOptions is not used; the call behaves exactly like upgrade(callback).
     */
    public static Cancellable upgrade(Map<String, ?> extraOptions, final UpgradeManager.UpgradeCallback<DownloadedApk, AppVersionInfo> callback) {
        return upgrade(callback);
    }

    /**
     * Uses whatever builder is current, including one returned earlier by buildUpgrade.
     */
    public static Cancellable upgrade(final UpgradeManager.UpgradeCallback<DownloadedApk, AppVersionInfo> callback) {
        return instance().builder.upgrade(new UpgradeCallbackWrapper(callback));
    }

    public static void setEnv(UpgradeEnv env) {
        instance().builder.env(env);
    }

    public static void setAutoDownloadOnWifi(boolean autoDownloadOnWifi) {
        instance().builder.autoDownloadOnWifi(autoDownloadOnWifi);
    }

    public static void setAndroidOInstall(final AndroidOInstall androidOInstall) {
        if (androidOInstall != null) {
            instance().androidOInstall = androidOInstall;
        }
    }

    public static DownloadedApk getDownloadedApk() {
        return instance().downloader.getDownloadedApk();
    }

    public static boolean isDownloading() {
        return instance().downloader.isDownloading();
    }

    public static AndroidOInstall getAndroidOInstall() {
        return instance().androidOInstall;
    }

    /**
     * Callbacks are registered whenever the stored listener is null and a non-null one arrives;
     * passing null afterwards only clears the listener, leaving the registered callbacks in place
     * as no-ops.
     */
    public static void setAutoCheckListener(UpgradeListener<DownloadedApk, AppVersionInfo> listener) {
        if (sAutoCheckListener == null && listener != null) {
            // The lifecycle callback depends on the monitor being present, while the network
            // listener below is registered regardless.
            if (Foundation.getWPFApplication().getActivityLifecycleMonitor() != null) {
                Foundation.getWPFApplication().getActivityLifecycleMonitor().registerLifecycleCallback(new WPFLifecycleCallback() {
                    @Override
                    public void onState(boolean showOnFront) {
                        // showOnFront is ignored, so any reported state change triggers a check.
                        instance().checkUpgradeInternal();
                    }
                });
            }
            registerNetworkAction();
        }
        sAutoCheckListener = listener;
    }

    private static void registerNetworkAction() {
        Foundation.getWPFNetWorkMonitor().registerListener(new NetworkStatusListener() {
            @Override
            public void networkStatus(NetworkStatus lastNetState, NetworkStatus currentNetState, String currentNetName) {
                // The first event, with no previous state, is skipped; only a change from
                // NOT_CONNECTED to CONNECT starts a check, not other transitions.
                if (lastNetState != null && currentNetState != null) {
                    Logger.onlineLog("networkStatus: lastNetState = " + lastNetState + " currentNetState = " + currentNetState);
                    if (lastNetState == NetworkStatus.NOT_CONNECTED && currentNetState == NetworkStatus.CONNECT) {
                        instance().checkUpgradeInternal();
                    }
                }
            }
        });
    }

    /**
     * PatchSpCache.installSuccess stores nothing and reports nothing if any of the three version
     * strings is empty.
     */
    public static void installPatchSuccess(String patchType, String appVersion, String appBuildNo, String patchVersion ) {
        Mount.instance().patchSpCache.installSuccess(patchType, appVersion, appBuildNo, patchVersion);
    }

    /**
     * Calls init(null), so if no earlier init supplied a context, the instance is built from what
     * Util.findAppContext returns for null; a null result makes the constructor throw.
     */
    public static Mount instance() {
        init(null);
        return instance;
    }

    /**
     * Once the instance exists, later contexts are ignored.
     */
    public static void init(Context context) {
        //barrier
        if (instance == null) {
            synchronized (Mount.class) {
                if (instance == null) {
                    instance = new Mount(Util.findAppContext(context));
                }
            }
        }
    }

    /**
     * Does nothing after the upgrader reports a successful request; the static listener is read
     * once into a local so the check and the call see the same value.
     */
    public void checkUpgradeInternal() {
        if (!upgrader.isRequestSuccess()) {
            UpgradeListener<DownloadedApk, AppVersionInfo> listener;
            if ((listener = sAutoCheckListener) != null) {
                builder.upgrade(listener == null ? new SimpleUpgradeListener() {
                } : listener);
            }
        }
    }

    public UpgradeRequest.Builder internalBuildUpgrade() {
        builder = new UpgradeRequest.Builder(this);
        return builder;
    }

    /**
     * Both arguments are required up front; a null throws here rather than failing inside the
     * download.
     */
    public Cancellable internalDownload(boolean useInternal, final AppVersionInfo appVersionInfo,
            final cn.zenverex.wp.upgrademanager.callback.DownloadListener<DownloadedApk> listener) {
        if (appVersionInfo == null || listener == null) {
            throw new IllegalArgumentException("AppVersionInfo == null || DownloadListener == null");
        }
        return dispatchDownload(useInternal, appVersionInfo, listener);
    }

    public Cancellable dispatchDownload(boolean useInternal, AppVersionInfo appVersionInfo,
            cn.zenverex.wp.upgrademanager.callback.DownloadListener<DownloadedApk> listener) {
        return downloader.handleDownload(true, appVersionInfo, listener);
    }

    public Cancellable internalDownloadPatch(boolean useInternal, final PatchVersionInfo patchVersionInfo,
                                             final cn.zenverex.wp.upgrademanager.callback.DownloadListener<DownloadedPatch> listener) {
        if (patchVersionInfo == null || listener == null) {
            throw new IllegalArgumentException("PatchVersionInfo == null || DownloadListener == null");
        }
        return dispatchDownloadPatch(useInternal, patchVersionInfo, listener);

    }

    public Cancellable dispatchDownloadPatch(boolean useInternal, PatchVersionInfo patchVersionInfo,
            cn.zenverex.wp.upgrademanager.callback.DownloadListener<DownloadedPatch> listener) {
        // The patch type selects the downloader; an empty type throws IllegalArgumentException
        // from getPatchDownloader.
        return getPatchDownloader(patchVersionInfo.getPatchType()).handleDownload(true, patchVersionInfo, listener);
    }

    public Cancellable dispatchUpgrade(UpgradeRequest request) {
        // Runs only when a patch type is named without a patch version. Example: the app runs
        // version "2.1" with code 45. If the cache for that type holds "2.1" and "45", the stored
        // patch version is copied into the request. If it holds "2.0", that type's entries are
        // wiped and the version stays empty.
        if (!TextUtils.isEmpty(request.patchType()) && TextUtils.isEmpty(request.patchVersion())) {
            if (Foundation.getWPFApplication().getVersionName().equals(patchSpCache.getAppVersion(request.patchType())) &&
                String.valueOf(Foundation.getWPFApplication().getVersionCode()).equals(patchSpCache.getAppBuildNo(request.patchType())) ) {
                request.setPatchVersion(patchSpCache.getPatchVersion(request.patchType()));
            } else {
                patchSpCache.clear(request.patchType());
            }
        }
        // Saved so patch downloaders handed out later get the same settings.
        isMutiThread = request.isMutiThread();
        expireDate = request.expireDate();
        // The client is built only once, so only the first request's executor service is used;
        // later requests' executors have no effect.
        if ( okHttpClient == null ) {
            try {
                Foundation.getWPFOkHttpManager().initWPFOkHttpFactory(okClientName, null, null, null, null,
                        request.executorService(), new RequestHeaderInterceptor());
            } catch (FoundationException e) {
                // A factory init failure is only printed; the lookup below still runs.
                e.printStackTrace();
            }
            okHttpClient = Foundation.getWPFOkHttpManager().getWPFOkHttpFactory(okClientName).getOkHttpClient();

        }
        // The app downloader is refreshed on every dispatch, unlike patch downloaders, which
        // refresh when fetched.
        downloader.updateShallow(request.isMutiThread(), request.expireDate(), okHttpClient);
        return upgrader.call(request, okHttpClient);
    }

    public void updateDownloader(AppVersionInfo appVersionInfo) {
        if (null != downloader) {
            downloader.updateAppVersionInfo(appVersionInfo);
        }
    }

    /**
     * Creation is double-checked under the class lock so two threads asking for the same new type
     * share one downloader.
     */
    private PatchUpgradeDownloader getPatchDownloader(String tag) {
        if (TextUtils.isEmpty(tag)) {
            throw new IllegalArgumentException("tag == null");
        }
        PatchUpgradeDownloader pud = patchDownloaderMap.get(tag);
        if (pud == null) {
            synchronized (Mount.class) {
                pud = patchDownloaderMap.get(tag);
                if (pud == null) {
                    pud = new PatchUpgradeDownloader(context, patchSpCache, tag);
                    patchDownloaderMap.put(tag, pud);
                }
            }
        }
        // Runs on every fetch, so an existing downloader picks up the settings from the most
        // recent dispatchUpgrade.
        pud.updateShallow(isMutiThread, expireDate, okHttpClient);
        return pud;
    }
}
