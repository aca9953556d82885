/*
 * Runs a face verification flow for one launch. checkParams reads the token from the intent's
 * "params" JSON and the verify URL, header and business maps from the presenter's extra params,
 * then merges extra headers from OblaVexManager. startDetect picks one of two FaceIDManager paths:
 * a guide page driven by a FaceDetectListener, or a direct detection driven by a DetectCallBack
 * once camera permission is held. Both paths finish the activity on a final outcome and send the
 * presenter a JSON result carrying biz_token, or report an error code. onDestroy unregisters
 * whichever callback object this instance stored.
 */
package com.wellaria.zenverex.lannovo.faceid;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.zenverex.oblavex.OblaVexManager;
import com.wellaria.zenverex.faceid.DetectCallBack;
import com.wellaria.zenverex.faceid.FaceIDManager;
import com.wellaria.zenverex.faceid.entity.FaceRegParams;
import com.wellaria.zenverex.faceid.listener.ActionListener;
import com.wellaria.zenverex.faceid.listener.FaceDetectListener;
import com.wellaria.zenverex.lannovo.LannoVoKitStatus;
import com.wellaria.zenverex.lannovo.adapter.ILannoVoKit;
import com.wellaria.zenverex.lannovo.adapter.LannoVoBaseActivity;
import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.config.LannoVoType;
import com.wellaria.zenverex.lannovo.utils.OALogger;
import com.wellaria.zenverex.lannovo.utils.LannoVoUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LannoVoFaceActivity extends LannoVoBaseActivity {

    private static final String TAG = "LannoVoFlow";
    private static final String LannoVoFaceidTAG = "LannoVoFaceidLog";

    /**
     * Copied into every result JSON so the presenter can match the outcome to the request.
     */
    private String bizToken;
    private String verifyUrl;
    private final FaceRegParams faceRegParams = new FaceRegParams();
    /**
     * Chooses the detection path in startDetect and decides in onDestroy whether the listener is
     * removed from FaceIDManager.
     */
    private boolean hideGuidePage;
    private boolean checkPrivacyAgreement;
    private static final Gson gson = new Gson();
    private static final String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA
    };
    /**
     * Set only on the direct path, by startFaceDetection; onDestroy removes it from FaceIDManager.
     */
    private DetectCallBack mDetectCallback;
    /**
     * Set only by createFaceDetectListener on the guide path.
     */
    private FaceDetectListener mFaceDetectListener;

    /**
     * Fills bizToken, verifyUrl and faceRegParams from the launch intent plus the presenter's
     * extra params. On any failure it reports HLLLannoVoParamsError itself and returns false, so
     * the caller only has to finish.
     */
    private boolean checkParams(Intent intent) {
        // A null intent returns false without calling handleError; onCreate still clears the
        // authing flag and finishes.
        if(intent==null){
            return false;
        }
        try {
            String storeStr = intent.getStringExtra("params");
            // Malformed JSON throws JSONException, which the catch below reports as a params
            // error.
            JSONObject jData = new JSONObject(storeStr);
            bizToken = jData.optString("biz_token");
            hideGuidePage = jData.optBoolean("hide_guide_page");
            checkPrivacyAgreement = jData.optBoolean("check_privacy_agreement", false);
            // If the presenter returns null here, verifyUrl and both maps stay null and the check
            // below fails.
            JSONObject jParams = getPresenter().getExtraCallback().getNewParams(LannoVoType.HLLLannoVoTypeFace);
            if (jParams != null) {
                verifyUrl = jParams.optString("verify_url");
                JSONObject jExtraParams = jParams.optJSONObject("extra_params");
                if (jExtraParams != null) {
                    faceRegParams.setHeaderParams(gson.fromJson(jExtraParams.optString("common_header_params"), HashMap.class));
                    faceRegParams.setBusinessParams(gson.fromJson(jExtraParams.optString("business_params"), HashMap.class));
                    faceRegParams.setJoinId(jExtraParams.optString("join_id"));
                }
            }

            // All four values are required; throwing sends a missing value through the same catch
            // that reports HLLLannoVoParamsError.
            if (LannoVoUtils.isNullOrEmpty(bizToken) || LannoVoUtils.isNullOrEmpty(verifyUrl)
                    || faceRegParams.getHeaderParams() == null || faceRegParams.getBusinessParams() == null) {
                throw new Exception("ParamsError");
            }
            HashMap<String, String> headers = faceRegParams.getHeaderParams();
            HashMap<String, String> encryptData = new HashMap<>();
            // OblaVexManager gets the verify URL, an empty data map and the current headers; only
            // its returned map is used.
            Map<String, String> oblaVexData = OblaVexManager.onHttpRequest(verifyUrl, encryptData, headers);
            // Entries from OblaVexManager overwrite headers with the same key. A null result throws
            // here and is reported as a params error.
            headers.putAll(oblaVexData);
            faceRegParams.setHeaderParams(headers);
            OALogger.v(TAG, "face++ headers " + headersToString(faceRegParams.getHeaderParams()));
        } catch (Exception e) {
            OALogger.e(TAG, "checkParams error: ", e);
            getPresenter().handleError(LannoVoErrorCode.HLLLannoVoParamsError);
            return false;
        }
        return true;
    }

    /**
     * Callback for the direct path. Errors go to onResult as (null, errorJson) and successes as
     * (successJson, null).
     */
    private DetectCallBack createDetectCallback() {
        return new DetectCallBack() {
            @Override
            public void onDetectFinish(int errCode, String message) {
                // finish() only schedules the activity to close, so the rest of this method still
                // runs and reports the result.
                finish();
                OALogger.e(TAG, "onDetectFinish errCode: " + errCode + ", message: " + message);
                try {
                    // For errCode 7 and message "m" this builds
                    // {"biz_token":token,"error_code":7,"errsrc":"face","error_message":"m"};
                    // Android's JSONObject omits a key whose value is null.
                    JSONObject jCallback = new JSONObject();
                    jCallback.put("biz_token", bizToken);
                    jCallback.put("error_code", errCode);
                    jCallback.put("errsrc", "face");
                    jCallback.put("error_message", message);
                    getPresenter().getHandleCallback().onResult(null, jCallback);
                } catch (Exception e) {
                    OALogger.e(TAG, "onDetectFinish 0 error: ", e);
                    getPresenter().handleError(LannoVoErrorCode.HLLLannoVoFailed);
                }
            }

            @Override
            public void onDetectFinish(String sResponse) {
                finish();
                JSONObject jData;
                try {
                    OALogger.i(TAG, "onDetectFinish, response: " + sResponse);
                    // Response {"data":{"result_code":1000}} yields
                    // {"biz_token":token,"result_code":1000}. Without "data" only biz_token is
                    // sent, and a "data" without result_code gives 0.
                    JSONObject jo = new JSONObject(sResponse);
                    jData = jo.optJSONObject("data");

                    JSONObject jCallback = new JSONObject();
                    jCallback.put("biz_token", bizToken);
                    if (jData != null) {
                        jCallback.put("result_code", jData.optInt("result_code", 0));
                    }
                    getPresenter().getHandleCallback().onResult(jCallback, null);
                } catch (Exception e) {
                    OALogger.e(TAG, "onDetectFinish 1 error: " + e);
                    getPresenter().handleError(LannoVoErrorCode.HLLLannoVoFailed);
                }
            }

            @Override
            public void onPreFinish() {
                // Both pre-hooks only log and leave the activity open.
                OALogger.e(TAG, "onPreFinish()");
            }

            @Override
            public void onPreStart() {
                OALogger.e(TAG, "onPreStart()");
            }
        };
    }

    /**
     * Listener for the guide path. It is stored in a field so onDestroy can see it, and each call
     * replaces the stored one.
     */
    private FaceDetectListener createFaceDetectListener() {
        mFaceDetectListener = new FaceDetectListener() {
            @Override
            public void faceGuideBack() {
                // Leaving the guide page is reported to the presenter as a cancel.
                finish();
                OALogger.e(TAG, "faceGuideBack");
                getPresenter().handleError(LannoVoErrorCode.HLLLannoVoCancel);
            }

            @Override
            public void loadFaceGuideSuccess() {
                OALogger.i(TAG, "FaceIDManager loadFaceGuideSuccess");
            }

            @Override
            public void startFaceDetectAction(final Activity activity, final ActionListener actionListener) {
                OALogger.i(TAG, "FaceIDManager startFaceDetectAction");
                try {
                    // doAction(true) lets the guide page carry on to detection; the permission
                    // prompt runs only when the camera is not yet granted.
                    if (LannoVoUtils.checkPermissionAllGranted(activity, NEEDED_PERMISSIONS)) {
                        actionListener.doAction(true);
                    } else {
                        getPresenter().getExtraCallback().requestPermissions(activity, NEEDED_PERMISSIONS, new ILannoVoKit.HLLLannoVoPermissionsCallback() {
                            @Override
                            public void onRequestFail() {
                                // A denial closes both this activity and the guide activity and
                                // hands doAction(false) to the guide; this branch sends no error
                                // to the presenter.
                                finish();
                                OALogger.e(TAG, "startFaceDetectAction onRequestFail");
                                actionListener.doAction(false);
                                activity.finish();
                            }

                            @Override
                            public void onRequestSuccess() {
                                OALogger.e(TAG, "startFaceDetectAction onRequestSuccess");
                                actionListener.doAction(true);
                            }
                        });
                        OALogger.e(TAG, "startFaceDetectAction requestPermissions: " + gson.toJson(NEEDED_PERMISSIONS));
                    }

                } catch (Exception e) {
                    OALogger.e(TAG, "startFaceDetectAction error: " + e);
                    // Any exception while checking or requesting permission is reported as a
                    // camera denial.
                    getPresenter().handleError(LannoVoErrorCode.HLLLannoVoCameraDenied);
                }
            }

            @Override
            public void faceDetectFail(int errCode, String message) {
                // Builds the same error JSON shape as the direct path's onDetectFinish(int,
                // String).
                finish();
                OALogger.e(TAG, "faceDetectFail code: " + errCode + ", message: " + message);
                try {
                    JSONObject jCallback = new JSONObject();
                    jCallback.put("biz_token", bizToken);
                    jCallback.put("error_code", errCode);
                    jCallback.put("errsrc", "face");
                    jCallback.put("error_message", message);
                    getPresenter().getHandleCallback().onResult(null, jCallback);
                } catch (Exception e) {
                    OALogger.e(TAG, "faceDetectFail handleError error: ", e);
                    getPresenter().handleError(LannoVoErrorCode.HLLLannoVoFailed);
                }
            }

            @Override
            public void faceDetectSuccess(String sResponse) {
                // Builds the same success JSON as the direct path's onDetectFinish(String), with
                // result_code defaulting to 0.
                finish();
                JSONObject jData;
                try {
                    OALogger.i(TAG, "faceDetectSuccess(), response: " + sResponse);
                    JSONObject jo = new JSONObject(sResponse);
                    jData = jo.optJSONObject("data");

                    JSONObject jCallback = new JSONObject();
                    jCallback.put("biz_token", bizToken);
                    if (jData != null) {
                        jCallback.put("result_code", jData.optInt("result_code", 0));
                    }
                    getPresenter().getHandleCallback().onResult(jCallback, null);
                } catch (Exception e) {
                    OALogger.e(TAG, "faceDetectSuccess error: " + e);
                    getPresenter().handleError(LannoVoErrorCode.HLLLannoVoFailed);
                }
            }

            @Override
            public void faceGuideDestroy() {
                OALogger.e(TAG, "faceGuideDestroy");
            }
        };
        return mFaceDetectListener;
    }

    /**
     * Formats {"a":"1","b":"2"} as "a: 1;b: 2;" in the map's iteration order; only called once
     * checkParams has confirmed the map is not null.
     */
    private static String headersToString(HashMap<String, String> headers) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            sb.append(entry.getKey()).append(": ").append(entry.getValue()).append(";");
        }
        return sb.toString();
    }

    /**
     * Prefixes each message with "offline:" and writes it at info level through android.util.Log,
     * not OALogger.
     */
    public class LannoVoFaceidLog implements FaceIDManager.InternalLogger {

        @Override
        public void log(String str) {
            String logMsg = "offline:" + str;
            Log.i(LannoVoFaceidTAG, logMsg);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OALogger.d(TAG, "[FaceActivity] onCreate() enter");

        // The logger is set before the early exits, so FaceIDManager messages reach OALogger even
        // when the flow stops here.
        FaceIDManager.getInstance().setLogger(str -> OALogger.d("FaceIDManager", str));

        // A non-null state means the system recreated the activity; the flow is not resumed, the
        // authing flag is cleared and no result is sent.
        if (savedInstanceState != null) {
            LannoVoKitStatus.getInstance().setAuthing(false);
            finish();
            return;
        }
        // checkParams has already reported the error for any failure except a null intent.
        if (!checkParams(getIntent())) {
            LannoVoKitStatus.getInstance().setAuthing(false);
            finish();
            return;
        }

        startDetect(hideGuidePage);
    }

    /**
     * An exception from either path's start call closes the activity and is reported as
     * HLLLannoVoFailed.
     */
    private void startDetect(boolean hideGuidePage) {
        OALogger.e(TAG, "[FaceActivity] startDetect hideGuidePage: " + hideGuidePage);
        try {
            FaceIDManager faceIdManager = FaceIDManager.getInstance();
            if (hideGuidePage) {
                doOldFaceDetect(faceIdManager);
            } else {
                // The guide path passes the token, URL, params and privacy flag together with a
                // new listener that FaceIDManager drives from then on.
                faceIdManager.startDetectForGuide(this, bizToken, verifyUrl, faceRegParams, checkPrivacyAgreement, createFaceDetectListener());
            }
        } catch (Exception e) {
            finish();
            OALogger.e(TAG, "[FaceActivity] startDetect error: ", e);
            getPresenter().handleError(LannoVoErrorCode.HLLLannoVoFailed);
        }
    }

    /**
     * Stores the callback before starting so onDestroy can remove it; the application context is
     * passed, not this activity.
     */
    private void startFaceDetection(final FaceIDManager faceIdManager) {
        OALogger.e(TAG, "startFaceDetection");
        mDetectCallback = createDetectCallback();
        faceIdManager.startDetect(getApplicationContext(), faceRegParams.getBusinessParams(), bizToken, verifyUrl, faceRegParams.getHeaderParams(), mDetectCallback);
    }

    private void doOldFaceDetect(final FaceIDManager faceIdManager) {
        OALogger.i(TAG, "FaceIDManager doOldFaceDetect: " + gson.toJson(NEEDED_PERMISSIONS));
        try {
            // Detection starts at once when the camera is already granted; otherwise it waits for
            // the presenter's permission result.
            if (LannoVoUtils.checkPermissionAllGranted(this, NEEDED_PERMISSIONS)) {
                startFaceDetection(faceIdManager);
            } else {
                getPresenter().getExtraCallback().requestPermissions(this, NEEDED_PERMISSIONS, new ILannoVoKit.HLLLannoVoPermissionsCallback() {
                    @Override
                    public void onRequestFail() {
                        finish();
                        OALogger.e(TAG, "doOldFaceDetect onRequestFail");
                        // Unlike the guide path, a denial here is reported as
                        // HLLLannoVoCameraDenied.
                        getPresenter().handleError(LannoVoErrorCode.HLLLannoVoCameraDenied);
                    }

                    @Override
                    public void onRequestSuccess() {
                        OALogger.e(TAG, "doOldFaceDetect onRequestSuccess");
                        startFaceDetection(faceIdManager);
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions here are reported as a camera denial and never reach startDetect's catch,
            // which would report HLLLannoVoFailed.
            finish();
            OALogger.e(TAG, "doOldFaceDetect error: " + e);
            getPresenter().handleError(LannoVoErrorCode.HLLLannoVoCameraDenied);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        OALogger.v(TAG, "onActivityResult");
        // Restarts detection with the same path flag for any returned result, whatever requestCode
        // and resultCode are.
        startDetect(hideGuidePage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OALogger.d(TAG, "[FaceActivity] onDestroy() cleanup callbacks, hideGuidePage=" + hideGuidePage);
        // Removing the callback keeps FaceIDManager from calling into this destroyed instance on
        // the direct path.
        if (mDetectCallback != null) {
            FaceIDManager.getInstance().removeDetectCallback(mDetectCallback);
            mDetectCallback = null;
        }
        if (mFaceDetectListener != null) {
            // Only the direct path removes the listener here; on the guide path the field is
            // cleared and the listener stays registered with FaceIDManager.
            if (hideGuidePage) {
                FaceIDManager.getInstance().removeFaceDetectListener(mFaceDetectListener);
            } else {
                OALogger.d(TAG, "onDestroy() keep listener for BootPage, will release in delegate.onDestroy()");
            }
            mFaceDetectListener = null;
        }
    }
}
