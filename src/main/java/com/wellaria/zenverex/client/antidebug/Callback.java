/*
 * Standalone IAntiDebugCallback with the same handling as the one AntiDetector.start installs: a
 * debug signal goes to the detector's listener, otherwise native results are merged into a fresh
 * collection and reported.
 */
package com.wellaria.zenverex.client.antidebug;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import app.log2.Logger2;

/**
 * AntiDebug Callback
 */
public class Callback implements IAntiDebugCallback {
    private static final String TAG = "Callback";
    /**
     * Must be non-null, since onDebug uses it in both branches; collectResults also needs the
     * detector's config already set.
     */
    private AntiDetector mAntiDetector;

    public Callback(AntiDetector antiDetector) {
        mAntiDetector = antiDetector;
    }

    @Override
    public void onDebug(boolean isdebugc, DetectResult[] detectResults) {
        AppMethodBeat.i(4536500);
        Logger2.error(TAG, "isdebugc = " + isdebugc);
        if (isdebugc) {
            if (mAntiDetector.debugListener != null) {
                mAntiDetector.debugListener.onDebugDetected();
            }
        } else {
            List<DetectResult> drList = mAntiDetector.collectResults();
            for (DetectResult dr : detectResults) {
                if (dr != null) {
                    drList.add(dr);
                }
            }
            mAntiDetector.reportResults(drList);
        }
        AppMethodBeat.o(4536500);
    }
}
