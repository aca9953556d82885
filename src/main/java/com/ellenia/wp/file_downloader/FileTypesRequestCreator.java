/*
 * Builds the HTTP POST that asks the config server about a set of file types, and turns the reply
 * into listener calls, stored data and downloads. createRequest takes the URL from the request's
 * environment and the headers from FileConfigUtils. Its JSON body lists each requested type.
 * createCallback returns an OkHttp callback that parses the reply into
 * FileConfigUpgradeResponseEntity items, stores them on the request, passes them to
 * fileConfig.internalUpdateData and then calls fileConfig.internalDownload. A request is either
 * single, where failures go only to the optional status listener keyed by the first file type, or
 * batch, where failures go to the main listener and a radar log. needLimitedRate and
 * limitedRateKey let the caller throttle non-push requests by the joined type names.
 */
package com.ellenia.wp.file_downloader;

import android.text.TextUtils;

import com.ellenia.wp.file_downloader.bean.FileConfigUpgradeRequestEntity;
import com.ellenia.wp.file_downloader.bean.FileConfigUpgradeResponseEntity;
import com.ellenia.wp.file_downloader.callback.FileConfigListenerV2;
import com.ellenia.wp.file_downloader.callback.FileStatusListenerV2;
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

public class FileTypesRequestCreator implements FileConfigRequestCreator {

    /**
     * Receives the parsed response list and the download trigger once a reply succeeds.
     */
    private FileConfig fileConfig;
    private Gson gson;
    /**
     * Sent in the headers of every request this creator builds, together with the request's
     * device, city and token values.
     */
    private String appKey;

    public FileTypesRequestCreator(FileConfig fileConfig, Gson gson, String appKey) {
        this.fileConfig = fileConfig;
        this.gson = gson;
        this.appKey = appKey;
    }

    @Override
    public Request createRequest(FileConfigRequest request) {
        // The body is rebuilt from the request on each call, so changes to the request's type list
        // before sending are reflected in the posted JSON.
        return new Request.Builder().url(request.env().getConfigUrl()).headers(
                FileConfigUtils.createRequestHeader(request.deviceId(), request.bizCityId(), request.token(), appKey)).post(createRequestBody(request)).build();
    }

    private RequestBody createRequestBody(FileConfigRequest request) {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

        List<FileConfigUpgradeRequestEntity.FileConfigItem> items = new ArrayList<>();
        for (String fileType : request.fileTypeArray()) {
            // One item per array entry with a null second field; duplicates and empty names are
            // sent as they are, and an empty array posts an empty list.
            items.add(FileConfigUpgradeRequestEntity.FileConfigItem.create(fileType, null));
        }
        FileConfigUpgradeRequestEntity entity =
                FileConfigUpgradeRequestEntity.create(request.userId(), items, request.from());
        String requestString = gson.toJson(entity);
        FileConfigLogger.log("check request body: " + requestString);
        return RequestBody.create(MEDIA_TYPE, requestString);
    }

    @Override
    public Callback createCallback(final FileConfigRequest request) {
        // The status listener stays null when the request has none, which is why each single-mode
        // branch checks it before calling onFail.
        final FileConfigListenerV2 listener = FileConfigUtils.wrapToMain(FileConfigListenerV2.class,
                request.listener());
        final FileStatusListenerV2 finalFileStatusListener = null == request.fileStatusListener() ? null :
                FileConfigUtils.wrapToMain(FileStatusListenerV2.class,
                        request.fileStatusListener());
        return new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();

                // Single mode reports the failure against the first file type only; batch mode
                // notifies the main listener and records a radar event instead.
                if (request.isUpdateSingle()) {
                    if (null != finalFileStatusListener) {
                        finalFileStatusListener.onFail(request.fileTypeArray()[0], e);
                    }
                } else {
                    listener.onFailure(e);
                    Foundation.getUniLog().radar("fileconfig_check_fail",
                            "Failed to obtain file configuration API", e.getMessage());
                }


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // On a non-success status the body is closed before returning so the OkHttp
                // connection is released even though the body is never read.
                if (response == null || !response.isSuccessful()) {
                    FileConfigLogger.log("response is empty or response.isSuccessful()==false");
                    if (response != null && response.body() != null) {
                        response.body().close();
                    }
                    if (request.isUpdateSingle()) {
                        if (null != finalFileStatusListener) {
                            finalFileStatusListener.onFail(request.fileTypeArray()[0], new Exception(
                                    "response is empty or response.isSuccessful()==false"));
                        }
                    } else {
                        listener.onFailure(new Exception("response is empty or response.isSuccessful()==false"));

                        Foundation.getUniLog().radar("fileconfig_check_fail",
                                "Failed to obtain file configuration API", "response is empty or response.isSuccessful()==false");
                    }
                    return;
                }
                // string() reads the whole body at once; it is logged before parsing so malformed
                // replies still show up in the log.
                String respString = response.body().string();
                FileConfigLogger.log("upgrade response string: " + respString);
                try {
                    // The anonymous TypeToken subclass keeps the nested generic type, letting Gson
                    // build a list of FileConfigUpgradeResponseEntity rather than untyped maps.
                    TypeToken<FileConfigUpgradeResult<List<FileConfigUpgradeResponseEntity>>> typeToken =
                            new TypeToken<FileConfigUpgradeResult<List<FileConfigUpgradeResponseEntity>>>() {
                            };

                    FileConfigUpgradeResult<List<FileConfigUpgradeResponseEntity>> res = gson.fromJson(respString,
                            typeToken.getType());
                    // A nonzero code is treated as a server-side rejection, and its message
                    // becomes the exception text passed to the listener.
                    if (res.code() != 0) {
                        FileConfigLogger.log(res.message());

                        if (request.isUpdateSingle()) {
                            if (null != finalFileStatusListener) {
                                finalFileStatusListener.onFail(request.fileTypeArray()[0], new Exception(res.message()));
                            }
                        } else {
                            listener.onFailure(new Exception(res.message()));
                            Foundation.getUniLog().radar("fileconfig_check_fail",
                                    "Failed to obtain file configuration API", res.message());
                        }
                        return;
                    }

                    // Only batch requests are marked successful, and this happens before the data
                    // check, so an empty list still counts as a successful check.
                    boolean isUpdateSingle = request.isUpdateSingle();
                    if (!isUpdateSingle) {
                        request.setCurrentRequestDoSuccess(true);
                    }
                    List<FileConfigUpgradeResponseEntity> data = (List<FileConfigUpgradeResponseEntity>) res.data();
                    // The list is stored on the request even when it is null or empty.
                    request.setResultList(data);
                    // An empty reply means opposite things per mode: for a single request the type
                    // is missing on the server, while for a batch there is simply nothing new, and
                    // the download step still runs.
                    if (data == null || data.isEmpty()) {
                        FileConfigLogger.log("list is null or empty");
                        if (isUpdateSingle) {
                            if (null != finalFileStatusListener) {
                                finalFileStatusListener.onFail(request.fileTypeArray()[0],
                                        new Exception("fileType " + request.fileTypeArray()[0] + " is not exist on server"));
                            }
                        } else {
                            listener.onNoUpdateMessage();
                            fileConfig.internalDownload(request);
                        }

                    } else {
                        // Data is handed to fileConfig before the download is started, and both
                        // happen in single and batch mode alike.
                        fileConfig.internalUpdateData(data);
                        fileConfig.internalDownload(request);
                        if (!isUpdateSingle) {
                            // Collects distinct non-empty type names in response order; entities
                            // typed a, b, a and "" report [a, b] to onUpdateMessage.
                            List<String> result = new ArrayList<>();
                            for (FileConfigUpgradeResponseEntity entity : data) {
                                if (entity != null && !TextUtils.isEmpty(entity.fileType) && !result.contains(entity.fileType)) {
                                    result.add(entity.fileType);
                                }
                            }
                            listener.onUpdateMessage(result);
                        }
                    }
                } catch (JsonSyntaxException | NullPointerException e) {
                    FileConfigLogger.log("exception:" + e.getMessage());
                    if (request.isUpdateSingle()) {
                        if (null != finalFileStatusListener) {
                            finalFileStatusListener.onFail(request.fileTypeArray()[0],
                                    new Exception("data format is illegal", e));
                        }
                    } else {
                        listener.onFailure(new Exception("data format is illegal", e));
                        Foundation.getUniLog().radar("fileconfig_check_fail",
                                "Failed to obtain file configuration API", "data format is illegal");
                    }
                }
            }
        };
    }

    @Override
    public boolean needLimitedRate(FileConfigRequest request) {
        // Rate limiting applies to every non-null request whose source is not "push"; a null
        // source is limited too.
        return null != request && !"push".equals(request.from());
    }

    @Override
    public String limitedRateKey(FileConfigRequest request) {
        if (null == request) {
            return null;
        }
        // Non-empty names are joined with underscores in array order. ["a", "", "b"] gives
        // "filetypes:a_b", while ["b", "a"] gives a different key from ["a", "b"].
        String[] fileTypeArray = request.fileTypeArray();
        if (null != fileTypeArray && fileTypeArray.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < fileTypeArray.length; i++) {
                if (!TextUtils.isEmpty(fileTypeArray[i])) {
                    if (sb.length() > 0) {
                        sb.append("_");
                    }
                    sb.append(fileTypeArray[i]);
                }
            }
            if (sb.length() > 0) {
                return "filetypes:" + sb.toString();
            }
            // Null when every name is empty, and also when the array is null or empty.
            return null;
        }
        return null;
    }
}
