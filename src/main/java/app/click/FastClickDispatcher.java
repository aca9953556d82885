/*
 * Wraps click handling so that a FastListener runs only for clicks that FastClickHelper does not
 * treat as rapid repeats. The click analytics event is recorded either way. dispatch is only an
 * alias that forwards to dispatchClick.
 */
package app.click;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.ui.helper.FastClickHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class FastClickDispatcher {

    /**
     * 快速重复点击时不回调监听, 但仍上报点击埋点
     */
    @SensorsDataInstrumented
    public static void dispatchClick(FastListener fastListener, View v) {
        // A rapid repeat skips the listener but still reaches trackViewOnClick, so the tracked
        // click count covers suppressed clicks too. Otherwise the listener runs first and tracking
        // follows.
        if (FastClickHelper.get().isFastClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        fastListener.fastClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The name the home screen's click wrappers call; the same dispatch as dispatchClick.
     */
    public static void dispatch(FastListener fastListener, View v) {
        dispatchClick(fastListener, v);
    }
}
