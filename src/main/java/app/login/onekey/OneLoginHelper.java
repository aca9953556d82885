/*
 * Runs a one-click phone login attempt. startOneLogin shows a progress dialog. If a feature switch
 * is off, it goes straight to the regular login screen. Otherwise it initialises FlyVerify,
 * publishes a new session and starts a pre-verification together with a five-second timeout. The
 * timeout runnable and the SDK callbacks each check that their session is still the latest and
 * unclaimed, and claim it by setting timedOut, so a later arrival returns early. skip2NewLogin is
 * the shared exit: it closes the dialog, adds any pre-fetched number and protocol info to a
 * bundle, and opens the login activity.
 */
package app.login.onekey;

import router.RouteNavigator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.peldevo.verify.FlyVerify;
import cn.peldevo.verify.common.callback.OperationCallback;
import cn.peldevo.verify.common.exception.VerifyException;
import cn.peldevo.verify.pure.entity.PreVerifyResult;

import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.entity.OneLoginPreData;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.simple.eventbus.EventBus;

public class OneLoginHelper {
    /**
     * Holds the singleton built by getInstance. It is volatile so that the unsynchronised first
     * null check sees a fully constructed object.
     */
    public static volatile OneLoginHelper instance;
    /**
     * The most recently started attempt. Callbacks from older attempts compare their createdTime
     * against it and drop out.
     */
    public static OneClickSession session;
    public static String TAG = "MiaoYanApiHelper";
    public Context context;

    public OneLoginHelper(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each creating a helper.
     */
    public static OneLoginHelper getInstance(Context context) {
        AppMethodBeat.i(4537005);
        if (instance == null) {
            synchronized (OneLoginHelper.class) {
                try {
                    if (instance == null) {
                        // The application context is kept instead of the caller's, so the
                        // singleton holds no activity. Navigation in skip2NewLogin later uses this
                        // stored context.
                        instance = new OneLoginHelper(context.getApplicationContext());
                    }
                } catch (Throwable th) {
                    AppMethodBeat.o(4537005);
                    throw th;
                }
            }
        }
        OneLoginHelper oneLoginHelper = instance;
        AppMethodBeat.o(4537005);
        return oneLoginHelper;
    }

    /**
     * Shows the dialog only when the context is an activity that is not finishing and the dialog
     * is non-null and not yet showing. Any other context is ignored.
     */
    public final void showDialog(Context context, AlertDialog alertDialog) {
        AppMethodBeat.i(1647549);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && alertDialog != null && !alertDialog.isShowing()) {
                alertDialog.show();
            }
        }
        AppMethodBeat.o(1647549);
    }

    /**
     * Mirrors showDialog: it dismisses only on a live activity and only when the dialog is
     * showing, so calling it again after a dismiss does nothing.
     */
    public final void dismissDialog(Context context, AlertDialog alertDialog) {
        AppMethodBeat.i(676203008);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
        AppMethodBeat.o(676203008);
    }

    /**
     * With null data the login screen opens without pre-fetched details. Otherwise the data is
     * carried in the bundle under the key oneLoginData. Failure paths pass a null bundle, which is
     * replaced below.
     */
    public final void skip2NewLogin(Context context, Bundle bundle, OneLoginPreData oneLoginPreData, HllLibProgressDialog alertDialog) {
        AppMethodBeat.i(296737064);
        HllLog.iOnline("MiaoYanApiHelper", "skip2NewLogin：");
        dismissDialog(context, alertDialog);
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("oneLoginData", oneLoginPreData);
        RouteNavigator.getInstance().build("/login/NewLoginActivity").addFlags(335544320).with(bundle).navigation(this.context);
        EventBus.getDefault().post("", "finishMainTabActivity");
        EventBus.getDefault().post("", "event_finishcurrentactivity");
        AppMethodBeat.o(296737064);
    }

    public static OneClickSession getSession() {
        return session;
    }

    public void startOneLogin(final Bundle bundle, final HllLibProgressDialog alertDialog, final Context context) {
        AppMethodBeat.i(86553971);
        showDialog(context, alertDialog);
        // The switch defaults to false. When it is unset, the flow takes the fallback to the
        // regular login screen and FlyVerify is never initialised.
        if (!EUpgradeManager.getBooleanValue("key_miaoyan_onelogin_usable", false)) {
            HllLog.iOnline(TAG, "灰度开关关闭，不开启秒验一键登陆");
            skip2NewLogin(context, null, null, alertDialog);
            AppMethodBeat.o(86553971);
            return;
        }
        HllLog.iOnline("MiaoYanApiHelper", "初始化一键登录");
        OneClickSession.initFlyVerify();
        // Publishing the new session makes any earlier attempt's pending timeout and callbacks
        // stale, since their createdTime no longer matches getSession().
        final OneClickSession oneClickSession = new OneClickSession();
        session = oneClickSession;
        // Fallback after 5000 ms. If this attempt is still current and unclaimed, the runnable
        // claims it and opens the login screen without data.
        EHandlerUtil.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                AppMethodBeat.i(4599733);
                if (oneClickSession.createdTime != OneLoginHelper.getSession().createdTime) {
                    AppMethodBeat.o(4599733);
                    return;
                }
                OneClickSession oneClickSession2 = oneClickSession;
                if (!oneClickSession2.timedOut) {
                    oneClickSession2.timedOut = true;
                    skipToNewLogin(OneLoginHelper.this, context, null, null, alertDialog);
                    HllLog.iOnline(OneLoginHelper.getTag(), "preVerify timeout");
                }
                AppMethodBeat.o(4599733);
            }
        }, 5000L);
        // The SDK reports back through onComplete or onFailure. Both go through isStale before
        // navigating, so the first arrival wins over the timeout.
        FlyVerify.preVerify(new OperationCallback() {
            public void handleResult(PreVerifyResult preVerifyResult) {
                AppMethodBeat.i(4860282);
                try {
                    if (isStale()) {
                        AppMethodBeat.o(4860282);
                        return;
                    }
                    // Only a non-empty security phone counts as success. An empty or null value
                    // takes the else branch and redirects without data.
                    if (!TextUtils.isEmpty(preVerifyResult.getSecurityPhone())) {
                        HllLog.i("MiaoYanApiHelper", "preVerify success, operator=" + preVerifyResult.getOperator());
                        OneLoginPreData oneLoginPreData = new OneLoginPreData();
                        oneLoginPreData.setVirtualNumber(preVerifyResult.getSecurityPhone());
                        // Protocol name and URL are optional. Without a UI element, the data
                        // carries only the masked number.
                        if (preVerifyResult.getUiElement() != null) {
                            HllLog.iOnline("MiaoYanApiHelper", "getPrivacyName：" + preVerifyResult.getUiElement().getPrivacyName());
                            HllLog.iOnline("MiaoYanApiHelper", "getPrivacyUrl：" + preVerifyResult.getUiElement().getPrivacyUrl());
                            oneLoginPreData.setProtocolName(preVerifyResult.getUiElement().getPrivacyName());
                            oneLoginPreData.setProtocolUrl(preVerifyResult.getUiElement().getPrivacyUrl());
                        }
                        skipToNewLogin(OneLoginHelper.this, context, bundle, oneLoginPreData, alertDialog);
                    } else {
                        HllLog.iOnline("MiaoYanApiHelper", "初始化一键登录失败 预取号码为空");
                        skipToNewLogin(OneLoginHelper.this, context, null, null, alertDialog);
                    }
                } catch (Exception e) {
                    HllLog.iOnline("MiaoYanApiHelper", "初始化一键登录失败init exception" + e.toString());
                    HllToast.showAlertToast("登录失败，请使用其他方式登录");
                    skipToNewLogin(OneLoginHelper.this, context, null, null, alertDialog);
                    UniLog.customError(e, null, "");
                }
                AppMethodBeat.o(4860282);
            }

            // Claims this session for handling; true if it is outdated or was already handled.
            public final boolean isStale() {
                if (oneClickSession.createdTime != OneLoginHelper.getSession().createdTime) {
                    return true;
                }
                OneClickSession oneClickSession2 = oneClickSession;
                if (oneClickSession2.timedOut) {
                    return true;
                }
                oneClickSession2.timedOut = true;
                return false;
            }

            @Override // cn.peldevo.verify.common.callback.OperationCallback
            public void onComplete(Object result) {
                AppMethodBeat.i(4508774);
                handleResult((PreVerifyResult) result);
                AppMethodBeat.o(4508774);
            }

            @Override // cn.peldevo.verify.common.callback.OperationCallback
            public void onFailure(VerifyException verifyException) {
                AppMethodBeat.i(127969915);
                HllLog.iOnline("MiaoYanApiHelper", "初始化一键登录失败init onFailure" + verifyException.toString());
                // The failure is logged even for stale sessions, but only the current, unclaimed
                // one redirects.
                if (isStale()) {
                    AppMethodBeat.o(127969915);
                    return;
                }
                skipToNewLogin(OneLoginHelper.this, context, null, null, alertDialog);
                AppMethodBeat.o(127969915);
            }
        }, true);
        AppMethodBeat.o(86553971);
    }

    public static String getTag() {
        return TAG;
    }

    public static void skipToNewLogin(OneLoginHelper oneLoginHelper, Context context, Bundle bundle, OneLoginPreData oneLoginPreData, HllLibProgressDialog alertDialog) {
        oneLoginHelper.skip2NewLogin(context, bundle, oneLoginPreData, alertDialog);
    }
}
