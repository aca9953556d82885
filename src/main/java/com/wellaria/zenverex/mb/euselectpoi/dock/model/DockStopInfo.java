package com.wellaria.zenverex.mb.euselectpoi.dock.model;

/**
 * What one docking-point request keeps until its answer: the stop that was shown before (may be
 * null) and the caller's callback.
 */
public final class DockStopInfo {

    public final DockStop oldStop;
    public final DockDotRepository.DockDotCallback callback;

    public DockStopInfo(DockStop oldStop, DockDotRepository.DockDotCallback callback) {
        this.oldStop = oldStop;
        this.callback = callback;
    }
}
