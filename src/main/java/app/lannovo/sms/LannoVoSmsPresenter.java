/*
 * Starts SMS-based authentication by launching LannoVoSMSActivity with the request parameters
 * serialized as a JSON string. startAuth stores the request and callback in static fields and
 * gives the callback to LannoVoBaseActivity before the activity is started. If getting the context
 * or starting the activity throws, the error is logged and the failure goes through notifyFailure.
 * That method hands failure reporting to LannoVoPresenterDefaults.
 */
package app.lannovo.sms;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.common.modules.oneauth.util.AuthContextProvider;

import com.wellaria.zenverex.lannovo.adapter.LannoVoBaseActivity;
import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.config.LannoVoType;
import com.wellaria.zenverex.lannovo.sms.LannoVoSMSActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.json.JSONObject;

public class LannoVoSmsPresenter implements LannoVoPresenter {
    /**
     * Static, so only the latest startAuth call is held; a second call replaces the first call's
     * request and callback.
     */
    public static LannoVoRequest request;
    public static Callback callback;

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public LannoVoType getAuthType() {
        return LannoVoType.HLLLannoVoTypeSMS;
    }

    @Override
    public String getTypeName() {
        return "sms_up";
    }

    @Override
    public void notifyFailure(LannoVoErrorCode lannoVoErrorCode, Callback authCallback) {
        LannoVoPresenterDefaults.notifyFailure(this, lannoVoErrorCode, authCallback);
    }

    @Override
    public void startAuth(JSONObject params, LannoVoRequest authRequest, Callback authCallback) {
        AppMethodBeat.i(4334655);
        callback = authCallback;
        request = authRequest;
        LannoVoBaseActivity.setAuthCallback(authCallback);
        try {
            Context context = AuthContextProvider.getContext();
            Intent intent = new Intent(context, LannoVoSMSActivity.class);
            intent.putExtra("params", params.toString());
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity requires when the
            // context is not an Activity.
            intent.addFlags(268435456);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("oneauthkit", "HLLLannoVoSMSPresenter startAuth error: ", e);
            // Passes the static callback, which at this point is the authCallback just stored.
            notifyFailure(LannoVoErrorCode.HLLLannoVoFailed, callback);
        }
        AppMethodBeat.o(4334655);
    }
}
