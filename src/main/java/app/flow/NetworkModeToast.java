/*
 * NetworkModeListener that shows a long toast reading "offline mode" or "online mode", using the
 * context held by the OfflineManager singleton.
 */
package app.flow;

import android.widget.Toast;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.offline.OfflineManager;

public class NetworkModeToast implements NetworkModeListener {
    @Override
    public void debugger(boolean isOffline) {
        AppMethodBeat.i(4849059);
        Toast.makeText(OfflineManager.getInstance().getContext(),
                isOffline ? "offline mode" : "online mode", Toast.LENGTH_LONG).show();
        AppMethodBeat.o(4849059);
    }
}
