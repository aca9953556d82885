/*
 * Process-wide holder of the application context, shared through one lazily created instance.
 * Foundation.init stores the context and the activity lifecycle monitor here, and the other
 * getters read from that context. Before the context is set, they answer with empty or negative
 * defaults rather than failing.
 */
package com.ellenia.wp.foundation.application;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.ellenia.wp.foundation.application.callback.WPFLifecycleCallback;

/**
 * Holds the application context that Foundation.init stores, the activity lifecycle monitor and
 * the app's package facts read from it.
 */
public class WPFApplication {
    /**
     * Volatile so that a thread in getInstance never sees a partly built instance through the
     * unsynchronized first check.
     */
    private static volatile WPFApplication instance;

    private Context applicationContext;
    private WPFActivityLifecycleCallback activityLifecycleMonitor;

    public static WPFApplication getInstance() {
        if (instance == null) {
            synchronized (WPFApplication.class) {
                // Checked again under the lock, because two threads can both pass the first check
                // before either creates the instance.
                if (instance == null) {
                    instance = new WPFApplication();
                }
            }
        }
        return instance;
    }

    public void setApplicationContext(Context context) {
        // Stores the application's own context rather than the caller's activity or service, so
        // the stored context lives as long as the process; null clears it.
        this.applicationContext = context == null ? null : context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setActivityLifecycleMonitor(WPFActivityLifecycleCallback monitor) {
        this.activityLifecycleMonitor = monitor;
    }

    public WPFActivityLifecycleCallback getActivityLifecycleMonitor() {
        return activityLifecycleMonitor;
    }

    /**
     * Does nothing before Foundation.init has set the lifecycle monitor.
     */
    public void registerLifecycleCallback(WPFLifecycleCallback callback) {
        if (activityLifecycleMonitor != null && callback != null) {
            activityLifecycleMonitor.registerLifecycleCallback(callback);
        }
    }

    public String getPackageName() {
        // Empty string until a context is set.
        return applicationContext == null ? "" : applicationContext.getPackageName();
    }

    /**
     * Null both before a context is set and when the package manager lookup throws, so callers
     * need only one check.
     */
    private PackageInfo packageInfo() {
        if (applicationContext == null) {
            return null;
        }
        try {
            return applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        // Empty string when the package info or its version name is missing.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public int getVersionCode() {
        PackageInfo info = packageInfo();
        // -1 marks an unknown version, since real version codes are positive.
        return info == null ? -1 : info.versionCode;
    }

    public boolean isMainProcess() {
        // False before a context is set, even in the main process.
        return applicationContext != null && ProcessUtil.isMainProcess(applicationContext);
    }

    public String getCurrentProcessName() {
        // Null, not empty, when no context is set.
        return applicationContext == null ? null : ProcessUtil.getCurrentProcessName(applicationContext);
    }
}
