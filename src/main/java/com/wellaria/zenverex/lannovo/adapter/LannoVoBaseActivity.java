package com.wellaria.zenverex.lannovo.adapter;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.lannovo.LannoVoKitStatus;
import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;

import org.json.JSONObject;

/**
 * Base of the verification pages: each reports to the presenter of the running verification.
 */
public class LannoVoBaseActivity extends AppCompatActivity implements IPresenterForActivity {

    @Override
    public ILannoVoPresenter getPresenter() {
        return LannoVoKitStatus.getInstance().getPresenter();
    }

    /**
     * Ends the page's check with the error: the callback gets {"error_code": code}.
     */
    public void notifyAuthError(LannoVoErrorCode code, ILannoVoPresenter.HLLLannoVoHandleCallback callback) {
        try {
            JSONObject error = new JSONObject();
            error.put("error_code", code.getErrorCode());
            if (callback != null) {
                callback.onResult(null, error);
            }
        } catch (Exception e) {
            Log.e("oneauthkit", "notifyAuthError error: ", e);
        }
        finish();
    }
}
