/*
 * Declares the public SDK contract. It covers a version query and two initialize paths: a full
 * flow with token and session id, or single-card OCR with a classify flag. It also covers start,
 * frame or bitmap input, cancel, release, and registration of a result callback and a log
 * callback. @Keep prevents code shrinkers from removing or renaming these members.
 */
package com.sensetime.senseid.api;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Keep;

import com.sensetime.senseid.Frame;
import com.sensetime.senseid.LabelId;
import com.sensetime.senseid.Message;

@Keep
public interface SenseidApiInterface {

    String getVersion();

    int initialize(Context context, LabelId labelId, String token, String authorization, String sessionId, boolean isShowLog);

    int initializeSingleOcr(Context context, String authorization, LabelId labelId, boolean classify);

    void start();

    void input(Frame frame);

    void inputWithBitmap(Bitmap bitmap);

    void cancel();

    void release();

    void setCallback(Callback callback);

    void onLogConfig(boolean isShowLog, SenseidApiInterface.LogCallback logCallback);

    @Keep
    interface Callback {

        void onUpdate(int code, Message message);

        void onComplete(int code, String body);
    }

    @Keep
    interface LogCallback {

        void onLog(String message);
    }
}
