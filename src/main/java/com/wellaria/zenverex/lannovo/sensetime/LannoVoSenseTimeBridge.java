/*
 * Bridges SenseID face-detection events to the host's ILannoVoPresenter result callback as JSON.
 * registerOneShotListener installs a FaceDetectListener on the SenseIDManager singleton. That
 * listener turns a success, failure or guide-back event into one callback via deliverSuccess,
 * deliverFail or deliverCancel, then unregisters itself. Every payload carries errsrc "st_face".
 * Success payloads go in the first argument of onResult and errors in the second, with the other
 * argument null.
 */
package com.wellaria.zenverex.lannovo.sensetime;

import android.app.Activity;

import com.wellaria.zenverex.lannovo.adapter.ILannoVoPresenter;
import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.utils.OALogger;
import com.wellaria.zenverex.sensetime.SenseIDManager;
import com.wellaria.zenverex.sensetime.listener.ActionListener;
import com.wellaria.zenverex.sensetime.listener.FaceDetectListener;

import org.json.JSONObject;

/**
 * 人脸活体结果回调桥：负责构造结果 JSON，并回传给调用方。
 */
public final class LannoVoSenseTimeBridge {
    private static final String TAG = "LannoVoSenseTimeBridge";

    /**
     * The private constructor leaves the class usable only through its static methods.
     */
    private LannoVoSenseTimeBridge() {
    }

    /**
     * 注册一次性（OneShot）监听：收到结果后解注册监听，防止重复触发。
     */
    public static void registerOneShotListener(final String bizToken,
                                               final ILannoVoPresenter.HLLLannoVoHandleCallback
                                                       callback) {
        // Only the token's length is logged, with 0 for a null token.
        OALogger.d(TAG, "registerOneShotListener bizTokenLen=" + (bizToken == null ? 0 :
                bizToken.length()));
        OALogger.d(TAG, "[SenseTime] setFaceDetectListener -> begin");
        // This replaces whatever listener SenseIDManager held before. The listener stays
        // registered until faceDetectSuccess, faceDetectFail or faceGuideBack clears it; the other
        // callbacks leave it in place.
        SenseIDManager.getInstance().setFaceDetectListener(new FaceDetectListener() {

            @Override
            public void loadFaceGuideSuccess() {
            }

            @Override
            public void faceDetectProcess(int process) {
            }

            @Override
            public void faceDetectSuccess(String data) {
                OALogger.d(TAG, "faceDetectSuccess");
                // Any throwable from parsing data or from the callback becomes a failure result
                // with HLLLannoVoFailed and the exception message. The finally block clears the
                // listener in every case.
                try {
                    deliverSuccess(bizToken, data, callback);
                } catch (Throwable t) {
                    OALogger.e(TAG, "deliverSuccess error", t);
                    deliverFail(bizToken, LannoVoErrorCode.HLLLannoVoFailed.getErrorCode(),
                            t.getMessage(), callback);
                } finally {
                    // 一次性：解绑以免重复触发
                    clearListener();
                }
            }

            @Override
            public void faceDetectFail(int code, String msg) {
                OALogger.d(TAG, "faceDetectFail code=" + code + ", msg=" + msg);
                // The SDK code is passed on as is, and deliverFail applies its own -4 rewrite. The
                // result is delivered before the listener is cleared.
                deliverFail(bizToken, code, msg, callback);
                clearListener();
            }

            @Override
            public void faceGuideBack() {
                OALogger.d(TAG, "faceGuideBack");
                // A cancel result carries no biz_token, only errsrc and the cancel error code.
                deliverCancel(callback);
                clearListener();
            }

            @Override
            public void faceGuideDestroy() {
            }

            @Override
            public void startFaceDetectAction(Activity activity, ActionListener actionListener) {
                OALogger.d(TAG, "[SenseTime] startFaceDetectAction (开始人脸检测)");
                // The action is confirmed at once with true, with no extra step before detection
                // begins.
                actionListener.doAction(true);
            }

            /** 清除监听，避免一次性任务重复触发。 */
            public final void clearListener() {
                try {
                    OALogger.d(TAG, "[SenseTime] clear FaceDetectListener");
                    // Setting null unregisters this listener, and any throwable is swallowed so
                    // cleanup never breaks the callback that called it.
                    SenseIDManager.getInstance().setFaceDetectListener(null);
                } catch (Throwable ignored) { }
            }

        });
        OALogger.d(TAG, "[SenseTime] setFaceDetectListener -> success");
    }

    /** 解析检测结果并回传成功结果（包含 biz_token）。 */
    public static void deliverSuccess(String bizToken, String data, ILannoVoPresenter.HLLLannoVoHandleCallback callback) throws Exception {
        OALogger.d(TAG, "deliverSuccess");
        // Null data parses as "{}", which yields request_id "" and result_code 0. Text that is not
        // a JSON object throws, and faceDetectSuccess then reports it as a failure.
        JSONObject webLog = new JSONObject(data == null ? "{}" : data);
        // 结构 A（带 data/result）；结构 B（平铺）
        JSONObject inner = webLog.optJSONObject("data");
        // If "data" exists but has no "result" object, res is null and both values are read from
        // the top level.
        JSONObject res = inner != null ? inner.optJSONObject("result") : null;
        String requestId = res != null ? res.optString("request_id", "") : webLog.optString("request_id", "");
        // Example: {"data":{"result":{"request_id":"r1","result_code":7}}} gives r1 and 7. Flat
        // {"request_id":"r2","ret":5} gives r2 and 5, because result_code is absent and "ret" is
        // used instead.
        int resultCode = res != null ? res.optInt("result_code", 0)
                : (webLog.has("result_code") ? webLog.optInt("result_code", 0) : webLog.optInt("ret", 0));

        JSONObject success = new JSONObject();
        // biz_token is added only for a non-null, non-empty token, and the same rule holds in
        // deliverFail.
        if (bizToken != null && !bizToken.isEmpty()) {
            success.put("biz_token", bizToken);
        }
        // 成功回传的数据
        success.put("request_id", requestId);
        success.put("result_code", resultCode);
        success.put("errsrc", "st_face");
        callback.onResult(success, null);
    }

    /** 统一失败回调，补齐 errsrc 与 error_code。 */
    public static void deliverFail(String bizToken, int errorCode, String errorMessage,
                                   ILannoVoPresenter.HLLLannoVoHandleCallback callback) {
        OALogger.d(TAG, "deliverFail code=" + errorCode + ", msg=" + errorMessage);
        // Any exception, including one thrown by the callback, is swallowed, so a failure report
        // never throws.
        try {
            JSONObject error = new JSONObject();
            if (bizToken != null && !bizToken.isEmpty()) error.put("biz_token", bizToken);
            error.put("errsrc", "st_face");
            int ec = errorCode;
            // Only code -4 is rewritten, to -4 - 7 = -11. For example, faceDetectFail(-100, ...)
            // is sent as -100 unchanged.
            if (ec == -4) ec = ec - 7;
            error.put("error_code", ec);
            // A null message becomes "" so the key is always present.
            error.put("error_message", errorMessage != null ? errorMessage : "");
            callback.onResult(null, error);
        } catch (Exception ignored) { }
    }

    /** 用户取消：回传取消错误码。 */
    private static void deliverCancel(ILannoVoPresenter.HLLLannoVoHandleCallback callback) {
        OALogger.d(TAG, "deliverCancel");
        try {
            JSONObject error = new JSONObject();
            error.put("errsrc", "st_face");
            // Cancel always uses the HLLLannoVoCancel code and never goes through the -4 rewrite.
            error.put("error_code", LannoVoErrorCode.HLLLannoVoCancel.getErrorCode());
            callback.onResult(null, error);
        } catch (Exception ignored) { }
    }
}
