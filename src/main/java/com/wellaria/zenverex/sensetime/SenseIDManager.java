/*
 * Turns a face-verification engine's result into signed HTTP calls and a single outcome callback,
 * through one shared manager instance. prepareParams must run first: it stores the token, session
 * ID, endpoint URLs built from the host, and the request params. onEngineComplete or onEngineError
 * then build request maps, each signed by lalaSign with a secret chosen from the run and app
 * environments. A successful engine run posts verify and, when data bytes exist, a video upload.
 * The verify response decides success or failure, and both outcomes clear the listener and finish
 * the attached guide activity on the main thread.
 */
package com.wellaria.zenverex.sensetime;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.wellaria.zenverex.sensetime.entity.SenseTimeParams;
import com.wellaria.zenverex.sensetime.listener.FaceDetectListener;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class SenseIDManager {

    /**
     * Lazily created by getInstance with double-checked locking; volatile makes the fully built
     * instance visible to other threads. The constructor is public, so separately constructed
     * instances do not share this state.
     */
    private static volatile SenseIDManager mFaceIdManager;
    private String                bizToken;
    private FaceDetectListener    faceDetectListener;
    private boolean               mSaveProcessVideo;
    private SenseTimeParams       senseTimeParams;
    private String                verifyURL;
    private String                sdkerrnoURL;
    private String                facevideoURL;
    private String                sessionID;
    /**
     * Request params for verify. prepareParams clears the map and seeds it; onEngineComplete adds
     * the timestamp, source and signature, then passes this same map to verify. release sets it to
     * null and the next prepareParams recreates it.
     */
    private HashMap<String, String> mHashMap = new HashMap<>();
    private InternalLogger logger = null;
    private boolean hasInitLog = false;
    /**
     * Held weakly so the long-lived singleton does not keep the guide activity from being
     * garbage-collected. Cleared by detach or after a finish attempt.
     */
    private WeakReference<Activity> guideActivityRef;
    private InternalLogger diagLogger = null;

    /**
     * Bound to the main looper so background callbacks can post Activity.finish onto the UI
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public String getToken() {
        return bizToken;
    }

    /**************************************参数验证结果返回开始*********************************************/
    public FaceDetectListener getFaceDetectListener() {
        return faceDetectListener;
    }

    public void setFaceDetectListener(FaceDetectListener faceDetectListener) {
        logForOwner("setFaceDetectListener -> " + (faceDetectListener == null ? "null" : "non-null"));
        this.faceDetectListener = faceDetectListener;
    }

    public String getVerifyUrl() {
        return verifyURL;
    }

    public boolean getSaveProcessVideo() {
        return mSaveProcessVideo;
    }

    public String getSessionID() {
        return sessionID;
    }

    /**************************************参数验证结果返回结束*********************************************/

    public void setLogger(InternalLogger logger) {
        this.logger = logger;
    }

    public void setDiagLogger(InternalLogger logger) {
        this.diagLogger = logger;
    }

    public SenseIDManager() {
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * racing threads from both creating one.
     */
    public static SenseIDManager getInstance() {
        if (mFaceIdManager == null) {
            synchronized (SenseIDManager.class) {
                if (mFaceIdManager == null) {
                    mFaceIdManager = new SenseIDManager();
                }
            }
        }
        return mFaceIdManager;
    }

    /**
     * Only flips the flag, so repeated prepareParams calls do nothing extra here.
     */
    private void initLog() {
        if (hasInitLog) return;
        hasInitLog = true;
    }

    public void attachGuideActivity(Activity activity) {
        guideActivityRef = new WeakReference<>(activity);
        logForOwner("attachGuideActivity: " + activity);
    }

    /**
     * Clears the reference only when the same activity is still attached. A late detach from an
     * earlier activity therefore leaves a newer one's reference in place.
     */
    public void detachGuideActivity(Activity activity) {
        if (guideActivityRef == null) return;
        Activity a = guideActivityRef.get();
        if (a == activity) {
            guideActivityRef.clear();
            guideActivityRef = null;
        }
        logForOwner("detachGuideActivity: " + activity);
    }

    public void finishGuideActivityIfAlive() {
        // A never-set reference and a collected referent are treated alike: the field is reset and
        // nothing is posted.
        Activity a = guideActivityRef == null ? null : guideActivityRef.get();
        if (a == null) {
            guideActivityRef = null;
            return;
        }
        logForOwner("finishGuideActivityIfAlive");
        final Activity act = a;

        // Exceptions from finish are swallowed. The finally block drops the reference even when
        // finish throws or the activity was already finishing.
        Runnable task = () -> {
            try {
                if (!act.isFinishing()) act.finish();
            } catch (Throwable ignored) {
            } finally {
                if (guideActivityRef != null) {
                    guideActivityRef.clear();
                    guideActivityRef = null;
                }
            }
        };

        // 确保在主线程执行；当前在后台线程则同步等待，最长 800ms
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            // Runs the task directly on the main thread, which avoids waiting on itself. From any
            // other thread it posts and blocks for up to 800 ms. On timeout or interrupt it
            // returns early, and the posted task still runs later on the main thread.
            final CountDownLatch latch = new CountDownLatch(1);
            mainHandler.post(() -> {
                try {
                    task.run();
                } finally {
                    latch.countDown();
                }
            });
            try {
                latch.await(800, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) {
            }
        }
    }

    /**
     * Log sink for request and response bodies. A missing logger or null content is ignored, and
     * logger exceptions are swallowed so logging never changes the flow.
     */
    public void printLog(String content) {
        if (logger == null || content == null) return;
        try {
            logger.log(content);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Separate diagnostic sink with the same null and exception handling as printLog.
     */
    public void logForOwner(String content) {
        if (diagLogger == null || content == null) return;
        try {
            diagLogger.log(content);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Endpoints are the host plus fixed paths, e.g. host "H" gives verifyURL
     * "H/v3/face/verify_query". A null host yields a URL starting with the text "null", because
     * string concatenation turns null into that word.
     */
    public void prepareParams(String token,
                              String host,
                              String sesssionID,
                              SenseTimeParams senseTimeParams,
                              boolean save) {

        initLog();
        this.bizToken = token;

        this.verifyURL = host + "/v3/face/verify_query";
        this.sdkerrnoURL = host + "/v1/module/sdk_errno";
        this.facevideoURL = host + "/v1/module/face_video";
        this.sessionID = sesssionID;

        this.senseTimeParams = senseTimeParams;
        this.mSaveProcessVideo = save;
        if (mHashMap == null) {
            mHashMap = new HashMap<>();
        }
        mHashMap.clear();
        // The "token" key carries the session ID, not the biz token.
        mHashMap.put("token", sesssionID);

        try {
            // Only the lengths of the token and session ID are logged, not their values.
            int tokenLen = isNullOrEmpty(token) ? 0 : token.length();
            int sidLen   = isNullOrEmpty(sesssionID) ? 0 : sesssionID.length();
            logForOwner("prepareParams bizTokenLen=" + tokenLen
                    + ", sessionIdLen=" + sidLen
                    + ", verifyURL=" + this.verifyURL
                    + ", fromSrc=" + (senseTimeParams == null ? "null" : senseTimeParams.getFromSrc())
                    + ", appEnv=" + (senseTimeParams == null ? "null" : senseTimeParams.getAppEnv())
                    + ", runEnv=" + (senseTimeParams == null ? "null" : senseTimeParams.getRunEnv())
                    + ", headers=" + (senseTimeParams == null || senseTimeParams.getHeaders() == null ? 0 : senseTimeParams.getHeaders().size())
                    + ", saveVideo=" + this.mSaveProcessVideo);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Collects the name of every missing field, each followed by ";". For example, a missing
     * session ID and app env give "sessionId;appEnv;" and a failure notification with code -2 and
     * "config missing: sessionId;appEnv;". The literal "null" in any case counts as missing.
     */
    private boolean paramsReadyOrFail() {
        StringBuilder sb = new StringBuilder();
        if (this.senseTimeParams == null) sb.append("senseTimeParams;");
        if (isNullOrEmpty(this.sessionID)) sb.append("sessionId;");
        if (isNullOrEmpty(this.verifyURL)) sb.append("verifyURL;");
        if (this.senseTimeParams != null) {
            try {
                if (isNullOrEmpty(senseTimeParams.getVerifyUrlBase())) sb.append("verifyUrlBase;");
                if (isNullOrEmpty(senseTimeParams.getFromSrc())) sb.append("fromSrc;");
                if (isNullOrEmpty(senseTimeParams.getAppEnv())) sb.append("appEnv;");
                if (isNullOrEmpty(senseTimeParams.getRunEnv())) sb.append("runEnv;");
            } catch (Throwable ignore) {
            }
        }
        if (sb.length() > 0) {
            try { printLog("paramsReadyOrFail: missing -> " + sb); } catch (Throwable ignore) {}
            notifyFaceDetectFail(-2, "config missing: " + sb);
            return false;
        }
        return true;
    }

    private SenseTimeParams requireParamsOrFail() {
        // On null the failure has already been notified once; callers still send their own -2
        // notification.
        if (!paramsReadyOrFail()) return null;
        return senseTimeParams;
    }

    public void release() {
        this.mHashMap = null;
        faceDetectListener = null;
    }

    /**
     * Unlike onEngineComplete, this always ends in a failure notification, whether or not the
     * error is uploaded.
     */
    public void onEngineError(int errorCode, String errorMsg, boolean needUploadError) {
        SenseTimeParams sp = requireParamsOrFail();
        if (sp == null) {
            notifyFaceDetectFail(-2, "Params Error");
            return;
        }

        logForOwner("onEngineError code=" + errorCode + ", message=" + errorMsg + ", needUpload=" + needUploadError);
        if (needUploadError) {
            HashMap<String, String> map = new HashMap();
            map.put("sdk_errno", "" + errorCode);
            map.put("token", sessionID);
            map.put("_from_src", sp.getFromSrc());
            map.put("_timestamp", "" + System.currentTimeMillis());
            // If signing throws, the map is still uploaded, just without _sign.
            try {
                String signCode = lalaSign(map, getFormalSecretByEnv(sp.getRunEnv(), sp.getAppEnv()));
                map.put("_sign", signCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            uploadSDKErrno(map);
        }

        // 统一去 finish 引导页并回调失败
        String msg = (errorMsg == null) ? "detect failed" : errorMsg;
        notifyFaceDetectFail(errorCode, msg);
    }

    /**
     * 上传errorCode
     */
    private void uploadSDKErrno(HashMap<String, String> params) {
        // Fire-and-forget: the params check repeats here, and the callbacks below only log, never
        // notify the listener.
        SenseTimeParams sp = requireParamsOrFail();
        if (sp == null) {
            this.notifyFaceDetectFail(-2, "Params Error");
            return;
        }

        logForOwner("uploadSDKErrno url=" + sdkerrnoURL + "\nparams:\n" + mapPreview(params));

        HashMap<String, String> headers = sp.getHeaders();

        HttpRequestManager.getInstance().uploadErrno(sdkerrnoURL, params, headers, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                logForOwner("uploadSDKErrno success body:" + safePreview(result, 2000));
                printLog("verify success body:" + result);
            }

            @Override
            public void onFailure(int errCode, byte[] bodyBytes) {
                String msg;
                if (bodyBytes == null) {
                    msg = "verify failed";
                } else {
                    // Decodes the error body with the platform default charset.
                    msg = new String(bodyBytes);
                }
                logForOwner("uploadSDKErrno failed code:" + errCode + " msg:" + msg);
                printLog("verify failed code:" + errCode + " msg:" + msg);
            }
        });
    }

    /**
     * 视频回传
     */
    private void uploadVideo(HashMap<String, String> params) {
        // Same pattern as uploadSDKErrno but sent through uploadJson; the result never reaches the
        // listener.
        SenseTimeParams sp = requireParamsOrFail();
        if (sp == null) {
            this.notifyFaceDetectFail(-2, "Params Error");
            return;
        }

        logForOwner("uploadVideo url=" + facevideoURL + "\nparams:\n" + mapPreview(params));

        HashMap<String, String> headers = sp.getHeaders();

        HttpRequestManager.getInstance().uploadJson(facevideoURL, params, headers, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                logForOwner("uploadVideo success body:" + safePreview(result, 2000));
                printLog("uploadVideo success body:" + result);
            }

            @Override
            public void onFailure(int errCode, byte[] bodyBytes) {
                String msg;
                if (bodyBytes == null) {
                    msg = "uploadVideo failed";
                } else {
                    msg = new String(bodyBytes);
                }
                logForOwner("uploadVideo failed code:" + errCode + " msg:" + msg);
                printLog("uploadVideo failed code:" + errCode + " msg:" + msg);
            }
        });
    }

    /**
     * 提交核验请求
     */
    private void verify(HashMap<String, String> params) {
        SenseTimeParams sp = requireParamsOrFail();
        if (sp == null) {
            this.notifyFaceDetectFail(-2, "Params Error");
            return;
        }

        HashMap<String, String> headers = sp.getHeaders();

        logForOwner("verify request url=" + verifyURL
                + "\nheaders:\n" + mapPreview(headers)
                + "params:\n" + mapPreview(params));

        HttpRequestManager.getInstance().verify(verifyURL, params, headers, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                printLog("verify success body:" + result);
                try {
                    JSONObject root    = new JSONObject(result);
                    JSONObject dataOpt = root.optJSONObject("data");
                    // With a "data" object, the code is data.rspCode, and getInt throws if it is
                    // absent. Without one, the code is the top-level "ret", or -1. For example,
                    // {"data":{"rspCode":200}} succeeds, while {"ret":0} gives 0 and fails.
                    int rspCode        = (dataOpt == null) ? root.optInt("ret", -1) : dataOpt.getInt("rspCode");

                    // Any code other than 200 is uploaded as an sdk errno and reported as failure.
                    // If signing throws here, control jumps to the catch below, so no upload is
                    // sent and the listener gets -999.
                    if (rspCode != 200) {
                        HashMap<String, String> map = new HashMap();
                        map.put("sdk_errno", "" + rspCode);
                        map.put("token", sessionID);
                        map.put("_from_src", sp.getFromSrc());
                        map.put("_timestamp", "" + System.currentTimeMillis());
                        String signCode = lalaSign(map, getFormalSecretByEnv(sp.getRunEnv(), sp.getAppEnv()));
                        map.put("_sign", signCode);
                        uploadSDKErrno(map);

                        if (dataOpt != null) {
                            notifyFaceDetectFail(rspCode, dataOpt.toString());
                        } else {
                            notifyFaceDetectFail(rspCode, "data is null");
                        }
                    } else {
                        // rspCode == 200，成功
                        notifyFaceDetectSuccess(result);
                    }
                } catch (Exception e) {
                    // Malformed JSON or a missing rspCode lands here as -999.
                    notifyFaceDetectFail(-999, "data is null");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode, byte[] bodyBytes) {
                String msg;
                if (bodyBytes == null) {
                    msg = "verify failed";
                } else {
                    msg = new String(bodyBytes);
                }
                printLog("verify failed code:" + errCode + " msg:" + msg);

                // HTTP failures are uploaded with the transport error code as sdk_errno before the
                // listener is told.
                HashMap<String, String> map = new HashMap();
                map.put("sdk_errno", "" + errCode);
                map.put("token", sessionID);
                map.put("_from_src", sp.getFromSrc());
                map.put("_timestamp", "" + System.currentTimeMillis());
                try {
                    String signCode = lalaSign(map, getFormalSecretByEnv(sp.getRunEnv(), sp.getAppEnv()));
                    map.put("_sign", signCode);
                } catch (Exception e) {
                    printLog(e.toString());
                }
                uploadSDKErrno(map);
                notifyFaceDetectFail(errCode, msg);
            }
        });
    }

    /**
     * A non-zero errCode only logs here: no request is sent and the listener is not notified by
     * this method.
     */
    public void onEngineComplete(int errCode, String errMsg, byte[] data) throws Exception {
        SenseTimeParams sp = requireParamsOrFail();
        if (sp == null) {
            notifyFaceDetectFail(-2, "Params Error");
            return;
        }

        logForOwner("onEngineComplete code=" + errCode
                + ", message=" + errMsg
                + ", dataBytes=" + (data == null ? 0 : data.length));

        if (errCode == 0) {
            logForOwner("onEngineComplete success -> will notify faceDetectSuccess");
        } else {
            logForOwner("onEngineComplete non-success code=" + errCode + ", message=" + errMsg);
        }

        if (errCode == 0) {
            mHashMap.put("_timestamp", "" + System.currentTimeMillis());
            mHashMap.put("_from_src", sp.getFromSrc());

            String base64Data = null;
            try {
                if (data != null && data.length > 0) {
                    // NO_WRAP keeps the Base64 output on one line with no line breaks.
                    base64Data = Base64.encodeToString(data, Base64.NO_WRAP);
                }
            } catch (Throwable ignore) {}

            // The signature covers token, _timestamp and _from_src; _sign is added afterwards, so
            // it is not part of its own hash. A signing exception propagates out, since this
            // method declares throws Exception.
            String signCode = lalaSign(mHashMap, getFormalSecretByEnv(sp.getRunEnv(), sp.getAppEnv()));
            mHashMap.put("_sign", signCode);

            HashMap<String, String> fileHashMap = mHashMap;
            if (fileHashMap == null) fileHashMap = new HashMap<>();
            logForOwner("onEngineComplete -> verify url=" + verifyURL
                    + "\nparams:\n" + mapPreview(fileHashMap));
            // Verify is posted before the video upload. Both are asynchronous, so their responses
            // may arrive in either order.
            verify(fileHashMap);

            if (base64Data != null && !base64Data.isEmpty()) {
                HashMap<String, String> videoHashMap = new HashMap();
                videoHashMap.put("_from_src", sp.getFromSrc());
                videoHashMap.put("_timestamp", "" + System.currentTimeMillis());
                videoHashMap.put("token", sessionID);
                // Escapes only "/" and "=", e.g. "ab/c=" becomes "ab%2Fc%3D"; "+" is left as is.
                // The signature below is computed over this escaped value.
                videoHashMap.put("meglive_data", base64Data.replace("/", "%2F").replace("=", "%3D"));
                try {
                    signCode = lalaSign(videoHashMap, getFormalSecretByEnv(sp.getRunEnv(), sp.getAppEnv()));
                    videoHashMap.put("_sign", signCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                logForOwner("onEngineComplete -> uploadVideo url=" + facevideoURL
                        + "\nparams:\n" + mapPreview(videoHashMap));
                uploadVideo(videoHashMap);
            }
        }
    }

    /**
     * The first argument is the run env and the second the app env; callers pass (runEnv, appEnv).
     * Any run env other than "stg" or "pre" selects the third branch. An unrecognised app env
     * leaves the initial empty string.
     */
    public static String getFormalSecretByEnv(String env, String vsrc) {
        String secret = "";
        if ("ZenveRex".equals(vsrc)) {
            if ("stg".equals(env)) {
                secret = "YOUR_ZENVEREX_STG_SECRET";
            } else if ("pre".equals(env)) {
                secret = "YOUR_ZENVEREX_PRE_SECRET";
            } else {
                secret = "YOUR_ZENVEREX_PRD_SECRET";
            }
        } else if ("XiaoLa".equals(vsrc)) {
            if ("stg".equals(env)) {
                secret = "YOUR_XIAOLA_STG_SECRET";
            } else if ("pre".equals(env)) {
                secret = "YOUR_XIAOLA_PRE_SECRET";
            } else {
                secret = "YOUR_XIAOLA_PRD_SECRET";
            }
        }
        return secret;
    }

    /**
     * MD5 over the secret, then each key and its value in sorted key order, then the secret again,
     * as 32 uppercase hex characters. Sorting is by char code, so "_" comes before lowercase
     * letters: _from_src, _timestamp, sdk_errno, token. A null value is hashed as the text "null".
     */
    public static String lalaSign(Map<String, String> map, String secret) throws Exception {
        ArrayList<String> keys = new ArrayList<String>(map.keySet());
        Collections.sort(keys);

        MessageDigest mdInst = MessageDigest.getInstance("MD5");
        mdInst.update(secret.getBytes(StandardCharsets.UTF_8));
        for (String k : keys) {
            mdInst.update(k.getBytes(StandardCharsets.UTF_8));
            String v = String.valueOf(map.get(k));
            mdInst.update(v.getBytes(StandardCharsets.UTF_8));
        }
        mdInst.update(secret.getBytes(StandardCharsets.UTF_8));

        String sign = toHexUpper(mdInst.digest());
        return sign;
    }

    /**
     * Builds the same secret-key-value-secret string that lalaSign digests, in the same order.
     * Returns "" if anything throws.
     */
    private static String buildSignConcat(Map<String, String> map, String secret) {
        try {
            ArrayList<String> keys = new ArrayList<String>(map.keySet());
            Collections.sort(keys);

            StringBuilder sb = new StringBuilder();
            sb.append(secret);
            for (String k : keys) {
                String v = String.valueOf(map.get(k));
                sb.append(k).append(v);
            }
            sb.append(secret);
            String s = sb.toString();
            return s;
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * Escapes CR and LF before measuring, so each line break counts as two characters. A
     * 2500-character result keeps 2000 characters and appends "…(truncated 500 chars)", which
     * keeps each log entry on one line.
     */
    private static String safePreview(String s, int max) {
        if (s == null) return "null";
        String cleaned = s.replace("\r", "\\r").replace("\n", "\\n");
        if (cleaned.length() > max) {
            return cleaned.substring(0, max) + "…(truncated " + (cleaned.length() - max) + " chars)";
        }
        return cleaned;
    }

    /**
     * Entries are sorted by key, one per line with two-space indent, and values escaped and capped
     * at 2000 characters like safePreview. The "(none)" placeholder has no trailing newline,
     * unlike the listed entries.
     */
    private static String mapPreview(Map<String, String> m) {
        if (m == null || m.isEmpty()) return "  (none)";
        StringBuilder sb = new StringBuilder();
        java.util.ArrayList<String> keys = new java.util.ArrayList<String>(m.keySet());
        Collections.sort(keys);
        for (String k : keys) {
            String v = m.get(k);
            sb.append("  ").append(k).append(" = ");
            if (v == null) {
                sb.append("null");
            } else {
                String valMasked = v.replace("\r", "\\r").replace("\n", "\\n");
                if (valMasked.length() > 2000) {
                    valMasked = valMasked.substring(0, 2000) + "…(truncated " + (valMasked.length() - 2000) + " chars)";
                }
                sb.append(valMasked);
            }
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Form-style URL encoding, so a space becomes "+". If UTF-8 were unsupported, the input is
     * returned unchanged.
     */
    public static String encodeString(String param) {
        try {
            String encode = URLEncoder.encode(param, "UTF-8");
            return encode;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return param;
        }
    }

    /**
     * Emits the high nibble then the low nibble of each byte, e.g. 0x0A gives "0A" and 0xFF gives
     * "FF", so the output is always twice the input length.
     */
    private static String toHexUpper(byte[] bytes) {
        final char[] hex = "0123456789ABCDEF".toCharArray();
        char[] out = new char[bytes.length * 2];
        int i = 0;
        for (byte b : bytes) {
            int v = b & 0xFF;
            out[i++] = hex[v >>> 4];
            out[i++] = hex[v & 0x0F];
        }
        return new String(out);
    }

    /**
     * Lowercase hex, padded so bytes below 16 keep two digits, e.g. 0x05 gives "05". If MD5 is
     * unavailable, the digest stays empty and "" is returned.
     */
    public static String encodeToMD5(byte[] data) {
        byte[] secretBytes = new byte[0];
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            secretBytes = md.digest(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder(secretBytes.length * 2);
        for (byte secretByte : secretBytes) {
            int i = secretByte & 0xff;
            if (i < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(i));
        }

        return sb.toString();
    }

    public static String encodeToMD5(String str) {
        // Hashes the string's UTF-8 bytes.
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        return encodeToMD5(bytes);
    }

    /**
     * Treats null, the empty string and the text "null" in any case, e.g. "NULL", as empty.
     */
    private static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0 || "null".equalsIgnoreCase(value);
    }

    /**
     * 通知识别失败
     */
    public void notifyFaceDetectFail(int errorCode, String errorMsg) {
        logForOwner("notifyFaceDetectFail code=" + errorCode + ", msg=" + errorMsg);
        if (faceDetectListener != null) {
            try {
                faceDetectListener.faceDetectFail(errorCode, errorMsg);
            } catch (Throwable ignore) { }
            faceDetectListener = null; // 仅触发一次，避免重复回调
        }
        // Runs even when no listener is registered, so the guide activity is closed on every
        // outcome.
        finishGuideActivityIfAlive();
    }

    /**
     * Mirrors notifyFaceDetectFail: fires the current listener once with the raw verify body,
     * clears it, then finishes the guide activity.
     */
    public void notifyFaceDetectSuccess(String result) {
        logForOwner("notifyFaceDetectSuccess");
        if (faceDetectListener != null) {
            try {
                faceDetectListener.faceDetectSuccess(result);
            } catch (Throwable ignore) {
            }
            faceDetectListener = null; // 仅触发一次，避免重复回调
        }
        finishGuideActivityIfAlive();
    }

    /**
     * Single-method interface, so a lambda can serve as either sink. Exceptions it throws are
     * swallowed by printLog and logForOwner.
     */
    public interface InternalLogger {
        void log(String msg);
    }

}
