package com.wellaria.zenverex.common.module.im.init;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.core.RouteService;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.im.HllChatHelper;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;

/**
 * Written for the build from its callers: the IM service that other screens reach by its path
 * "/im/chatrouteservice". The command {-1}, sent on logout and on a lost session, logs the user out
 * of IM (resets the chat environment).
 */
@Route(path = "/im/chatrouteservice")
public class ChatRouteService implements RouteService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void set(Object[] args) {
        if (args == null || args.length == 0 || !Integer.valueOf(-1).equals(args[0])) {
            return;
        }
        HllChatHelper.get().logout(new IMlBack<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                HllLog.eOnline("ChatRouteService", "im logout error: " + errCode + " " + errMsg);
            }
        });
    }
}
