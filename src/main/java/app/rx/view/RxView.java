/*
 * Builds a click stream for a View after rejecting a null view with NullPointerException. The
 * returned observable installs its click listener only when subscribed.
 */
package app.rx.view;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;

import app.rx.internal.RxPreconditions;

public final class RxView {
    @CheckResult
    @NonNull
    public static Observable<Object> clicks(@NonNull View view) {
        AppMethodBeat.i(1657181);
        RxPreconditions.checkNotNull(view, "view == null");
        ViewClickObservable observable = new ViewClickObservable(view);
        AppMethodBeat.o(1657181);
        return observable;
    }
}
