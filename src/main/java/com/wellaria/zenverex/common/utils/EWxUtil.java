/*
 * Opens a WeChat mini program from the app. It builds a WeChat API handle from the app id in
 * shared metadata, checks that WeChat is installed, then sends a launch request. It returns true
 * once the request is sent, and false when WeChat is missing or any step throws.
 */
package com.wellaria.zenverex.common.utils;

import android.content.Context;

import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class EWxUtil {

    public static boolean navigationMiniProgram(Context context, String miniProgramId,
                                                String path, int miniReleaseType) {
        AppMethodBeat.i(4837986);
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(context, ESharedUtil.getMeta().getWechat().getAppid());
            boolean isWxInstall = api.isWXAppInstalled();
            // When WeChat is absent, the user sees a toast asking them to install it, and no
            // launch request is built.
            if (!isWxInstall) {
                HllToast.showAlertToast("未安装微信，请安装后再操作");
                return false;
            }
            //跳转小程序
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = miniProgramId; // 填小程序原始id
            req.path = path;  //小程序发布页面
            req.miniprogramType = miniReleaseType;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            AppMethodBeat.o(4837986);
        }
    }
}
