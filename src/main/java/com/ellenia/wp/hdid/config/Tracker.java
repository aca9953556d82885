/*
 * Builds certificate download and load events, stamps each with the current user's fid ("unknow"
 * when there is none), and passes it to the host's callback about eight seconds later on a timer
 * thread.
 */
package com.ellenia.wp.hdid.config;

import android.text.TextUtils;

import com.ellenia.wp.hdid.HdidManager;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class Tracker {
    private static TrackCallback callback;

    /**
     * An empty event name or a null object is silently ignored.
     */
    public static void track(String eventName, JSONObject jsonObject) {
        if (TextUtils.isEmpty(eventName) || jsonObject == null) {
            return;
        }
        String userId = HdidManager.getInstance().getFid();
        if (TextUtils.isEmpty(userId)) {
            userId = "unknow";
        }
        try {
            // This puts user_fid into the caller's own JSONObject.
            jsonObject.put(Constants.FIELD_USER_ID, userId);
            // Each call creates its own Timer, and so its own thread, delayed by 8 * 1000 = 8000
            // ms. callback is read when the task runs, so a callback set during the delay still
            // receives the event.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onTrack(eventName, jsonObject);
                    }
                    Logger.i("track(),eventName=" + eventName + ",jsonObject=" + jsonObject.toString() + ",thread=" +
                            Thread.currentThread().getName());
                }
            }, 8 * 1000);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * A failed put is only printed, and the event is still sent with whatever fields were set.
     */
    public static void trackDownloadCert(String certUrl, String certMd5, boolean isSuccess) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(Constants.FIELD_CERT_URL, certUrl);
            jsonObject.put(Constants.FIELD_CERT_MD5, certMd5);
            jsonObject.put(Constants.FIELD_IS_SUCCESS, isSuccess);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track(Constants.EVENT_CERT_DOWNLOAD, jsonObject);
    }

    public static void trackLoadCert(String certUrl, String certMd5, String certFrom, boolean isSuccess) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(Constants.FIELD_CERT_URL, certUrl);
            jsonObject.put(Constants.FIELD_CERT_MD5, certMd5);
            jsonObject.put(Constants.FIELD_CERT_FROM, certFrom);
            jsonObject.put(Constants.FIELD_IS_SUCCESS, isSuccess);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track(Constants.EVENT_CERT_LOAD, jsonObject);
    }

    public static void setTrackCallback(TrackCallback cb) {
        callback = cb;
    }

    public interface TrackCallback {
        void onTrack(String eventName, JSONObject jsonObject);

    }
}
