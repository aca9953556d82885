/*
 * Sends upgrade step reports as fire-and-forget POSTs. Each public method turns its arguments into
 * a JSON body and passes it to send. send reads the address once and builds an OkHttp request,
 * then enqueues it on one lazily created shared client. Any failure, whether a JSON error, no or
 * bad address, or a network error, ends in a log line, and callers are never told the outcome.
 */
package cn.zenverex.wp.upgrademanager.report;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the steps of an upgrade to the report service that {@link #setEnv} names: each report is
 * one JSON POST to that address. Without an address nothing is sent.
 */
public final class Reporter {
    private static final String TAG = "UpgradeReporter";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Volatile so an address set on one thread is seen by reports sent from another.
     */
    private static volatile ReportEnv sEnv;
    private static volatile OkHttpClient sClient;

    public static void setEnv(ReportEnv env) {
        sEnv = env;
    }

    public static void report(Status status, String version, String appBuildNo, boolean degradeOldMdap, String appKey) {
        report(status, version, appBuildNo, degradeOldMdap, appKey, null, null);
    }

    /**
     * The patch fields go in only when patchType is non-null; org.json drops a key whose value is
     * null, so a null patchVersion or version just leaves that key out.
     */
    public static void report(Status status, String version, String appBuildNo, boolean degradeOldMdap, String appKey,
                              String patchType, String patchVersion) {
        try {
            JSONObject body = new JSONObject()
                    .put("status", status.name())
                    .put("version", version)
                    .put("appBuildNo", appBuildNo)
                    .put("degradeOldMdap", degradeOldMdap)
                    .put("appKey", appKey);
            if (patchType != null) {
                body.put("patchType", patchType).put("patchVersion", patchVersion);
            }
            send(body);
        } catch (JSONException e) {
            Log.w(TAG, "report " + status + " failed: " + e);
        }
    }

    /** The user asked not to be reminded of this version again. */
    public static void noRemindAgain(String versionName, String versionCode) {
        try {
            send(new JSONObject().put("status", "NO_REMIND_AGAIN").put("version", versionName)
                    .put("appBuildNo", versionCode));
        } catch (JSONException e) {
            Log.w(TAG, "report no remind again failed: " + e);
        }
    }

    private static void send(JSONObject body) {
        // Read once into a local so a concurrent setEnv cannot change the address between the
        // check and the request.
        ReportEnv env = sEnv;
        if (env == null || env.getBaseUrl() == null || env.getBaseUrl().isEmpty()) {
            Log.i(TAG, "no report address, not sent: " + body);
            return;
        }
        Request request;
        try {
            // OkHttp's url(String) throws IllegalArgumentException for a malformed address;
            // catching it keeps report from throwing to its caller.
            request = new Request.Builder().url(env.getBaseUrl()).post(RequestBody.create(JSON, body.toString())).build();
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "bad report address " + env.getBaseUrl());
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "report failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is never read, but the response is closed so its connection is
                // released.
                response.close();
            }
        });
    }

    private static OkHttpClient client() {
        // Double-checked creation: the volatile field plus the lock on Reporter.class yield one
        // client shared by all reports, created on first send.
        if (sClient == null) {
            synchronized (Reporter.class) {
                if (sClient == null) {
                    sClient = new OkHttpClient();
                }
            }
        }
        return sClient;
    }

    private Reporter() {
    }
}
