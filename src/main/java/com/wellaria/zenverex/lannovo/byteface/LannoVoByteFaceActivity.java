/*
 * Runs a face-detection verification step. onCreate parses the "params" intent extra into a
 * ByteConfiguration and reads verify_url from the provider config. If any required value is empty,
 * checkParams reports a params error and nothing else runs. Otherwise the camera and storage
 * permissions are checked and requested if missing, and detection starts only once all are
 * granted. Failures on these paths go to notifyAuthError with LannoVoAdapterHolder.resultCallback.
 */
package com.wellaria.zenverex.lannovo.byteface;

import app.text.StringUtils;

import provider.OneAuthConfigProvider;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.wellaria.zenverex.byteface.ByteFaceConfigData;
import com.wellaria.zenverex.byteface.ByteFaceDetectListener;
import com.wellaria.zenverex.byteface.ByteFaceManager;
import com.wellaria.zenverex.lannovo.adapter.LannoVoAdapterHolder;
import com.wellaria.zenverex.lannovo.adapter.LannoVoBaseActivity;
import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.config.LannoVoType;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.json.JSONObject;

public class LannoVoByteFaceActivity extends LannoVoBaseActivity {
    /**
     * Created once in the static block and shared by every instance.
     */
    public static Gson gson;
    /**
     * Static, so the value outlives the activity. It is only overwritten when the provider returns
     * a config, so an earlier value can carry over.
     */
    public static String verifyUrl;
    /**
     * Filled by checkParams and read by startFaceDetect. It is null until parsing succeeds.
     */
    public ByteFaceConfigData.ByteConfiguration byteConfiguration;

    static {
        AppMethodBeat.i(4477257);
        gson = new Gson();
        AppMethodBeat.o(4477257);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(4779264);
        super.onCreate(savedInstanceState);
        // On failure checkParams has already reported the error, except for a null intent, which
        // returns false silently.
        if (!checkParams(getIntent())) {
            AppMethodBeat.o(4779264);
            return;
        }
        requestPermission();
        AppMethodBeat.o(4779264);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        AppMethodBeat.i(4501945);
        boolean requestCameraPerm;
        // The request code is not checked, so any permission result reaching this activity drives
        // the same start-or-fail decision.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One denied permission fails the whole request. An empty grantResults (interrupted
        // request) also fails it.
        requestCameraPerm = grantResults.length > 0;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                requestCameraPerm = false;
                break;
            }
        }
        if (requestCameraPerm) {
            startFaceDetect();
        } else {
            Log.e("oneauthkit", "LannoVoByteFaceActivity onRequestPermissionsResult requestCameraPerm fail");
            notifyAuthError(LannoVoErrorCode.HLLLannoVoUnAvailable, LannoVoAdapterHolder.resultCallback);
        }
        AppMethodBeat.o(4501945);
    }

    /**
     * The request uses code 100, and its outcome arrives in onRequestPermissionsResult. If
     * everything is already granted, detection starts right away without a dialog.
     */
    public final void requestPermission() {
        AppMethodBeat.i(4833179);
        try {
            // ask only when some permission is still missing
            if (!checkPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            } else {
                startFaceDetect();
            }
        } catch (Exception ex) {
            Log.e("oneauthkit", "LannoVoByteFaceActivity requestPermission error: ", ex);
            notifyAuthError(LannoVoErrorCode.HLLLannoVoUnAvailable, LannoVoAdapterHolder.resultCallback);
        }
        AppMethodBeat.o(4833179);
    }

    public final void startFaceDetect() {
        AppMethodBeat.i(4523937);
        try {
            // comparisonType 1 sets the boolean flag. A null byteConfiguration throws here and is
            // reported as HLLLannoVoFailed.
            ByteFaceManager.getInstance().startDetect(this, byteConfiguration.comparisonType == 1, verifyUrl, byteConfiguration, new ByteFaceDetectListener() {});
        } catch (Exception ex) {
            Log.e("oneauthkit", "LannoVoByteFaceActivity startDetect error: ", ex);
            notifyAuthError(LannoVoErrorCode.HLLLannoVoFailed, LannoVoAdapterHolder.resultCallback);
        }
        AppMethodBeat.o(4523937);
    }

    /**
     * Returns false at the first permission not granted. An empty list returns true.
     */
    public final boolean checkPermissions(String[] permissionList) {
        AppMethodBeat.i(1084131886);
        for (String permission : permissionList) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                AppMethodBeat.o(1084131886);
                return false;
            }
        }
        AppMethodBeat.o(1084131886);
        return true;
    }

    /**
     * A missing or malformed params extra fails in the JSON parse and lands in the catch below, so
     * it is reported as HLLLannoVoParamsError.
     */
    public final boolean checkParams(Intent intent) {
        AppMethodBeat.i(4826078);
        boolean isPass = false;
        if (intent == null) {
            AppMethodBeat.o(4826078);
            return false;
        }
        try {
            String params = intent.getStringExtra("params");
            JSONObject data = new JSONObject(params);

            // The JSONObject is turned back into a string so Gson can map its fields onto
            // ByteConfiguration.
            byteConfiguration = gson.fromJson(String.valueOf(data), ByteFaceConfigData.ByteConfiguration.class);
            OneAuthConfigProvider provider = LannoVoAdapterHolder.configProvider;
            if (provider != null) {
                JSONObject config = provider.getConfig(LannoVoType.HLLLannoVoTypeByteFace);
                if (config != null) {
                    // optString yields an empty string when the key is absent, which then fails
                    // the emptiness check below.
                    verifyUrl = config.optString("verify_url");
                }
            }
            // All five fields and verifyUrl must be non-empty. Throwing sends a failed check into
            // the same catch as parse errors, which reports HLLLannoVoParamsError.
            if (StringUtils.isEmpty(byteConfiguration.st) ||
                    StringUtils.isEmpty(byteConfiguration.ak) ||
                    StringUtils.isEmpty(byteConfiguration.sk) ||
                    StringUtils.isEmpty(byteConfiguration.bizToken) ||
                    StringUtils.isEmpty(byteConfiguration.clientConfig) || StringUtils.isEmpty(verifyUrl)) {
                Exception e = new Exception("ParamsError");
                AppMethodBeat.o(4826078);
                throw e;
            }

            isPass = true;
        } catch (Exception e) {
            Log.e("oneauthkit", "LannoVoByteFaceActivity checkParams error: ", e);
            notifyAuthError(LannoVoErrorCode.HLLLannoVoParamsError, LannoVoAdapterHolder.resultCallback);
        }
        AppMethodBeat.o(4826078);
        return isPass;
    }
}
