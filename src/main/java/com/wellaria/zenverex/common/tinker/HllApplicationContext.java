package com.wellaria.zenverex.common.tinker;

import android.app.Application;
import android.content.Context;

/** The running Application, set by ZenverexUtils.init when BaseApplication starts. */
public final class HllApplicationContext {

    public static Application application;
    public static Context context;

    private HllApplicationContext() {
    }
}
