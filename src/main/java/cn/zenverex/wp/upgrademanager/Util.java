/*
 * Helpers for the upgrade module: finding an application context, launching the system installer
 * for a downloaded APK, and wrapping a listener so its calls run on the main thread. install()
 * first tries install19 directly. Only if that throws does it pick a retry by API level and
 * install permission. wrapToMain returns an interface proxy that runs calls inline on the main
 * thread and posts calls from other threads to the main looper.
 */
package cn.zenverex.wp.upgrademanager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import cn.zenverex.wp.upgrademanager.report.Reporter;
import cn.zenverex.wp.upgrademanager.report.Status;

import com.ellenia.wp.foundation.Foundation;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

class Util {


    /**
     * A null context falls back to the Foundation application's context; otherwise the given
     * context's application context is used.
     */
    public static Context findAppContext(Context context) {
        context = (context == null ? Foundation.getWPFApplication().getApplicationContext() : context.getApplicationContext());
        return context;
    }

    /**
     * The first attempt's exception is logged and swallowed. From Android O, a retry runs only if
     * the app may request package installs; otherwise InstallPackageActivity gets the caller's
     * original context. Below O it retries once, and a second failure propagates. Each attempt
     * reports Status.INSTALL, so a retried install reports twice.
     */
    public static void install(Context context, DownloadedApk downloadedApk) {
        Context appContext = findAppContext(context);
        if (appContext != null) {

            boolean success = false;
            try {
                install19(appContext, downloadedApk);
                success = true;
            } catch (Exception e) {
                Logger.onlineLog("try install first error");
                e.printStackTrace();
            }
            if (success) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PackageManager pm = appContext.getPackageManager();
                if (pm.canRequestPackageInstalls()) {
                    install19(appContext, downloadedApk);
                } else {
                    InstallPackageActivity.install(context, downloadedApk);
                }
            } else {
                install19(appContext, downloadedApk);
            }
        }
    }

    /**
     * Reports the install before starting the activity, so the report is sent even when
     * startActivity throws. FLAG_ACTIVITY_NEW_TASK is needed because the context passed from
     * install is an application context, not an activity.
     */
    public static void install19(Context context, DownloadedApk downloadedApk) {
        Reporter.report(Status.INSTALL, downloadedApk.getVersion(), downloadedApk.getAppBuildNo(), GlobalValue.DEGRADE_OLD_MDAP, GlobalValue.MDAP_APP_KEY);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = downloadedApk.findPlatformUri(context, intent);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);

    }

    /**
     * 包一层使接口方法均在主线程中调用
     */
    public static <T> T wrapToMain(Class<T> clazz, final T t) {
        Object proxyObj = Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, new InvocationHandler() {

            // A single Handler per proxy, bound to the main looper, that all off-thread calls are
            // posted through.
            Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
                // Only calls made on the main thread return the target's result. Calls from other
                // threads return null at once, so a method with a primitive return type would make
                // the proxy throw NullPointerException.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    return HllPrivacyManager.invoke(method,t,args);
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                HllPrivacyManager.invoke(method,t,args);
                            } catch (InvocationTargetException e) {
                                // A RuntimeException wrapped in InvocationTargetException is
                                // rethrown on the main thread. Any other wrapped cause, and any
                                // other Exception from the call, is dropped.
                                if (e.getTargetException() instanceof RuntimeException) {
                                    throw (RuntimeException) e.getTargetException();
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });
                }
                return null;
            }
        });
        return (T) proxyObj;
    }


}
