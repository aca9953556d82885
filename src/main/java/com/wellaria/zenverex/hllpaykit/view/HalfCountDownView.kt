/*
 * A text view that counts down QUERY_SECONDS seconds with an Android CountDownTimer, showing the
 * whole seconds left and notifying the listener at zero. Starting again cancels any timer already
 * running.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The half-screen cashier's querying countdown: shows the seconds left and tells its listener
 * when they have run out; it stops by itself when taken off the window.
 */
class HalfCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    interface OnCountDownFinishListener {
        fun countDownFinished()
    }

    private var listener: OnCountDownFinishListener? = null
    private var timer: CountDownTimer? = null

    fun setListener(listener: OnCountDownFinishListener?) {
        this.listener = listener
    }

    fun startCountDown() {
        timer?.cancel()
        text = "${QUERY_SECONDS}s"
        timer = object : CountDownTimer(QUERY_SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 4200 ms left gives (4200 + 999) / 1000 = 5. The text keeps reading
                // 5s until a full second has passed.
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                text = "0s"
                // The field is cleared before the listener runs, so the listener can call
                // startCountDown again without its new timer being wiped.
                timer = null
                listener?.countDownFinished()
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without this, the timer would keep ticking and call the listener after the view has left
        // the window.
        timer?.cancel()
        timer = null
    }

    companion object {
        const val QUERY_SECONDS = 5
    }
}
