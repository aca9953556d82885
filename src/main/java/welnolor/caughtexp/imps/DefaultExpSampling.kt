/*
 * Decides each sampling randomly, with sampleRate read as a probability.
 */
package welnolor.caughtexp.imps

import com.wp.apm.evilMethod.core.AppMethodBeat
import welnolor.caughtexp.interfaces.IExpSampleRate
import kotlin.random.Random

class DefaultExpSampling : IExpSampleRate {
    override fun needSampling(sampleRate: Float): Boolean {
        AppMethodBeat.i(581170272)
        // Scales the rate to thousandths and compares it with a uniform 0 to 999 draw. For 0.25,
        // draws 0 to 249 pass (25%); a rate of 1 or more always passes, and 0 or less never does.
        val result = sampleRate * 1000 > Random.nextInt(1000)
        AppMethodBeat.o(581170272)
        return result
    }
}
