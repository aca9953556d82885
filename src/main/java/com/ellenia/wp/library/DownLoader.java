/*
 * Runs one download from request to result. executeDownload claims the request's key (verify code,
 * or URL when that is empty), registers the caller's listener and schedules a ScheduleRunnable on
 * the DownloadFactory. The runnable fetches the file size, checks free storage, and then either
 * reuses a local file with its persisted DownloadBuffer record or splits the file into at most
 * three byte ranges, records each one and submits it. The factory is given this object as its
 * StatusDownloadChangeListener, and the status callbacks below report progress, retry a part once,
 * report failure or success, and release the key. The scheduler thread and the callbacks share
 * status, upgradeBuffer, downloadInfo, progress and maxProgress.
 */
package com.ellenia.wp.library;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.ellenia.wp.library.db.DownloadBuffer;
import com.ellenia.wp.library.db.DownloadRepository;
import com.ellenia.wp.library.exception.ResponseContentLengthException;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 目的，下载服务类，一个下载对应一个
 */
class DownLoader implements StatusDownloadChangeListener {
    private static final String TAG = DownLoader.class.getSimpleName();
    public volatile InnerRequest innerRequest;
    /**
     * Key of the running download, or null when idle. executeDownload claims it by
     * compare-and-set, and clearState sets it back to null.
     */
    private final AtomicReference<String> reference = new AtomicReference<>(null);
    private final CompositeDownloadCallback listeners;
    private final DownloadUtils downloadUtils;
    /**
     * Guards init so the repository and the factory are created only once per instance.
     */
    private boolean isInit;
    private DownloadFactory downloadFactory;
    /**
     * Last status code. The scheduler thread and the callbacks both write it, and submit hands it
     * to the factory.
     */
    private volatile int status;
    /**
     * Persisted record of the byte ranges for the current URL. Several paths reload it from the
     * repository before reading it.
     */
    private volatile DownloadBuffer upgradeBuffer;
    private volatile DownloadInfo downloadInfo;
    private DownloadRepository repository;
    /**
     * Total byte count (maxProgress) and bytes done (progress). Both are replaced at the start of
     * each run, and percent is computed from them.
     */
    private volatile long maxProgress;
    private volatile AtomicLong progress;
    /**
     * Returned to callers that ask for a download already in flight. It is NONE while idle.
     */
    private Cancellable cancellable = Cancellable.NONE;
    /**
     * Only incremented, and clearState leaves it as it is, so one DownLoader restarts at most once
     * after a size-lookup failure.
     */
    private int contentLengthRetry = 0;

    /**
     * init must run before setInnerRequest, because downloadFactory is created inside init.
     */
    public DownLoader(Context context, InnerRequest innerRequest, Handler handler) {
        listeners = new CompositeDownloadCallback(handler);
        this.innerRequest = innerRequest;
        downloadUtils = new DownloadUtils(context);
        init(context);
        downloadFactory.setInnerRequest(innerRequest);
    }

    private void init(Context context) {
        if (!isInit) {
            isInit = true;
            repository = DownloadRepository.getInstance(context);
            downloadFactory = new DownloadFactory(this);
        }
    }

    /**
     * 开始下载 ( 最主要 )
     */
    public Cancellable executeDownload() {
        if (innerRequest == null) {
            return Cancellable.NONE;
        }
        // Spins until the key is claimed. Example: verifyCode "" and url "u" give key "u". If a
        // different key is held, the current cancellable is cancelled. When that cancellable is
        // the one built below, cancel goes through cancelSchedule and clearState to null the
        // reference, so the next attempt can succeed.
        while (!reference.compareAndSet(null, TextUtils.isEmpty(innerRequest.verifyCode()) ? innerRequest.url() : innerRequest.verifyCode())) {
            // The same key means this download is already running. The caller's listener joins the
            // existing one and no second schedule is started.
            if ((TextUtils.isEmpty(innerRequest.verifyCode()) ? innerRequest.url() : innerRequest.verifyCode()).equals(reference.get())) {
                if (listeners != null) {
                    listeners.addListener(innerRequest.listener());
                }
                return cancellable;
            }
            cancellable.cancel();
        }
        // The callback set is reopened first, because clearState cleared it at the end of the
        // previous run.
        listeners.open();
        listeners.isMain(innerRequest.isMain());
        listeners.addListener(innerRequest.listener());
        start();
        // The handle is built after start(). Its cancel goes through cancelSchedule, which reports
        // 4100 and ends in clearState.
        cancellable = new Cancellable() {
            private volatile boolean cancelled;

            @Override
            public void cancel() {
                cancelled = true;
                cancelSchedule();
            }

            @Override
            public boolean isCancelled() {
                return cancelled;
            }
        };
        return cancellable;
    }

    /**
     * Pushes 4097 to the factory and then schedules the runnable. If the executor rejects it, the
     * download is reported as failure 4101 at once.
     */
    private void start() {
        // 开始
        status = 4097;
        updateStatus(status);
        if (downloadFactory != null) {
            try {
                downloadFactory.startSchedule(new ScheduleRunnable());
            } catch (RejectedExecutionException e) {
                status = 4101;
                updateStatus(status);
                optionErrorStatusChange(status, e);
            }
        }
    }

    /**
     * Reports 4100 to the factory and to optionNormalStatusChange, which calls onCancelled and
     * clears all state.
     */
    private void cancelSchedule() {
        // 取消下载
        status = 4100;
        DownloadLogger.log(TAG + "--" + innerRequest.url() + "-- cancelSchedule()");
        updateStatus(status);
        optionNormalStatusChange(status);
    }

    /**
     * The parameter shadows the field, so the log shows both the value being pushed and the value
     * stored.
     */
    private void updateStatus(int status) {
        if (downloadFactory != null) {
            DownloadLogger.log(TAG + "--" + innerRequest.url() + "-- updateStatus()--status--" + status + "--this.status--" + this.status);
            downloadFactory.updateStatus(status);
        }
    }

    /**
     * prepareData hands the factory the current shared state before every range, so a range
     * submitted after a reload sees the fresh buffer and counters. hasFinishLength lets a range
     * resume past the bytes it already wrote.
     */
    private void submit(long hasFinishLength, long startLength, long endLength) {
        if (downloadFactory != null && innerRequest != null) {
            downloadFactory.prepareData(downloadInfo, status, upgradeBuffer, repository, maxProgress, progress);
            downloadFactory.startDownload(hasFinishLength, startLength, endLength);
        }
    }

    /**
     * Handles one failed part, identified by its end offset. The first failure of an unfinished
     * interrupted part sets retryNumber to 1, saves it and resubmits the range from
     * hasFinishLength. A later failure finds retryNumber 1 and passes the part on as 4103 to
     * totalPartResult.
     */
    private synchronized void doPartRetry(long end, Exception e) {
        if (repository == null) {
            return;
        }
        upgradeBuffer = repository.getDownloadBuffer(innerRequest.getRealUrl());
        if (upgradeBuffer == null) {
            return;
        }
        // A record whose buffered length exceeds the file length is treated as broken, and no
        // retry is made.
        if (upgradeBuffer.getBufferLength() > upgradeBuffer.getFileLength()) {
            return;
        }

        if (upgradeBuffer.getBufferParts() == null) {
            return;
        }

        // The break stops after the first part with a matching end, whether or not a retry was
        // made.
        for (DownloadBuffer.BufferPart part : upgradeBuffer.getBufferParts()) {
            if (end != part.getEndLength()) {
                continue;
            }
            DownloadLogger.log(TAG + " ,hasFinish:" + part.getHasFinish() + ",isInterrupt:" + part.getIsInterrupt() + ",retryNumber:" + part.getRetryNumber() + ",startLength:" + part.getStartLength() + ",endLength:" + part.getEndLength() + ",hasFinishLength:" + part.getHasFinishLength());
            if (part.getHasFinish() == 0) {
                // 如果是中断的重新尝试下载
                if (part.getIsInterrupt() == 1) {
                    if (part.getRetryNumber() >= 1) {
                        optionPartChange(4103, part.getStartLength(), part.getEndLength(), e);
                    } else {
                        part.setRetryNumber(part.getRetryNumber() + 1);
                        if (repository != null) {
                            repository.putDownloadBuffer(upgradeBuffer);
                        }
                        DownloadLogger.log(TAG + " ," + part.getStartLength() + "start retry");
                        try {
                            submit(part.getHasFinishLength(), part.getStartLength(), part.getEndLength());
                        } catch (RejectedExecutionException rejected) {
                            optionPartChange(4103, part.getStartLength(), part.getEndLength(), rejected);
                        }
                    }
                }
            }
            break;
        }
    }


    /**
     * 全部分部下载完成之后的操作
     */
    private void totalPartResult(Exception e) {
        if (repository == null) {
            DownloadLogger.log(TAG + "---repository==null");
            return;
        }
        upgradeBuffer = repository.getDownloadBuffer(innerRequest.getRealUrl());
        if (upgradeBuffer == null) {
            DownloadLogger.log(TAG + "---upgradeBuffer==null");
            return;
        }

        if (upgradeBuffer.getBufferParts() == null) {
            DownloadLogger.log(TAG + "---upgradeBuffer.getBufferParts==null");
            return;
        }
        int total = 0;
        for (DownloadBuffer.BufferPart part : upgradeBuffer.getBufferParts()) {
            if (part.getHasFinish() == 1) {
                total++;
                continue;
            }
            if (part.getRetryNumber() >= 1) {
                total++;
            }
        }
        DownloadLogger.log(TAG + "---total:" + total + "---BufferPartSize:" + upgradeBuffer.getBufferParts().size());
        if (total == upgradeBuffer.getBufferParts().size()) {
            status = 4101;
            updateStatus(status);
            optionErrorStatusChange(status, e);
        }
    }


    @Override
    public void optionBrokenDownStatus(boolean isBrokenDown) {
        if (listeners != null) {
            listeners.brokenDownStatus(isBrokenDown);
        }
    }

    /**
     * 主动返回进度
     */
    @Override
    public synchronized void optionNormalStatusChange(int status) {
        this.status = status;
        if (status == 4100) {
            if (listeners != null) {
                listeners.onCancelled();
            }
            clearState();
        } else if (status == 4102) {
            if (listeners != null) {
                listeners.onSuccess(downloadInfo.originFile());
            }
            clearState();
        } else if (status == 4098) {
            long current = progress.get();
            if (listeners != null) {
                // Float division, then truncation by the int cast. Example: current 5242880 of
                // maxProgress 20971520 gives 0.25 * 100 = 25.
                int percent = (int) ((float) current / (float) maxProgress * 100);
                listeners.onProgressChanged(maxProgress, current, percent);
            }

        }
    }

    /**
     * 错误的回调
     */
    @Override
    public synchronized void optionErrorStatusChange(int status, Exception e) {
        this.status = status;
        if (status == 4101) {
            if (listeners != null) {
                listeners.onFailure(e);
            }
            clearState();
        } else if (status == 4096) {
            // 获取文件长度失败，重试一次
            if (contentLengthRetry >= 1) {
                if (listeners != null) {
                    listeners.onFailure(e);
                }
                clearState();
            } else {
                contentLengthRetry++;
                // The task entry for this URL is removed before start() runs again.
                clearTask();
                start();
            }
        }
    }

    @Override
    public synchronized void optionPartChange(int status, long start, long end, Exception e) {
        if (status == 4103) {
            totalPartResult(e);
        } else if (status == 4104) {
            DownloadLogger.log(TAG + "start optionPartChange ---" + end);
            doPartRetry(end, e);
        }
    }

    /**
     * Ends this download's lifetime. The listeners are dropped, the key is released so
     * executeDownload can claim it again, and the task entry is removed.
     */
    private void clearState() {
        listeners.clear();
        reference.set(null);
        cancellable = Cancellable.NONE;
        clearTask();
    }

    private void clearTask() {
        // 删除这个任务的流程
        if (innerRequest != null && !TextUtils.isEmpty(innerRequest.url())) {
            ContainUtils.removeTask(innerRequest.url());
        }
    }

    /**
     * Does the work scheduled by start() on the factory's executor. It runs the size request, the
     * local-data check and the range submission, and turns exceptions into status reports.
     */
    public class ScheduleRunnable implements Runnable {
        private ScheduleRunnable() {
            super();
        }

        @Override
        public void run() {
            try {
                // Stale records are purged before any buffer is read, so expired data is never
                // reused.
                repository.deleteDataOutOfDate();
                long fileSize = getFileMessageByNetWorkUrl(innerRequest);
                // False means local data already finished or resumed the download, so no new
                // ranges are made.
                if (!prepareDownloadSuccess(fileSize)) {
                    return;
                }
                optionBrokenDownStatus(false);
                progress = new AtomicLong(0);
                maxProgress = fileSize;
                // 为了防止分块时文件太小或者fileSize == Long.MAX_VALUE，此时不能分块下载
                if (innerRequest.isMutiThread() && fileSize != Long.MAX_VALUE) {
                    // 默认的块大小是10M，最大的分区数为3，不足10M是1个分区
                    long threadSize = 10 * 1024 * 1024;
                    // Example: 25 MB gives 2 ranges, [0, 10M-1] and [10M, 25M-1], with the last
                    // range taking the remainder. 45 MB gives 4, capped to 3 with threadSize 15
                    // MB. 5 MB gives one range, [0, 5M-1].
                    int threadCount = fileSize >= threadSize ? (int) (fileSize / threadSize) : 1;
                    if (threadCount > 3) {
                        threadCount = 3;
                        threadSize = fileSize / threadCount;
                    }

                    long startLength;
                    long endLength;
                    for (int index = 1; index <= threadCount; index++) {
                        startLength = (index - 1) * threadSize;
                        endLength = startLength + threadSize - 1;
                        if (index == threadCount) {
                            endLength = fileSize - 1;
                        }
                        // Each range is recorded and persisted before it is submitted, so a
                        // failure callback can find its part by end offset.
                        startInitBuffer(innerRequest, startLength, endLength);
                        //开启分部下载
                        submit(0, startLength, endLength);
                    }
                } else {
                    // A single range from 0 to fileSize. This path is also taken when the size is
                    // unknown (Long.MAX_VALUE).
                    startInitBuffer(innerRequest, 0, fileSize);
                    submit(0, 0, fileSize);
                }
            } catch (ResponseContentLengthException e) {
                e.printStackTrace();
                status = 4096;
                updateStatus(status);
                optionErrorStatusChange(status, e);
            } catch (Exception e) {
                e.printStackTrace();
                status = 4101;
                updateStatus(status);
                optionErrorStatusChange(status, e);
            }
        }


        private URL stringToURL(final String urlString) {
            if (null == urlString || 0 == urlString.length() || !urlString.contains("://")) {
                return null;
            }
            String url = null;
            try {
                int index = urlString.indexOf("://");
                url = urlString.substring(index);
                return new URL("http" + url);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * The space check is skipped when the size is unknown, and equal space counts as too
         * little. A thrown Exception reaches run's generic catch as 4101.
         */
        private boolean prepareDownloadSuccess(long fileSize) throws Exception {
            if (innerRequest.useInternal()) {
                if (FileUtils.getAvailableInternalMemorySize() <= fileSize && fileSize != Long.MAX_VALUE) {
                    throw new Exception("internal memory size is not available");
                }
            } else {
                if (FileUtils.getAvailableExternalMemorySize() <= fileSize && fileSize != Long.MAX_VALUE) {
                    throw new Exception("external memory size is not available");
                }
            }
            // 处理缓存等 ( 如果缓存过就可以不往下执行)
            if (dealWithLocalData(fileSize)) {
                return false;
            }
            // A fresh download writes to the file from getOutputFile, not the local file found
            // earlier.
            downloadInfo = downloadUtils.getOutputFile(innerRequest);
            if (!downloadInfo.originFile().exists()) {
                boolean result = downloadInfo.originFile().mkdirs();
                if (!result) {
                    throw new Exception("can not create file");
                }
            }
            return true;
        }

        /**
         * 使用本地已有的文件和缓存记录继续下载或直接完成，返回是否已处理
         */
        private boolean dealWithLocalData(long fileSize) throws Exception {
            File file = downloadUtils.getLocalFile(innerRequest);
            if (file != null && file.exists()) {
                if (repository == null) {
                    return false;
                }
                upgradeBuffer = repository.getDownloadBuffer(innerRequest.getRealUrl());
                if (upgradeBuffer == null) {
                    // 说明缓存丢失，或者文件过期被删了
                    file.delete();
                    return false;
                }

                // 表示错误的情况
                if (upgradeBuffer.getBufferLength() > upgradeBuffer.getFileLength()) {
                    file.delete();
                    clearDataByUrl(innerRequest.getRealUrl());
                    return false;
                }

                // 这一步主要为了避免已经下载过文件，服务器文件已经变更，然后被删除之后再进行重新下载
                if (fileSize != upgradeBuffer.getFileLength()) {
                    file.delete();
                    clearDataByUrl(innerRequest.getRealUrl());
                    return false;
                }
                int total = 0;
                long totalLength = 0L;
                if (upgradeBuffer.getBufferParts() == null || upgradeBuffer.getBufferParts().size() == 0) {
                    // 没有分块记录，重新开始
                    file.delete();
                    clearDataByUrl(innerRequest.getRealUrl());
                    return false;
                }
                for (DownloadBuffer.BufferPart part : upgradeBuffer.getBufferParts()) {
                    totalLength += part.getHasFinishLength();
                    if (part.getHasFinish() == 1) {
                        total++;
                    }
                }
                // Progress is rebuilt from the finished bytes of every part, so a resumed run
                // reports percent from what is already on disk.
                progress = new AtomicLong(totalLength);
                upgradeBuffer.setBufferLength(totalLength);
                maxProgress = upgradeBuffer.getFileLength();

                long expireDate = innerRequest.getExpireDate() == null ? Constant.EXPIRE_DATE : innerRequest.getExpireDate();
                // The absolute difference also treats a lastModified in the future as expired.
                boolean isExpire = Math.abs(System.currentTimeMillis() - upgradeBuffer.getLastModified()) > expireDate;

                if (isExpire) {
                    file.delete();
                    clearDataByUrl(innerRequest.getRealUrl());
                    return false;
                }
                downloadInfo = DownloadInfo.create(file, "rws");

                // null means no verify code was given, so verification is skipped rather than
                // failed.
                Boolean isOk = null;
                DownloadLogger.log(TAG + "---verifyCode  ---- " + innerRequest.verifyCode());
                if (!TextUtils.isEmpty(innerRequest.verifyCode())) {
                    isOk = innerRequest.handler().verify(file, innerRequest.verifyCode());
                    DownloadLogger.log(TAG + "---handler().verify  ---- " + isOk);
                }
                // Every part reports finished but verification fails, so the data is discarded and
                // the download restarts from zero.
                if (isOk != null && !isOk && total == upgradeBuffer.getBufferParts().size()) {
                    file.delete();
                    clearDataByUrl(innerRequest.getRealUrl());
                    return false;
                }
                // Not all parts are finished. Retry flags are reset and each unfinished part is
                // resubmitted from its hasFinishLength.
                if ((isOk != null && !isOk) || total != upgradeBuffer.getBufferParts().size()) {
                    // 说明已经不完整，需要重新下载
                    restBufferData(upgradeBuffer);
                    total = 0;
                    for (DownloadBuffer.BufferPart part : upgradeBuffer.getBufferParts()) {
                        boolean isFinish = part.getHasFinish() == 1;
                        if (!isFinish) {
                            submit(part.getHasFinishLength(), part.getStartLength(), part.getEndLength());
                            continue;
                        }
                        total += 1;
                    }
                    if (total > 0 && upgradeBuffer.getBufferParts().size() == total) {
                        optionBrokenDownStatus(false);
                        downloadSuccess();
                    } else {
                        optionBrokenDownStatus(true);
                    }
                } else {
                    // Every part is finished and verification passed or was skipped, so success is
                    // reported without any network transfer.
                    optionBrokenDownStatus(false);
                    downloadSuccess();
                }

                return true;
            }
            return false;
        }

        /**
         * Clears the interrupt flag and retry count of unfinished parts, so each gets a fresh
         * retry in this run, then persists the record.
         */
        private void restBufferData(DownloadBuffer buffer) {
            for (DownloadBuffer.BufferPart part : buffer.getBufferParts()) {
                if (part.getHasFinish() == 0) {
                    part.setIsInterrupt(0);
                    part.setRetryNumber(0);
                }
            }
            if (repository != null) {
                repository.putDownloadBuffer(buffer);
            }
        }


        /**
         * Nulling the field makes the next startInitBuffer build a new record instead of appending
         * to the discarded one.
         */
        private void clearDataByUrl(String url) {
            upgradeBuffer = null;
            if (repository != null) {
                repository.clearBufferByUrl(url);
            }
        }

        /**
         * 手动调用  只有使用缓存 且 是整个任务都完成，才去调用
         */
        private void downloadSuccess() {
            status = 4098;
            updateStatus(status);
            optionNormalStatusChange(status);
            status = 4102;
            updateStatus(status);
            optionNormalStatusChange(status);
        }

        /**
         * Creates the record on the first call, using maxProgress as the file length, so
         * maxProgress must be set first, as run does. Each call appends one part for start..end
         * with its other fields zero and persists the whole record.
         */
        private void startInitBuffer(InnerRequest innerRequest, long start, long end) {
            DownloadBuffer.BufferPart part;
            if (upgradeBuffer == null) {
                upgradeBuffer = new DownloadBuffer();
                upgradeBuffer.setDownloadUrl(innerRequest.getRealUrl());
                upgradeBuffer.setOriginUrl(innerRequest.url());
                upgradeBuffer.setFilePath(downloadInfo.originFile().getPath());
                upgradeBuffer.setFileMd5(innerRequest.verifyCode());
                upgradeBuffer.setFileLength(maxProgress);
                upgradeBuffer.setBufferParts(new CopyOnWriteArrayList<DownloadBuffer.BufferPart>());
                if (progress != null) {
                    upgradeBuffer.setBufferLength(progress.get());
                }
                upgradeBuffer.setExpireDate(innerRequest.getExpireDate() == null ? Constant.EXPIRE_DATE : innerRequest.getExpireDate());
            }

            upgradeBuffer.setLastModified(System.currentTimeMillis());
            part = new DownloadBuffer.BufferPart(start, end, 0L, 0, 0, 0);
            upgradeBuffer.getBufferParts().add(part);
            if (repository != null) {
                repository.putDownloadBuffer(upgradeBuffer);
            }
        }

        /**
         * 开始前请求接口，以获取文件大小等数据
         *
         * @param networkUrl 下载的链接
         * @return 文件大小
         */
        private long getFileMessageByNetWorkUrl(InnerRequest networkUrl) throws Exception {
            long fileSize = 0L;
            Response response = null;
            // Thrown before the try, so it is not wrapped and ends as failure 4101.
            if (networkUrl == null || TextUtils.isEmpty(networkUrl.url()) || networkUrl.client() == null) {
                throw new Exception("innerRequest configure is null");
            }
            try {
                Request.Builder request = new Request.Builder().url(networkUrl.url());
                OkHttpClient.Builder builder = networkUrl.client().newBuilder();
                OkHttpClient client = builder.protocols(Collections.singletonList(Protocol.HTTP_1_1))
                        .connectTimeout(60L, TimeUnit.SECONDS)
                        .readTimeout(60L, TimeUnit.SECONDS).build();
                Call call = client.newCall(request.build());
                response = call.execute();
                if (response == null || response.body() == null || !response.isSuccessful()) {
                    throw new Exception("cannot find file in server");
                }
                fileSize = response.body().contentLength();
                // -1 means the server gave no length. Long.MAX_VALUE then marks the size as
                // unknown, which skips splitting and the space check.
                if (fileSize == -1L) {
                    fileSize = Long.MAX_VALUE;
                }
                // The request URL after any redirects, used as the record key and as the file name
                // source.
                String localUrl = response.request().url().url().toString();
                networkUrl.setRealUrl(localUrl);
                Pair<String, String> pair = getMime(response);
                if (!TextUtils.isEmpty(pair.first)) {
                    // Example: if the map yields "apk", the name is the MD5 of the final URL
                    // followed by ".apk".
                    networkUrl.setFileName(MD5Utils.toMd5(localUrl) + "." + pair.first);
                } else {
                    URL url = stringToURL(localUrl);
                    String path = url.getPath();
                    // Example: path "/files/app.apk" appends ".apk" to the MD5 name. A path
                    // without a dot gives the bare MD5.
                    if (!TextUtils.isEmpty(path) && path.lastIndexOf('.') != -1) {
                        networkUrl.setFileName(MD5Utils.toMd5(localUrl) + path.substring(path.lastIndexOf('.')));
                    } else {
                        networkUrl.setFileName(MD5Utils.toMd5(localUrl));
                    }
                }
                response.body().close();
                return fileSize;
            } catch (Exception e) {
                if (response != null && response.body() != null) {
                    response.body().close();
                }
                throw new ResponseContentLengthException(e.getMessage());
            }
        }


        /**
         * Looks up the full Content-Type value as a map key. The pair holds the extension or null,
         * plus a message. The body is closed early whenever no extension is found.
         */
        private Pair<String, String> getMime(Response response) {
            String contentType = response.header("Content-Type");
            if (TextUtils.isEmpty(contentType)) {
                response.body().close();
                return new Pair<>(null, "response header Content-Type is null");
            }
            String mimeType = ContentTypeUtils.contentTypes.get(contentType);
            if (TextUtils.isEmpty(mimeType)) {
                response.body().close();
                return new Pair<>(mimeType, "cannot get file mime by response header Content-Type");
            }
            return new Pair<>(mimeType, null);
        }
    }
}
