/*
 * Builds the space-name form of the file-configuration check: a JSON POST of the user id and space
 * names to the environment's V2 config URL, sent with the shared request headers. Its rate-limit
 * key joins the space names, and only requests not coming from push are limited. The OkHttp
 * callback it creates parses the response and marks batch requests as succeeded. It then hands the
 * returned entries to FileConfig for update and download and reports the outcome to a listener
 * whose calls are moved to the main thread.
 */
package com.ellenia.wp.file_downloader;

import android.text.TextUtils;

import com.ellenia.wp.file_downloader.bean.FileConfigUpgradeRequestEntityV2;
import com.ellenia.wp.file_downloader.bean.FileConfigUpgradeResponseEntity;
import com.ellenia.wp.file_downloader.callback.FileConfigListenerV2;
import com.ellenia.wp.foundation.Foundation;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FileSpaceNamesRequestCreator implements FileConfigRequestCreator {
    private FileConfig fileConfig;

    private Gson gson;

    private String appKey;


    /**
     * Joins non-empty names with "_" under a "spacenames:" prefix, so {"a","","b"} gives
     * "spacenames:a_b". Order counts: {"b","a"} gets a different key from {"a","b"}. No usable
     * names gives null, which makes the caller drop the request.
     */
    @Override
    public String limitedRateKey(FileConfigRequest fileConfigRequest) {
        if (fileConfigRequest == null) {
            return null;
        }
        String limitedRateKey = null;
        String[] spaceNames = fileConfigRequest.spaceNames();
        if (spaceNames != null && spaceNames.length > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < spaceNames.length; i++) {
                if (TextUtils.isEmpty(spaceNames[i])) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append("_");
                }
                builder.append(spaceNames[i]);
            }
            if (builder.length() > 0) {
                limitedRateKey = "spacenames:" + builder.toString();
            }
        }
        return limitedRateKey;
    }

    /**
     * Every request is limited unless its origin is "push"; a null request is not limited.
     */
    @Override
    public boolean needLimitedRate(FileConfigRequest fileConfigRequest) {
        return fileConfigRequest != null && !"push".equals(fileConfigRequest.from());
    }

    public FileSpaceNamesRequestCreator(FileConfig fileConfig, Gson gson, String appKey) {
        this.fileConfig = fileConfig;
        this.gson = gson;
        this.appKey = appKey;
    }

    /**
     * Header values come from the request plus this creator's appKey.
     */
    @Override
    public Request createRequest(FileConfigRequest request) {
        return new Request.Builder()
                .url(request.env().getConfigUrlV2())
                .headers(FileConfigUtils.createRequestHeader(request.deviceId(), request.bizCityId(), request.token(), appKey))
                .post(createRequestBody(request))
                .build();
    }

    private RequestBody createRequestBody(FileConfigRequest request) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Copies the array into a list, keeping order, for the V2 request entity.
        List<String> spaceNames = new ArrayList<>();
        for (String spaceName : request.spaceNames()) {
            spaceNames.add(spaceName);
        }
        String jsonString = gson.toJson(FileConfigUpgradeRequestEntityV2.create(request.userId(), spaceNames));
        FileConfigLogger.log("check request body: " + jsonString);
        return RequestBody.create(mediaType, jsonString);
    }

    @Override
    public Callback createCallback(final FileConfigRequest fileConfigRequest) {
        // Wrapped so that listener calls made on OkHttp threads are posted to the main thread.
        final FileConfigListenerV2 listener = FileConfigUtils.wrapToMain(FileConfigListenerV2.class, fileConfigRequest.listener());
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures go to the listener and are also reported under the
                // "fileconfig_check_fail" event.
                if (listener != null) {
                    listener.onFailure(e);
                }
                Foundation.getUniLog().radar("fileconfig_check_fail",
                        "Failed to obtain file configuration API", e != null ? e.getMessage() : "unknown");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response == null || !response.isSuccessful()) {
                    // The body is closed here because it is never read on this path.
                    if (response != null && response.body() != null) {
                        response.body().close();
                    }
                    FileConfigLogger.log("response is empty or response.isSuccessful()==false");
                    if (listener != null) {
                        listener.onFailure(new Exception("response is empty or response.isSuccessful()==false"));
                    }
                    Foundation.getUniLog().radar("fileconfig_check_fail",
                            "Failed to obtain file configuration API", "response is empty or response.isSuccessful()==false");
                    return;
                }
                // string() reads and closes the body, so it can be read only once.
                String responseString = response.body().string();
                FileConfigLogger.log("upgrade response string: " + responseString);
                // An empty body makes Gson return null, so result.code() throws a
                // NullPointerException, which is caught below as illegal data.
                try {
                    FileConfigUpgradeResult<List<FileConfigUpgradeResponseEntity>> result =
                            gson.fromJson(responseString, new TypeToken<FileConfigUpgradeResult<List<FileConfigUpgradeResponseEntity>>>() {
                            }.getType());
                    // Any code other than 200 in the JSON counts as a failure, even when the HTTP
                    // status was successful.
                    if (result.code() != 200) {// 接口返回错误信息
                        FileConfigLogger.log(result.message());
                        if (listener != null) {
                            listener.onFailure(new Exception(result.message()));
                        }
                        Foundation.getUniLog().radar("fileconfig_check_fail",
                                "Failed to obtain file configuration API", result.message());
                        return;
                    }
                    boolean update = fileConfigRequest.isUpdateSingle();
                    // Marking success stops FileConfigUpgrade.call from queueing this request
                    // again. Single-update requests are never queued, so they are left unmarked.
                    if (!update) {// 不需要发送event的就不改这个（先指定的）
                        fileConfigRequest.setCurrentRequestDoSuccess(true);
                    }
                    List<FileConfigUpgradeResponseEntity> list = (List<FileConfigUpgradeResponseEntity>) result.data();
                    fileConfigRequest.setResultList(list);
                    // With nothing to update, the listener gets onNoUpdateMessage, but
                    // internalDownload still runs for this request.
                    if (list == null || list.isEmpty()) {// 不需要更新就不更新
                        FileConfigLogger.log("list is null or empty");
                        if (listener != null) {
                            listener.onNoUpdateMessage();
                        }
                        fileConfig.internalDownload(fileConfigRequest);
                        return;
                    }
                    // The returned entries are applied to FileConfig first, then the download is
                    // started for this request.
                    fileConfig.internalUpdateData(list);
                    fileConfig.internalDownload(fileConfigRequest);
                    if (update) {// 单个更新不发送更新通知
                        return;
                    }
                    // Collects distinct, non-empty file types in first-seen order: entries of
                    // types "a", "a" and "" give ["a"].
                    List<String> messages = new ArrayList<>();
                    for (FileConfigUpgradeResponseEntity entity : list) {
                        if (entity == null) {
                            continue;
                        }
                        if (TextUtils.isEmpty(entity.fileType)) {
                            continue;
                        }
                        if (messages.contains(entity.fileType)) {
                            continue;
                        }
                        messages.add(entity.fileType);
                    }
                    listener.onUpdateMessage(messages);
                } catch (JsonSyntaxException e) {
                    FileConfigLogger.log("exception:" + e.getMessage());
                    if (listener != null) {
                        listener.onFailure(new Exception("data format is illegal", e));
                    }
                    Foundation.getUniLog().radar("fileconfig_check_fail",
                            "Failed to obtain file configuration API", "data format is illegal");
                } catch (NullPointerException e) {
                    FileConfigLogger.log("exception:" + e.getMessage());
                    if (listener != null) {
                        listener.onFailure(new Exception("data format is illegal", e));
                    }
                    Foundation.getUniLog().radar("fileconfig_check_fail",
                            "Failed to obtain file configuration API", "data format is illegal");
                }
            }
        };
    }
}
