/*
 * Starts SMS verification by opening LannoVoSMSActivity in a new task, passing the caller's params
 * as a JSON string under the "params" extra. Any exception while building or starting the intent
 * is logged and reported as HLLLannoVoFailed.
 */
package com.wellaria.zenverex.lannovo.adapter;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.config.LannoVoType;
import com.wellaria.zenverex.lannovo.sms.LannoVoSMSActivity;
import com.wellaria.zenverex.lannovo.utils.OALogger;

import org.json.JSONObject;

/**
 * 短信
 */
public class LannoVoSMSPresenter extends AbstractLannoVoPresenter {
    private static final String TAG = "LannoVoSMSPresenter";

    @Override
    public LannoVoType authType() {
        return LannoVoType.HLLLannoVoTypeSMS;
    }

    @Override
    public String authName() {
        return "sms_up";
    }

    @Override
    public boolean isAvailable() {
        // Needs no optional library, so it reports available unconditionally.
        return true;
    }

    /**
     * A null authParams throws inside the try and is reported as HLLLannoVoFailed, not as a params
     * error.
     */
    @Override
    public void startAuth(@NonNull Context context, JSONObject authParams, ILannoVoKit.HLLLannoVoExtraCallback extraCallback, ILannoVoPresenter.HLLLannoVoHandleCallback callback) {
        super.startAuth(context, authParams, extraCallback, callback);
        try {
            Intent intent = new Intent(context, LannoVoSMSActivity.class);
            intent.putExtra("params", authParams.toString());
            // Required because context need not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            OALogger.e(TAG, "startAuth error: ", e);
            handleError(LannoVoErrorCode.HLLLannoVoFailed);
        }
    }

}
