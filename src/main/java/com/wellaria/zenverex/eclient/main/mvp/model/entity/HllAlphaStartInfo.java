package com.wellaria.zenverex.eclient.main.mvp.model.entity;

import java.io.Serializable;

/**
 * The app's start times that AlphaStarter logs: the launch time up to the home screen and the
 * time to full display (TTFD), in ms.
 */
public class HllAlphaStartInfo implements Serializable {
    private long totalLaunchMs;
    private long TTFD;

    public void setTotalLaunchMs(long totalLaunchMs) {
        this.totalLaunchMs = totalLaunchMs;
    }

    public void setTTFD(long TTFD) {
        this.TTFD = TTFD;
    }
}
