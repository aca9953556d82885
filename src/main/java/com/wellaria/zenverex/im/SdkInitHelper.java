/*
 * Lazily created singleton that holds an init flag and builds a reactive check run before SDK
 * calls. The chain fails with a not-initialised ImException when the flag is unset. Otherwise it
 * emits a placeholder that flatMaps into UserInfoManager's user-info check, so subscribers get
 * true only when the flag is set and the phone and biz type are valid. setInited(true) has to be
 * called during initialisation for any chain to succeed.
 */
package com.wellaria.zenverex.im;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.net.ImException;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 初始化帮助类
 */
public class SdkInitHelper {

    /**
     * Volatile so that double-checked locking never hands another thread a partly built instance.
     */
    private volatile static SdkInitHelper instance;

    /**
     * Plain field, false until setInited(true).
     */
    private boolean inited = false;

    private SdkInitHelper() {

    }

    public static SdkInitHelper getInstance() {
        AppMethodBeat.i(4834284);
        if (instance == null) {
            synchronized (SdkInitHelper.class) {
                if (instance == null) {
                    instance = new SdkInitHelper();
                }
            }
        }
        AppMethodBeat.o(4834284);
        return instance;
    }

    /**
     * 检查是否没有初始化
     *
     * @param callMethod 使用点
     */
    public boolean checkNotInited(String callMethod) {
        // Returns true when not initialised, logging the caller name for tracing.
        AppMethodBeat.i(4860050);
        if (!isInited()) {
            HllChatLogUtil.printLog("HllChatHelper has not call init on call" + callMethod);
            AppMethodBeat.o(4860050);
            return true;
        }
        AppMethodBeat.o(4860050);
        return false;
    }

    private Observable<Boolean> checkNotInitAndThrow(String callMethod) {
        AppMethodBeat.i(4789255);
        if (checkNotInited(callMethod)) {
            Observable<Boolean> observable = Observable.error(ImException.getNotInitImException());
            AppMethodBeat.o(4789255);
            return observable;
        } else {
            // The value is ignored by the flatMap below; only the fact that it emitted matters.
            Observable<Boolean> observable = Observable.just(false);
            AppMethodBeat.o(4789255);
            return observable;
        }
    }


    /**
     * SDK 基础初始化成功,补充UserInfo信息后，获取成功信号
     */
    public Observable<Boolean> getCheckInitObservable(String callMethod) {
        AppMethodBeat.i(4584086);
        // flatMap defers the user-info check until the init check emits, so an init error skips it
        // entirely.
        Observable<Boolean> booleanObservable = checkNotInitAndThrow(callMethod).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull Boolean aBoolean) throws Exception {
                AppMethodBeat.i(4814443);
                Observable<Boolean> observable = UserInfoManager.getInstance().checkNotSetUserInfoAndThrow(callMethod);
                AppMethodBeat.o(4814443);
                return observable;
            }
        });
        AppMethodBeat.o(4584086);
        return booleanObservable;
    }

    public boolean isInited() {
        return inited;
    }

    public void setInited(boolean inited) {
        this.inited = inited;
    }
}
