/*
 * A text view that counts down a model-driven number of seconds, showing the formatted remaining
 * time and then a finish text. startTask needs setCountdownModel to be called first to pick up
 * times and texts. It builds a CountDownTimer, disables the view while ticking and re-enables it
 * on finish or detach. setEnabled is where the model's enabled and disabled colors and sizes are
 * applied, so the two state helpers only toggle enabled. Clicks and timer completion are reported
 * through the two callbacks, using the action names in the companion object.
 */
package com.lantatra.sdk.ui.node.countdown

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lantatra.sdk.ui.model.CountdownModel
import com.lantatra.sdk.utils.ColorUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.wp.apm.evilMethod.core.AppMethodBeat

class PaladinCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var countdownStartCallback: ((String) -> Unit)? = null,
    var countdownFinishCallback: ((String) -> Unit)? = null
) : AppCompatTextView(context, attrs, defStyleAttr) {
    companion object {
        const val ACTION_COUNT_DOWN_AGAIN = "onStartCountdown"
        const val ACTION_COUNT_DOWN_FINISH = "onCountdownFinish"

        init {
            AppMethodBeat.i(4794972)
            AppMethodBeat.o(4794972)
        }
    }

    init {
        AppMethodBeat.i(1264953957)
        // Because the view is disabled while ticking, clicks only reach this listener in the
        // normal state; it only reports the action and does not start the timer itself.
        setOnClickListener {
            countdownStartCallback?.invoke(ACTION_COUNT_DOWN_AGAIN)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        AppMethodBeat.o(1264953957)
    }

    /**
     * True between toCountdownState and toNormalState; startTask uses it to refuse to start a
     * second timer.
     */
    private var mTicking: Boolean = false
    private var mCountDownTimer: CountDownTimer? = null
    private var mCountdownModel: CountdownModel? = null

    private fun cancelTask() {
        AppMethodBeat.i(4575784)
        mCountDownTimer?.cancel()
        AppMethodBeat.o(4575784)
    }

    private fun toCountdownState() {
        AppMethodBeat.i(1625793)
        mTicking = true
        isEnabled = false
        AppMethodBeat.o(1625793)
    }

    private fun toNormalState() {
        AppMethodBeat.i(4776713)
        mTicking = false
        isEnabled = true
        text = mCountdownModel?.cdFinishText
        AppMethodBeat.o(4776713)
    }

    override fun onDetachedFromWindow() {
        AppMethodBeat.i(576211364)
        super.onDetachedFromWindow()
        cancelTask()
        toNormalState()
        AppMethodBeat.o(576211364)
    }

    fun setCountdownModel(countdownModel: CountdownModel) {
        AppMethodBeat.i(272079866)
        mCountdownModel = countdownModel
        AppMethodBeat.o(272079866)
    }

    override fun setEnabled(enabled: Boolean) {
        AppMethodBeat.i(1704655053)
        super.setEnabled(enabled)

        val cdModel = mCountdownModel

        cdModel?.let {
            if (enabled) {
                // 可用
                it.cdFinishTextColor?.let { str ->
                    setTextColor(ColorUtils.parseColor(str))
                }

                // The float size is truncated, so 14.7 becomes 14, and a size of 0 or less keeps
                // the current text size; setTextSize with a float uses sp units.
                val finishTextSize = it.cdFinishTextSize.toInt()
                if (finishTextSize > 0) {
                    textSize = finishTextSize.toFloat()
                }
            } else {
                // 不可用
                it.cdTextColor?.let { str ->
                    setTextColor(ColorUtils.parseColor(str))
                }

                val textSize = it.cdTextSize.toInt()
                if (textSize > 0) {
                    setTextSize(textSize.toFloat())
                }
            }
        }
        AppMethodBeat.o(1704655053)
    }

    fun startTask() {
        AppMethodBeat.i(4468180)
        if (mTicking) {
            AppMethodBeat.o(4468180)
            return
        }

        // Only an explicit false skips the timer; a null model or null flag falls through and
        // counts down with the defaults below.
        if (mCountdownModel?.isStartTimer == false) {
            toNormalState()
            AppMethodBeat.o(4468180)
            return
        }

        cancelTask()

        // Model values are in seconds and are converted to milliseconds here; for example, 30 and
        // 1 give a 30000 ms timer ticking every 1000 ms, and missing values default to 60 s and 1
        // s.
        val totalTime = (mCountdownModel?.millisInFuture ?: 60L) * 1000
        val interval = (mCountdownModel?.countDownInterval ?: 1L) * 1000

        val handler = object : CountDownTimer(totalTime, interval) {
            override fun onFinish() {
                AppMethodBeat.i(4828811)
                countdownFinishCallback?.invoke(ACTION_COUNT_DOWN_FINISH)

                post {
                    AppMethodBeat.i(1110643021)
                    toNormalState()
                    AppMethodBeat.o(1110643021)
                }
                AppMethodBeat.o(4828811)
            }

            override fun onTick(millisUntilFinished: Long) {
                AppMethodBeat.i(4781247)
                post {
                    AppMethodBeat.i(1346098776)
                    mCountdownModel?.cdText?.let {
                        // Remaining time is shown in whole seconds, truncated, so 29500 ms left
                        // formats cdText with 29.
                        text = String.format(it, (millisUntilFinished / 1000).toInt())
                    }
                    AppMethodBeat.o(1346098776)
                }

                AppMethodBeat.o(4781247)
            }
        }
        mCountDownTimer = handler
        toCountdownState()
        handler.start()
        AppMethodBeat.o(4468180)
    }

}
