package com.wellaria.zenverex.common.utils;

import android.os.CountDownTimer;

/**
 * A countdown that callers subclass with onTick/onFinish, then start() and cancel().
 */
public abstract class CountDownTimerUtils extends CountDownTimer {

    public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
