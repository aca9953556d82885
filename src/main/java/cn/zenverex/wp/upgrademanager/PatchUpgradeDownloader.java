/*
 * Downloads the file for one patch type through the shared DownloadManager and verifies it against
 * the patch's MD5. It relays progress, success, failure and cancellation to the caller's listener
 * and reports DOWNLOAD and DOWNLOADED statuses. Client, thread mode and expiry come from
 * updateShallow, which Mount calls each time it hands this object out. handleDownload validates,
 * builds a one-item request, starts it and returns the cancellable found by URL.
 */
package cn.zenverex.wp.upgrademanager;

import android.content.Context;
import android.text.TextUtils;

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

class PatchUpgradeDownloader {
    /**
     * Starts as true but is overwritten by the first updateShallow call.
     */
    private boolean isMutiThread = true;
    private Context context;
    private PatchSpCache cache;
    private String patchType;
    private Long expireDate;
    private OkHttpClient okHttpClient;

    public PatchUpgradeDownloader(Context context, PatchSpCache cache, String patchType) {
        this.context = context;
        this.cache = cache;
        this.patchType = patchType;
    }

    /**
     * patchVersionInfo must be non-null. It returns false if url, md5, version or patchType is
     * empty, telling the listener when one exists. It also returns false when the listener is
     * null.
     */
    private boolean preCheck(PatchVersionInfo patchVersionInfo,
            final cn.zenverex.wp.upgrademanager.callback.DownloadListener<DownloadedPatch> listener) {
        if (TextUtils.isEmpty(patchVersionInfo.getUrl())
                || TextUtils.isEmpty(patchVersionInfo.getMd5())
                || TextUtils.isEmpty(patchVersionInfo.getVersion())
                || TextUtils.isEmpty(patchVersionInfo.getPatchType()) ) {

            // This failure is raised on the caller's thread, so it goes through Util.wrapToMain;
            // later callbacks rely on callbackOnMain(true) instead.
            if (listener != null)
                Util.wrapToMain(cn.zenverex.wp.upgrademanager.callback.DownloadListener.class, listener).onDownloadFailure(UpgradeError.downloadError(new IllegalArgumentException("url or md5 or patchVersion or patchType is illegal")));
            return false;
        }

        // Valid info with no listener is silently skipped, giving Cancellable.NONE.
        if (listener == null) {
            return false;
        }

        return true;
    }

    /**
     * force is passed on as useInternal.
     */
    public Cancellable handleDownload(boolean force, final PatchVersionInfo patchVersionInfo,
            final cn.zenverex.wp.upgrademanager.callback.DownloadListener<DownloadedPatch> listener) {
        if ( !preCheck(patchVersionInfo, listener) ) {
            return Cancellable.NONE;
        }
        // Reported before the request is built, so it is sent even if the download never starts.
        Reporter.report(Status.DOWNLOAD, patchVersionInfo.getAppVersion(), patchVersionInfo.getAppBuildNo(), true, GlobalValue.MDAP_APP_KEY, patchVersionInfo.getPatchType(), patchVersionInfo.getVersion());
        List<DownloadRequest.DownloadItem> downloadItems = new ArrayList<>();
        // One item; the MD5 from the patch info is checked by a digest handler using the "md5"
        // algorithm.
        downloadItems.add(new DownloadRequest.DownloadItem(patchVersionInfo.getUrl(), patchVersionInfo.getMd5(), new DigestVerifyHandler("md5")));

        DownloadRequest request;
        request = new DownloadRequest.Builder()
                .urls(downloadItems)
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
                        Reporter.report(Status.DOWNLOADED, patchVersionInfo.getAppVersion(), patchVersionInfo.getAppBuildNo(), true, GlobalValue.MDAP_APP_KEY, patchVersionInfo.getPatchType(), patchVersionInfo.getVersion());
                        // The success result carries the patch identity and the shared cache.
                        listener.onDownloadSuccess(new DownloadedPatch(file, patchVersionInfo.getMd5(), patchVersionInfo.getAppVersion(), patchVersionInfo.getAppBuildNo(), patchVersionInfo.getPatchType(), patchVersionInfo.getVersion(), cache));
                    }

                    @Override
                    public void onFailure(String url, Throwable t) {
                        listener.onDownloadFailure(UpgradeError.downloadError(t));
                    }

                    @Override
                    public void onProgressChanged(String url, long read, long count, int progress) {
                        listener.onProgressChanged(progress);
                    }

                    @Override
                    public void onCancelled(String url) {
                        listener.onDownloadCancelled();
                    }
                }).build();
        // Switched to the application context before handing it to the manager, and stored back
        // into the field.
        context = context.getApplicationContext();
        DownloadManager.getInstance().executeDownload(context, request);

        // The cancellable is looked up by URL after starting, not returned by executeDownload.
        return DownloadManager.getInstance().getCancellableByUrl(patchVersionInfo.getUrl());
    }

    /**
     * Stores only the references given.
     */
    public void updateShallow(boolean isMutiThread, Long expireDate, OkHttpClient okHttpClient){
        this.isMutiThread = isMutiThread;
        this.expireDate = expireDate;
        this.okHttpClient = okHttpClient;
    }
}
