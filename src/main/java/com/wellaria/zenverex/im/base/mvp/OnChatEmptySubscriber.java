/*
 * Observer that only records its subscription in a shared CompositeDisposable, so disposing that
 * composite cancels the stream; values, completion and errors are all ignored.
 */
package com.wellaria.zenverex.im.base.mvp;

import android.annotation.SuppressLint;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class OnChatEmptySubscriber<T> implements Observer<T> {
    private CompositeDisposable mCompositeDisposable;

    public OnChatEmptySubscriber(CompositeDisposable compositeDisposable) {
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        AppMethodBeat.i(4498189);
        // A null or already disposed composite leaves the subscription untracked, so it runs until
        // the stream ends on its own.
        if (disposable != null) {
            CompositeDisposable compositeDisposable = this.mCompositeDisposable;
            if (!(compositeDisposable == null || compositeDisposable.isDisposed())) {
                this.mCompositeDisposable.add(disposable);
            }
        }
        AppMethodBeat.o(4498189);
    }

    @Override
    @SuppressLint({"LongLogTag"})
    public void onNext(T value) {
    }

    /**
     * Final and empty, so errors are dropped and subclasses cannot handle them.
     */
    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
