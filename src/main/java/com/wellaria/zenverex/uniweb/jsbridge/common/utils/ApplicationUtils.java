/*
 * Supplies an application Context. init caches the application context of the given Context.
 * getAppContext returns that cache or, if it is empty, fetches the current application by
 * reflection and caches it.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Method;

public class ApplicationUtils {

    public static Context appContext;

    public static Context getAppContext() {
        AppMethodBeat.i(4602055);
        if (appContext != null) {
            AppMethodBeat.o(4602055);
            return appContext;
        } else {
            try {
                Class atClass = Class.forName("android.app.ActivityThread");
                Method currentApplication = atClass.getMethod("currentApplication");
                // currentApplication is static, hence the null receiver; a null result is cached
                // and returned, and the next call tries again.
                appContext = (Context) HllPrivacyManager.invoke(currentApplication, null, null);
                AppMethodBeat.o(4602055);
                return appContext;
            } catch (Exception e) {
                // Any reflection failure is reported as a NullPointerException that asks for init.
                NullPointerException exception = new NullPointerException("should init ApplicationUtil first");
                AppMethodBeat.o(4602055);
                throw exception;
            }
        }
    }

    public static void init(@NonNull Context context) {
        AppMethodBeat.i(4812678);
        appContext = context.getApplicationContext();
        AppMethodBeat.o(4812678);
    }
}
