/*
 * Sends an acknowledgement for a config key, with an ack status, to the environment's ack URL.
 * call builds a POST request with headers taken from the current device id, biz city id and token
 * in Foundation's user data, plus the stored app key. The request body is a
 * FileConfigAckRequestEntity serialized to JSON with Gson. The request is enqueued on the OkHttp
 * client, the callback only logs the outcome, and the caller gets a Cancellable tied to that one
 * call.
 */
package com.ellenia.wp.file_downloader;

import com.ellenia.wp.file_downloader.bean.FileConfigAckRequestEntity;
import com.ellenia.wp.foundation.Foundation;
import com.google.gson.Gson;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

class FileConfigAck {
    private final String appKey;
    private final OkHttpClient okHttpClient;
    private final Gson gson;

    public FileConfigAck(OkHttpClient okHttpClient,
                         Gson gson,
                         String appKey) {
        this.okHttpClient = okHttpClient;
        this.gson = gson;
        this.appKey = appKey;
    }

    private Callback createCallback() {
        AppMethodBeat.i(4819911);
        Callback callback = new Callback() {
            // Network failures are only printed; the caller is not notified and the ack is not
            // retried.
            @Override
            public void onFailure(Call call, IOException e) {
                AppMethodBeat.i(4504227);
                e.printStackTrace();
                AppMethodBeat.o(4504227);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                AppMethodBeat.i(4465143);
                if (response != null && response.isSuccessful()) {
                    // Reading the body as a string consumes and closes it, so the success branch
                    // needs no separate close.
                    FileConfigLogger.log("ack response string: " + response.body().string());
                } else {
                    if (response != null) {
                        // A non-successful response is closed here, without reading its body, to
                        // release the connection.
                        response.close();
                    }
                    FileConfigLogger.log("response is empty or response.isSuccessful()==false");
                }
                AppMethodBeat.o(4465143);
            }
        };
        AppMethodBeat.o(4819911);
        return callback;
    }

    private Request createOkRequest(FileConfigEnv env, String key, int ackStatus) {
        AppMethodBeat.i(4577735);
        // User data is read from Foundation each time a request is built, so a token that changes
        // between acks is picked up.
        Request request = new Request.Builder()
                .url(env.getAckUrl())
                .headers(FileConfigUtils.createRequestHeader(Foundation.getWPFUserData().getDeviceId(),
                        Foundation.getWPFUserData().getBizCityId(), Foundation.getWPFUserData().getToken(), appKey))
                .post(createRequestBody(key, ackStatus))
                .build();
        AppMethodBeat.o(4577735);
        return request;
    }

    private RequestBody createRequestBody(String key, int ackStatus) {
        AppMethodBeat.i(4828450);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // ackStatus arrives here as the int from AckStatus.getValue, not as the enum.
        FileConfigAckRequestEntity requestAckEntity = FileConfigAckRequestEntity.create(key, ackStatus);
        String content = gson.toJson(requestAckEntity);
        FileConfigLogger.log("ack request body: " + content);
        // The body is built from the same string that was just logged, so the log shows exactly
        // what is sent.
        RequestBody requestBody = RequestBody.create(mediaType, content);
        AppMethodBeat.o(4828450);
        return requestBody;
    }

    public Cancellable call(FileConfigEnv env, String key, FileConfigAckRequestEntity.AckStatus ackStatus) {
        AppMethodBeat.i(4862015);
        // A null key, client, status or environment sends nothing and returns Cancellable.NONE
        // instead of a handle to a live call.
        if (key == null || okHttpClient == null || ackStatus == null || env == null) {
            Cancellable cancellable = Cancellable.NONE;
            AppMethodBeat.o(4862015);
            return cancellable;
        }

        final Call call = okHttpClient.newCall(createOkRequest(env, key, ackStatus.getValue()));
        FileConfigLogger.log("=====> start ack, request: " + call.request().toString());
        // enqueue returns at once; the response is handled later, on an OkHttp worker thread, by
        // the logging callback.
        call.enqueue(createCallback());

        Cancellable cancellable = new Cancellable() {
            // Cancelling before the call completes makes it end through onFailure, which only
            // prints the exception.
            @Override
            public void cancel() {
                AppMethodBeat.i(4839912);
                call.cancel();
                AppMethodBeat.o(4839912);
            }

            @Override
            public boolean isCancelled() {
                AppMethodBeat.i(4578393);
                boolean canceled = call.isCanceled();
                AppMethodBeat.o(4578393);
                return canceled;
            }
        };
        AppMethodBeat.o(4862015);
        return cancellable;
    }
}
