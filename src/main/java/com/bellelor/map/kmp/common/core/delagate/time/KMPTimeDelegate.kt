package com.bellelor.map.kmp.common.core.delagate.time

/**
 * Time for the shared map code, in whole seconds.
 */
abstract class KMPTimeDelegate {

    /**
     * "yyyy-MM-dd HH:mm:ss" as seconds since the epoch.
     */
    abstract fun string2Second(dateStr: String): Int

    abstract fun localSecondTime(): Int
}
