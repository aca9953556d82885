/*
 * Drives a CountdownHelper from a one-second CountDownTimer, keeping helper.timeLeft current and
 * forwarding each tick and the finish to helper.listener.
 */
package com.wellaria.zenverex.common.utils

import android.os.CountDownTimer

import com.wp.apm.evilMethod.core.AppMethodBeat

class StartTimerCountDownTimer(millis: Long,
                               private val helper: CountdownHelper) :
    CountDownTimer(millis, 1000) {

    override fun onFinish() {
        AppMethodBeat.i(4345734)
        // timeLeft is set to zero before the listener is notified.
        helper.timeLeft = 0
        helper.listener.onFinish()
        AppMethodBeat.o(4345734)
    }

    override fun onTick(millisUntilFinished: Long) {
        AppMethodBeat.i(4828223)
        helper.timeLeft = millisUntilFinished
        helper.listener.onTick(millisUntilFinished)
        AppMethodBeat.o(4828223)
    }

}
