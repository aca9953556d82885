/*
 * Drives a face-verification guide screen. onInit reads a token, a verify URL and JSON detect
 * params from the launching intent. onStart asks the listener held by the FaceIDManager singleton
 * to run its pre-detect action, and on success startFaceReg starts detection, choosing an overload
 * by whether a join id is present. Results, back presses and destruction go to whatever listener
 * the singleton holds at that moment, fetched fresh each time rather than cached. onDestroy
 * compares a generation number from the intent with the singleton's current one, so an older
 * screen does not send faceGuideDestroy to a newer listener.
 */
package com.wellaria.zenverex.lannovo.faceid;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wellaria.zenverex.faceid.DetectCallBack;
import com.wellaria.zenverex.faceid.FaceIDManager;
import com.wellaria.zenverex.faceid.entity.FaceRegParams;
import com.wellaria.zenverex.faceid.listener.ActionListener;
import com.wellaria.zenverex.faceid.listener.FaceDetectListener;
import com.wellaria.zenverex.faceid.util.FaceGsonUtil;
import com.wellaria.zenverex.lannovo.adapter.AbstractFaceBootDelegate;
import com.wellaria.zenverex.lannovo.ui.LoadingToast;
import com.wellaria.zenverex.lannovo.utils.OALogger;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

/**
 * FaceID 引导页委托：将页面生命周期事件转发给 {@link com.wellaria.zenverex.faceid.FaceIDManager} 单例及其 listener。
 */
public class FaceIDBootDelegate extends AbstractFaceBootDelegate {

    private static final String TAG = "LannoVoFlow";

    /**
     * Only onInit sets these, and startFaceReg reads them later. If onInit received a null intent,
     * they stay null.
     */
    private String bizToken;
    private String verifyUrl;
    private FaceRegParams faceRegParams;

    @Override
    public void onInit(Activity activity, Intent intent) {
        AppMethodBeat.i(4839502);
        OALogger.d(TAG, "[BootDelegate] onInit() enter, intent=" + intent);
        if (intent == null) {
            AppMethodBeat.o(4839502);
            return;
        }

        // Missing extras leave these null, and they are passed to startDetect as they are.
        bizToken = intent.getStringExtra("bizToken");
        verifyUrl = intent.getStringExtra("verifyUrl");

        String paramsJson = intent.getStringExtra("face_detect_params");
        if (!TextUtils.isEmpty(paramsJson)) {
            // Bad JSON is swallowed and faceRegParams stays null, which makes onStart return
            // without starting detection.
            try { faceRegParams = FaceGsonUtil.fromJson(paramsJson, FaceRegParams.class); }
            catch (Throwable ignored) { }
        }
        AppMethodBeat.o(4839502);
    }

    @Override
    public void onStart(Activity activity) {
        AppMethodBeat.i(4449790);
        OALogger.d(TAG, "[BootDelegate] onStart() enter");
        // 从 FaceIDManager.getInstance() 取 listener
        FaceDetectListener faceDetectListener = FaceIDManager.getInstance().getFaceDetectListener();
        // With no listener there is nothing to report to, so the user is shown a restart prompt
        // and the screen closes.
        if (faceDetectListener == null) {
            LoadingToast.showToast(activity.getApplicationContext(), false, "请重新启动程序", 1000);
            activity.finish();
            AppMethodBeat.o(4449790);
            return;
        }

        // In this case the screen stays open, no detection starts and the listener gets no
        // callback.
        if (faceRegParams == null) {
            OALogger.d(TAG, "[BootDelegate] onStart() faceRegParams is null");
            AppMethodBeat.o(4449790);
            return;
        }

        faceDetectListener.startFaceDetectAction(activity, new ActionListener() {
            @Override
            public void doAction(boolean isSuccess) {
            AppMethodBeat.i(509383980);
                if (isSuccess) {
                    // A true result proceeds to detection. A false result reports code -100 with a
                    // camera-permission message and leaves the screen open.
                    startFaceReg(activity);
                } else {
                    // The listener is fetched again rather than reused, so the report goes to
                    // whichever one the singleton holds when the action finishes.
                    FaceDetectListener listener = FaceIDManager.getInstance().getFaceDetectListener();
                    if (listener != null) {
                        listener.faceDetectFail(-100, "请检查相机权限是否开启");
                    }
                }
            AppMethodBeat.o(509383980);
            }
        });
        AppMethodBeat.o(4449790);
    }

    private void startFaceReg(Activity activity) {
        AppMethodBeat.i(2065169256);
        OALogger.d(TAG, "[BootDelegate] startFaceReg() enter");
        // faceRegParams is non-null here because startFaceReg is only reached from onStart after
        // its null check.
        HashMap<String, String> headerMap = faceRegParams.getHeaderParams();
        HashMap<String, String> bizMap = faceRegParams.getBusinessParams();
        String userId = faceRegParams.getJoinId();

        // An empty or null join id selects the overload that takes the business map; otherwise the
        // join id goes in its place. Both branches use identical callbacks.
        if (TextUtils.isEmpty(userId)) {
            FaceIDManager.getInstance().startDetect(activity, bizMap, bizToken, verifyUrl, headerMap, new DetectCallBack() {
                @Override
                public void onDetectFinish(int errCode, String errMsg) {
                AppMethodBeat.i(4498873);
                    FaceDetectListener listener = FaceIDManager.getInstance().getFaceDetectListener();
                    if (listener != null) {
                        // Both outcomes finish the activity after notifying, even when no listener
                        // is registered.
                        listener.faceDetectFail(errCode, errMsg);
                    }
                    activity.finish();
                AppMethodBeat.o(4498873);
                }

                @Override
                public void onDetectFinish(String orderNo) {
                AppMethodBeat.i(1150113607);
                    FaceDetectListener listener = FaceIDManager.getInstance().getFaceDetectListener();
                    if (listener != null) {
                        listener.faceDetectSuccess(orderNo);
                    }
                    activity.finish();
                AppMethodBeat.o(1150113607);
                }

                @Override public void onPreStart() { }
                @Override public void onPreFinish() { }
            });
        } else {
            FaceIDManager.getInstance().startDetect(activity, userId, bizToken, verifyUrl, headerMap, new DetectCallBack() {
                @Override
                public void onDetectFinish(int errCode, String errMsg) {
                AppMethodBeat.i(1307485999);
                    FaceDetectListener listener = FaceIDManager.getInstance().getFaceDetectListener();
                    if (listener != null) {
                        listener.faceDetectFail(errCode, errMsg);
                    }
                    activity.finish();
                AppMethodBeat.o(1307485999);
                }

                @Override
                public void onDetectFinish(String orderNo) {
                AppMethodBeat.i(4849578);
                    FaceDetectListener listener = FaceIDManager.getInstance().getFaceDetectListener();
                    if (listener != null) {
                        listener.faceDetectSuccess(orderNo);
                    }
                    activity.finish();
                AppMethodBeat.o(4849578);
                }

                @Override public void onPreStart() { }
                @Override public void onPreFinish() { }
            });
        }
        AppMethodBeat.o(2065169256);
    }

    @Override
    public void onBack(Activity activity) {
        AppMethodBeat.i(4496683);
        OALogger.d(TAG, "[BootDelegate] onBack()");
        FaceDetectListener listener = FaceIDManager.getInstance().getFaceDetectListener();
        if (listener != null) {
            // Only forwards the back press; the activity is not finished here.
            listener.faceGuideBack();
        }
        AppMethodBeat.o(4496683);
    }

    @Override
    public void onDestroy(Activity activity) {
        AppMethodBeat.i(1908631833);

        // Config change → don't cleanup, Activity will be recreated
        boolean isConfigChange = false;
        try { isConfigChange = activity.isChangingConfigurations(); } catch (Throwable ignored) { }
        if (isConfigChange) {
            AppMethodBeat.o(1908631833);
            return;
        }

        // Read gen from this Activity's intent
        long gen = 0;
        // A missing extra or any failure leaves gen at 0, which then matches only if the
        // singleton's current gen is also 0.
        try { gen = activity.getIntent().getLongExtra("faceid_listener_gen", 0); } catch (Throwable ignored) { }

        // Only notify faceGuideDestroy if generation matches the current listener
        try {
            long currentGen = FaceIDManager.getInstance().getCurrentListenerGen();
            // Example: intent gen 3 and current gen 4 means a newer screen has taken over, so
            // faceGuideDestroy is skipped and both numbers are logged.
            if (currentGen == gen) {
                FaceDetectListener listener = FaceIDManager.getInstance().getFaceDetectListener();
                if (listener != null) {
                    listener.faceGuideDestroy();
                }
            } else {
                OALogger.d(TAG, "[BootDelegate] onDestroy() skip faceGuideDestroy, stale gen=" + gen + ", current=" + currentGen);
            }
        } catch (Throwable ignored) {
            OALogger.e(TAG, "[BootDelegate] onDestroy() cannot verify gen for faceGuideDestroy, skip");
        }

        // Prefer releaseIfGen via reflection
        try {
            // releaseIfGen is looked up by reflection and called through HllPrivacyManager.invoke
            // with this screen's gen. If either the lookup or the call throws, the catch falls
            // back to release(), which takes no generation.
            HllPrivacyManager.invoke(FaceIDManager.class.getMethod("releaseIfGen", long.class),
                    FaceIDManager.getInstance(), gen);
        } catch (Throwable ignored) {
            // releaseIfGen unavailable, fall back to gen-unaware release
            OALogger.d(TAG, "[BootDelegate] releaseIfGen not available, fallback release()");
            FaceIDManager.getInstance().release();
        }
        AppMethodBeat.o(1908631833);
    }
}
