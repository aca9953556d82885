/*
 * Implements AppInfoService by passing both queries to the AppStateTracker singleton. It holds no
 * state, so each call returns the tracker's current values.
 */
package com.wp.apm.evilMethod.service;

import appstate.tracker.core.AppStateTracker;

public class AppInfoServiceImpl implements AppInfoService {


    public AppInfoServiceImpl() {
    }

    @Override
    public String getCurrentActivityName() {
        return AppStateTracker.getInstance().getCurrentActivityName();
    }

    @Override
    public boolean isForeground() {
        return AppStateTracker.getInstance().isForeground();
    }
}
