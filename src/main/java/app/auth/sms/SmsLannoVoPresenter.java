/*
 * Starts the SMS authentication screen and wires up how its result is reported. startAuth stores
 * the auth callback and listener in static fields and passes the callback to LannoVoBaseActivity
 * before it starts LannoVoSMSActivity, so they are in place before that screen can report back.
 * The params object travels to the activity as its JSON string in the "params" extra. A launch
 * failure goes through onAuthError, which hands it to LannoVoCallbacks.handleAuthError.
 */
package app.auth.sms;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.wellaria.zenverex.lannovo.adapter.LannoVoBaseActivity;
import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.config.LannoVoType;
import com.wellaria.zenverex.lannovo.sms.LannoVoSMSActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.json.JSONObject;

import app.auth.common.ContextHolder;

public class SmsLannoVoPresenter implements LannoVoProvider {
    /**
     * Static, so all instances share these fields and each startAuth call replaces whatever an
     * earlier call stored.
     */
    public static AuthCallback callback;
    public static LannoVoListener presenterCallback;

    @Override
    public LannoVoType getType() {
        return LannoVoType.HLLLannoVoTypeSMS;
    }

    @Override
    public String getChannelName() {
        return "sms_up";
    }

    @Override
    public void startAuth(JSONObject params, LannoVoListener presenter, AuthCallback callback) {
        AppMethodBeat.i(4334655);
        SmsLannoVoPresenter.callback = callback;
        this.presenterCallback = presenter;
        LannoVoBaseActivity.setAuthCallback(callback);
        try {
            Context context = ContextHolder.getContext();
            Intent intent = new Intent(context, LannoVoSMSActivity.class);
            intent.putExtra("params", params.toString());
            // The context from ContextHolder need not be an Activity, and Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("oneauthkit", "HLLLannoVoSMSPresenter startAuth error: ", e);
            // A failed launch is reported as HLLLannoVoFailed through the callback stored just
            // above.
            onAuthError(LannoVoErrorCode.HLLLannoVoFailed, SmsLannoVoPresenter.callback);
        }
        AppMethodBeat.o(4334655);
    }

    @Override
    public boolean isAvailable() {
        // Reports available unconditionally, since nothing is checked here.
        return true;
    }

    @Override
    public void onAuthError(LannoVoErrorCode code, AuthCallback callback) {
        LannoVoCallbacks.handleAuthError(this, code, callback);
    }
}
