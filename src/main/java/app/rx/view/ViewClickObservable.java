/*
 * Emits one item per click on a View. Subscribing on the main thread sets a listener that forwards
 * clicks to the observer, while subscribing on any other thread yields an immediate error. A View
 * holds a single click listener, so each new subscription replaces the previous listener, and
 * disposing any subscription sets the listener to null.
 */
package app.rx.view;

import android.view.View;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.jakewharton.rxbinding2.internal.Notification;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import app.rx.internal.RxPreconditions;

public final class ViewClickObservable extends Observable<Object> {
    public final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        AppMethodBeat.i(1999295775);
        // When checkMainThread returns false it has already called onSubscribe and onError, so
        // nothing else may be sent to the observer here.
        if (RxPreconditions.checkMainThread(observer)) {
            ClickListenerDisposable listener = new ClickListenerDisposable(this.view, observer);
            observer.onSubscribe(listener);
            this.view.setOnClickListener(listener);
        }
        AppMethodBeat.o(1999295775);
    }

    public final static class ClickListenerDisposable extends MainThreadDisposable implements View.OnClickListener {
        public final Observer<? super Object> observer;
        public final View view;

        public ClickListenerDisposable(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            AppMethodBeat.i(1024543356);
            this.view.setOnClickListener(null);
            AppMethodBeat.o(1024543356);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            ArgusHookContractOwner.hookViewOnClick(v);
            AppMethodBeat.i(4556115);
            if (!isDisposed()) {
                // Clicks carry no data, so the observer receives the same Notification.INSTANCE
                // object every time. The calls before and after this check run whether or not the
                // subscription is disposed.
                this.observer.onNext(Notification.INSTANCE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(4556115);
        }
    }
}
