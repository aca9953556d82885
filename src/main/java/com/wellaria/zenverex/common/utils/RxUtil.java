/*
 * Builds reusable RxJava ObservableTransformers that callers plug in with compose(). They choose
 * where an Observable subscribes and emits: either everything on the io scheduler, or work on io
 * with results on the Android main thread. Some of them also bind the stream to an IView's
 * lifecycle through RxLifecycleUtils and show and hide that view's loading indicator, and retry2
 * only adds retries. The class holds no state and cannot be instantiated.
 */
package com.wellaria.zenverex.common.utils;

import com.wellaria.zenverex.common.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * <p>RxjavaUtil 工具类</p>
 */
public class RxUtil {

    /**
     * Throwing here, not just being private, means even a reflective call cannot create an
     * instance.
     */
    private RxUtil() {

        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Both subscribeOn and observeOn use io, so downstream callbacks also run off the main thread
     * and must not touch views.
     */
    public static <T> ObservableTransformer<T, T> all_io() {

        ObservableTransformer<T, T> observableObservableTransformer =  observable ->
                observable.subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io());
        return observableObservableTransformer;
    }

    /**
     * Shared by io_main: upstream work runs on io and every emission is delivered on the Android
     * main thread.
     */
    private static <T> ObservableSource<T> apply(Observable<T> observable) {

        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The transformer is created per call and captures the view, so each stream drives that view's
     * loading indicator and lifecycle binding.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {

        ObservableTransformer<T, T> objectObservableTransformer = new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {

                return applyWithLoading(observable);
            }

            private Observable<T> applyWithLoading(Observable<T> observable){

                // doOnSubscribe comes after subscribeOn, so showLoading runs on the thread that
                // calls subscribe(), not on io; subscribe from the main thread.
                return observable.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull Disposable disposable) throws Exception {

                                view.showLoading();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() {

                                view.hideLoading();
                            }
                        })
                        .compose(RxLifecycleUtils.bindToLifecycleDestory(view));
            }
        };

        return objectObservableTransformer;
    }

    /**
     * Same threading and lifecycle binding as applySchedulers, but showLoading and hideLoading are
     * never called.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers1(final IView view) {

        ObservableTransformer<T, T> objectObservableTransformer = new ObservableTransformer<T, T>() {

            @Override
            public ObservableSource<T> apply(Observable<T> observable) {

                return applyWithLifecycle(observable);
            }

            private Observable<T> applyWithLifecycle(Observable<T> observable){

                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycleDestory(view));
            }
        };

        return objectObservableTransformer;
    }

    public static <T> ObservableTransformer<T, T> io_main() {

        ObservableTransformer<T, T> observableObservableTransformer =  observable ->
                apply(observable);
        return observableObservableTransformer;
    }

    /**
     * On error, retryWhen resubscribes under the control of RetryWithDelay and its two arguments.
     * Once RetryWithDelay stops retrying, the error reaches the downstream observer.
     */
    public static <T> ObservableTransformer<T, T> retry2() {

        ObservableTransformer<T, T> observableObservableTransformer =  observable ->
                observable.retryWhen(new RetryWithDelay(2,2));
        return observableObservableTransformer;
    }
}
