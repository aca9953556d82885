/*
 * Client-side handle for a fence session: it keeps the option and listener and forwards start,
 * stop and destroy to a HllFenceController created per client, logging each call through
 * LocationUtils.locationOfflineLog. start passes the client itself to the controller, which, being
 * in the same package, can read the protected mOption and mListener.
 */
package com.wellaria.zenverex.location.fence;

import android.content.Context;

import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class HllFenceClient {

    public static final String TAG = "HllFenceClient";

    protected HllFenceListener mListener;
    protected HllFenceOption mOption;
    private final HllFenceController mFenceController;

    public HllFenceClient(Context context) {
        AppMethodBeat.i(4592717);
        this.mFenceController = new HllFenceController(context);
        AppMethodBeat.o(4592717);
    }

    public void destroy() {
        AppMethodBeat.i(4472573);
        // The log text appends the default Object toString of this client, which tells instances
        // apart in the log.
        LocationUtils.locationOfflineLog(TAG, "destroyFence" + this);
        mFenceController.destroy();
        AppMethodBeat.o(4472573);
    }

    public void setOption(HllFenceOption fenceOption) {
        AppMethodBeat.i(4782702);
        // A null option is stored too; only a non-null one is logged.
        mOption = fenceOption;
        if (fenceOption != null) {
            LocationUtils.locationOfflineLog(TAG, fenceOption.toString());
        }
        AppMethodBeat.o(4782702);
    }

    public boolean start() {
        AppMethodBeat.i(4796176);
        LocationUtils.locationOfflineLog(TAG, "startFence" + this);
        boolean startFence = mFenceController.startFence(this);
        AppMethodBeat.o(4796176);
        return startFence;
    }

    public void stop() {
        AppMethodBeat.i(4456116);
        LocationUtils.locationOfflineLog(TAG, "stopFence" + this);
        mFenceController.stopFence();
        AppMethodBeat.o(4456116);
    }

    public void setListener(HllFenceListener listener) {
        mListener = listener;
    }
}
