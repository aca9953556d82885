/*
 * Binds an RxJava stream of any of the five source types to a lifecycle Observable so that the
 * stream ends when the lifecycle emits. Observable, Flowable, Single and Maybe use takeUntil with
 * a matching form of the lifecycle observable, while Completable races the upstream against a
 * stream that fails with CancellationException. How the stream ends differs by type: Observable,
 * Flowable and Maybe complete, while Single and Completable signal CancellationException.
 * Equality, hashing and toString all depend only on the lifecycle observable.
 */
package lifecycle;

import check.Preconditions2;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import org.reactivestreams.Publisher;

/**
 * 处理不同类型RxJava时的生命周期自动结束工具类
 *
 * @param <T> 被观察对象的数据类型
 */
public final class LifecycleTransformer<T> implements ObservableTransformer<T, T>,
        FlowableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>,
        CompletableTransformer {

    /**
     * The lifecycle source; it is never null after construction.
     */
    public final Observable<?> observable;

    public LifecycleTransformer(Observable<?> observable) {
        AppMethodBeat.i(4452374);
        // A null observable throws NullPointerException with the message "observable == null".
        this.observable = Preconditions2.checkNotNull(observable, "observable == null");
        AppMethodBeat.o(4452374);
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        AppMethodBeat.i(4613961);
        // The downstream completes as soon as the lifecycle observable emits its first item.
        Observable<T> result = upstream.takeUntil(observable);
        AppMethodBeat.o(4613961);
        return result;
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        AppMethodBeat.i(4796320);
        // The LATEST strategy keeps only the newest lifecycle event if the trigger is not yet
        // requested, which suffices because one event stops the stream.
        Flowable<T> result = upstream.takeUntil(observable.toFlowable(BackpressureStrategy.LATEST));
        AppMethodBeat.o(4796320);
        return result;
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        AppMethodBeat.i(1074350434);
        // firstOrError takes the first lifecycle event. Its success makes Single.takeUntil fail
        // the stream with CancellationException. If the lifecycle completes without emitting,
        // firstOrError fails with NoSuchElementException and that error reaches the Single.
        Single<T> result = upstream.takeUntil(observable.firstOrError());
        AppMethodBeat.o(1074350434);
        return result;
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        AppMethodBeat.i(744844650);
        // 生命周期事件发出时以 CancellationException 结束
        Completable result = Completable.ambArray(upstream,
                observable.flatMapCompletable(LifecycleFunctions.cancelCompletable));
        AppMethodBeat.o(744844650);
        return result;
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        AppMethodBeat.i(4505038);
        // firstElement takes only the first lifecycle event; when it arrives, Maybe.takeUntil
        // completes without a value.
        Maybe<T> result = upstream.takeUntil(observable.firstElement());
        AppMethodBeat.o(4505038);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(4802128);
        if (this == o) {
            AppMethodBeat.o(4802128);
            return true;
        }
        // Exact class match is required, so only another LifecycleTransformer can be equal.
        if (o == null || getClass() != o.getClass()) {
            AppMethodBeat.o(4802128);
            return false;
        }

        LifecycleTransformer<?> that = (LifecycleTransformer<?>) o;

        // Two transformers built over equal lifecycle observables are equal, matching hashCode
        // below.
        boolean equals = observable.equals(that.observable);
        AppMethodBeat.o(4802128);
        return equals;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(4808320);
        int hashCode = observable.hashCode();
        AppMethodBeat.o(4808320);
        return hashCode;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1690288317);
        String result = "LifecycleTransformer{" +
                "observable=" + observable +
                '}';
        AppMethodBeat.o(1690288317);
        return result;
    }
}
