/*
 * Receives each periodic tick from the timer that KMPTrafficInfoManager starts.
 */
package com.bellelor.map.kmp.track.core.route.traffic

public interface KMPTrafficTimerListener {

    public fun onTimerUpdate()
}
