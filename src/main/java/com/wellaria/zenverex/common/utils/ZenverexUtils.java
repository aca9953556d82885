package com.wellaria.zenverex.common.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.wellaria.zenverex.common.base.App;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.tinker.HllApplicationContext;

import java.math.BigDecimal;

/**
 * Holds the Application that BaseApplication hands in, and small helpers built on it.
 */
public final class ZenverexUtils {
    private static Application sApplication;

    private ZenverexUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
        HllApplicationContext.application = application;
        HllApplicationContext.context = application;
    }

    public static Context getContext() {
        return sApplication;
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static String getString(Context context, int id) {
        return getResources(context).getString(id);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = getResources(context).getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static String encodeToMD5(String str) {
        return MD5.getMessageDigest(str.getBytes());
    }

    /**
     * A number without trailing zeros: 2.0 gives "2", 2.50 gives "2.5".
     */
    public static String formatPrice(double value) {
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }

    /**
     * The role code kept under "role" in words: 1 super admin, 2 staff, 3 admin, else individual.
     */
    public static String getUserRole(String role) {
        if ("1".equals(role)) {
            return "超管";
        } else if ("2".equals(role)) {
            return "普通员工";
        } else if ("3".equals(role)) {
            return "管理员";
        }
        return "个体";
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        Preconditions.checkState(context.getApplicationContext() instanceof App, "%s must be implements %s",
                context.getApplicationContext().getClass().getName(), App.class.getName());
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
