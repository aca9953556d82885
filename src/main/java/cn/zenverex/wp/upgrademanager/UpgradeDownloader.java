/*
 * Downloads one APK at a time through the shared DownloadManager and checks the file's MD5.
 * handleDownload first answers from the SpCache when the cached MD5 matches. Otherwise it adds the
 * listener to a shared composite and either joins the running download of the same URL or starts a
 * new one. Each finishing callback calls finish, which resets the running state under the lock and
 * hands back the waiting listeners. Only after that are they told the result.
 */
package cn.zenverex.wp.upgrademanager;

import android.content.Context;
import android.text.TextUtils;

import cn.zenverex.wp.upgrademanager.callback.CompositeDownloadListener;
import cn.zenverex.wp.upgrademanager.callback.DownloadListener;
import cn.zenverex.wp.upgrademanager.report.Reporter;
import cn.zenverex.wp.upgrademanager.report.Status;

import com.ellenia.wp.library.Cancellable;
import com.ellenia.wp.library.DownloadCallback;
import com.ellenia.wp.library.DownloadManager;
import com.ellenia.wp.library.DownloadRequest;
import com.ellenia.wp.library.builtin.DigestVerifyHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Downloads app versions (checked by MD5) through the download library. While one download runs,
 * further listeners of the same version join it; the finished APK is remembered in the SpCache.
 */
class UpgradeDownloader {
    private final Context context;
    private final SpCache cache;
    /**
     * Every listener waiting on the current download; finish empties it.
     */
    private final CompositeDownloadListener listeners = new CompositeDownloadListener();
    /**
     * Both are set together when a download starts and cleared together in finish.
     */
    private volatile boolean downloading;
    private volatile String downloadingUrl;
    /**
     * Apply to the next request that handleDownload builds; set through updateShallow.
     */
    private boolean isMutiThread = true;
    private Long expireDate;
    private OkHttpClient okHttpClient;

    UpgradeDownloader(Context context, SpCache cache) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.cache = cache;
    }

    /**
     * Results for missing input and cache hits are posted to the main thread through
     * Util.wrapToMain; the Cancellable returned for those cases is NONE.
     */
    synchronized Cancellable handleDownload(boolean force, final AppVersionInfo info, DownloadListener<DownloadedApk> listener) {
        if (info == null || TextUtils.isEmpty(info.getUrl()) || TextUtils.isEmpty(info.getMd5())) {
            if (listener != null) {
                Util.wrapToMain(DownloadListener.class, listener)
                        .onDownloadFailure(UpgradeError.downloadError(new IllegalArgumentException("url or md5 is illegal")));
            }
            return Cancellable.NONE;
        }
        DownloadedApk downloaded = cache.getDownloadedApk();
        // A cached APK with the same MD5 is reported as downloaded without any network work.
        if (downloaded != null && TextUtils.equals(downloaded.getMd5(), info.getMd5())) {
            if (listener != null) {
                Util.wrapToMain(DownloadListener.class, listener).onDownloadSuccess(downloaded);
            }
            return Cancellable.NONE;
        }
        // Added before the join check, so a caller that joins a running download still gets its
        // result.
        if (listener != null) {
            listeners.addListener(listener);
        }
        // Same URL already running: returns that download's Cancellable instead of starting again.
        if (downloading && TextUtils.equals(downloadingUrl, info.getUrl())) {
            return DownloadManager.getInstance().getCancellableByUrl(info.getUrl());
        }
        downloading = true;
        downloadingUrl = info.getUrl();
        // Reports the download start with the request settings from GlobalValue.
        Reporter.report(Status.DOWNLOAD, info.getVersion(), info.getAppBuildNo(), GlobalValue.DEGRADE_OLD_MDAP, GlobalValue.MDAP_APP_KEY);
        List<DownloadRequest.DownloadItem> items = new ArrayList<>();
        // The handler checks the finished file's md5 digest against info's MD5.
        items.add(new DownloadRequest.DownloadItem(info.getUrl(), info.getMd5(), new DigestVerifyHandler("md5")));
        DownloadRequest request = new DownloadRequest.Builder()
                .urls(items)
                .client(okHttpClient)
                .useInternal(force)
                .callbackOnMain(true)
                .isMutiThread(isMutiThread)
                .expireDate(expireDate)
                .listener(new DownloadCallback() {
                    @Override
                    public void brokenDownStatus(String url, boolean broken) {
                    }

                    @Override
                    public void onSuccess(String url, File file) {
                        Reporter.report(Status.DOWNLOADED, info.getVersion(), info.getAppBuildNo(), GlobalValue.DEGRADE_OLD_MDAP, GlobalValue.MDAP_APP_KEY);
                        DownloadedApk apk = new DownloadedApk(file, info.getMd5(), info.getVersion(), info.getAppBuildNo());
                        // Saved before listeners are told, so a listener that calls
                        // getDownloadedApk already finds the new APK.
                        cache.saveDownloadedApk(apk);
                        // finish resets the state before listeners run, so a listener may start
                        // another download at once.
                        CompositeDownloadListener done = finish(info.getUrl());
                        done.onDownloadSuccess(apk);
                    }

                    @Override
                    public void onFailure(String url, Throwable t) {
                        finish(info.getUrl()).onDownloadFailure(UpgradeError.downloadError(t));
                    }

                    @Override
                    public void onProgressChanged(String url, long read, long count, int progress) {
                        // Progress passes on only while this URL is still the running download.
                        if (TextUtils.equals(info.getUrl(), downloadingUrl)) {
                            listeners.onProgressChanged(progress);
                        }
                    }

                    @Override
                    public void onCancelled(String url) {
                        finish(info.getUrl()).onDownloadCancelled();
                    }
                }).build();
        DownloadManager.getInstance().executeDownload(context, request);
        return DownloadManager.getInstance().getCancellableByUrl(info.getUrl());
    }

    /** Ends the running download and hands back the listeners that were waiting on it. */
    private synchronized CompositeDownloadListener finish(String url) {
        // A callback for a URL that is not running gets an empty composite and reaches no
        // listener.
        if (!TextUtils.equals(url, downloadingUrl)) {
            return new CompositeDownloadListener();
        }
        downloading = false;
        downloadingUrl = null;
        // Takes the waiting listeners with cloneSelf before clear, so listeners added afterwards
        // wait only for the next download.
        CompositeDownloadListener waiting = listeners.cloneSelf();
        listeners.clear();
        return waiting;
    }

    DownloadedApk getDownloadedApk() {
        return cache.getDownloadedApk();
    }

    boolean isDownloading() {
        return downloading;
    }

    void updateShallow(boolean isMutiThread, Long expireDate, OkHttpClient okHttpClient) {
        this.isMutiThread = isMutiThread;
        this.expireDate = expireDate;
        this.okHttpClient = okHttpClient;
    }

    /** The version the service offered last; an APK of another version is dropped from the cache. */
    void updateAppVersionInfo(AppVersionInfo info) {
        // A cached APK with MD5 "A" and an offered version with MD5 "B" clears the cache; a null
        // info leaves it.
        DownloadedApk downloaded = cache.getDownloadedApk();
        if (downloaded != null && info != null && !TextUtils.equals(downloaded.getMd5(), info.getMd5())) {
            cache.clear();
        }
    }
}
