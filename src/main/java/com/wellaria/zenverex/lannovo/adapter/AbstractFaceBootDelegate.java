package com.wellaria.zenverex.lannovo.adapter;

import android.app.Activity;
import android.content.Intent;

/**
 * What the face check guide page (LannoVoBootPage) hands its events to: the vendor's delegate
 * starts that vendor's check on the start button; the other events default to doing nothing.
 */
public abstract class AbstractFaceBootDelegate {

    public void onInit(Activity activity, Intent intent) {
    }

    public abstract void onStart(Activity activity);

    public void onBack(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }
}
