/*
 * Text view that counts down from a model-given number of seconds and shows the remaining time
 * between the model's before and after text once per second. setCountdownModel must come before
 * startTask, which reads the stored model for the duration. Each tick reports to
 * countdownTickCallback, and the end of the count fires countdownFinishCallback. The timer is
 * cancelled when a new one starts and when the view leaves the window.
 */
package com.lantatra.sdk.ui.node.hd

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

import com.lantatra.sdk.ui.model.HDCountdownModel
import com.lantatra.sdk.utils.ColorUtils

import java.util.concurrent.TimeUnit

class HDCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var countdownTickCallback: ((String, Long) -> Unit)? = null,
    var countdownFinishCallback: ((String) -> Unit)? = null
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        const val ONE_DAY_IN_SECONDS = 24 * 60 * 60

        const val ACTION_COUNT_DOWN_TICK = "onTickCallback"
        const val ACTION_COUNT_DOWN_FINISH = "onFinishCallback"
    }

    private var mCountdownModel: HDCountdownModel? = null
    /**
     * Holds at most one live timer so that a restart or a detach can cancel it.
     */
    private var mCountDownTimer: CountDownTimer? = null


    fun setCountdownModel(countdownModel: HDCountdownModel) {
        mCountdownModel = countdownModel
        textSize = countdownModel.cdTextSize
        setTextColor(ColorUtils.parseColor(countdownModel.cdTextColor))
    }

    private fun cancelTask() {
        mCountDownTimer?.cancel()
    }

    fun startTask() {
        // Cancelling first keeps repeated paints from leaving several timers writing to the same
        // text.
        cancelTask()
        // millisInFuture is taken as seconds, so a value of 90 gives 90000 ms; with no model the
        // count runs for 60 s.
        val countDownMillis = mCountdownModel?.let {
            it.millisInFuture.toLong() * 1000
        } ?: (60 * 1000L)
        mCountDownTimer = object : CountDownTimer(countDownMillis, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Posting moves the callback, text and layout updates onto the view's message
                // queue.
                post {
                    mCountdownModel?.apply {
                        val second = millisUntilFinished / 1000
                        // The tick callback receives the remaining whole seconds, not
                        // milliseconds.
                        countdownTickCallback?.invoke(ACTION_COUNT_DOWN_TICK, second)
                        // From one day up, only the whole-day count is shown, so 90000 s gives
                        // "1"; below a day the text is hh:mm:ss.
                        val formattedTime = if (second >= ONE_DAY_IN_SECONDS)
                            convertTimestampToDays(second)
                        else
                            convertTimestampToTime(second)

                        text = "$cdBeforeText$formattedTime$cdAfterText"

                        // Inside apply, width and height are the model's fields. A zero model
                        // width makes the view wrap its text, take the model height as its fixed
                        // height and place itself horizontally by cdGravity.
                        if (width == 0.0) {
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            )
                            this@HDCountdownView.setHeight(this.height.toInt())
                            setPadding(this.paddingLeft, 0, this.paddingRight, 0)
                            gravity = Gravity.CENTER_VERTICAL
                            (layoutParams as FrameLayout.LayoutParams).topMargin = y.toInt()
                            (layoutParams as FrameLayout.LayoutParams).gravity =
                                when (cdGravity) {
                                    1 -> Gravity.CENTER_HORIZONTAL
                                    2 -> Gravity.END
                                    else -> Gravity.START
                                }
                        }
                    }

                }
            }

            override fun onFinish() {
                countdownFinishCallback?.invoke(ACTION_COUNT_DOWN_FINISH)
            }
        }
        mCountDownTimer?.start()
    }

    /**
     * Splits seconds into hours, minutes and seconds, so 3725 gives 01:02:05.
     */
    private fun convertTimestampToTime(timestamp: Long): String {
        var remainingTimestamp = timestamp
        val hours = TimeUnit.SECONDS.toHours(remainingTimestamp)
        remainingTimestamp -= TimeUnit.HOURS.toSeconds(hours)
        val minutes = TimeUnit.SECONDS.toMinutes(remainingTimestamp)
        remainingTimestamp -= TimeUnit.MINUTES.toSeconds(minutes)
        val seconds = remainingTimestamp
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    private fun convertTimestampToDays(timestamp: Long): Long {
        return timestamp / (24 * 60 * 60)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer so that it no longer ticks or fires the finish callback once the view is
        // off screen.
        cancelTask()
    }
}
