/*
 * Shows a coupon's remaining time and hides itself when three or more days remain or when time is
 * up. setRemaining writes a day-and-hour text when a day or more is left, and an HH:MM:SS text
 * below that. Only the HH:MM:SS form starts a one-second timer, whose ticks call setRemaining
 * again and whose finish runs the caller's callback. mIsTicking stops those re-entrant calls from
 * cancelling the running timer.
 */
package com.wellaria.zenverex.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.CountDownTimerUtils

/**
 *     desc   : 优惠券倒计时
 */
class CouponCountdownView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private lateinit var tvCountdownDay: TextView
    private lateinit var tvCountdownDayTxt: TextView
    private lateinit var tvCountdownHour: TextView
    private lateinit var tvCountdownHourTxt: TextView
    private lateinit var tvCountdownSecond: TextView

    /**
     * Non-null only while a per-second countdown runs. cancelCountdown and onFinish reset it to
     * null so that a later call can start a new timer.
     */
    private var mCountDownTimerUtils: CountDownTimerUtils? = null

    /**
     * True only during a setRemaining call made from onTick, so that call keeps the timer that
     * invoked it.
     */
    private var mIsTicking = false

    init {
        initView()
    }

    /**
     * Pads single digits to two places, e.g. 5 becomes "05" and 12 stays "12".
     */
    private fun getTimeString(time: Long): String {
        return if (time < 10) "0$time" else "$time"
    }

    /**
     * 初始化布局
     */
    private fun initView() {
        LayoutInflater.from(context)
                .inflate(R.layout.view_coupon_countdown, this, true)
        tvCountdownDay = findViewById(R.id.tvCountdownDay)
        tvCountdownDayTxt = findViewById(R.id.tvCountdownDayTxt)
        tvCountdownHour = findViewById(R.id.tvCountdownHour)
        tvCountdownHourTxt = findViewById(R.id.tvCountdownHourTxt)
        tvCountdownSecond = findViewById(R.id.tvCountdownSecond)
    }

    /**
     * 停止计时器
     */
    fun cancelCountdown(){
        mCountDownTimerUtils?.cancel()
        mCountDownTimerUtils = null
    }

    /**
     * 设置倒计时
     * @param remaining 倒计时时间
     * @param onTimerEnd 定时器结束回调
     */
    fun setRemaining(remaining: Long, onTimerEnd: () -> Unit) {
        // A call from outside replaces any running timer. A tick's own call skips this step,
        // because it would otherwise cancel the timer that is driving it.
        if (!mIsTicking) {
            cancelCountdown()
        }
        if (remaining > 0) {
            // E.g. 3,723,000 ms gives 0 days, 1 hour, 2 minutes and 3 seconds, shown as 01:02:03.
            // 90,000,000 ms gives 1 day and 1 hour.
            var day = remaining / (24 * 60 * 60 * 1000)
            var hour = remaining / (60 * 60 * 1000) % 24
            var minute = remaining / (60 * 1000) % 60
            var second = remaining / 1000 % 60

            // Day counts 0 to 2 are shown, so the view appears once less than three whole days are
            // left.
            if (day > 2) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                if (day > 0) {
                    tvCountdownDay.text = day.toString()
                    tvCountdownDayTxt.text = "天"
                    tvCountdownHour.text = hour.toString()
                    tvCountdownHourTxt.text = "小时"
                    tvCountdownSecond.visibility = GONE
                } else {
                    tvCountdownDay.text = getTimeString(hour)
                    tvCountdownDayTxt.text = ":"
                    tvCountdownHour.text = getTimeString(minute)
                    tvCountdownHourTxt.text = ":"
                    tvCountdownSecond.visibility = VISIBLE
                    tvCountdownSecond.text = getTimeString(second)

                    // Ticks re-enter here with the timer still set, so only the first call below
                    // one day creates and starts a timer.
                    if (mCountDownTimerUtils == null) {
                        mCountDownTimerUtils = object : CountDownTimerUtils(remaining, 1000) {
                            override fun onFinish() {
                                mCountDownTimerUtils?.cancel()
                                HllLog.iOnline("ViewOrderPromotionInfo", "优惠券倒计时结束：更新UI")
                                onTimerEnd.invoke()
                                mCountDownTimerUtils = null
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                // The text refreshes only while tvCountdownDay is visible.
                                // Otherwise the timer keeps ticking without changing the text.
                                if (tvCountdownDay.visibility == View.VISIBLE) {
                                    mIsTicking = true
                                    setRemaining(millisUntilFinished,onTimerEnd)
                                    mIsTicking = false
                                }
                            }
                        }
                        mCountDownTimerUtils?.start()
                    }
                }
            }
        } else {
            // Zero or negative remaining hides the view. A timer from an earlier call was stopped above.
            visibility = GONE
        }
    }
}
