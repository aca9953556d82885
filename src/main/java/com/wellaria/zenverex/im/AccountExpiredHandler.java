/*
 * Retries IM login when an error code counts as account expiry, with at most three attempts in a
 * row. One shared singleton holds a retry counter and an in-progress flag.
 * handlerAccountExpire(int) filters codes, and the synchronized no-arg overload decides whether to
 * retry. reLogin's callbacks reset the counter on success or on a non-expiry failure, and loop
 * back for another attempt on an expiry failure.
 */
package com.wellaria.zenverex.im;

import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wellaria.zenverex.im.tuikit.base.IMlSimpleBack;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 处理IM账号失效问题
 */
public class AccountExpiredHandler {
    //账号失效重新登录次数
    private static final int EXPIRED_TIME_RE_LOGIN_THRESHOLD = 3;
    /**
     * Counts consecutive re-login attempts; reset to 0 on success, on a non-expiry failure, or
     * once the cap is reached.
     */
    private int expiredTime = 0;
    /**
     * True from the moment reLogin starts until one of its callbacks runs, so overlapping calls do
     * not start a second login.
     */
    private AtomicBoolean isLogin = new AtomicBoolean(false);
    private static volatile AccountExpiredHandler expiredHandler;

    private AccountExpiredHandler() {
        AppMethodBeat.i(4497031);
        AppMethodBeat.o(4497031);
    }

    public static AccountExpiredHandler getInstance() {
        AppMethodBeat.i(967828437);
        if (expiredHandler == null) {
            synchronized (AccountExpiredHandler.class) {
                if (expiredHandler == null) {
                    expiredHandler = new AccountExpiredHandler();
                }
            }
        }
        AppMethodBeat.o(967828437);
        return expiredHandler;
    }

    private void reLogin() {
        AppMethodBeat.i(4600282);
        isLogin.set(true);
        ImChatUtil.iMlogin(new IMlSimpleBack<Boolean>() {
            @Override
            public void onError(String module, int errorCode, String errorMsg) {
                AppMethodBeat.i(4517196);
                HllChatLogUtil.printLog("AccountExpiredHandler reLogin onError errCode=" + errorCode + " errMsg=" + errorMsg);
                isLogin.set(false);
                // An expiry code goes back through the retry path; the flag is cleared just above,
                // or that call would return at once.
                if (isUserSigExpireCode(errorCode)) {
                    handlerAccountExpire();
                } else {
                    expiredTime = 0;
                }
                AppMethodBeat.o(4517196);
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                AppMethodBeat.i(4836804);
                HllChatLogUtil.printLog("AccountExpiredHandler reLogin onSuccess result=" + aBoolean);
                expiredTime = 0;
                isLogin.set(false);
                AppMethodBeat.o(4836804);
            }

        });
        AppMethodBeat.o(4600282);
    }

    /**
     * 处理账号失效问题
     */
    public void handlerAccountExpire(int errorCode) {
        AppMethodBeat.i(1608397084);
        HllChatLogUtil.printLog("AccountExpiredHandler handlerAccountExpire errorCode=" + errorCode);
        if (isUserSigExpireCode(errorCode)) {
            handlerAccountExpire();
        }
        AppMethodBeat.o(1608397084);
    }

    /**
     * 处理账号失效问题
     */
    public synchronized void handlerAccountExpire() {
        AppMethodBeat.i(4816312);
        //登录中，就不需要重新登录处理了
        if (isLogin.get()) {
            AppMethodBeat.o(4816312);
            return;
        }
        AccountInfoStore.getInstance().onUserSigExpired();
        HllChatLogUtil.printLog("AccountExpiredHandler handlerError expiredTime=" + expiredTime);
        // Example: three expiry failures in a row make attempts while the counter reads 0, 1 and
        // 2; the fourth call sees 3, skips login and resets the counter to 0, so a later expiry
        // starts a new round.
        if (expiredTime < EXPIRED_TIME_RE_LOGIN_THRESHOLD) {
            reLogin();
            expiredTime++;
        } else {
            HllChatLogUtil.printLog("AccountExpiredHandler handlerError  expiredTime over EXPIRED_TIME_RE_LOGIN_THRESHOLD");
            expiredTime = 0;
            isLogin.set(false);
        }
        AppMethodBeat.o(4816312);
    }

    /**
     * Only these three codes count as expiry, both for outside callers and in the reLogin error
     * callback.
     */
    private boolean isUserSigExpireCode(int errorCode) {
        return errorCode == 70003 ||
                errorCode == 6206 ||
                errorCode == -10001;

    }

}
