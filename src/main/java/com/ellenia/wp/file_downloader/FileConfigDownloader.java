/*
 * Batches file-config downloads through a shared DownloadManager, keeping every in-flight buffer
 * in bufferMap under its download URL. handleDownload sorts each incoming list by urgency; with
 * nothing in flight, the whole list becomes one request; with a batch active, urgent items start
 * at once and normal ones go to waitingBufferList unless the request is a priority one. Each
 * download callback turns its id back into a buffer through bufferMap. It reports to the composite
 * listener, and also to the global push listener when the request came from "push". removeData
 * then drops the entry. After a success or failure, doWaitingTask resubmits the waiting list once
 * bufferMap has drained.
 */
package com.ellenia.wp.file_downloader;

import android.content.Context;
import android.text.TextUtils;

import com.ellenia.wp.file_downloader.bean.CompositeFileConfigBuffer;
import com.ellenia.wp.file_downloader.bean.FileConfigAckRequestEntity;
import com.ellenia.wp.file_downloader.callback.FileStatusListenerV2;
import com.ellenia.wp.file_downloader.db.FileConfigBuffer;
import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.library.DownloadCallback;
import com.ellenia.wp.library.DownloadManager;
import com.ellenia.wp.library.DownloadRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;

class FileConfigDownloader {
    /**
     * Becomes true only when a progress callback arrives, not on submit, and returns to false in
     * removeData once bufferMap and the waiting list are both empty.
     */
    private final AtomicBoolean isDownloading;
    /**
     * A non-empty map means a batch is active; keying by URL also stops the same URL from being
     * requested twice while it is in flight.
     */
    private final ConcurrentHashMap<String, FileConfigBuffer> bufferMap = new ConcurrentHashMap<>();
    private final CompositeFileStatusListener listener;
    private final FileStatusListenerV2 globalPushDownloadFileStatusListener;
    /**
     * Holds normal-priority buffers deferred while a batch runs; it is emptied when resubmitted,
     * because doDownload clears the list it is given, or by cancelDownload.
     */
    private final List<FileConfigBuffer> waitingBufferList =
            Collections.synchronizedList(new ArrayList<FileConfigBuffer>());
    private final FileConfig fileConfig;
    private final OkHttpClient okHttpClient;
    private final Context context;


    public FileConfigDownloader(FileConfig fileConfig, OkHttpClient client,  Context context ,
            FileStatusListenerV2 globalPushDownloadFileStatusListener) {
        isDownloading = new AtomicBoolean(false);
        listener = new CompositeFileStatusListener();
        this.fileConfig = fileConfig;
        this.okHttpClient = client;
        this.context = context;
        this.globalPushDownloadFileStatusListener = globalPushDownloadFileStatusListener;

    }

    /**
     * Builds a single DownloadRequest from the buffers whose URL is not already in flight, but
     * still reports every buffer as downloading; it clears bufferList afterwards, so the caller's
     * list, including waitingBufferList when reached through doWaitingTask, ends up empty.
     */
    private void doDownload(FileConfigRequest fileConfigRequest, List<FileConfigBuffer> bufferList) {
        List<DownloadRequest.DownloadItem> downloadItems = new ArrayList<>();
        Iterator<FileConfigBuffer> iterator = bufferList.iterator();
        while (iterator.hasNext()) {
            FileConfigBuffer tempFileConfigBuffer = null;
            // An exception from next() is swallowed and leaves the element null, so that element
            // is skipped rather than aborting the batch.
            try {
                tempFileConfigBuffer = iterator.next();
            }catch (Exception e){
            }

            if (tempFileConfigBuffer == null) {
                continue;
            }

            // The expected digest is the file MD5 when encryptStatus is 0 and the encrypted-file
            // MD5 for any other value, and it is checked by the shared digest handler.
            if (!bufferMap.containsKey(tempFileConfigBuffer.getDownloadUrl())) {
                DownloadRequest.DownloadItem downloadItem = new DownloadRequest.DownloadItem(tempFileConfigBuffer.getDownloadUrl(),
                        tempFileConfigBuffer.getEncryptStatus() == 0 ? tempFileConfigBuffer.getFileMd5() : tempFileConfigBuffer.getEncryptFileMd5(),
                        FileConfigUtils.getDigestVerifyHandler());
                downloadItems.add(downloadItem);
                // The buffer is registered before the request is built, so callbacks can resolve
                // their id through bufferMap.
                bufferMap.put(tempFileConfigBuffer.getDownloadUrl(), tempFileConfigBuffer);
            }
            listener.isDownloading(tempFileConfigBuffer.getFileType(), true);
            if (fileConfigRequest !=null && "push".equals(fileConfigRequest.from())){
                    if (globalPushDownloadFileStatusListener != null){
                        globalPushDownloadFileStatusListener.isDownloading(tempFileConfigBuffer.getFileType(),true);
                    }
            }
        }
        FileConfigLogger.log("FileConfigDownloader  download data'size=" + downloadItems.size());

        bufferList.clear();

        DownloadRequest request = new DownloadRequest.Builder()
                .urls(downloadItems)
                .client(okHttpClient)
                .useInternal(true)
                .callbackOnMain(true)
                .isMutiThread(fileConfigRequest.isMutiThread())
                .listener(new DownloadCallback() {
                    @Override
                    public void onCancelled(String downloadId) {
                        // The file type must be read before removeData, because after removal the
                        // lookup returns null.
                        String fileType = getFileTypeByUrl(downloadId);
                        listener.onCancel(fileType);
                        if (fileConfigRequest != null && "push".equals(fileConfigRequest.from())){
                                if (globalPushDownloadFileStatusListener != null){
                                    globalPushDownloadFileStatusListener.onCancel(fileType);
                                }
                        }
                        removeData(downloadId);
                    }


                    @Override
                    public void onFailure(String downloadId, Throwable throwable) {
                        // The failure ack uses the buffer still in bufferMap; for an unknown id
                        // the buffer passed is null.
                        fileConfig.internalUploadStatus(bufferMap.get(downloadId),
                                fileConfigRequest.env(), FileConfigAckRequestEntity.AckStatus.FAIL);

                        String fileType = getFileTypeByUrl(downloadId);
                        listener.onFail(fileType, (Exception) throwable);
                        if (fileConfigRequest != null && "push".equals(fileConfigRequest.from())){
                                if (globalPushDownloadFileStatusListener != null){
                                    globalPushDownloadFileStatusListener.onFail(fileType, (Exception) throwable);
                                }
                        }
                        removeData(downloadId);
                        Foundation.getUniLog().radar("fileconfig_download_fail", "Download file task failed", throwable != null ? throwable.getMessage() : "unknown");
                        // A failure, like a success, lets queued work continue, but it only starts
                        // once this was the last in-flight item; a cancel does not start waiting
                        // work.
                        doWaitingTask(fileConfigRequest);
                    }

                    @Override
                    public void onProgressChanged(String downloadId, long total, long current, int progress) {
                        String fileType = getFileTypeByUrl(downloadId);
                        listener.onProgress(fileType, progress);
                        if (fileConfigRequest != null && "push".equals(fileConfigRequest.from())){
                                if (globalPushDownloadFileStatusListener != null){
                                    globalPushDownloadFileStatusListener.onProgress(fileType,progress);
                                }
                        }
                        isDownloading.set(true);
                    }

                    @Override
                    public void onSuccess(String downloadId, File file) {
                        // The success ack is sent first, then decryption and the data update run
                        // with the composite listener, all before the entry is removed.
                        fileConfig.internalUploadStatus(bufferMap.get(downloadId),
                                fileConfigRequest.env(), FileConfigAckRequestEntity.AckStatus.SUCCESS);

                        String fileType = getFileTypeByUrl(downloadId);
                        FileConfigBuffer buffer = bufferMap.get(downloadId);
                        fileConfig.internalDecryptFileAndUpdateData(listener, fileType, buffer, downloadId, file,fileConfigRequest.env());
                        // Listeners receive the buffer's stored file path when it has one, and
                        // otherwise the file as downloaded.
                        if (buffer != null && !TextUtils.isEmpty(buffer.getFilePath())) {
                            file = new File(buffer.getFilePath());
                        }
                        int fileVersion = getFileVersionTypeByUrl(downloadId);
                        listener.onSuccess(fileType, file, fileVersion);
                        // Called after onSuccess, so the type's listeners are notified before they
                        // are cleared.
                        listener.clearListener(fileType);
                        if (fileConfigRequest !=null && "push".equals(fileConfigRequest.from())){
                               if (globalPushDownloadFileStatusListener != null){
                                   globalPushDownloadFileStatusListener.onSuccess(fileType,file,fileVersion);
                               }
                        }
                        // Removal must come before doWaitingTask so that bufferMap can be empty
                        // when it checks.
                        removeData(downloadId);
                        doWaitingTask(fileConfigRequest);
                    }


                    @Override
                    public void brokenDownStatus(String url,boolean isBroken) {
                        String fileType = getFileTypeByUrl(url);
                        listener.brokenDownStatus(fileType,isBroken);
                        if (fileConfigRequest !=null  && "push".equals(fileConfigRequest.from())){
                                if (globalPushDownloadFileStatusListener !=null){
                                    globalPushDownloadFileStatusListener.brokenDownStatus(fileType,isBroken);
                                }
                        }
                    }
                })
                .build();
        DownloadManager.getInstance().executeDownload(context, request);
    }

    /**
     * A priority request downloads immediately even during an active batch; otherwise buffers
     * whose URL is not in flight are queued, and null buffers or null URLs are skipped. The queue
     * is not checked against itself, so repeated calls can queue the same URL twice.
     */
    private void doWaitDownload(FileConfigRequest fileConfigRequest, List<FileConfigBuffer> bufferList) {
        if (fileConfigRequest.priority()){
            FileConfigLogger.log("FileConfigDownloader start priority download");
                doDownload(fileConfigRequest,bufferList);
        }else {
            FileConfigLogger.log("FileConfigDownloader start add waitingTask");
            {
                for (FileConfigBuffer newBuffer : bufferList){
                    if (newBuffer == null || newBuffer.getDownloadUrl() ==null){
                        continue;
                    }
                    if (!bufferMap.containsKey(newBuffer.getDownloadUrl())){
                        waitingBufferList.add(newBuffer);
                    }
                    // Duplicates of in-flight URLs are not queued but are still reported as
                    // downloading.
                    listener.isDownloading(newBuffer.getFileType(), true);
                    if ("push".equals(fileConfigRequest.from())){
                        if (globalPushDownloadFileStatusListener != null) {
                            globalPushDownloadFileStatusListener.isDownloading(newBuffer.getFileType(), true);
                        }
                    }
                }
            }

            FileConfigLogger.log("FileConfigDownloader waitingTask data size=" + waitingBufferList.size());
        }
    }

    /**
     * Runs the queue only when nothing is in flight, for example after the last item of a batch
     * finishes. It passes waitingBufferList itself, which handleDownload sorts in place and
     * doDownload clears.
     */
    private void doWaitingTask(FileConfigRequest fileConfigRequest) {
        if (bufferMap.isEmpty() && !waitingBufferList.isEmpty()) {
            FileConfigLogger.log("FileConfigDownloader start do doWaitingTask");
            handleDownload(fileConfigRequest, waitingBufferList);
        }
    }

    /**
     * Returns null for an empty URL or one no longer in bufferMap.
     */
    private String getFileTypeByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        FileConfigBuffer buffer = bufferMap.get(url);
        if (buffer != null) {
            return buffer.getFileType();
        }
        return null;
    }

    /**
     * Returns 0 for an empty or unknown URL.
     */
    private int getFileVersionTypeByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        FileConfigBuffer buffer = bufferMap.get(url);
        if (buffer != null) {
            return buffer.getFileVersion();
        }
        return 0;
    }

    /**
     * Clears the downloading flag only when no in-flight or queued work is left.
     */
    private void removeData(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        bufferMap.remove(url);
        if (bufferMap.isEmpty() && waitingBufferList.isEmpty()) {
            isDownloading.set(false);
        }
    }

    /**
     * Sorts the list in place by urgentStatus, highest first, then splits it: only a status of
     * exactly 1 counts as urgent. For statuses [0,1,2], the sorted order is [2,1,0], giving urgent
     * [1] and normal [2,0]. If the sort throws, for example on a null element, the error is
     * logged, the list keeps its current order, and nulls are skipped during the split.
     */
    private CompositeFileConfigBuffer sortTask(List<FileConfigBuffer> bufferList) {

        try{
            Collections.sort(bufferList, (o1, o2) -> {
                int result =o1.getUrgentStatus() - o2.getUrgentStatus();
                if (result > 0) {
                    return -1;
                } else if (result < 0){
                    return 1;
                }
                return 0;
            });
        }catch (Exception e){
            FileConfigLogger.log("FileConfigDownloader sortTask has exception:"+e.getMessage());
        }

        CompositeFileConfigBuffer compositeBuffer = new CompositeFileConfigBuffer();
        List<FileConfigBuffer> urgentList = new ArrayList<>();
        List<FileConfigBuffer> normalList = new ArrayList<>();
        for (FileConfigBuffer buffer : bufferList) {
            if (buffer == null) {
                continue;
            }
            if (buffer.getUrgentStatus() == 1) {
                urgentList.add(buffer);
            } else {
                normalList.add(buffer);
            }
        }
        compositeBuffer.urgentList = urgentList;
        compositeBuffer.normalList = normalList;
        return compositeBuffer;
    }

    /**
     * 添加文件状态监听
     */
    public void addFileStatusListener(String fileType, FileStatusListenerV2 listenerV2) {
        listener.addListener(fileType, listenerV2);
    }

    /**
     * Queued buffers get onCancel directly, without the push listener, and the queue is cleared.
     * In-flight URLs are cancelled through DownloadManager, whose onCancelled callback then
     * reports and removes each one.
     */
    public void cancelDownload() {
        for (Iterator<FileConfigBuffer> iterator = waitingBufferList.iterator(); iterator.hasNext();){
            FileConfigBuffer temp = null;
            try {
                temp = iterator.next();
            }catch (Exception e){

            }
            if (temp !=null){
                listener.onCancel(temp.getFileType());
            }
        }
        waitingBufferList.clear();

        for (FileConfigBuffer temp : bufferMap.values()) {
            if (temp != null) {
                DownloadManager.getInstance().cancelDownload(temp.getDownloadUrl());
            }
        }
    }

    public void clearAllFileStatusListener() {
        listener.clearAllListener();
    }

    public void clearFileStatusListener(String fileType) {
        listener.clearListener(fileType);
    }

    /**
     * Null or empty input is ignored. When nothing is in flight, the full sorted list is sent as
     * one request with urgent items first. During a batch, a non-priority call with urgent A and
     * normal B starts A now and queues B.
     */
    public void handleDownload(FileConfigRequest fileConfigRequest, List<FileConfigBuffer> bufferList) {
        if (bufferList == null || bufferList.isEmpty()) {
            return;
        }

        CompositeFileConfigBuffer compositeBuffer = sortTask(bufferList);
        try {
            if (!bufferMap.isEmpty()) {
                // While a batch is active, this call's urgent items are downloaded at once and its
                // normal items go to the waiting list (or download at once for a priority request).
                if (!compositeBuffer.urgentList.isEmpty()) {
                    // 正在下载且有紧急任务时，直接下载紧急任务
                    doDownload(fileConfigRequest, compositeBuffer.urgentList);
                    if (!compositeBuffer.normalList.isEmpty()) {
                        doWaitDownload(fileConfigRequest, compositeBuffer.normalList);
                    }
                } else {
                    // 如果没有紧急任务的话，就加入等待列表（优先请求直接下载）
                    doWaitDownload(fileConfigRequest, compositeBuffer.normalList);
                }
                return;
            }

            // 执行下载
            doDownload(fileConfigRequest, bufferList);
        } catch (Exception e) {
            // Exceptions are logged and not rethrown, so callers get no signal of failure.
            FileConfigLogger.log("FileConfigDownloader handleDownload() has exception:" + e.getMessage());
        }
    }

    /**
     * Reflects the flag rule on isDownloading, so it can be false just after a submit until the
     * first progress arrives.
     */
    public boolean isDownloading() {
        return isDownloading.get();
    }

    /**
     * Searches in-flight buffers first, then the queue; a null fileType always gives false.
     */
    public boolean isDownloadingByFileType(String fileType) {
        if (fileType == null) {
            return false;
        }
        for (FileConfigBuffer buffer : bufferMap.values()) {
            if (buffer == null) {
                continue;
            }

            if (buffer.getFileType() != null && buffer.getFileType().equals(fileType)) {
                return true;
            }
        }

        for (Iterator<FileConfigBuffer> iterator = waitingBufferList.iterator(); iterator.hasNext();){
            FileConfigBuffer buffer = null;
            try {
                buffer = iterator.next();
            }catch (Exception e){}
            if (buffer ==null){
                continue;
            }

            if (buffer.getFileType() != null && buffer.getFileType().equals(fileType)){
                return true;
            }
        }

        return false;
    }

}
