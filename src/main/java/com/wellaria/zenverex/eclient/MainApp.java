/*
 * Boots the application process and prepares shared services before any screen runs. The Tinker
 * base class receives the delegate and loader class names in the constructor. onCreate then stores
 * the singleton and runs setup in a fixed order: image and map libraries with activity-lifecycle
 * logging, then analytics, then the instant-messaging stack. Static helpers read values through
 * ZenverexUtils.getContext(): a device id taken from the IMEI or else the MAC address, and a role
 * flag kept in shared preferences. The offline-push listener is attached only in the main process.
 */
package com.wellaria.zenverex.eclient;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.wellaria.zenverex.admin.AdminManager;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.im.chat.utils.Foreground;
import com.wellaria.zenverex.im.chat.utils.PushUtil;
import com.wellaria.zenverex.im.presentation.business.InitBusiness;
import com.wellaria.zenverex.im.presentation.event.MessageEvent;
import com.wellaria.zenverex.im.presentation.event.RefreshEvent;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wellaria.zenverex.common.utils.ChannelUtil;
import com.wellaria.zenverex.utils.HllLog;
import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.utils.extral.StringUtils;
import com.tencent.TIMGroupReceiveMessageOpt;
import com.tencent.TIMLogLevel;
import com.tencent.TIMManager;
import com.tencent.TIMOfflinePushListener;
import com.tencent.TIMOfflinePushNotification;
import com.tencent.qalsdk.sdk.MsfSdkUtils;
import com.tencent.tinker.loader.TinkerLoader;
import com.tencent.tinker.loader.app.TinkerApplication;
import com.umeng.analytics.MobclickAgent;

/**
 * Tinker application base: startup goes through the Tinker loader, and the delegate named in the
 * constructor receives the lifecycle.
 */
public class MainApp extends TinkerApplication {
    private static MainApp instance;

    public MainApp() {
        // Arguments follow the TinkerApplication signature: Tinker flags, delegate class name,
        // loader class name, and the load-verify flag. The flag value is passed through unchanged.
        super(7,
                "com.wellaria.zenverex.tinker.HllApplicationLike",
                TinkerLoader.class.getName(),
                false);
    }

    /**
     * Null until onCreate has run; instance is assigned only there. The program's Application is
     * common.base.BaseApplication, so the old layer takes its context from ZenverexUtils.getContext()
     * and this class's role and device id read that context.
     */
    public static MainApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // The singleton is set only after the base class finishes its own startup. The three init
        // steps then run in order, with the IM setup last.
        super.onCreate();
        instance = this;
        initAppEnv();
        initUMeng();
        initIM(this);
    }

    private void initAppEnv() {
        // Fresco must be initialized before any Drawee view is inflated, and the Baidu SDK before
        // any map component is used. Both therefore run first.
        Fresco.initialize(this);
        // 在使用SDK各组间之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(this);
        // Every callback logs only when AdminManager reports a non-production build, so production
        // builds produce no lifecycle log output.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (!AdminManager.getInstance().isPrd()) {
                    HllLog.d(MainApp.class.getName() + " created", "app_lifecycle: created");
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (!AdminManager.getInstance().isPrd()) {
                    HllLog.d(MainApp.class.getName(), "app_lifecycle: started");
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (!AdminManager.getInstance().isPrd()) {
                    HllLog.d(MainApp.class.getName(), "app_lifecycle: resumed");
                }
                // Runs on each activity resume in the process, whatever the build type. The hook
                // it calls has an empty body.
                onResume();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (!AdminManager.getInstance().isPrd()) {
                    HllLog.d(MainApp.class.getName(), "app_lifecycle: paused");
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (!AdminManager.getInstance().isPrd()) {
                    HllLog.d(MainApp.class.getName(), "app_lifecycle: stopped");
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                if (!AdminManager.getInstance().isPrd()) {
                    HllLog.d(MainApp.class.getName(), "app_lifecycle: save_instance_state");
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (!AdminManager.getInstance().isPrd()) {
                    HllLog.d(MainApp.class.getName(), "app_lifecycle: destroyed");
                }
            }
        });
    }

    private void onResume() {
    }

    public void initUMeng() {
        // Logs the manifest app key and the channel at error level before startup, so both values
        // appear in the log even when only error logging is visible.
        HllLog.e("UMENG", "initUMeng: " + EAppManager.getInstance().getMetaDataStringFromManifest(ZenverexUtils.getContext(), "UMENG_APPKEY") + "==" + ChannelUtil.getChannel(this));
        // The app key comes from the UMENG_APPKEY manifest meta-data and the channel from
        // ChannelUtil. The last argument turns on the SDK's automatic collection flag, and the
        // scenario is the normal type.
        MobclickAgent.UMAnalyticsConfig moblekConfig = new MobclickAgent.UMAnalyticsConfig(this,
                EAppManager.getInstance().getMetaDataStringFromManifest(ZenverexUtils.getContext(), "UMENG_APPKEY"),
                ChannelUtil.getChannel(this), MobclickAgent.EScenarioType.E_UM_NORMAL, true);

        MobclickAgent.startWithConfigure(moblekConfig);
    }


    /**
     * 获取设备唯一标识（imei），imei为空或全为0时改用mac地址
     */

    public static String getDevice_id() {
        Context context = ZenverexUtils.getContext();
        // The IMEI is read through HllPrivacyManager rather than directly from TelephonyManager.
        String deviceid = HllPrivacyManager.getImei((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));


        // Removing every '0' detects an IMEI made only of zeros. For example, "000000000000000"
        // becomes "" and falls back to the MAC address, while "356938035643809" keeps its nonzero
        // digits and is used as is.
        String temp = StringUtils.isEmpty(deviceid) ? "" : deviceid.replaceAll("0", "");
        if (StringUtils.isEmpty(temp)) {
            deviceid = ENeedAbandonedUtil.getMacAddress(context);
        }
        // If the MAC lookup also comes back empty, the method returns "" instead of that value.
        deviceid = StringUtils.isEmpty(deviceid) ? "" : deviceid;
        return deviceid;
    }

    public static boolean getRole() {
        // True only when the stored "role" preference is exactly "1". A missing key yields "", so
        // the result is false.
        return "1".equals(SharedUtil.getStringValue(ZenverexUtils.getContext(), "role", ""));
    }

    private void initIM(MainApp application) {
        // The TIM log level is passed as the enum's ordinal, not as the enum itself.
        InitBusiness.start(application, TIMLogLevel.DEBUG.ordinal());
        // 会话刷新监听器初始化
        RefreshEvent.getInstance();
        // 消息刷新监听器初始化
        MessageEvent.getInstance();
        // These getInstance calls run only for their side effect of creating the listener
        // singletons early, so they exist before IM events arrive.
        PushUtil.getInstance();

        Foreground.init(this);

        // Only the main process registers the offline-push listener. Other processes that run this
        // onCreate skip it.
        if (MsfSdkUtils.isMainProcess(application)) {
            // 初始化离线推送监听
            TIMManager.getInstance().setOfflinePushListener(new TIMOfflinePushListener() {
                @Override
                public void handleNotification(TIMOfflinePushNotification notification) {
                    // A notification is shown only when the group's receive option is
                    // ReceiveAndNotify. Other options drop it silently. The app logo is used as
                    // the icon.
                    if (notification.getGroupReceiveMsgOpt() == TIMGroupReceiveMessageOpt.ReceiveAndNotify){
                        //消息被设置为需要提醒
                        notification.doNotify(MainApp.this.getApplicationContext(), R.drawable.logo);
                    }
                }
            });
        }
    }


}
