/*
 * Checks, requests and explains Android runtime permissions, and also holds a feature gate keyed
 * on a stored version number. Status checks use PermissionChecker, ContextCompat and the
 * platform's rationale flag. Requests go through RxPermissions. In the overloads that take an
 * action, a denial opens a two-button dialog whose confirm button opens the system app-details
 * settings page for this package. checkPermissionsContent maps the first recognised permission to
 * a user-facing explanation text.
 */
package com.wellaria.zenverex.common.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Action;

/**
 * E用户基础工具类
 *
 */
@SuppressLint({"CheckResult", "LogNotTimber"})
public class EUserPermissionUtil {

    public static final String TAG = EUserPermissionUtil.class.getSimpleName();

    // Reads app_current_version (default 1) and ep_equity_list (default empty) from the default
    // store. Version 2 denies everything. Version 1 and any unlisted version, such as 3, grant
    // everything. Version 4 grants only when the list string contains equityId as a substring, so
    // with the list "a12,b3" the id "12" also passes.
    public static boolean checkEquityPermission(String equityId) {
        int appCurrentVersion = KVManager.getDefaultKV().get("app_current_version", 1);
        String equityList = KVManager.getDefaultKV().get("ep_equity_list", "");

        switch (appCurrentVersion) {
            case 1:
                return true;
            case 2:
                return false;
            case 4:
                // Under version 4, an empty or missing list denies before the substring test runs.
                if (EStringUtil.isEmpty(equityList)) {
                    return false;
                }
                return equityList.contains(equityId);
            default:
                return true;
        }
    }

    /**
     * 检查一组权限是否具有
     */
    public static boolean checkSelfPermission(Context context, String... permissions) {
        // A null context reports not granted instead of throwing.
        if (context == null) {
            return false;
        }
        // The result is true only if every permission is granted. The loop keeps checking after a
        // miss, but the result stays false. An empty permissions array yields true.
        boolean isGranted = true;
        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
            }
        }
        return isGranted;
    }

    /**
     * 检查权限是否处于被拒绝状态，首次申请的权限返回false
     */
    public static boolean checkSelfPermissionDenied(Activity activity, String... permissions) {
        if (activity == null) {
            return false;
        }
        // Starts as denied and stops at the first permission that counts as a first request
        // (result false) or that has no rationale to show (result true). Permissions that still
        // show a rationale are passed over, so if every entry does, or the array is empty, the
        // result stays true.
        boolean isDenied = true;
        for (String permission : permissions) {
            if (isFirstRequestPermission(activity, permission)) {
                HllLog.e("HllRxPermissionsChecker", "用户首次申请权限");
                isDenied = false;
                break;
            } else {
                // Reached only when isFirstRequestPermission returned false, meaning the
                // permission is granted or the platform offers a rationale for it.
                boolean isTips = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                if (!isTips) {
                    HllLog.e("HllRxPermissionsChecker", "权限被拒绝且选择了“不再询问”");
                    isDenied = true;
                    break;
                }
            }
        }
        return isDenied;
    }

    /**
     * 此权限是否是第一次申请
     */
    public static boolean isFirstRequestPermission(Activity activity, String permission) {
        //权限给予
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        //权限拒绝
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            return false;
        }
        // Reached only when the permission is not granted and the platform offers no rationale for
        // it.
        return true;
    }

    /**
     * 申请权限
     */
    public static void requestPermission(Activity activity, String... permissions) {
        // The request result is discarded, so this overload only triggers the system prompt.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(permissions)
                .subscribe();
    }

    /**
     * 申请权限
     */
    public static void requestPermission(Activity activity, @StringRes int resid, Action action, String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(permissions)
                .subscribe(granted -> {
                    // RxPermissions emits one combined flag, which is true only when every listed
                    // permission is granted. On false, the settings dialog uses the default
                    // confirm and cancel texts; on true, action runs.
                    if (!granted) {
                        showPermissionSettingDialog(activity, resid, R.string.common_str_2, R.string.cancel);
                    } else {
                        //权限给予
                        action.run();
                    }
                }, throwable -> {
                    // Errors are only logged, so neither the dialog nor action runs.
                    HllLog.e(TAG, "rxpermission throw exception:" + throwable.getMessage());
                });
    }

    // Same flow as the overload above, except that the dialog's confirm and cancel texts come from
    // okstr and canstr.
    public static void requestPermission(Activity activity, @StringRes int resid, Action action, @StringRes int okstr, @StringRes int canstr, String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(permissions)
                .subscribe(granted -> {
                    if (!granted) {
                        showPermissionSettingDialog(activity, resid, okstr, canstr);
                    } else {
                        //权限给予
                        action.run();
                    }
                }, throwable -> {
                    HllLog.e(TAG, "rxpermission throw exception:" + throwable.getMessage());
                });
    }

    // Scans the permissions in argument order and returns the text for the first recognised one,
    // so (CAMERA, RECORD_AUDIO) yields the camera text. Unrecognised permissions are skipped, a
    // null or empty entry ends the scan, and null is returned if nothing matches.
    public static String checkPermissionsContent(String... permissions){
        String content = null;
        for (String permission : permissions) {
            if (!TextUtils.isEmpty(permission)) {
                if (permission.equals(android.Manifest.permission.READ_CONTACTS)) {
                    content = "货拉拉需要打开通讯录，以便您填写联系人和添加收藏司机";
                    break;
                } else if (permission.equals(android.Manifest.permission.CAMERA)) {
                    content = "货拉拉需要打开相机，以便拍摄货物照片、向司机发送图片与视频、扫码、更换头像、上传营业执照复印件、进行意见反馈和在线聊天";
                    break;
                } else if (permission.equals(android.Manifest.permission.RECORD_AUDIO)) {
                    content = "货拉拉需要打开麦克风，以便您发送语音";
                    break;
                }else if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) ||
                        permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)){
                    content = "货拉拉需要打开定位，以便您输入地址、发送定位和为您匹配最合适的司机";
                    break;
                }else if (permission.equals(Manifest.permission.READ_PHONE_STATE)){
                    content = "货拉拉需要设备信息, 以便更好为你服务";
                    break;
                } else if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    content = "货拉拉需要获取存储权限，以便您上传、保存图片与文件，安装升级";
                    break;
                }
            } else {
                // 遇到空权限时停止查找
                break;
            }
        }
        return content;
    }

    /**
     * 显示引导权限提示对话框
     */
    private static void showPermissionSettingDialog(Activity activity, @StringRes int resid, @StringRes int okText, @StringRes int cancelText) {
        // All three string resources are resolved before the dialog is built. The cancel button
        // only dismisses the dialog, while the ok button dismisses it and then opens settings.
        String permssionDialogText = activity.getString(resid);
        String okString = activity.getString(okText);
        String cancelString = activity.getString(cancelText);
        TwoButtonDialog dialog = new TwoButtonDialog(activity, permssionDialogText, okString, cancelString);
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void cancel() {
                // The dialog is not dismissed once the activity is finishing.
                if (dialog != null && !activity.isFinishing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void ok() {
                if (dialog != null && !activity.isFinishing()) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package-scheme URI holding the application's package name selects this app's
                // page in system settings.
                Uri uri = Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null);
                intent.setData(uri);
                activity.startActivity(intent);
            }
        });
        // The dialog is not shown over a finishing activity.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }


}
