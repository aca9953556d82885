package cn.peldevo.id;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.MotionEvent;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Applies window flags from the launching intent, then closes itself once the screen is on or the
 * user touches it.
 */
public class FlyIDSYActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        // Each method opens with AppMethodBeat.i and closes with AppMethodBeat.o using the same
        // id. Keep the o call on every normal exit so the pair stays matched.
        AppMethodBeat.i(4833825);
        super.onCreate(savedInstance);
        // Any failure is swallowed so creation still completes. This includes an intent without an
        // "fg" extra, where the loop hits a null array. Flags added before the failure stay set.
        try {
            if (null != this.getIntent()) {
                int[] fg = this.getIntent().getIntArrayExtra("fg");
                // Each value is ORed into the window flags. A repeated value has no further
                // effect.
                for (int i: fg) {
                    getWindow().addFlags(i);
                }
            }
        } catch (Throwable t) {
        }
        AppMethodBeat.o(4833825);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        AppMethodBeat.i(4802577);
        // Only onCreate reads "fg", so flags in an intent delivered here are not applied.
        // getIntent() keeps returning the first intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
        AppMethodBeat.o(4802577);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(1274686018);
        // If the power service lookup or the screen check fails, the activity stays open.
        try {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (pm.isScreenOn()) {
                // finish() only schedules the close. super.onResume() below must still run, or
                // Android throws SuperNotCalledException.
                finish();
            }
        } catch (Throwable t) {
        }
        super.onResume();
        AppMethodBeat.o(1274686018);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(4340128);
        try {
            // Any touch action closes the activity, including a first down event.
            finish();
        } catch (Throwable t) {
        }
        AppMethodBeat.o(4340128);
        // Returning true marks the event as consumed, so it is not handled further.
        return true;
    }

}
