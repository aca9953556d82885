/*
 * Shared lifecycle for authentication presenters: subclasses call super.startAuth before launching
 * their own screen, then report failures through handleError or handleErrorCode, which wrap the
 * code as {"error_code": n} and pass it to the stored result callback with a null result.
 * LannoVoKit checks the authing flag in LannoVoKitStatus to refuse a second start, and
 * handleError, handleErrorCode and closeAuth each clear it. closeAuth also replaces the registered
 * presenter with a LannoVoNonePresenter.
 */
package com.wellaria.zenverex.lannovo.adapter;

import android.app.Activity;
import android.content.Context;

import com.wellaria.zenverex.lannovo.LannoVoKitStatus;
import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.config.LannoVoType;
import com.wellaria.zenverex.lannovo.utils.OALogger;

import java.util.Objects;

import org.json.JSONObject;

/**
 * Base for presenters. startAuth stores both callbacks, registers this presenter in
 * LannoVoKitStatus and sets the authing flag; closeAuth undoes all of it.
 */
public  abstract class AbstractLannoVoPresenter implements ILannoVoPresenter {

    private static final String TAG = "AbstractLannoVoPresenter";
    /**
     * Both fields are null until startAuth runs; closeAuth then replaces them with no-op
     * implementations rather than null.
     */
    protected ILannoVoKit.HLLLannoVoExtraCallback extraParamsCallback;
    protected HLLLannoVoHandleCallback   resultCallback;


    @Override
    public void closeAuth() {
        // With no-op callbacks, a late report after closing is dropped instead of reaching the old
        // caller, and the getters no longer hand out the finished request's callbacks.
        extraParamsCallback = new ILannoVoKit.HLLLannoVoExtraCallback() {
            @Override
            public JSONObject getNewParams(LannoVoType authType) {
                return new JSONObject();
            }

            @Override
            public void requestPermissions(Activity activity, String[] permissions, ILannoVoKit.HLLLannoVoPermissionsCallback callback) {

            }
        };

        resultCallback = (result, errorCode) -> {

        };
        LannoVoKitStatus.getInstance().setAuthing(false);
        LannoVoKitStatus.getInstance().setPresenter(new LannoVoNonePresenter());
        OALogger.d(TAG,authName()+", closeAuth");
    }

    @Override
    public void handleError(LannoVoErrorCode code) {
        try {
            JSONObject errorCode = new JSONObject();
            errorCode.put("error_code", code.getErrorCode());
            // If startAuth was never called, resultCallback is null and the NullPointerException
            // is logged here; the finally block still clears the flag. The presenter stays
            // registered until closeAuth.
            resultCallback.onResult(null, errorCode);
        } catch (Exception e) {
          OALogger.e(TAG,authName()+", handleError error: ",e);
        }finally {
            LannoVoKitStatus.getInstance().setAuthing(false);
        }
    }

    @Override
    public void handleErrorCode(int code) {
        try {
            JSONObject errorCode = new JSONObject();
            errorCode.put("error_code", code);
            resultCallback.onResult(null, errorCode);
        } catch (Exception e) {
            OALogger.e(TAG,authName()+", handleErrorCode error: ",e);
        }finally {
            LannoVoKitStatus.getInstance().setAuthing(false);
        }
    }

    @Override
    public void startAuth(Context activity, JSONObject params, ILannoVoKit.HLLLannoVoExtraCallback extraParamsCallback,
                          HLLLannoVoHandleCallback resultCallback
    ) {
        // Both checks run before any state change, so a rejected call leaves the previous
        // callbacks and status untouched.
        Objects.requireNonNull(resultCallback, "HLLLannoVoHandleCallback must not be null!");
        Objects.requireNonNull(extraParamsCallback, "HLLLannoVoExtraCallback must not be null!");
        OALogger.d(TAG,authName()+", startAuth");
        this.extraParamsCallback = extraParamsCallback;
        this.resultCallback = resultCallback;
        LannoVoKitStatus.getInstance().setPresenter(this);
        LannoVoKitStatus.getInstance().setAuthing(true);
    }

    @Override
    public ILannoVoKit.HLLLannoVoExtraCallback getExtraCallback() {
        return extraParamsCallback;
    }

    @Override
    public HLLLannoVoHandleCallback getHandleCallback() {
        return resultCallback;
    }
}
