/*
 * Starts a SenseTime face liveness capture and hands its result back through the presenter's
 * handle callback. startAuth first calls super.startAuth, then reads the token, session id and
 * flags from the params. It pulls verification settings from the extra callback and turns them
 * into SenseTimeParams with buildSenseTimeParams. Once SenseIDManager.prepareParams succeeds, it
 * registers the handle callback with LannoVoSenseTimeBridge under the biz token. It then launches
 * either the permission proxy activity or the boot page, giving both the same "st.extra.*" values.
 * A failure at any step before the launch reports HLLLannoVoParamsError through handleError and
 * starts no activity.
 */
package com.wellaria.zenverex.lannovo.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.config.LannoVoType;
import com.wellaria.zenverex.lannovo.sensetime.LannoVoSenseTimeBridge;
import com.wellaria.zenverex.lannovo.sensetime.LannoVoSenseTimePermissionActivity;
import com.wellaria.zenverex.lannovo.ui.LannoVoBootPage;
import com.wellaria.zenverex.lannovo.utils.OALogger;
import com.wellaria.zenverex.sensetime.SenseIDManager;
import com.wellaria.zenverex.sensetime.entity.SenseTimeParams;
import com.wellaria.zenverex.sensetime.ui.SenseTimeLivenessActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 商汤采集人脸表示器。
 */
public class SenseTimeFacePresenter extends AbstractLannoVoPresenter {

    private static final String TAG = "SenseTimeFacePresenter";

    /**
     * Both flags are rewritten on each startAuth call, before the token checks run, and default to
     * false when the key is absent. mHideGuidePage picks the launch path, and
     * checkPrivacyAgreement is passed only to the boot page.
     */
    private boolean mHideGuidePage;
    private boolean checkPrivacyAgreement;

    @Override
    public String authName() {
        return "st_face";
    }

    @Override
    public LannoVoType authType() {
        return LannoVoType.HLLLannoVoTypeSenseTime;
    }

    /**
     * 构建 {@link SenseTimeParams}。
     * 支持传入 {@link SenseTimeParams}、{@link JSONObject} 或 {@link Map}。
     *
     * @param paramObj 参数对象
     * @return SenseTimeParams 或 null
     */
    private SenseTimeParams buildSenseTimeParams(Object paramObj) {
        // A SenseTimeParams instance is returned as the same object, so the caller's own instance
        // reaches the SDK.
        if (paramObj instanceof SenseTimeParams) {
            SenseTimeParams params = (SenseTimeParams) paramObj;
            return params;
        }
        SenseTimeParams result = new SenseTimeParams();
        try {
            if (paramObj instanceof JSONObject) {
                JSONObject json = (JSONObject) paramObj;
                // The camelCase key wins and the snake_case key is only the fallback. For example,
                // {"verify_url_base":"x"} gives "x", and if both keys are missing the setter
                // receives an empty string.
                String verifyUrlBase = json.optString("verifyUrlBase", json.optString("verify_url_base"));
                String fromSrc = json.optString("fromSrc", json.optString("from_src"));
                String appEnv = json.optString("appEnv", json.optString("app_env"));
                String runEnv = json.optString("runEnv", json.optString("run_env"));
                result.setVerifyUrlBase(verifyUrlBase);
                result.setFromSrc(fromSrc);
                result.setAppEnv(appEnv);
                result.setRunEnv(runEnv);
                JSONObject headersObj = json.optJSONObject("headers");
                if (headersObj != null) {
                    HashMap<String, String> headers = new HashMap<>();
                    Iterator<String> it = headersObj.keys();
                    while (it.hasNext()) {
                        String k = it.next();
                        // Each header value is turned into text with String.valueOf, so a number 5
                        // becomes "5" and a nested object becomes its JSON text.
                        headers.put(k, String.valueOf(headersObj.opt(k)));
                    }
                    result.setHeaders(headers);
                }
                return result;
            }
            // Unlike the JSON branch, a Map is read only by its camelCase keys, and a missing or
            // null value leaves that setter uncalled.
            if (paramObj instanceof Map) {
                Map<?, ?> map = (Map<?, ?>) paramObj;
                Object v;
                v = map.get("verifyUrlBase");
                if (v != null) {
                    result.setVerifyUrlBase(String.valueOf(v));
                }
                v = map.get("fromSrc");
                if (v != null) {
                    result.setFromSrc(String.valueOf(v));
                }
                v = map.get("appEnv");
                if (v != null) {
                    result.setAppEnv(String.valueOf(v));
                }
                v = map.get("runEnv");
                if (v != null) {
                    result.setRunEnv(String.valueOf(v));
                }
                v = map.get("headers");
                // The headers map is cast and passed as it is, so its keys and values are not
                // checked or converted here.
                if (v instanceof Map) {
                    //noinspection unchecked
                    result.setHeaders((Map<String, String>) v);
                }
                return result;
            }
        } catch (Throwable e) {
            OALogger.e(TAG, "buildSenseTimeParams error", e);
        }
        // Null means paramObj was null, of another type, or parsing threw. The caller reports any
        // of these as HLLLannoVoParamsError.
        return null;
    }

    @Override
    public boolean isAvailable() {
        // Only a NoClassDefFoundError from referencing the SDK activity class gives false, and any
        // other error propagates to the caller.
        try {
            // 访问 SDK 类以确认其是否存在
            //noinspection ConstantConditions, unused
            int marker = SenseTimeLivenessActivity.CLASS_MARKER;
            return  true;
        } catch (NoClassDefFoundError e) {
            return false;
        }
    }

    @Override
    public void startAuth(Context context,
                          JSONObject params,
                          ILannoVoKit.HLLLannoVoExtraCallback extraCallback,
                          ILannoVoPresenter.HLLLannoVoHandleCallback callback) {
        super.startAuth(context, params, extraCallback, callback);
        OALogger.d(TAG, "[SenseTime] startAuth() enter, parsing params");
        String bizToken;
        String sessionId;
        boolean saveVideo;
        SenseTimeParams params0;
        try {
            // The top-level params stand in when there is no "configuration" object. session_id
            // still falls back to the top level, so
            // {"configuration":{"biz_token":"a"},"session_id":"s"} yields sessionId "s".
            JSONObject config = params.optJSONObject("configuration");
            if (config == null) {
                config = params;
            }
            bizToken = config.optString("biz_token");
            sessionId = config.optString("session_id", params.optString("session_id"));
            checkPrivacyAgreement = config.optBoolean("check_privacy_agreement", false);
            mHideGuidePage = config.optBoolean("hide_guide_page", false);
            saveVideo = config.optBoolean("save_process_video", false);
            // The literal text "null" is treated the same as an empty token.
            if (TextUtils.isEmpty(bizToken) || "null".equals(bizToken)) {
                handleError(LannoVoErrorCode.HLLLannoVoParamsError);
                return;
            }
            if (TextUtils.isEmpty(sessionId) || "null".equals(sessionId)) {
                handleError(LannoVoErrorCode.HLLLannoVoParamsError);
                return;
            }

            // A null extra callback, or a null result from getNewParams, throws here. The catch
            // below reports it as HLLLannoVoParamsError.
            Objects.requireNonNull(getExtraCallback(), "Error SENSE_EXTRA_CALLBACK is null");
            JSONObject newParams = getExtraCallback().getNewParams(LannoVoType.HLLLannoVoTypeSenseTime);
            // A missing "sense_verify_url_params" entry gives null, which buildSenseTimeParams
            // turns into null and which is reported below.
            Object paramsObj = newParams.opt("sense_verify_url_params");
            params0 = buildSenseTimeParams(paramsObj);

            // params0 must also pass its own checkParams before the verify URL base is checked
            // separately.
            if (params0 == null || !params0.checkParams()) {
                handleError(LannoVoErrorCode.HLLLannoVoParamsError);
                return;
            }

            String verifyUrlBase0 = params0.getVerifyUrlBase();
            if (TextUtils.isEmpty(verifyUrlBase0)) {
                handleError(LannoVoErrorCode.HLLLannoVoParamsError);
                return;
            }

            // 诊断日志：进入 SDK 准备阶段
            OALogger.d(TAG, "[SenseTime] 准备加载 SenseTime SDK");

            // 先准备环境参数
            SenseIDManager senseIDManager = SenseIDManager.getInstance();
            OALogger.d(TAG, "[SenseTime] SenseIDManager getInstance success");
            // 透传 SDK 诊断日志（不改动 SDK）
            senseIDManager.setDiagLogger(msg -> OALogger.d(TAG, "[SenseTime] " + msg));
            // Only the lengths of the token and session id go to the log, never their values.
            OALogger.d(TAG, "[SenseTime] startAuth bizTokenLen=" + (TextUtils.isEmpty(bizToken) ? 0 : bizToken.length()) +
                    ", sessionIdLen=" + (TextUtils.isEmpty(sessionId) ? 0 : sessionId.length()) +
                    ", verifyUrlBase=" + params0.getVerifyUrlBase() +
                    ", fromSrc=" + params0.getFromSrc() +
                    ", appEnv=" + params0.getAppEnv() +
                    ", runEnv=" + params0.getRunEnv() +
                    ", saveVideo=" + saveVideo +
                    ", hideGuide=" + mHideGuidePage +
                    ", checkPrivacy=" + checkPrivacyAgreement);

            // Any exception from the SDK here also ends as HLLLannoVoParamsError and stops the
            // launch.
            senseIDManager.prepareParams(bizToken, verifyUrlBase0, sessionId, params0, saveVideo);
            OALogger.d(TAG, "[SenseTime] prepareParams success");
        } catch (Exception e) {
            OALogger.e(TAG, "checkParams error: ", e);
            handleError(LannoVoErrorCode.HLLLannoVoParamsError);
            return;
        }

        // 注册一次性回调
        if (!TextUtils.isEmpty(bizToken)) {
            // The callback is registered under bizToken before either activity starts, and this is
            // the only place the handle callback is passed on.
            LannoVoSenseTimeBridge.registerOneShotListener(bizToken, getHandleCallback());
        }

        // 根据是否隐藏引导页选择进入路径
        if (mHideGuidePage) {
            // 直接进入权限代理页
            OALogger.d(TAG, "[SenseTime] launch permission proxy (hideGuide=true)");
            // FLAG_ACTIVITY_NEW_TASK is added below because the context may not be an Activity,
            // and Android requires the flag when starting from such a context.
            Intent permIntent = new Intent(context, LannoVoSenseTimePermissionActivity.class);
            try {
                permIntent.putExtra("st.extra.biz_token", bizToken);
                permIntent.putExtra("st.extra.session_id", sessionId);
                permIntent.putExtra("st.extra.verify_url_base", params0.getVerifyUrlBase());
                permIntent.putExtra("st.extra.from_src", params0.getFromSrc());
                permIntent.putExtra("st.extra.app_env", params0.getAppEnv());
                permIntent.putExtra("st.extra.run_env", params0.getRunEnv());
                // The headers are added only when present, as a Serializable HashMap under
                // "st.extra.headers".
                HashMap<String, String> headerMap = params0.getHeaders();
                if (headerMap != null) {
                    permIntent.putExtra("st.extra.headers", headerMap);
                }
                permIntent.putExtra("st.extra.save_process_video", saveVideo);
            } catch (Throwable ignore) {}
            permIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(permIntent);
        } else {
            OALogger.d(TAG, "[SenseTime] launch BootPage delegate (hideGuide=false)");
            Intent boot = new Intent(context, LannoVoBootPage.class);
            boot.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The privacy check flag and a delegate class name passed as text are given only on
            // this path, and the permission proxy path receives neither.
            boot.putExtra("check_privacy_agreement", checkPrivacyAgreement);
            boot.putExtra("lannovo_boot_delegate_class", "com.wellaria.zenverex.lannovo.sensetime.STBootDelegate");
            try {
                boot.putExtra("st.extra.biz_token", bizToken);
                boot.putExtra("st.extra.session_id", sessionId);
                boot.putExtra("st.extra.verify_url_base", params0.getVerifyUrlBase());
                boot.putExtra("st.extra.from_src", params0.getFromSrc());
                boot.putExtra("st.extra.app_env", params0.getAppEnv());
                boot.putExtra("st.extra.run_env", params0.getRunEnv());
                HashMap<String, String> headerMap2 = params0.getHeaders();
                if (headerMap2 != null) {
                    boot.putExtra("st.extra.headers", headerMap2);
                }
                boot.putExtra("st.extra.save_process_video", saveVideo);
            } catch (Throwable ignore) {}
            context.startActivity(boot);
        }
    }

}
