/*
 * Base presenter that holds its view through a soft reference and tracks RxJava subscriptions in
 * one CompositeDisposable. Subclasses wrap requests with compose(applySchedulers()) and pass
 * mCompositeDispose to this package's subscribers so each subscription is tracked. Calling dispose
 * when the view goes away cancels the tracked work and drops the view.
 */
package com.wellaria.zenverex.im.base.mvp;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;

public class BasePresenter<R> {
    protected final CompositeDisposable mCompositeDispose;
    /**
     * Soft, so the presenter does not keep the view alive; get() may return null once memory is
     * reclaimed.
     */
    protected SoftReference<R> mView;

    public BasePresenter(R r) {
        AppMethodBeat.i(4850716);
        this.mCompositeDispose = new CompositeDisposable();
        this.mView = new SoftReference<>(r);
        AppMethodBeat.o(4850716);
    }

    public <T> ObservableTransformer<T, T> applySchedulers() {
        AppMethodBeat.i(4600293);
        ObservableTransformer<T, T> observableTransformer = observable -> subscribeOnIoObserveOnMain(observable);
        AppMethodBeat.o(4600293);
        return observableTransformer;
    }

    // Subscribes on the IO scheduler and delivers results on the Android main thread.
    private static ObservableSource subscribeOnIoObserveOnMain(Observable observable) {
        AppMethodBeat.i(2089353678);
        Observable observeOn = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AppMethodBeat.o(2089353678);
        return observeOn;
    }

    /**
     * Afterwards getActualView returns null, and the disposed composite no longer receives
     * disposables from this package's subscribers, which check isDisposed first.
     */
    public void dispose() {
        AppMethodBeat.i(1328520538);
        this.mCompositeDispose.dispose();
        this.mView = null;
        AppMethodBeat.o(1328520538);
    }

    public R getActualView() {
        AppMethodBeat.i(4589504);
        SoftReference<R> softReference = this.mView;
        if (softReference != null) {
            R r = softReference.get();
            AppMethodBeat.o(4589504);
            return r;
        }
        AppMethodBeat.o(4589504);
        return null;
    }
}
