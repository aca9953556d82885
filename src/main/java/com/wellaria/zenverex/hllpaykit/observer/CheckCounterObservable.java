/*
 * Holds one app-wide Observable that carries the latest HllPayInfo. setData stores the value,
 * marks the observable changed and notifies every registered observer, which can read the value
 * back through getData. After setOpen(false), later setData calls do nothing, so neither the
 * stored data nor the observers change.
 */
package com.wellaria.zenverex.hllpaykit.observer;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Observable;

/**
 * <p>Title: 收银台数据观察者</p>
 */
public class CheckCounterObservable extends Observable {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile CheckCounterObservable sInstance;
    private HllPayInfo mPayInfo;
    private boolean open = true;

    private CheckCounterObservable() {
    }

    public static CheckCounterObservable getInstance() {
        AppMethodBeat.i(4582326);
        if (sInstance == null) {
            //多线程只进入一次
            synchronized (CheckCounterObservable.class) {
                if (sInstance == null) {
                    sInstance = new CheckCounterObservable();
                }
            }
        }
        CheckCounterObservable mInstance = sInstance;
        AppMethodBeat.o(4582326);
        return mInstance;
    }

    public void setData(HllPayInfo payInfo) {
        AppMethodBeat.i(4835353);
        if (open) {
            this.mPayInfo = payInfo;
            // java.util.Observable only notifies after setChanged, so dropping this line silences
            // every observer.
            setChanged();
            notifyObservers();
        }
        AppMethodBeat.o(4835353);
    }

    public HllPayInfo getData() {
        return mPayInfo;
    }

    /**
     * 是否开启收银台上报事件
     */
    public void setOpen(boolean open) {
        this.open = open;
    }
}
