package scheduler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on io and delivers on the main thread.
 */
public class SchedulersTransformer {
    private SchedulersTransformer() {
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * As applySchedulers, then maps app errors, turns failures into the error stream and
     * subscribes the observer: compose() itself sends the request.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final Observer<T> observer,
            final Function<T, T> appErrorHandler,
            final Function<Throwable, ? extends ObservableSource<? extends T>> httpErrorHandler) {
        return upstream -> {
            Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(appErrorHandler)
                    .onErrorResumeNext(httpErrorHandler);
            observable.subscribe(observer);
            return observable;
        };
    }
}
