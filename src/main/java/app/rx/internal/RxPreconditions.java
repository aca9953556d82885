/*
 * Provides two guards. The null check throws NullPointerException with the caller's message. The
 * main-thread check reports failure through the observer and returns false instead of throwing.
 */
package app.rx.internal;

import android.os.Looper;

import androidx.annotation.RestrictTo;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RxPreconditions {
    public static void checkNotNull(Object obj, String message) {
        AppMethodBeat.i(4825459);
        if (obj == null) {
            NullPointerException e = new NullPointerException(message);
            AppMethodBeat.o(4825459);
            throw e;
        }
        AppMethodBeat.o(4825459);
    }
    public static boolean checkMainThread(Observer<?> observer) {
        AppMethodBeat.i(656086154);
        // A thread without a Looper gets null from myLooper, which also differs from the main
        // looper and so takes the error path.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // onSubscribe must come before onError under the Rx observer contract. Returning false
            // then tells the caller to skip its own setup.
            observer.onSubscribe(Disposables.empty());
            observer.onError(new IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            AppMethodBeat.o(656086154);
            return false;
        }
        AppMethodBeat.o(656086154);
        return true;
    }
}
