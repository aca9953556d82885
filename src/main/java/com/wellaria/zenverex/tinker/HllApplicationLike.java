package com.wellaria.zenverex.tinker;

import android.app.Application;
import android.content.Intent;

import com.tencent.tinker.entry.DefaultApplicationLike;

/**
 * The Tinker delegate that the old Application, eclient.MainApp, names by string: Tinker creates it
 * through this constructor when MainApp attaches, and hands it the Application's lifecycle. MainApp
 * does its own set-up in its onCreate, so the delegate keeps Tinker's defaults.
 */
public class HllApplicationLike extends DefaultApplicationLike {

    public HllApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                              long applicationStartElapsedTime, long applicationStartMillisTime,
                              Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
    }
}
