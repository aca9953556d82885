/*
 * Supplies the SenseTime behaviour for a trigger Activity through the AbstractFaceBootDelegate
 * hooks. onStart requires a face listener already registered with SenseIDManager, then checks or
 * requests camera permission. On success it attaches the activity as the guide and starts
 * SenseTimeLivenessActivity with the caller's extras. Denial finishes the activity and reports
 * faceDetectFail(-100, ...) to the listener. onBack and onDestroy forward to the listener's
 * faceGuideBack and faceGuideDestroy, and onDestroy first detaches the guide activity.
 */
package com.wellaria.zenverex.lannovo.sensetime;

import android.app.Activity;
import android.content.Intent;

import com.wellaria.zenverex.lannovo.adapter.AbstractFaceBootDelegate;
import com.wellaria.zenverex.lannovo.adapter.ILannoVoKit;
import com.wellaria.zenverex.lannovo.adapter.IPresenterForActivity;
import com.wellaria.zenverex.lannovo.ui.LoadingToast;
import com.wellaria.zenverex.lannovo.utils.OALogger;
import com.wellaria.zenverex.lannovo.utils.LannoVoUtils;
import com.wellaria.zenverex.sensetime.SenseIDManager;
import com.wellaria.zenverex.sensetime.ui.SenseTimeLivenessActivity;

import java.io.Serializable;

/**
 * 触发器 Activity 的委派实现：负责权限检查、Guide 绑定以及拉起 SenseID 检测页，
 * 并把返回/销毁事件转发到 SenseID 监听。
 */
public class STBootDelegate extends AbstractFaceBootDelegate {
    private static final String TAG = "STBootDelegate";
    /**
     * volatile together with the synchronized re-check in launchIfNotLaunched means each delegate
     * instance launches at most once, even when callbacks race.
     */
    private volatile boolean launched = false;

    /**
     * Activity 启动：校验监听存在、检查权限并请求权限或直接拉起活体检测页。
     * 若缺少监听或权限不足，立即结束并回调失败，避免悬挂。
     */
    @Override
    public void onStart(final Activity activity) {
        // Without a listener no result could be reported, so the activity shows a toast and
        // finishes without any callback.
        if (SenseIDManager.getInstance().getFaceDetectListener() == null) {
            OALogger.d(TAG, "[SenseTime] faceDetectListener missing onStart, finish");
            LoadingToast.showToast(activity.getApplicationContext(),
                    false, "请重新启动程序", 1000);
            activity.finish();
            return;
        }
        String[] permissions = new String[]{
                android.Manifest.permission.CAMERA
        };
        if (LannoVoUtils.checkPermissionAllGranted(activity, permissions)) {
            OALogger.d(TAG, "[SenseTime] camera permission granted, launch liveness");
            launchIfNotLaunched(activity);
        } else {
            // Only an activity that exposes a presenter can ask the host for permission; any other
            // activity fails at once.
            if (activity instanceof IPresenterForActivity) {
                ((IPresenterForActivity) activity).getPresenter().getExtraCallback().requestPermissions(activity, permissions, new ILannoVoKit.HLLLannoVoPermissionsCallback() {
                    @Override
                    public void onRequestSuccess() {
                        OALogger.d(TAG, "[SenseTime] camera permission granted via delegate");
                        launchIfNotLaunched(activity);
                    }

                    @Override
                    public void onRequestFail() {
                        OALogger.d(TAG, "[SenseTime] camera permission denied via delegate");
                        // The activity finishes before the failure is reported. With the bridge's
                        // listener, code -100 is not -4, so it is delivered as -100 and the
                        // listener then unregisters itself.
                        activity.finish();
                        // The listener is looked up again because it may have been cleared while
                        // the dialog was open.
                        if (SenseIDManager.getInstance().getFaceDetectListener() != null) {
                            SenseIDManager.getInstance().getFaceDetectListener().faceDetectFail(-100, "请检查相机权限是否开启");
                        }
                    }
                });
            } else {
                activity.finish();
                if (SenseIDManager.getInstance().getFaceDetectListener() != null) {
                    SenseIDManager.getInstance().getFaceDetectListener().faceDetectFail(-100, "请检查相机权限是否开启");
                }
            }
        }
    }

    /**
     * 避免重复拉起检测页。
     */
    private void launchIfNotLaunched(Activity activity) {
        // The unsynchronized check skips the lock once launched is set; the second check inside
        // the lock decides between concurrent callers.
        if (launched) return;
        synchronized (this) {
            if (launched) return;
            launched = true;
        }
        OALogger.d(TAG, "[SenseTime] launch liveness from boot delegate");
        // The activity is attached as the guide before the liveness page starts; onDestroy
        // detaches it.
        SenseIDManager.getInstance().attachGuideActivity(activity);
        Intent intent = new Intent(activity, SenseTimeLivenessActivity.class);
        // 透传启动参数
        try {
            Intent src = activity.getIntent();
            if (src != null) {
                intent.putExtra(LannoVoSenseTimePermissionActivity.EXTRA_BIZ_TOKEN, src.getStringExtra(LannoVoSenseTimePermissionActivity.EXTRA_BIZ_TOKEN));
                intent.putExtra(LannoVoSenseTimePermissionActivity.EXTRA_SESSION_ID, src.getStringExtra(LannoVoSenseTimePermissionActivity.EXTRA_SESSION_ID));
                intent.putExtra(LannoVoSenseTimePermissionActivity.EXTRA_VERIFY_URL_BASE, src.getStringExtra(LannoVoSenseTimePermissionActivity.EXTRA_VERIFY_URL_BASE));
                intent.putExtra(LannoVoSenseTimePermissionActivity.EXTRA_FROM_SRC, src.getStringExtra(LannoVoSenseTimePermissionActivity.EXTRA_FROM_SRC));
                intent.putExtra(LannoVoSenseTimePermissionActivity.EXTRA_APP_ENV, src.getStringExtra(LannoVoSenseTimePermissionActivity.EXTRA_APP_ENV));
                intent.putExtra(LannoVoSenseTimePermissionActivity.EXTRA_RUN_ENV, src.getStringExtra(LannoVoSenseTimePermissionActivity.EXTRA_RUN_ENV));
                Serializable headers = src.getSerializableExtra(LannoVoSenseTimePermissionActivity.EXTRA_HEADERS);
                if (headers != null) intent.putExtra(LannoVoSenseTimePermissionActivity.EXTRA_HEADERS, headers);
                intent.putExtra(LannoVoSenseTimePermissionActivity.EXTRA_SAVE_VIDEO, src.getBooleanExtra(LannoVoSenseTimePermissionActivity.EXTRA_SAVE_VIDEO, false));
            }
        } catch (Throwable ignored) { }
        // startActivity sits outside the try, so a failure to start propagates to the caller with
        // launched already true.
        activity.startActivity(intent);
    }

    /**
     * 将返回事件通知给人脸监听。
     */
    @Override
    public void onBack(Activity activity) {
        OALogger.d(TAG, "[SenseTime] onBack from boot delegate");
        if (SenseIDManager.getInstance().getFaceDetectListener() != null) {
            // With the bridge's listener, this delivers a cancel result and unregisters that
            // listener.
            SenseIDManager.getInstance().getFaceDetectListener().faceGuideBack();
        }
    }

    /**
     * Guide 销毁时断开 Activity 引用并通知监听，防止持有已销毁句柄。
     */
    @Override
    public void onDestroy(Activity activity) {
        OALogger.d(TAG, "[SenseTime] onDestroy boot delegate");
        // Detaching comes first, so the manager holds no reference to the destroyed activity when
        // the listener is notified.
        SenseIDManager.getInstance().detachGuideActivity(activity);
        if (SenseIDManager.getInstance().getFaceDetectListener() != null) {
            SenseIDManager.getInstance().getFaceDetectListener().faceGuideDestroy();
        }
    }
}
