package com.wellaria.zenverex.sensetime.ui;

import android.app.Activity;
import android.os.Bundle;

import com.wellaria.zenverex.sensetime.SenseIDManager;

/**
 * The SenseTime liveness screen. Its detection runs in the SenseID SDK's native engine on the
 * device's camera, neither of which this build has (see the SenseID stand-in in stubs/): the
 * engine reports an error as soon as the screen opens, SenseIDManager tells the face listener
 * that the check failed, and the screen closes.
 */
public class SenseTimeLivenessActivity extends Activity {
    /** Read by the presenters to see whether the SDK's screen is in the build. */
    public static final int CLASS_MARKER = 1;
    /** The engine's code when it can't start (no native library, no camera). */
    public static final int ERROR_ENGINE_NOT_AVAILABLE = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SenseIDManager.getInstance().onEngineError(ERROR_ENGINE_NOT_AVAILABLE, "liveness engine not available on this device", false);
        finish();
    }
}
