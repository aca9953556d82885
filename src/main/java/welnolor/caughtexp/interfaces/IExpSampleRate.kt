/*
 * Decides, for a given sampling rate, whether one event should be sampled.
 */
package welnolor.caughtexp.interfaces

interface IExpSampleRate {
    /**
     * 采样
     */
    fun needSampling(sampleRate: Float): Boolean
}
