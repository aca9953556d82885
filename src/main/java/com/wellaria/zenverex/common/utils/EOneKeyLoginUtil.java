/*
 * Routes the user to login screens through RouteNavigator, held as a lazily created singleton that
 * keeps an application context. go2VerificationCodeLogin opens the verification-code page. The
 * jumpToLogin overloads hand a Bundle to LoginRouteService.oneKeyLogin, either with the stored
 * context or with a caller-supplied context and progress dialog.
 */
package com.wellaria.zenverex.common.utils;

import router.RouteNavigator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.wellaria.zenverex.common.service.LoginRouteService;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 一键登录模块 跳转工具类
 */
public class EOneKeyLoginUtil {
    /**
     * volatile makes double-checked locking publish a fully constructed instance to other threads.
     */
    private static volatile EOneKeyLoginUtil INSTANCE;
    private Context mContext;

    private EOneKeyLoginUtil(Context context) {
        mContext = context;
    }

    /**
     * Only the first caller's context is kept, converted to its application context, and later
     * context arguments are ignored.
     */
    public static EOneKeyLoginUtil getInstance(Context context) {
        AppMethodBeat.i(4823155);
        if (INSTANCE == null) {
            synchronized (EOneKeyLoginUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new EOneKeyLoginUtil(context.getApplicationContext());
                }
            }
        }
        EOneKeyLoginUtil eOneKeyLoginUtil = INSTANCE;
        AppMethodBeat.o(4823155);
        return eOneKeyLoginUtil;
    }

    /**
     * 直接切换到验证码登录页
     */
    public void go2VerificationCodeLogin() {
        AppMethodBeat.i(4830390);
        Bundle bundle = new Bundle();
        bundle.putString("fromPage", "OneKeyLoginUtil");
        // fromPage tags the source for the login page. The flags start it in a new task and clear
        // any copies above an existing one.
        RouteNavigator.getInstance().build("/login/NewLoginOtherNumActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).with(bundle).navigation();
        AppMethodBeat.o(4830390);
    }

    /**
     * Uses the stored application context and passes no progress dialog.
     */
    public void jumpToLogin(Bundle bundle) {
        AppMethodBeat.i(4600812);
        RouteNavigator.getInstance().getService(LoginRouteService.class).oneKeyLogin(mContext, bundle, null);
        AppMethodBeat.o(4600812);
    }

    /**
     * Uses the caller's context and dialog instead of the stored context.
     */
    public void jumpToLogin(Bundle bundle, HllLibProgressDialog progressDialog, Context context) {
        AppMethodBeat.i(4782052);
        RouteNavigator.getInstance().getService(LoginRouteService.class).oneKeyLogin(context, bundle, progressDialog);
        AppMethodBeat.o(4782052);
    }
}
