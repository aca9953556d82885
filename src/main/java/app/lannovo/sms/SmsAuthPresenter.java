/*
 * Starts SMS-code authentication by opening LannoVoSMSActivity as a new task, passing the request
 * parameters as a JSON string extra. startAuth stores both callbacks in static fields and
 * registers the handle callback with LannoVoBaseActivity, so the activity can report the outcome.
 * If building or starting the intent throws, the failure is routed through handleError to
 * AuthFailureHandler with HLLLannoVoFailed. The type, the sms_up channel code and constant
 * availability identify this presenter to its callers.
 */
package app.lannovo.sms;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.wellaria.zenverex.lannovo.adapter.LannoVoBaseActivity;
import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.config.LannoVoType;
import com.wellaria.zenverex.lannovo.sms.LannoVoSMSActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.json.JSONObject;

import app.client.modules.oneauth.util.AppContextHolder;

/**
 * 手机验证码一键认证
 */
public class SmsAuthPresenter implements LannoVoPresenter {
    /**
     * Static, so every instance shares them, and each startAuth call overwrites the callbacks of
     * the previous one.
     */
    public static LannoVoPresenter.HandleCallback handleCallback;
    public static ExtraParamsCallback extraParamsCallback;

    @Override
    public LannoVoType getType() {
        return LannoVoType.HLLLannoVoTypeSMS;
    }

    @Override
    public String getChannelCode() {
        return "sms_up";
    }

    @Override
    public boolean isAvailable() {
        // 手机号码认证始终可用
        return true;
    }

    @Override
    public void startAuth(JSONObject params, ExtraParamsCallback extraParamsCallback, LannoVoPresenter.HandleCallback handleCallback) {
        AppMethodBeat.i(4334655, "com.wellaria.zenverex.lannovo.adapter.LannoVoSMSPresenter.startAuth");
        this.handleCallback = handleCallback;
        this.extraParamsCallback = extraParamsCallback;
        // Registered before the activity is launched, so the callback is already in place when the
        // activity starts.
        LannoVoBaseActivity.setCallback(handleCallback);
        try {
            Context context = AppContextHolder.getContext();
            Intent intent = new Intent(context, LannoVoSMSActivity.class);
            // If params is null, this throws inside the try, and the caller gets HLLLannoVoFailed
            // instead of an exception.
            intent.putExtra("params", params.toString());
            // The context comes from AppContextHolder and may not be an activity, and Android
            // requires this flag to start an activity from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("oneauthkit", "HLLLannoVoSMSPresenter startAuth error: ", e);
            // Uses the callback stored at the top of this call, so the caller of this startAuth
            // receives the failure.
            this.handleError(LannoVoErrorCode.HLLLannoVoFailed, this.handleCallback);
        }
        AppMethodBeat.o(4334655, "com.wellaria.zenverex.lannovo.adapter.LannoVoSMSPresenter.startAuth (Lorg.json.JSONObject;Lcom.wellaria.zenverex.lannovo.adapter.ILannoVoKit$HLLLannoVoExtraParamsCallback;Lcom.wellaria.zenverex.lannovo.adapter.ILannoVoPresenter$HLLLannoVoHandleCallback;)V");
    }

    @Override
    public void handleError(LannoVoErrorCode authError, LannoVoPresenter.HandleCallback handleCallback) {
        // Failure reporting is delegated entirely to AuthFailureHandler, which receives this
        // presenter along with the error code and callback.
        AuthFailureHandler.handleFailure(this, authError, handleCallback);
    }
}
