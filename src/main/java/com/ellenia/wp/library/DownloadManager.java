/*
 * executeDownload turns each request item into an InnerRequest with that item's URL, code, handler
 * and a per-URL callback, plus the request's shared options. It then reuses or creates the URL's
 * DownLoader and records the Cancellable that loader returns. All three public methods hold the
 * manager's lock, so the two maps are never touched concurrently through them.
 */
package com.ellenia.wp.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the download library. Each URL of a request gets its own DownLoader, kept by URL,
 * so a second request for a URL that is still downloading joins the running download.
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    private final Map<String, DownLoader> loaders = new HashMap<>();
    private final Map<String, Cancellable> cancellables = new HashMap<>();
    /**
     * Main-looper handler passed to each new DownLoader.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public synchronized void executeDownload(Context context, DownloadRequest request) {
        // A null context, request or URL list starts nothing and gives no callback.
        if (context == null || request == null || request.urls() == null) {
            return;
        }
        // Uses the application context when there is one, so a loader does not keep the calling
        // activity.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        for (DownloadRequest.DownloadItem item : request.urls()) {
            InnerRequest innerRequest = new InnerRequest.Builder()
                    .url(item.url)
                    .client(request.client())
                    .verifyCode(item.code)
                    .verifyHandler(item.handler)
                    .listener(new UrlCallback(item.url, request.listener()))
                    .callbackOnMain(request.isMain())
                    .expireDate(request.getExpireDate())
                    .isMutiThread(request.isMutiThread())
                    .useInternal(request.useInternal())
                    .build();
            // Loaders stay in the map by URL once created, so a later request for the same URL
            // gets the same loader.
            DownLoader loader = loaders.get(item.url);
            if (loader == null) {
                loader = new DownLoader(appContext, innerRequest, mainHandler);
                loaders.put(item.url, loader);
            } else {
                // An existing loader is reused and given this request's settings and callback in
                // place of the earlier ones.
                loader.innerRequest = innerRequest;
            }
            ContainUtils.addTask(item.url, innerRequest::url);
            // Replaces any Cancellable kept earlier for this URL.
            cancellables.put(item.url, loader.executeDownload());
        }
    }

    /**
     * Cancellable.NONE for a URL that was never started here.
     */
    public synchronized Cancellable getCancellableByUrl(String url) {
        Cancellable cancellable = cancellables.get(url);
        return cancellable == null ? Cancellable.NONE : cancellable;
    }

    public synchronized void cancelDownload(String url) {
        // Removing first means a later getCancellableByUrl for this URL gives Cancellable.NONE; an
        // unknown URL does nothing.
        Cancellable cancellable = cancellables.remove(url);
        if (cancellable != null) {
            cancellable.cancel();
        }
    }

    /**
     * Hands one URL's events to the request's callback with that URL; a request without a
     * callback gets none.
     */
    private static final class UrlCallback implements InnerDownloadCallBack {
        private final String url;
        private final DownloadCallback callback;

        UrlCallback(String url, DownloadCallback callback) {
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void onSuccess(File file) {
            if (callback != null) {
                callback.onSuccess(url, file);
            }
        }

        @Override
        public void onFailure(Throwable throwable) {
            if (callback != null) {
                callback.onFailure(url, throwable);
            }
        }

        @Override
        public void onProgressChanged(long curLength, long totalSize, int currentPer) {
            if (callback != null) {
                callback.onProgressChanged(url, curLength, totalSize, currentPer);
            }
        }

        @Override
        public void brokenDownStatus(boolean enable) {
            if (callback != null) {
                callback.brokenDownStatus(url, enable);
            }
        }

        @Override
        public void onCancelled() {
            if (callback != null) {
                callback.onCancelled(url);
            }
        }
    }
}
