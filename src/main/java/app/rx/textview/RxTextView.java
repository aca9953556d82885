/*
 * Builds a text-change stream for a TextView after rejecting a null view with
 * NullPointerException. Subscribers get the current text first, then each change.
 */
package app.rx.textview;

import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.rx.base.ValueObservable;

import app.rx.internal.RxPreconditions;

public final class RxTextView {
    @CheckResult
    @NonNull
    public static ValueObservable<CharSequence> textChanges(@NonNull TextView view) {
        AppMethodBeat.i(936478740);
        RxPreconditions.checkNotNull(view, "view == null");
        TextViewValueObservable observable = new TextViewValueObservable(view);
        AppMethodBeat.o(936478740);
        return observable;
    }
}
