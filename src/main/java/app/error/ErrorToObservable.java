/*
 * Turns any upstream error into an Observable that fails with a categorized ResponseThrowable, for
 * use with RxJava error-resume operators. apply only delegates to errorObservable, which does the
 * conversion through ThrowableConverter.
 */
package app.error;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ErrorToObservable<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        AppMethodBeat.i(4798108);
        Observable<T> observable = errorObservable(throwable);
        AppMethodBeat.o(4798108);
        return observable;
    }

    public Observable<T> errorObservable(Throwable throwable) throws Exception {
        AppMethodBeat.i(4622775);
        // The stream still ends in an error, but subscribers receive a ResponseThrowable instead
        // of the raw throwable.
        Observable<T> observable = Observable.error(ThrowableConverter.toResponseThrowable(throwable));
        AppMethodBeat.o(4622775);
        return observable;
    }
}
