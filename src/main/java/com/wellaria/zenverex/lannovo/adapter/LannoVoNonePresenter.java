/*
 * Stands in as the presenter when no verification type applies: its type is HLLLannoVoTypeNone,
 * its name "none", and isAvailable always returns false.
 */
package com.wellaria.zenverex.lannovo.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.config.LannoVoType;

import org.json.JSONObject;

/**
 * The presenter in place while no verification runs: it is never available, and starting it
 * reports HLLLannoVoUnAvailable.
 */
public class LannoVoNonePresenter extends AbstractLannoVoPresenter {

    @Override
    public LannoVoType authType() {
        return LannoVoType.HLLLannoVoTypeNone;
    }

    @Override
    public String authName() {
        return "none";
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void startAuth(@NonNull Context context, JSONObject params, ILannoVoKit.HLLLannoVoExtraCallback extraParamsCallback,
                          HLLLannoVoHandleCallback resultCallback) {
        // The base class takes the context, params and callbacks first, before the error below is
        // reported.
        super.startAuth(context, params, extraParamsCallback, resultCallback);
        // Every start ends here with HLLLannoVoUnAvailable, whose code is -4.
        handleError(LannoVoErrorCode.HLLLannoVoUnAvailable);
    }
}
