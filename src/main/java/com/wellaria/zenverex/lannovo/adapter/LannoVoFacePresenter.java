/*
 * Launches LannoVoFaceActivity for the face auth type with the configuration JSON as the string
 * extra "params", and reports itself unavailable when the MegLiveManager class cannot be loaded.
 */
package com.wellaria.zenverex.lannovo.adapter;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.config.LannoVoType;
import com.wellaria.zenverex.lannovo.faceid.LannoVoFaceActivity;
import com.wellaria.zenverex.lannovo.utils.OALogger;

import org.json.JSONObject;

public class LannoVoFacePresenter extends AbstractLannoVoPresenter {

  private static final String TAG = "LannoVoFacePresenter";

  /**
   * Returns true unless loading the MegLiveManager class fails.
   */
  @Override
  public boolean isAvailable() {
    try {
      // Catches Throwable, not Exception, because a missing or broken class can surface as an
      // Error such as NoClassDefFoundError or ExceptionInInitializerError.
      Class.forName("com.megvii.meglive_sdk.manager.MegLiveManager");
      return true;
    } catch (Throwable e) {
      return false;
    }


  }

  @Override
  public void startAuth(
      @NonNull Context activity,
      JSONObject params,
      ILannoVoKit.HLLLannoVoExtraCallback extraParamsCallback,
      ILannoVoPresenter.HLLLannoVoHandleCallback resultCallback) {
    // Registers the presenter and marks it authing before launch, so a failure below is reported
    // through the stored callback and clears the flag.
    super.startAuth(activity, params, extraParamsCallback, resultCallback);
    try {
      //启动face activity
      Intent intent = new Intent(activity, LannoVoFaceActivity.class);
      intent.putExtra("params", params.toString());
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      activity.startActivity(intent);
    } catch (Exception e) {
    OALogger.e(TAG, "startAuth error: ", e);
    handleError(LannoVoErrorCode.HLLLannoVoFailed);
  }
  }

  @Override
  public String authName() {
    return "face";
  }

  @Override
  public LannoVoType authType() {
    return LannoVoType.HLLLannoVoTypeFace;
  }
}
