/*
 * Performs one-time startup of the map SDK from an HllMapInitOption. init validates its input,
 * installs the option's delegates into the SDK's singleton managers, registers business types and
 * loads local A/B test data. It then picks a source-specific reporter, schedules location config,
 * reports init, loads remote styles, configures KMP and optionally initializes the Baidu map SDK.
 * The initialized flag turns later calls into no-ops, but it is set only after every step has run,
 * so an early return leaves init free to run again.
 */
package com.wellaria.zenverex.hllmapsdk.common;

import mapinit.MapInitAbTestReporter;
import mapinit.MapInitCostReporter;
import mapinit.MapInitControlReporter;
import mapinit.MapInitTimingReporter;
import mapinit.MapInitCityPoiReporter;
import mapinit.MapInitReporter;

import app.eventbus.EventBusHolder;

import map.sdk.MapLogger;
import map.sdk.ControlManager;
import map.sdk.AnalyticsManager;

import fileconfig.FileConfigManager;

import apiconfig.ApiConfig;

import security.SecurityManager;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.mapapi.SDKInitializer;
import com.bellelor.kmp.base.route.KMPRouterDelegateImpl;
import com.bellelor.kmp.common.delagate.KMPBaseDelegateImpl;
import com.bellelor.kmp.common.delagate.KMPLocationDelegateImpl;
import com.bellelor.kmp.common.delagate.KMPStorageDelegateImpl;
import com.bellelor.kmp.common.delagate.KMPTimeDelegateImpl;
import com.bellelor.kmp.common.delagate.analy.KMPAnalyzeDelegateImpl;
import com.bellelor.kmp.common.delagate.control.KMPControlDelegateImpl;
import com.bellelor.kmp.common.delagate.log.KMPLogDelegateImpl;
import com.bellelor.kmp.common.delagate.net.KMPNetDelegateImpl;
import com.bellelor.kmp.common.delagate.phone.KMPPhoneDelegateImpl;
import com.bellelor.map.kmp.common.core.KMP;
import com.bellelor.map.kmp.common.core.KMPOptions;
import com.wellaria.zenverex.location.utils.LocMdapConfig;
import com.wellaria.zenverex.map.common.HLLMapABTestManager;
import com.wellaria.zenverex.map.common.exceptions.HLLMapException;
import com.wellaria.zenverex.map.common.util.BaiDuSDKInitManager;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.common.util.ThreadUtils2;
import com.wellaria.zenverex.map.common.util.AppVersionUtil;
import com.wellaria.zenverex.map.common.util.RequestReportHelper;
import com.wellaria.zenverex.mb.utils.BusinessTypeUtil;
import com.wellaria.zenverex.mb.utils.DynamicStyleLoader;

import java.util.concurrent.TimeUnit;

public class HllMapInitializer {

    /**
     * Public and writable, so setting it back to false lets init run the whole sequence again.
     */
    public boolean initialized;

    public HllMapInitializer() {
        initialized = false;
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and class
     * initialization makes that creation happen once.
     */
    public static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        public static final HllMapInitializer instance = new HllMapInitializer();
    }

    public static HllMapInitializer getInstance() {
        return SingletonHolder.instance;
    }

    public void init(Context context, HllMapInitOption hllMapInitOption) {
        if (initialized) return;
        // The base delegate is required because ApiConfig and createSourceHandler use it directly;
        // the other delegates may be null.
        if (context == null || hllMapInitOption == null || hllMapInitOption.getBaseDelegate() == null) {
            new HLLMapException("MapInitializer init hllMapInitOption error!!!!").printStackTrace();
            return;
        }

        long start = System.currentTimeMillis();

        AppVersionUtil.setSdkVersion("eapp-1.4.6.20260918175535");
        com.wellaria.zenverex.map.common.util.MapLogger.setEnabled(AppVersionUtil.isLogEnabled());
        com.wellaria.zenverex.map.common.util.MapLogger.debug("MapSDK", "init Version = eapp-1.4.6.20260918175535");

        // Delegates are installed before the reporter check below, so an unknown app source still
        // leaves them wired into the managers even though init returns early.
        AnalyticsManager.getInstance().setDelegate(hllMapInitOption.getAnalyDelegate());
        ApiConfig.getInstance().init((Application) context.getApplicationContext(),hllMapInitOption.getBaseDelegate());
        EventBusHolder.init(hllMapInitOption.getEventBusDelegate());
        MapLogger.getInstance().setDelegate(hllMapInitOption.getLogDelegate());
        SecurityManager.getInstance().setSecurityDelegate(hllMapInitOption.getSecurityDelegate());
        ControlManager.getInstance().setDelegate(hllMapInitOption.getControlDelegate());
        FileConfigManager.getInstance().setDelegate(hllMapInitOption.getFileConfigDelegate());
        // Runs on its own thread so the request report does not hold up the rest of init.
        new Thread(()->HllMapInitializer.reportSuccess()).start();
        //register businessType
        registerBusinessTypes();

        //加载本地 abTest，先于地图初始化
        HLLMapABTestManager.getInstance().loadAbTestFromLocal(5);

        MapInitReporter mapInitReporter = createSourceHandler(hllMapInitOption);
        if (mapInitReporter == null) {
            new HLLMapException("MapInitializer init AppSource error!!!!").printStackTrace();
            return;
        }

        // Deferred 5 seconds on the main thread, so location config starts after init has
        // returned.
        ThreadUtils2.postToMainDelayed(new Runnable() {
            @Override
            public void run() {
                LocMdapConfig.init();
            }
        }, TimeUnit.SECONDS.toMillis(5));
        mapInitReporter.report(context,start,hllMapInitOption);

        //load style from remote
        DynamicStyleLoader.loadStyleFromRemote(context);

        initKmpOptions();

        // Read from ControlManager, whose delegate was installed above; when the key has no value
        // the default TRUE applies, so Baidu init runs unless it is explicitly disabled.
        if (ControlManager.getInstance().getControlConfig("bd_sdk_init_enable", Boolean.class, Boolean.TRUE)) {
            try {
                SDKInitializer.setAgreePrivacy(context,true);
                SDKInitializer.initialize(context);
                BaiDuSDKInitManager.getInstance().setHasInit();
            } catch (Exception e) {
                // A failed Baidu init is only logged: BaiDuSDKInitManager is not marked, and init
                // still completes and sets initialized.
                MapLogger.getInstance().logInfoOffline("MapSDK", "百度初始化错误，error = " + e.getMessage());
            }
        }


        initialized = true;
    }

    /**
     * Registers each non-empty name from BusinessTypeUtil with the A/B test manager; a null or
     * empty array registers nothing, and blank entries are skipped.
     */
    public final void registerBusinessTypes() {
        String[] businessTypeArray = BusinessTypeUtil.getBusinessTypeArray();
        if (EmptyUtils.isEmpty(businessTypeArray)) return;

        for (int i = 0;i < businessTypeArray.length;i++) {
            if (!TextUtils.isEmpty(businessTypeArray[i])) {
                HLLMapABTestManager.getInstance().registerBusinessType(businessTypeArray[i], 1);
            }
        }
    }

    public static void reportSuccess() {
        RequestReportHelper.reportSuccessRequest();
    }

    /**
     * 按 appSource 选择初始化处理，未知来源返回 null
     */
    public final MapInitReporter createSourceHandler(HllMapInitOption hllMapInitOption) {
        // Only sources 1, 4, 5, 8 and 9 map to a reporter, e.g. source 5 yields
        // MapInitCostReporter; each case returns directly, so none falls through to another.
        switch (hllMapInitOption.getBaseDelegate().getAppSource()) {
            case 1:
                return new MapInitCityPoiReporter();
            case 4:
                return new MapInitAbTestReporter();
            case 5:
                return new MapInitCostReporter();
            case 8:
                return new MapInitTimingReporter();
            case 9:
                return new MapInitControlReporter();
        }
        return null;
    }

    public final void initKmpOptions() {
        // Builds fresh KMP delegate implementations that do not come from the init option and
        // installs them globally through KMP.Companion.
        KMPOptions options = new KMPOptions();
        options.setAnalyzeDelegate(new KMPAnalyzeDelegateImpl());
        options.setControlDelegate(new KMPControlDelegateImpl());
        options.setLogDelegate(new KMPLogDelegateImpl());
        options.setPhoneDelegate(new KMPPhoneDelegateImpl());
        options.setRouterDelegate(new KMPRouterDelegateImpl());
        options.setNetDelegate(new KMPNetDelegateImpl());
        options.setStorageDelegate(new KMPStorageDelegateImpl());
        options.setTimeDelegate(new KMPTimeDelegateImpl());
        options.setBaseDelegate(new KMPBaseDelegateImpl());
        options.setLocationDelegate(new KMPLocationDelegateImpl());
        KMP.Companion.setOptions(options);
    }
}
