package com.wellaria.zenverex.im.presentation.business;

import android.content.Context;

import com.tencent.TIMManager;

/**
 * Starts the old chat layer: the IM SDK with the given log level.
 */
public class InitBusiness {

    public static void start(Context context, int logLevel) {
        TIMManager.getInstance().init(context, logLevel);
    }
}
