package com.wellaria.zenverex.lannovo.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.config.LannoVoType;

import org.json.JSONObject;

/**
 * One kind of verification: LannoVoKit creates it by its component name, starts it with the
 * configuration, and is told the result or the error through the handle callback.
 */
public interface ILannoVoPresenter {

    LannoVoType authType();

    String authName();

    boolean isAvailable();

    void startAuth(@NonNull Context context, JSONObject params, ILannoVoKit.HLLLannoVoExtraCallback extraParamsCallback,
                   HLLLannoVoHandleCallback resultCallback);

    void closeAuth();

    void handleError(LannoVoErrorCode code);

    void handleErrorCode(int code);

    ILannoVoKit.HLLLannoVoExtraCallback getExtraCallback();

    HLLLannoVoHandleCallback getHandleCallback();

    interface HLLLannoVoHandleCallback {
        void onResult(JSONObject result, JSONObject error);
    }
}
