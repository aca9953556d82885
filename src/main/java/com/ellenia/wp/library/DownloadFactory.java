/*
 * prepareData must run before startDownload, which copies the file, part records, shared counter
 * and total length as they stand at that moment. setInnerRequest must supply the URL and HTTP
 * client before a part task runs. Each part streams its body into the shared file on its own pool
 * task and saves the records on finishing or failing. updateStatus with the cancel status stops
 * running parts without a report.
 */
package com.ellenia.wp.library;

import com.ellenia.wp.library.db.DownloadBuffer;
import com.ellenia.wp.library.db.DownloadRepository;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs the parts of one DownLoader's download on the download pool. Each part fetches its byte
 * range (the whole body when the length is unknown), writes it at its offset, keeps its progress
 * in the part record and reports to the DownLoader: progress (4098), completion of the whole file
 * (4102) and a failed part (4104).
 */
class DownloadFactory {
    private static final int BUFFER_SIZE = 8 * 1024;

    private final StatusDownloadChangeListener listener;
    private volatile InnerRequest innerRequest;
    /**
     * Read by every running part before each write, so a change takes effect at the next chunk.
     */
    private volatile int status;
    private DownloadInfo downloadInfo;
    private DownloadBuffer buffer;
    private DownloadRepository repository;
    private long maxProgress;
    /**
     * Bytes done across all parts, shared by the part tasks.
     */
    private AtomicLong progress;

    DownloadFactory(StatusDownloadChangeListener listener) {
        this.listener = listener;
    }

    void setInnerRequest(InnerRequest innerRequest) {
        this.innerRequest = innerRequest;
    }

    void startSchedule(Runnable runnable) {
        ThreadPoolUtils.getInstance().getThreadPoolExecutor().execute(runnable);
    }

    void updateStatus(int status) {
        this.status = status;
    }

    synchronized void prepareData(DownloadInfo downloadInfo, int status, DownloadBuffer buffer,
                                  DownloadRepository repository, long maxProgress, AtomicLong progress) {
        this.downloadInfo = downloadInfo;
        this.status = status;
        this.buffer = buffer;
        this.repository = repository;
        this.maxProgress = maxProgress;
        this.progress = progress;
    }

    /**
     * Copies the fields first, so a later prepareData does not change which file, records or
     * counter this part uses. hasFinishLength is the amount of the range already written.
     */
    void startDownload(final long hasFinishLength, final long startLength, final long endLength) {
        final DownloadInfo info = downloadInfo;
        final DownloadBuffer partBuffer = buffer;
        final AtomicLong partProgress = progress;
        final long total = maxProgress;
        ThreadPoolUtils.getInstance().getThreadPoolExecutor().execute(
                () -> downloadPart(info, partBuffer, partProgress, total, hasFinishLength, startLength, endLength));
    }

    private void downloadPart(DownloadInfo info, DownloadBuffer partBuffer, AtomicLong partProgress, long total,
                              long hasFinishLength, long startLength, long endLength) {
        DownloadBuffer.BufferPart part = findPart(partBuffer, startLength, endLength);
        boolean knownLength = total != Long.MAX_VALUE;
        long position = startLength + hasFinishLength;
        long finished = hasFinishLength;
        try {
            // The client and URL are read when the task runs, not when it was queued; a real URL,
            // when set, replaces the requested one.
            String url = innerRequest.getRealUrl() != null ? innerRequest.getRealUrl() : innerRequest.url();
            Request.Builder request = new Request.Builder().url(url);
            if (knownLength) {
                // The Range end is inclusive and clipped to the last byte: total 1000 and a part
                // from 500 to 999 with 200 bytes done gives bytes=700-999. With the length unknown
                // (Long.MAX_VALUE), no Range is sent and the whole body is written from position.
                long rangeEnd = Math.min(endLength, total - 1);
                request.header("Range", "bytes=" + position + "-" + rangeEnd);
            }
            Call call = innerRequest.client().newCall(request.build());
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                // Any non-2xx code or a missing body goes to the catch below as a failed part.
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("download failed, http " + response.code());
                }
                try (InputStream in = body.byteStream()) {
                    byte[] bytes = new byte[BUFFER_SIZE];
                    int read;
                    while ((read = in.read(bytes)) != -1) {
                        // Checked after each read, so on cancel the chunk just read is dropped and
                        // nothing is saved or reported.
                        if (status == Constant.STATUS_DOWNLOAD_CANCEL) {
                            return;
                        }
                        info.writeAt(position, bytes, 0, read);
                        position += read;
                        finished += read;
                        partProgress.addAndGet(read);
                        // Without a matching record the bytes still count in the shared progress,
                        // but the part keeps no progress of its own.
                        if (part != null) {
                            part.setHasFinishLength(finished);
                        }
                        listener.optionNormalStatusChange(Constant.STATUS_DOWNLOAD_PROGRESS);
                    }
                }
            }
            boolean complete;
            // Marking, saving and the all-parts check share the instance lock with saveBuffer, so
            // parts finishing together on different threads see each other's flags.
            synchronized (this) {
                if (part != null) {
                    part.setHasFinish(1);
                }
                saveBuffer(partBuffer, partProgress);
                complete = allPartsFinished(partBuffer);
            }
            if (complete) {
                listener.optionNormalStatusChange(Constant.STATUS_DOWNLOAD_COMPLETE);
            }
        } catch (Exception e) {
            // A read or write that fails because of cancelling is not reported as an error.
            if (status == Constant.STATUS_DOWNLOAD_CANCEL) {
                return;
            }
            if (part != null) {
                // The interrupted flag and the progress are stored before the failure is reported.
                part.setIsInterrupt(1);
            }
            saveBuffer(partBuffer, partProgress);
            listener.optionPartChange(Constant.PartStatus.PART_DOWNLOAD_ERROR, startLength, endLength, e);
        }
    }

    private static DownloadBuffer.BufferPart findPart(DownloadBuffer partBuffer, long startLength, long endLength) {
        if (partBuffer == null || partBuffer.getBufferParts() == null) {
            return null;
        }
        for (DownloadBuffer.BufferPart part : partBuffer.getBufferParts()) {
            if (part.getStartLength() == startLength && part.getEndLength() == endLength) {
                return part;
            }
        }
        return null;
    }

    private synchronized void saveBuffer(DownloadBuffer partBuffer, AtomicLong partProgress) {
        if (partBuffer == null) {
            return;
        }
        // The stored buffer length is the shared total of all parts, not this part's bytes.
        partBuffer.setBufferLength(partProgress.get());
        partBuffer.setLastModified(System.currentTimeMillis());
        if (repository != null) {
            repository.putDownloadBuffer(partBuffer);
        }
    }

    private static boolean allPartsFinished(DownloadBuffer partBuffer) {
        // A download with no records counts as all finished, so it completes as soon as any part
        // ends.
        if (partBuffer == null || partBuffer.getBufferParts() == null) {
            return true;
        }
        for (DownloadBuffer.BufferPart part : partBuffer.getBufferParts()) {
            if (part.getHasFinish() != 1) {
                return false;
            }
        }
        return true;
    }
}
