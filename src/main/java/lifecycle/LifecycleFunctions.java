/*
 * Holds shared RxJava function objects for lifecycle-bound streams. The static blocks bracket the
 * whole static initialization with one entry and exit call. cancelCompletable is used by
 * LifecycleTransformer for Completable sources, turning any lifecycle event into a
 * CancellationException error. outsideLifecycleMapper and outsideLifecyclePredicate are meant to
 * be chained: the mapper turns an OutsideLifecycleException into true, and the predicate passes
 * that boolean through as a filter decision.
 */
package lifecycle;

import com.trello.rxlifecycle3.OutsideLifecycleException;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Completable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.CancellationException;

/**
 * 生命周期利用的方法容器
 */
public final class LifecycleFunctions {
    static {
        AppMethodBeat.i(4834591);
    }

    // 抛出异常的相关操作
    public static final Function<Throwable, Boolean> outsideLifecycleMapper = new Function<Throwable, Boolean>() {
        // An OutsideLifecycleException yields true; any other error is rethrown instead of
        // producing a value.
        @Override
        public Boolean apply(Throwable error) throws Exception {
            AppMethodBeat.i(814639433);
            if (error instanceof OutsideLifecycleException) {
                AppMethodBeat.o(814639433);
                return true;
            } else {
                // RxJava's Exceptions.propagate throws, rethrowing runtime exceptions and errors
                // as they are and wrapping checked ones in a RuntimeException, so the error ends
                // apply instead of reaching the return below.
                Exceptions.propagate(error);
                AppMethodBeat.o(814639433);
                return false;
            }
        }
    };

    /**
     * Filters on the incoming value itself: true passes and false is dropped.
     */
    public static final Predicate<Boolean> outsideLifecyclePredicate = new Predicate<Boolean>() {
        @Override
        public boolean test(Boolean shouldComplete) throws Exception {
            AppMethodBeat.i(4469663);
            // Auto-unboxing means a null Boolean here throws NullPointerException.
            boolean result = shouldComplete;
            AppMethodBeat.o(4469663);
            return result;
        }
    };

    /**
     * 将任意事件映射为以 CancellationException 结束的 Completable
     */
    public static final Function<Object, Completable> cancelCompletable = new Function<Object, Completable>() {
        @Override
        public Completable apply(Object ignore) throws Exception {
            AppMethodBeat.i(1616510);
            // A new exception is built on each call, so every subscription gets its own
            // CancellationException.
            Completable completable = Completable.error(new CancellationException());
            AppMethodBeat.o(1616510);
            return completable;
        }
    };

    static {
        AppMethodBeat.o(4834591);
    }
}
