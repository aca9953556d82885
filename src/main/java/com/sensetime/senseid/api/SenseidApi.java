/*
 * Implements the SDK facade, with almost all work done in native methods: initialization, frame
 * and bitmap input, result handling, error descriptions and log reporting. The class registers as
 * its own engine callback and log callback, so engine results come back through onUpdate and
 * onComplete here. State such as sessionId, isStart, isInitialized and networkWeakStopIndex lives
 * in plain fields that the Java code only initializes.
 */
package com.sensetime.senseid.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.sensetime.senseid.Frame;
import com.sensetime.senseid.LabelId;
import com.sensetime.senseid.Message;
import com.sensetime.senseid.SenseidIdsApi;
import com.sensetime.senseid.tools.SIPerformSecurityChecks;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SenseidApi implements SenseidApiInterface,
        SenseidIdsApi.Callback,
        SenseidApiInterface.LogCallback {

    static {
        System.loadLibrary("nllvm1780562939983");
    }

    private static final String TAG = "SenseidApi";
    private SenseidApiInterface.Callback callback;

    private SenseidApi senseidApi;
    private Context context;
    private LabelId labelId;
    private String authorization;
    private String sessionId;
    private boolean isStart = false;
    private boolean isShowLog = false;
    private boolean isInitialized = false;
    private boolean isSingleOcrInitialized = false;
    private int networkWeakStopIndex;
    private String token;
    private boolean classify = false;
    private final SIPerformSecurityChecks securityChecks = new SIPerformSecurityChecks();
    /**
     * A fixed pool of two threads, created with each instance.
     */
    private final ExecutorService networkExecutor = Executors.newFixedThreadPool(2);
    private final SenseidIdsApi senseidIdsApi = new SenseidIdsApi();
    private SenseidApiInterface.LogCallback logCallback;
    private static final int NETWORK_TIMEOUT_MS = 15000;
    private static final int MAX_NETWORK_WEAK_RETRY = 3;
    private static final String CLIENT_LOG_URL = "https://api.service.example/idaas/v1/h5/liveness/report_client_log";

    @Override
    public String getVersion() {
        // Delegates to a static engine method, so it needs neither an instance that has been
        // initialized nor a call to initialize first.
        return SenseidIdsApi.getVersion();
    }

    public native int initialize(Context context, LabelId labelId, String token, String authorization, String sessionId, boolean isShowLog);

    public native int initializeSingleOcr(Context context, String authorization, LabelId labelId, boolean classify);

    public native void start();

    public native void input(Frame frame);

    public native void inputWithBitmap(Bitmap bitmap);

    public native void cancel();

    public native void release();

    public native void setCallback(SenseidApiInterface.Callback callback);

    private native void reportErrorLog(int errorCode, String networkInfo);

    /**
     * Starts a new thread whose body is native and returns at once. The declared IOException is
     * never thrown by this Java code, and nothing that happens inside the thread is reported back
     * to the caller.
     */
    private void postFormData(final String params, final String urlStr) throws IOException {
        new Thread(new Runnable() {
            static {
                // The anonymous Runnable loads the library itself so that its native run method
                // can be linked.
                System.loadLibrary("nllvm1780562939983");
            }

            @Override
            public native void run();
        }).start();
    }

    private native String getErrorMessage(int errorCode, String body);

    private native String descriptionErrorCode(int errorCode);

    private native String networkStatus(Context context);

    private native String networkIp();

    @Override
    public native void onComplete(int errorCode, String body);

    private native void handleNetworkWeakCondition();

    @Override
    public native void onLog(String body);

    @Override
    public native void onUpdate(int errorCode, Message message);

    public native void onLogConfig(boolean isShowLog, SenseidApiInterface.LogCallback logCallback);

    private native void reportClientLog();
}
