/*
 * Launches the captcha web screen for the captcha auth type, passing the configuration JSON to
 * LannoVoCaptchaWebActivity as the string extra "params".
 */
package com.wellaria.zenverex.lannovo.adapter;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.lannovo.captcha.LannoVoCaptchaWebActivity;
import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.config.LannoVoType;
import com.wellaria.zenverex.lannovo.utils.OALogger;

import org.json.JSONObject;

public class LannoVoCaptchaPresenter extends AbstractLannoVoPresenter {

  private static final String TAG = "LannoVoCaptchaPresenter";

  @Override
  public void startAuth(
      @NonNull Context activity,
      JSONObject params,
      ILannoVoKit.HLLLannoVoExtraCallback extraParamsCallback,
      ILannoVoPresenter.HLLLannoVoHandleCallback resultCallback) {
    // Runs first so the presenter is registered and marked authing before the activity starts; if
    // launching fails, handleError can then clear the flag and send the error through the callback
    // stored there.
    super.startAuth(activity, params, extraParamsCallback, resultCallback);
    try {
      //启动webview activity
      Intent intent = new Intent(activity, LannoVoCaptchaWebActivity.class);
      // A null params throws here and is reported as HLLLannoVoFailed.
      intent.putExtra("params", params.toString());
      // Required because LannoVoKit passes an application context; starting an activity from a
      // non-activity context without it throws.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      activity.startActivity(intent);
    } catch (Exception e) {
      OALogger.e(TAG, "startAuth error: ", e);
      // Through LannoVoKit's callback this reaches handleAuthResult, which calls onFinish and then
      // closeAuth.
      handleError(LannoVoErrorCode.HLLLannoVoFailed);
    }
  }

  @Override
  public String authName() {
    return "captcha";
  }

  @Override
  public LannoVoType authType() {
    return LannoVoType.HLLLannoVoTypeCaptcha;
  }

  @Override
  public boolean isAvailable() {
    // No runtime dependency is probed here, unlike the face presenter.
    return true;
  }
}
