/*
 * Runs the quick face check as one auth type of the kit. startAuth parses the caller's params and
 * the extra params from the extra callback into config objects, installs a permission handler on
 * the shared QuickFaceStaticShared singleton, builds a FaceRequest and starts QuickFace. The
 * library reports back through onAuthExit, which turns codes 1000 to 9999 into an error and any
 * other code into a result JSON. Launch requests go through launchIntent, and permission requests
 * go through requestPermissionsForAuth to the extra callback. closeAuth removes the permission
 * handler from the singleton, so it belongs after startAuth.
 */
package com.wellaria.zenverex.lannovo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.oblavex.camera4.utils.GsonUtils;
import com.wellaria.zenverex.oblavex.face.FaceRequest;
import com.wellaria.zenverex.oblavex.face.FaceResult;
import com.wellaria.zenverex.oblavex.face.QuickFace;
import com.wellaria.zenverex.oblavex.face.QuickFaceStaticShared;
import com.wellaria.zenverex.oblavex.face.permission.IPermissionRequestHandler;
import com.wellaria.zenverex.oblavex.face.permission.Permissions;
import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.config.LannoVoType;
import com.wellaria.zenverex.lannovo.model.LannoVoError;
import com.wellaria.zenverex.lannovo.quickface.QuickFaceConfigParams;
import com.wellaria.zenverex.lannovo.quickface.QuickFaceStartExtraParams;
import com.wellaria.zenverex.lannovo.utils.OALogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快揽人脸
 */
public class LannoVoQuickFacePresenter extends AbstractLannoVoPresenter {
    private static final String TAG = "LannoVoQuickFacePresenter";
    /**
     * One QuickFace instance per presenter, reused by every startAuth call on it.
     */
    private final QuickFace quickFace;

    public LannoVoQuickFacePresenter() {
        quickFace = new QuickFace();
    }

    @Override
    public LannoVoType authType() {
        return LannoVoType.HLLLannoVoTypeQuickFace;
    }

    @Override
    public String authName() {
        return "quick_face";
    }

    @Override
    public boolean isAvailable() {
        // 判断是否存在类
        try {
            // Returns true only when all five library classes load; the first class that fails to
            // load makes the method return false.
            Class.forName("com.wellaria.zenverex.oblavex.face.QuickFace");
            Class.forName("com.wellaria.zenverex.oblavex.face.QuickFaceStaticShared");
            Class.forName("com.wellaria.zenverex.oblavex.face.FaceRequest");
            Class.forName("com.wellaria.zenverex.oblavex.camera4.utils.GsonUtils");
            Class.forName("com.wellaria.zenverex.oblavex.face.permission.Permissions");
        } catch (ClassNotFoundException e) {
            return false;
        }
        return true;
    }

    @Override
    public void closeAuth() {
        // Clears the handler installed by startAuth, so later permission requests from the shared
        // singleton no longer reach this presenter's extra callback; the result callback is
        // pointed at onQuickFaceResult, whose body is empty.
        QuickFaceStaticShared.getInstance().setPermissionRequestHandler(null);
        QuickFaceStaticShared.getInstance().setQuickFaceFaceResultCallback(impl-> onQuickFaceResult(impl));
        super.closeAuth();
    }

    @Override
    public void startAuth(@NonNull Context context, JSONObject params, ILannoVoKit.HLLLannoVoExtraCallback extraCallback, ILannoVoPresenter.HLLLannoVoHandleCallback callback) {
        // The base call comes first; every early return below reports through handleError, which
        // uses the inherited resultCallback.
        super.startAuth(context, params, extraCallback, callback);
        // A null params gives a null config and a params error, and the extra params for the quick
        // face type are checked the same way below.
        QuickFaceConfigParams configParams = parseParams(params);
        if (configParams == null) {
            handleError(LannoVoErrorCode.HLLLannoVoParamsError);
            return;
        }
        QuickFaceStartExtraParams quickFaceStartExtraParams = parseExtraParams(extraCallback.getNewParams(LannoVoType.HLLLannoVoTypeQuickFace));
        if (quickFaceStartExtraParams == null) {
            handleError(LannoVoErrorCode.HLLLannoVoParamsError);
            return;
        }
        // Installed on the shared singleton before start, so permission requests the library makes
        // during the flow reach requestPermissionsForAuth with this call's extra callback.
        QuickFaceStaticShared.getInstance().setPermissionRequestHandler((activity, permissions, response)->
                requestPermissionsForAuth(extraCallback, activity, permissions, response));
        // Catches Throwable, not just Exception, so linkage errors from the face library are also
        // reported as HLLLannoVoFailed.
        try{
            // Null headers become an empty map; the session id and hide-guide flag come from the
            // caller's params, the other fields from the extra params.
            FaceRequest faceRequest = new FaceRequest(quickFaceStartExtraParams.getHost(),
                    quickFaceStartExtraParams.getHeaders() != null ? quickFaceStartExtraParams.getHeaders() : new HashMap<>(),
                    quickFaceStartExtraParams.getLanguage(),
                    quickFaceStartExtraParams.getAccountID(),
                    quickFaceStartExtraParams.getAccountToken(),
                    quickFaceStartExtraParams.getDeviceID(),
                    configParams.getSessionID(),
                    configParams.getHideGuidePage());
                // The exit callback reports the outcome through onAuthExit, and the second lambda
                // starts any intent the library asks for from the given context.
                quickFace.start(context, faceRequest,
                        (sessionID, resultCode, errorMsg, originResult) ->
                                onAuthExit(callback, sessionID, resultCode, errorMsg, originResult),
                        intent -> launchIntent(context, intent));
        }catch (Throwable e) {
            OALogger.e(TAG, e);
            handleError(LannoVoErrorCode.HLLLannoVoFailed);
        }

    }


    @Override
    public void handleError(LannoVoErrorCode code) {
        try {
            // Error reports carry a null result; an exception thrown by the callback is logged and
            // dropped.
            resultCallback.onResult(null, makeLannoVoError(code));
        } catch (Exception e) {
            OALogger.e(TAG, authName() + ", handleError error: ", e);
        }
    }

    @Override
    public void handleErrorCode(int errorCode) {
        try {
            // Unlike handleError, the error built here carries the source quick_face, through
            // makeLannoVoError(int).
            resultCallback.onResult(null, makeLannoVoError(errorCode));
        } catch (Exception e) {
            OALogger.e(TAG, authName() + ", handleErrorCode error: ", e);
        }
    }

    private static void onQuickFaceResult(FaceResult impl) {
    }

    /**
     * Forwards every permission key of the library's request to the extra callback, whatever its
     * status, and maps the callback's success or failure onto the library's response; null or
     * empty permissions give an empty array.
     */
    private void requestPermissionsForAuth(ILannoVoKit.HLLLannoVoExtraCallback extraCallback, Activity activity, Permissions permissions, IPermissionRequestHandler.IResponse response) {
            List<String> permissionList = new ArrayList<>();
            if (permissions != null && !permissions.isEmpty()) {
                Map<String, Permissions.Status> map = permissions.getPermissions();
                for (String permission : map.keySet()) {
                    Permissions.Status status = map.get(permission);
                    if (status != null) {
                        status.isNecessary();
                    }
                    permissionList.add(permission);
                }
            }
        OALogger.d(TAG, "setPermissionRequestHandler permissionList " + Arrays.toString(permissionList.toArray(new String[0])));

        extraCallback.requestPermissions(activity, permissionList.toArray(new String[0]), new ILannoVoKit.HLLLannoVoPermissionsCallback() {
            @Override
            public void onRequestSuccess() {
                response.onSuccess();
            }
            @Override
            public void onRequestFail() {
                response.onFailed();
            }
        });
    }

    private void onAuthExit(ILannoVoPresenter.HLLLannoVoHandleCallback callback, String sessionID, int resultCode, String errorMsg, String originResult) {
        OALogger.e(TAG, "exit, sessionID: " + sessionID + ", code: " + resultCode + ", msg: " + errorMsg + ", result: " + originResult);
        // Codes 1000 to 9999 are errors: for 1001 the caller receives a null result and
        // LannoVoError(1001, "quick_face"); any other code, 0 or 10000 included, becomes a result.
        if (resultCode >= 1000 && resultCode <= 9999) {
            handleErrorCode(resultCode);
            return;
        }
        try {
            // These keys, session_id and result_code, are the ones OneRisk.makeOneRisk reads back
            // for the quick face type.
            JSONObject json = new JSONObject();
            json.put("session_id", sessionID);
            json.put("result_code", resultCode);
            json.put("original_result", originResult);
            callback.onResult(json, null);
        } catch (JSONException e){
            OALogger.e(TAG, e);
            handleError(LannoVoErrorCode.HLLLannoVoFailed);
        }
    }

    private static void launchIntent(Context context, Intent intent) {
        // Needed because context may be a non-activity context, and starting an activity from one
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * For codes reported by the library, so the source is set to quick_face.
     */
    private static JSONObject makeLannoVoError(int erroCode) {
        return new LannoVoError(erroCode
        , "quick_face").toJSONObject();
    }
    /**
     * For kit-defined codes, which carry an empty source.
     */
    private static JSONObject makeLannoVoError(LannoVoErrorCode errorCode) {
        return new LannoVoError(errorCode.getErrorCode(), "").toJSONObject();
    }



    private QuickFaceConfigParams parseParams(JSONObject params) {
        if (params == null) {
            return null;
        }
        // Goes through the JSON string so Gson maps its keys onto QuickFaceConfigParams; how
        // malformed fields are handled depends on GsonUtils.
        return GsonUtils.fromJson(params.toString(), QuickFaceConfigParams.class);
    }
    private QuickFaceStartExtraParams parseExtraParams(JSONObject params) {
        if (params == null) {
            return null;
        }
        return GsonUtils.fromJson(params.toString(), QuickFaceStartExtraParams.class);
    }



}
