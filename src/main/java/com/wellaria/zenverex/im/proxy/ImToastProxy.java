/*
 * Singleton forwarder for IM toasts, created lazily through double-checked locking in getInstance.
 * init installs the implementation both methods use. If none was set when a toast is requested, an
 * ImDefaultToast is created and kept, so later calls reuse it and a later init still replaces it.
 */
package com.wellaria.zenverex.im.proxy;

import android.content.Context;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * @desc ImToastProxy 提示接口代理类
 */
public class ImToastProxy implements ImToast {

    /**
     * volatile so the unlocked first check in getInstance never sees a half-built instance.
     */
    private static volatile  ImToastProxy imToastProxy = null;

    private ImToast imToast;


    public static ImToastProxy getInstance() {
        AppMethodBeat.i(1811083234);
        if (imToastProxy == null) {
            synchronized (ImToastProxy.class) {
                if (imToastProxy == null) {
                    imToastProxy = new ImToastProxy();
                }
            }
        }
        AppMethodBeat.o(1811083234);
        return imToastProxy;
    }

    private ImToastProxy(){

    }

    public void init(ImToast toast){
        imToast = toast;
    }

    @Override
    public void toastLong(Context context, String msg) {
        AppMethodBeat.i(4803054);
        if (imToast == null) {
            imToast = new ImDefaultToast();
        }
        imToast.toastLong(context, msg);
        AppMethodBeat.o(4803054);
    }

    @Override
    public void toastShort(Context context, int style, String text) {
        AppMethodBeat.i(4479671);
        if (imToast == null) {
            imToast = new ImDefaultToast();
        }
        imToast.toastShort(context, style, text);
        AppMethodBeat.o(4479671);
    }
}
