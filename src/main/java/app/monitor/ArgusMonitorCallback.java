/*
 * Forwards counter and summary metrics from the payment kit's monitor callback to the Argus
 * performance logger, and drops them whenever Argus is disabled.
 */
package app.monitor;

import com.ellenia.wp.argus.android.Argus;
import com.wellaria.zenverex.eclient.AppProvider;
import com.wellaria.zenverex.hllpaykit.monitor.PayMonitorCallback;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;

public class ArgusMonitorCallback implements PayMonitorCallback {

    /**
     * The AppProvider argument is ignored and no state is kept.
     */
    public ArgusMonitorCallback(AppProvider appProvider) {

    }

    @Override
    public void onMonitorCounter(String s, float v, Map<String, String> map, String s1) {
        AppMethodBeat.i(4849804, "com.wellaria.zenverex.eclient.AppProvider$3.onMonitorCounter");
        // Checked on every call, so metrics reported while Argus is off are discarded rather than
        // queued.
        if (Argus.isEnabled()) {
            Argus.logger().performance().counter(s, v, map, s1);
        }
        AppMethodBeat.o(4849804, "com.wellaria.zenverex.eclient.AppProvider$3.onMonitorCounter (Ljava.lang.String;FLjava.util.Map;Ljava.lang.String;)V");
    }

    @Override
    public void onMonitorSummary(String s, float v, Map<String, String> map, String s1) {
        AppMethodBeat.i(4813602, "com.wellaria.zenverex.eclient.AppProvider$3.onMonitorSummary");
        if (Argus.isEnabled()) {
            // All four arguments are passed through unchanged, just as onMonitorCounter passes
            // them to the counter call.
            Argus.logger().performance().summary(s, v, map, s1);
        }
        AppMethodBeat.o(4813602, "com.wellaria.zenverex.eclient.AppProvider$3.onMonitorSummary (Ljava.lang.String;FLjava.util.Map;Ljava.lang.String;)V");
    }
}
