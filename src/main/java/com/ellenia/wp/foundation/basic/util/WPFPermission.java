/*
 * Answers permission questions and starts permission requests for the app. Checks take the
 * application context from Foundation and test each permission against the current process and
 * user id; the storage helpers also require mounted external storage. Requests go to an
 * IPermissionImp when one has been set, otherwise to XXPermissions, and results come back through
 * PermissionCallBack. One lazily created instance holds the implementation field for every caller
 * of getInstance. Failures are logged and become false or a silent return.
 */
package com.ellenia.wp.foundation.basic.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.innerlog.InnerLogger;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

/**
 * <p>权限检查工具类</p>
 *
 */

public class WPFPermission {

    /**
     * 静态内部类，单例模式
     */
    public static final class WPFPermissionHolder {
        /**
         * wpfPermission实例对象
         */
        static final WPFPermission wpfPermission;

        static {
            AppMethodBeat.i(4478504);
            // The holder's static initializer runs on first access from getInstance, so class
            // loading creates exactly one instance without explicit locking.
            wpfPermission = new WPFPermission();
            AppMethodBeat.o(4478504);
        }

        /**
         * 构造函数私有化
         */
        private WPFPermissionHolder() {
        }
    }

    /**
     * 构造函数私有化
     */
    private WPFPermission() {
    }

    /**
     * 获取 WPFPermission 实例对象
     */
    public static WPFPermission getInstance() {
        return WPFPermissionHolder.wpfPermission;
    }

    /**
     * 是否 6.0 以上版本，始终返回 true
     */
    private boolean isAboveAndroid60() {
        // Returns true unconditionally, so every caller below takes its check branch.
        return true;
    }


    /**
     * 判断存储卡的写入权限
     */
    public boolean canWriteToSdcard() {
        AppMethodBeat.i(4370902);
        try {
            // Both conditions must hold: the permission without mounted storage, or mounted
            // storage without the permission, gives false.
            boolean hasWritePermission = checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
            boolean canWrite = hasWritePermission && mounted;
            AppMethodBeat.o(4370902);
            return canWrite;
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke WPFPermission's canWriteToSdcard method has exception" : e.getMessage());
        }
        AppMethodBeat.o(4370902);
        return false;
    }

    /**
     * 判断存储卡的读取权限
     */
    public boolean canReadFromSdcard() {
        AppMethodBeat.i(4624090);
        try {
            // Mirrors canWriteToSdcard with the read permission; any exception is logged and
            // becomes false.
            boolean hasReadPermission = checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
            boolean canRead = hasReadPermission && mounted;
            AppMethodBeat.o(4624090);
            return canRead;
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke WPFPermission's canReadFromSdcard method has exception" : e.getMessage());
        }
        AppMethodBeat.o(4624090);
        return false;
    }

    /**
     * 普通权限的检查
     */
    public boolean checkPermission(@NonNull String... permissions) {
        AppMethodBeat.i(4585847);
        // Starts as true, so an empty array, or one holding only null or empty strings, counts as
        // granted.
        boolean isGranted = true;
        try {
            Context context = Foundation.getWPFApplication().getApplicationContext();
            if (context == null) {
                InnerLogger.e("foundation has not init");
                AppMethodBeat.o(4585847);
                return false;
            }
            if (isAboveAndroid60()) {//6.0 以上才有普通权限的检查
                for (String permission : permissions) {
                    // Null or empty entries are skipped; the first denial returns at once, so for
                    // CAMERA and RECORD_AUDIO with camera denied only camera is logged and audio
                    // is never checked.
                    if (!TextUtils.isEmpty(permission) && context.checkPermission(permission,
                            Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                        isGranted = false;
                        InnerLogger.e("permission " + permission + " denied");
                        AppMethodBeat.o(4585847);
                        return isGranted;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is treated as a denial.
            isGranted = false;
            InnerLogger.e(e.getMessage() == null ? "invoke WPFPermission's checkPermission method has exception" : e.getMessage());
        }
        AppMethodBeat.o(4585847);
        return isGranted;
    }

    /**
     * 判断是否可以写入设置的权限
     */
    public boolean canWriteSetting() {
        AppMethodBeat.i(4810091);
        // Stays false if an exception occurs before the assignment.
        boolean canWrite = false;
        try {
            Context context = Foundation.getWPFApplication().getApplicationContext();
            if (context == null) {
                InnerLogger.e("foundation has not init");
                AppMethodBeat.o(4810091);
                return false;
            }
            if (isAboveAndroid60()) {//6.0 以上才有写设置权限的检查
                // Settings.System.canWrite reports the special modify-system-settings access,
                // which is granted separately from runtime permissions and so is not covered by
                // checkPermission.
                canWrite = Settings.System.canWrite(context);
            } else {
                canWrite = true;
            }
            InnerLogger.i("canWrite = " + canWrite);
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke WPFPermission's canWriteSetting method has exception" : e.getMessage());
        }
        AppMethodBeat.o(4810091);
        return canWrite;
    }

    /**
     * A registered IPermissionImp receives every argument including channelID, while the default
     * path ignores channelID; any Throwable, even from the custom implementation, is logged and
     * swallowed, so the callback may then never run.
     */
    public void requestPermission(@NonNull Context context, @Nullable PermissionCallBack permissionCallBack, @Nullable String channelID, @NonNull String... permissions) {
        AppMethodBeat.i(4571958);
        try {
            if (getIPermissionImp() != null) {
                getIPermissionImp().requestPermissionByUser(context, permissionCallBack, channelID, permissions);
            } else {
                reqPermissionByDefaultImp(context, permissionCallBack, permissions);
            }
        } catch (Throwable throwable) {
            InnerLogger.e(throwable.getMessage() == null ? "invoke WPFPermission's requestPermission method has exception" : throwable.getMessage());
        }
        AppMethodBeat.o(4571958);
    }

    /**
     * Requests the permissions through XXPermissions and adapts its callback to
     * PermissionCallBack.
     */
    private static void reqPermissionByDefaultImp(Context context, final PermissionCallBack permissionCallBack, String[] permissions) {
        AppMethodBeat.i(1548594858);
        XXPermissions.with(context)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        AppMethodBeat.i(4473650);
                        if (permissionCallBack != null) {
                            // Forwarded only when all requested permissions were granted; a
                            // partial grant (all == false) forwards nothing from this method.
                            if (all) {
                                permissionCallBack.onGranted(permissions);
                            }
                        }
                        AppMethodBeat.o(4473650);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        AppMethodBeat.i(4494701);
                        if (permissionCallBack != null) {
                            // Forwarded regardless of the never flag, so callers cannot tell a
                            // permanent denial from a one-time one.
                            permissionCallBack.onDenied(permissions);
                        }
                        AppMethodBeat.o(4494701);
                    }
                });
        AppMethodBeat.o(1548594858);
    }

    /**
     * Optional custom request strategy; null selects the default XXPermissions path.
     */
    private IPermissionImp iPermissionImp;

    public IPermissionImp getIPermissionImp() {
        return iPermissionImp;
    }

    /**
     * Passing null restores the default path.
     */
    public void setIPermissionImp(IPermissionImp iPermissionImp) {
        this.iPermissionImp = iPermissionImp;
    }

    /**
     * Result callback for requestPermission; on the default path onGranted gets the granted list
     * and onDenied the denied ones.
     */
    @Keep
    public interface PermissionCallBack {

        void onGranted(List<String> permissions);

        void onDenied(List<String> permissions);
    }

    /**
     * Replacement request strategy; it receives channelID, which the default path does not use.
     */
    @Keep
    public interface IPermissionImp {
        void requestPermissionByUser(@NonNull Context context, @Nullable PermissionCallBack permissionCallBack, @Nullable String channelID, @NonNull String... permissions);
    }
}
