/*
 * Reacts to account login and logout by refreshing A/B-test settings and, for one app source,
 * stopping the location timer. onLoginStatusChange branches on the delegate's app source: source 1
 * works on the caller's thread, while sources 4 and 5 start a new thread and act only on login.
 * Each login path ends in loadAbInfo, which builds an HLLMapABTestOption from delegate values and
 * passes it to HLLMapABTestManager. The static loadAbTestFromLocal flag is set after the first
 * local A/B load for sources 4 or 5, so later logins skip that step.
 */
package com.wellaria.zenverex.mb.login;

import map.sdk.MapLogger;

import apiconfig.ApiConfig;

import android.text.TextUtils;

import com.wellaria.zenverex.location.controller.HllLocTimer;
import com.wellaria.zenverex.map.common.HLLMapABTestManager;
import com.wellaria.zenverex.map.common.HLLMapABTestOption;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.util.AppVersionUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Description: 账户登录状态变化管理器
 */
public class LoginStatusChangeManager {

    public static final String TAG = "LoginStatusCM";

    private LoginStatusChangeManager(){}

    /**
     * Delegates to SingletonHolder, whose static initializer creates the single instance when the
     * holder class is first used.
     */
    public static LoginStatusChangeManager getInstance(){
        AppMethodBeat.i(4575806);
        LoginStatusChangeManager manager = SingletonHolder.getInstance();
        AppMethodBeat.o(4575806);
        return manager;
    }

    /**
     * Shared by sources 4 and 5: once either has loaded the local A/B data, neither loads it
     * again.
     */
    public static boolean loadAbTestFromLocal;

    /**
     * 登录状态发生变更的回调
     * @param isLogin 是否登录
     */
    public void onLoginStatusChange(boolean isLogin){
        AppMethodBeat.i(4579464);
        // With no delegate, or an app source other than 1, 4 or 5, the call does nothing.
        IBaseDelegate delegate = ApiConfig.getInstance().getDelegate();
        if (delegate != null) {
            // Source 1: logout stops the location timer, login loads A/B data synchronously, and
            // the change is logged online.
            if (delegate.getAppSource() == 1){
                if (!isLogin){
                    //停止定位
                    HllLocTimer.stopTimer();
                } else {
                    //加载AB test数据
                    loadAbInfo();
                }
                MapLogger.getInstance().logInfoOnline("LoginStatusCM", "isLogin = " + isLogin);
            } else if (delegate.getAppSource() == 4) {
                // The thread reads the isLogin value captured at call time; for a logout it starts
                // and does nothing.
                new Thread(() -> {
                    AppMethodBeat.i(4780209);
                    if (isLogin){
                        if (!loadAbTestFromLocal){
                            //初始化加载一次本地的AB test信息
                            HLLMapABTestManager.getInstance().loadAbTestFromLocal(4);
                            loadAbTestFromLocal = true;
                        }
                        //加载AB test数据
                        loadAbInfo();
                    }
                    AppMethodBeat.o(4780209);
                }).start();
                MapLogger.getInstance().logInfoOffline("LoginStatusCM", "isLogin = " + isLogin);
            } else if (delegate.getAppSource() == 5){
                new Thread(() -> {
                    AppMethodBeat.i(4780197);
                    if (isLogin){
                        if (!loadAbTestFromLocal){
                            //初始化加载一次本地的AB test信息
                            HLLMapABTestManager.getInstance().loadAbTestFromLocal(5);
                            loadAbTestFromLocal = true;
                        }
                        //加载AB test数据
                        loadAbInfo();
                    }
                    AppMethodBeat.o(4780197);
                }).start();
                MapLogger.getInstance().logInfoOffline("LoginStatusCM", "isLogin = " + isLogin);
            }
        }
        AppMethodBeat.o(4579464);
    }

    private void loadAbInfo(){
        AppMethodBeat.i(4461437);
        IBaseDelegate delegate = ApiConfig.getInstance().getDelegate();
        if (delegate == null) {
            AppMethodBeat.o(4461437);
            return;
        }
        //加载AB实验
        String cityId = delegate.getCityId();
        String registerCityId = delegate.getExtensionParams("register_city_id", String.class, null);
        if (delegate.getAppSource() == 4
                && !TextUtils.isEmpty(registerCityId)) {
            cityId = registerCityId;
        }
        HLLMapABTestOption option = new HLLMapABTestOption.Builder()
                .appSource(delegate.getAppSource())
                .cityId(cityId)
                .appVersion(AppVersionUtil.getVersionName())
                .userFid(delegate.getFid())
                .hostUrl(delegate.getApiUrl())
                .build();
        // 更新AB实验标识
        HLLMapABTestManager.getInstance().updateAbtest(option);
        AppMethodBeat.o(4461437);
    }

    /**
     * 单例
     */
    public static class SingletonHolder{

        private static LoginStatusChangeManager instance;

        static {
            AppMethodBeat.i(4862036);
            instance = new LoginStatusChangeManager();
            AppMethodBeat.o(4862036);
        }

        public static LoginStatusChangeManager getInstance(){
            return instance;
        }
    }
}
