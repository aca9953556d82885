/*
 * Sends file-configuration check requests over OkHttp, picking a space-name or file-type request
 * creator per request and applying a per-key rate limit before each call. Batch requests that have
 * not yet succeeded are kept in a shared synchronized list. Before a request is added, earlier
 * entries with the same file types or space names are dropped, and getRequests exposes that list.
 * call returns a Cancellable that stops both the HTTP call and the download in the shared
 * FileConfig. The creator's callback later marks the request as succeeded, which stops it from
 * being queued again.
 */
package com.ellenia.wp.file_downloader;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;

class FileConfigUpgrade {
    private final FileConfig fileConfig;

    private final OkHttpClient okHttpClient;

    private final Gson gson;

    private final String appKey;

    /**
     * Shared across threads; getRequests hands out this same list, not a copy, so callers see
     * later additions and removals.
     */
    private final List<FileConfigRequest> requests = Collections.synchronizedList(new ArrayList<FileConfigRequest>());

    /**
     * Maps a creator's rate-limit key to the time in milliseconds of the last call allowed for
     * that key.
     */
    private final ConcurrentHashMap<String, Long> limitedRateMap = new ConcurrentHashMap<String, Long>();

    public FileConfigUpgrade(FileConfig fileConfig, OkHttpClient okHttpClient, Gson gson, String appKey) {
        this.fileConfig = fileConfig;
        this.okHttpClient = okHttpClient;
        this.gson = gson;
        this.appKey = appKey;
    }

    /**
     * 跟前数据里的数据比较相等
     **/
    private boolean isAllItemInRequest(String[] firstArray, String[] secondArray) {
        // Compares sorted copies, so order is ignored but duplicates count: {"b","a"} equals
        // {"a","b"}, while {"a","a"} does not equal {"a","b"}. Null arrays or different lengths
        // give false.
        if (secondArray == null || firstArray == null || secondArray.length != firstArray.length) {
            return false;
        }
        boolean first = true;
        // Sorting copies leaves the callers' arrays, including a stored request's own arrays, in
        // their original order.
        String[] secondArray_tmp = Arrays.copyOf(secondArray, secondArray.length);
        String[] firstArray_tmp = Arrays.copyOf(firstArray, firstArray.length);
        Arrays.sort(secondArray_tmp);
        Arrays.sort(firstArray_tmp);
        for (int i = 0; i < secondArray_tmp.length; i++) {
            if (!secondArray_tmp[i].equals(firstArray_tmp[i])) {// 一旦有不相等的元素，即不相等
                first = false;
                break;
            }
        }
        return first;
    }

    public Cancellable call(FileConfigRequest request) {
        // 参数校验
        if (request == null || okHttpClient == null) {
            return Cancellable.NONE;
        }
        final FileConfigRequestCreator creator;
        if (request.isUseSpaceNameWay()) {// 升级到新版的 fileconfig 接口方式
            creator = new FileSpaceNamesRequestCreator(fileConfig, gson, appKey);
        } else {
            creator = new FileTypesRequestCreator(fileConfig, gson, appKey);
        }
        // 限流的处理
        boolean needLimtedRate = creator.needLimitedRate(request);
        if (needLimtedRate) {
            String limitedRateKey = creator.limitedRateKey(request);
            // A request that needs limiting but yields no key is dropped rather than sent without
            // a limit.
            if (TextUtils.isEmpty(limitedRateKey)) {
                FileConfigLogger.log("call() limitedRateKey is null or empty");
                return Cancellable.NONE;
            }
            if (limitedRateMap.containsKey(limitedRateKey)) {
                Long timeStamp = limitedRateMap.get(limitedRateKey);
                // If limtedRateGapTime is 0 or less, the gap falls back to 300000 ms. A second
                // call for the same key 120000 ms after the first is refused; one at 300000 ms or
                // later goes through.
                long currentTimeGap = System.currentTimeMillis() - timeStamp;
                long limtedRateGapTime = request.limtedRateGapTime();
                long defaultInterval = 5 * 60 * 1000;
                if (limtedRateGapTime <= 0) {
                    limtedRateGapTime = defaultInterval;
                }
                if (currentTimeGap < limtedRateGapTime) {
                    FileConfigLogger.log("call() hit limited Rate,limitedRateKey=" + limitedRateKey
                            + ",currentTimeGap=" + currentTimeGap
                            + ",limtedRateGapTime=" + request.limtedRateGapTime() + ",default=" + defaultInterval);
                    return Cancellable.NONE;
                }
            }
            // The stamp is taken before the request is built or sent, so a call that then fails
            // still starts a new wait for its key.
            limitedRateMap.put(limitedRateKey, System.currentTimeMillis());
        }

        Call call = null;
        try {
            // Only batch requests that have not already succeeded are tracked. Earlier entries for
            // the same file types or space names are removed first, so the list does not gain a
            // second entry for that set.
            if (!request.isUpdateSingle()) {
                if(!request.getCurrentRequestDoSuccess()){
                    removeFailedRequests(request.fileTypeArray(), request.spaceNames());
                    requests.add(request);
                }
            }
            // If building the request throws, the exception is printed and Cancellable.NONE is
            // returned below.
            call = okHttpClient.newCall(creator.createRequest(request));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (call != null) {
            FileConfigLogger.log("=====> start FileConfigUpgrade, request: " + call.request().toString());
            // The callback runs later on an OkHttp thread; this method returns without waiting for
            // it.
            call.enqueue(creator.createCallback(request));

            final Call finalCall = call;
            return new Cancellable() {

                @Override
                public void cancel() {
                    finalCall.cancel();
                    if (fileConfig != null) {
                        fileConfig.internalCancelDownload();
                    }
                }

                @Override
                public boolean isCancelled() {
                    return finalCall.isCanceled();
                }
            };
        } else {
            return Cancellable.NONE;
        }
    }

    public void removeFailedRequests(String[] fileTypeArray, String[] spaceNames){
        if(requests == null || requests.isEmpty()){
            return;
        }
        // Works on a snapshot so the loop does not iterate the shared list while other threads
        // change it. Each match is collected once, and all matches are removed with one removeAll.
        List<FileConfigRequest> overlayRequests = new ArrayList<>();
        List<FileConfigRequest> requestList = new ArrayList<>();
        requestList.addAll(requests);
        for(FileConfigRequest request : requestList){
            if(request == null){
                continue;
            }
            // A stored request is dropped if either its file types or its space names match the
            // given ones.
            if(isAllItemInRequest(fileTypeArray, request.fileTypeArray())){
                if(!overlayRequests.contains(request)){
                    overlayRequests.add(request);
                }
            }
            if(isAllItemInRequest(spaceNames, request.spaceNames())){
                if(!overlayRequests.contains(request)){
                    overlayRequests.add(request);
                }
            }
        }
        if(!overlayRequests.isEmpty()){
            this.requests.removeAll(overlayRequests);
        }
    }

    public List<FileConfigRequest> getRequests() {
        return requests;
    }
}
