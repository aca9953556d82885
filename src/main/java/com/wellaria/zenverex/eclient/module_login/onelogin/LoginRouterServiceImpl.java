/*
 * Exposes one-key login as a routed service: ARouter maps the path on the class annotation to this
 * implementation, and callers reach it through the LoginRouteService interface. oneKeyLogin passes
 * the caller's bundle, progress dialog and context to the OneLoginHelper instance obtained for
 * that context. Any Exception raised while starting is caught and logged, so it never reaches the
 * caller.
 */
package com.wellaria.zenverex.eclient.module_login.onelogin;

import app.login.onekey.OneLoginHelper;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.service.LoginRouteService;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@Route(path = "/login/LoginRouterServiceImpl")
@Keep
public class LoginRouterServiceImpl implements LoginRouteService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void oneKeyLogin(Context context, Bundle bundle, HllLibProgressDialog hllLibProgressDialog) {
        // The closing AppMethodBeat marker sits after the try/catch, so it still pairs with this
        // opening marker when the start call throws an Exception.
        AppMethodBeat.i(4807831);
        try {
            HllLog.e("LoginRouterServiceImpl","初始化一键登录");
            OneLoginHelper.getInstance(context).startOneLogin(bundle,hllLibProgressDialog,context);
        } catch (Exception e) {
            HllLog.e("LoginRouterServiceImpl","oneKeyLogin exception:"+e.getMessage());
        }
        AppMethodBeat.o(4807831);
    }


}
