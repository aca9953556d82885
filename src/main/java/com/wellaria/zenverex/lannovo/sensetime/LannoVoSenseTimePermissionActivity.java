/*
 * Acts as a transparent proxy page that makes sure the camera permission is granted before opening
 * SenseTimeLivenessActivity. If the permission is already held, onCreate launches straight away.
 * Otherwise the host presenter's permission dialog is requested, and the page re-checks each time
 * it returns to the foreground. Five boolean flags shared by the lifecycle methods and the dialog
 * callbacks make sure at most one request runs at a time, the liveness page starts at most once
 * and finish runs once. A denial or error reports HLLLannoVoCameraDenied to the presenter, removes
 * the face listener and closes the page.
 */
package com.wellaria.zenverex.lannovo.sensetime;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.lannovo.R;
import com.wellaria.zenverex.lannovo.adapter.ILannoVoKit;
import com.wellaria.zenverex.lannovo.adapter.LannoVoBaseActivity;
import com.wellaria.zenverex.lannovo.config.LannoVoErrorCode;
import com.wellaria.zenverex.lannovo.utils.OALogger;
import com.wellaria.zenverex.lannovo.utils.LannoVoUtils;
import com.wellaria.zenverex.sensetime.SenseIDManager;
import com.wellaria.zenverex.sensetime.ui.SenseTimeLivenessActivity;

import java.io.Serializable;

/**
 * 相机权限代理页：必要时请求相机权限，随后启动 SenseTimeLivenessActivity 并结束自身。
 */
public class LannoVoSenseTimePermissionActivity extends LannoVoBaseActivity {
    private static final String TAG = "SenseTimePermission";
    /**
     * These extra keys are read from this page's intent and copied to the liveness page;
     * STBootDelegate uses the same keys.
     */
    public static final String EXTRA_BIZ_TOKEN = "st.extra.biz_token";
    public static final String EXTRA_SESSION_ID = "st.extra.session_id";
    public static final String EXTRA_VERIFY_URL_BASE = "st.extra.verify_url_base";
    public static final String EXTRA_FROM_SRC = "st.extra.from_src";
    public static final String EXTRA_APP_ENV = "st.extra.app_env";
    public static final String EXTRA_RUN_ENV = "st.extra.run_env";
    public static final String EXTRA_HEADERS = "st.extra.headers";
    public static final String EXTRA_SAVE_VIDEO = "st.extra.save_process_video";

    /**
     * Set when the first request is made; onResume re-requests only after this is true, so
     * onCreate is always the one that asks first.
     */
    private boolean requestedOnce = false;
    /**
     * Set by safeFinish; once true, onResume does nothing and requestCameraWithDialog returns
     * early.
     */
    private boolean finishing = false;
    /**
     * Set when the liveness page is launched. It stops a second launch, stops further requests and
     * tells onDestroy to keep the face listener.
     */
    private boolean launched = false;
    /**
     * True while a permission request is outstanding; it blocks overlapping requests.
     */
    private boolean requesting = false;
    /**
     * Records a pause, so the next onResume can reset requesting.
     */
    private boolean pausedOnce = false;

    /**
     * 页面创建：隐藏 ActionBar 与转场动画，已授权则直接拉起检测页，否则请求相机权限。
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lannovo_activity_permission_proxy);
        try {
            if (getSupportActionBar() != null) getSupportActionBar().hide();
        } catch (Throwable ignored) { }
        try {
            // Passing 0 and 0 turns off the enter animation, so the proxy page is not visibly
            // animated.
            overridePendingTransition(0, 0);
        } catch (Throwable ignored) { }
        OALogger.d(TAG, "[SenseTime] permission proxy onCreate");
        if (LannoVoUtils.checkPermissionAllGranted(this, new String[]{
                android.Manifest.permission.CAMERA})) {
            launchLivenessAndFinish();
            return;
        }
        // 请求相机权限
        String[] permissions = new String[]{android.Manifest.permission.CAMERA};
        // The request sets requesting and requestedOnce before the first onResume. That onResume
        // then sees requesting true and does not ask again.
        requestCameraWithDialog(permissions);
    }

    /**
     * 记录页面曾暂停，回到前台时据此复位请求状态。
     */
    @Override
    public void onPause() {
        super.onPause();
        pausedOnce = true;
    }

    /**
     * 回到前台：若已授权则拉起检测页，否则在已请求过且当前未在请求时再次请求。
     */
    @Override
    public void onResume() {
        super.onResume();
        if (finishing || launched) return;
        if (pausedOnce) {
            // After a pause, a request still marked as outstanding is treated as over, so the
            // check below may ask again.
            pausedOnce = false;
            // 回到前台时复位防重入状态
            requesting = false;
        }
        String[] permissions = new String[]{android.Manifest.permission.CAMERA};
        if (LannoVoUtils.checkPermissionAllGranted(this, permissions)) {
            launchLivenessAndFinish();
            return;
        }
        // 未授予则由宿主封装再次拉起权限，避免重复触发
        if (requestedOnce && !requesting) {
            // Trace: onCreate asks, so requesting and requestedOnce become true. The page is
            // paused and resumed with the permission still missing, so requesting is reset and a
            // second request is made here.
            requestCameraWithDialog(permissions);
        }
    }

    /**
     * 拉起活体检测页并将必要启动参数透传，然后结束本页。
     */
    private void launchLivenessAndFinish() {
        if (launched) return;
        // The flag is set before starting the page, so a second call from onResume or a permission
        // callback returns at once.
        launched = true;
        try {
            OALogger.d(TAG, "[SenseTime] launch SenseTimeLivenessActivity from permission proxy");
            Intent src = getIntent();
            Intent intent = new Intent(this, SenseTimeLivenessActivity.class);
            // 透传启动参数，避免遗漏
            try {
                // Copy failures are swallowed, so the liveness page still starts with whatever
                // extras were copied.
                if (src != null) {
                    intent.putExtra(EXTRA_BIZ_TOKEN, src.getStringExtra(EXTRA_BIZ_TOKEN));
                    intent.putExtra(EXTRA_SESSION_ID, src.getStringExtra(EXTRA_SESSION_ID));
                    intent.putExtra(EXTRA_VERIFY_URL_BASE, src.getStringExtra(EXTRA_VERIFY_URL_BASE));
                    intent.putExtra(EXTRA_FROM_SRC, src.getStringExtra(EXTRA_FROM_SRC));
                    intent.putExtra(EXTRA_APP_ENV, src.getStringExtra(EXTRA_APP_ENV));
                    intent.putExtra(EXTRA_RUN_ENV, src.getStringExtra(EXTRA_RUN_ENV));
                    Serializable headers = src.getSerializableExtra(EXTRA_HEADERS);
                    if (headers != null) {
                        intent.putExtra(EXTRA_HEADERS, headers);
                    }
                    // A missing flag is passed on as false.
                    intent.putExtra(EXTRA_SAVE_VIDEO, src.getBooleanExtra(EXTRA_SAVE_VIDEO, false));
                }
            } catch (Throwable ignored) { }
            startActivity(intent);
        } catch (Throwable t) {
            // If building or starting the intent throws, the page is finished before the throwable
            // is rethrown.
            safeFinish();
            throw t;
        }
        try { overridePendingTransition(0, 0); } catch (Throwable ignored) { }
        // Finishing after startActivity keeps this page out of the back stack behind the liveness
        // page.
        safeFinish();
    }

    /**
     * 对权限弹窗的薄封装，加入防重入与错误回落，失败时统一移除监听并结束页面。
     */
    private void requestCameraWithDialog(String[] permissions) {
        try {
            // This returns without side effects if a request is already open or the page is
            // launching or finishing.
            if (requesting || launched || finishing) return;
            requesting = true;
            requestedOnce = true;
            OALogger.d(TAG, "[SenseTime] request camera via dialog");
            // The host presenter shows the dialog and reports the outcome through this callback.
            getPresenter().getExtraCallback().requestPermissions(this, permissions,
                    new ILannoVoKit.HLLLannoVoPermissionsCallback() {
                        /** 权限允许：拉起检测页并结束本页。 */
                        @Override
                        public void onRequestSuccess() {
                            requesting = false;
                            OALogger.d(TAG, "[SenseTime] camera permission granted");
                            launchLivenessAndFinish();
                        }

                        /** 权限拒绝：清理监听并按错误码回落当前 presenter，避免僵死。 */
                        @Override
                        public void onRequestFail() {
                            requesting = false;
                            // The listener is removed before the denial is reported, and a
                            // throwable from handleError is swallowed, so the page still finishes.
                            clearPendingListener();
                            try { getPresenter().handleError(LannoVoErrorCode.HLLLannoVoCameraDenied); } catch (Throwable ignored) { }
                            safeFinish();
                        }
                    });
        } catch (Throwable t) {
            // A throw while starting the request is handled like a denial: flag reset, listener
            // removed, error reported, page finished.
            requesting = false;
            OALogger.e(TAG, "[SenseTime] camera permission request error", t);
            clearPendingListener();
            try { getPresenter().handleError(LannoVoErrorCode.HLLLannoVoCameraDenied); } catch (Throwable ignored) { }
            safeFinish();
        }
    }

    /**
     * 释放页面：若未成功拉起检测页，则移除人脸监听，防止悬挂回调。
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once launched, the liveness page still needs the listener, so it is cleared only if
        // launch never happened.
        if (!launched) {
            clearPendingListener();
        }
    }

    /** 安全结束页面：去动画并避免重复 finish。 */
    private void safeFinish() {
        // finish and the no-animation override run only on the first call.
        if (finishing) return;
        finishing = true;
        finish();
        try { overridePendingTransition(0, 0); } catch (Throwable ignored) { }
    }

    /** 清理人脸监听，避免残留回调。 */
    private void clearPendingListener() {
        try { SenseIDManager.getInstance().setFaceDetectListener(null); } catch (Throwable ignored) { }
    }
}
