/*
 * Declares callbacks that fire timers, run idle callbacks and emit time-drift warnings.
 */
package bridge.callback;

import com.facebook.react.bridge.WritableArray;

public interface JsTimerCallback {
    void callTimers(WritableArray t);

    void callIdleCallbacks(double frameTime);

    void emitTimeDriftWarning(String str);
}
