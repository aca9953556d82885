/*
 * Turns image controller callbacks (submit, start, intermediate, success and failure) into timed
 * RequestState updates and forwards them to a PerfEventListener as primary or secondary events
 * with an integer code. Each callback takes a state from obtainState, stamps it with the clock,
 * and calls dispatchPrimary or dispatchSecondary. When enabledSupplier returns true, those calls
 * post Messages to a lazily started HandlerThread whose ZentaDexHandler calls the delegate there.
 * Otherwise the delegate runs on the calling thread. close() quits that thread and drops the
 * handler.
 */
package zentadex;

import perfinfo.PerfExtras;

import clock.MillisClock;

import check.Preconditions2;
import base.Supplier;

import perfstate.PerfEventListener;
import perfstate.RequestState;

import app.event2.EventListener2;
import app.event2.NoOpEventListener;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Closeable;

public class ZentaDexController extends NoOpEventListener implements Closeable {
    public final MillisClock clock;
    public final PerfEventListener delegate;
    /**
     * Read on every dispatch, so a change takes effect on the next event. A true result also
     * starts the handler thread.
     */
    public final Supplier<Boolean> enabledSupplier;
    /**
     * Null until the first enabled check, and null again after close(). It is written under the
     * instance lock in initHandler and close.
     */
    public Handler handler;
    /**
     * When this returns false, every event mutates and dispatches the same sharedState object. A
     * queued message then reads whatever fields that object holds when the handler runs it.
     */
    public final Supplier<Boolean> newStateSupplier;
    public final RequestState sharedState;

    public final boolean isEnabled() {
        AppMethodBeat.i(4582692);
        boolean booleanValue = this.enabledSupplier.get().booleanValue();
        // The handler is created on the first enabled check and kept until close(), even if the
        // supplier later returns false.
        if (booleanValue && this.handler == null) {
            initHandler();
        }
        AppMethodBeat.o(4582692);
        return booleanValue;
    }

    public ZentaDexController(MillisClock millisClock, RequestState requestState, PerfEventListener perfEventListener, Supplier<Boolean> supplier, Supplier<Boolean> supplier2) {
        this.clock = millisClock;
        this.sharedState = requestState;
        this.delegate = perfEventListener;
        this.enabledSupplier = supplier;
        this.newStateSupplier = supplier2;
    }

    @VisibleForTesting
    public void reportRelease(RequestState requestState, long j) {
        AppMethodBeat.i(855664918);
        requestState.setSuccess(true);
        requestState.setReleaseTime(j);
        dispatchSecondary(requestState, 1);
        AppMethodBeat.o(855664918);
    }

    public void clearPending() {
        AppMethodBeat.i(4824714);
        // If obtainState hands out a fresh state, recycle runs on that new object; otherwise it
        // acts on sharedState.
        obtainState().recycle();
        AppMethodBeat.o(4824714);
    }

    public final void dispatchPrimary(RequestState requestState, int i) {
        AppMethodBeat.i(1187021806);
        // Messages use what 1 for primary and what 2 for secondary events, with the event code in
        // arg1. ZentaDexHandler relies on this mapping.
        if (isEnabled()) {
            Message obtainMessage = Preconditions2.checkNotNull(this.handler).obtainMessage();
            obtainMessage.what = 1;
            obtainMessage.arg1 = i;
            obtainMessage.obj = requestState;
            this.handler.sendMessage(obtainMessage);
        } else {
            // On the disabled path the delegate runs synchronously on the caller's thread.
            this.delegate.onPrimary(requestState, i);
        }
        AppMethodBeat.o(1187021806);
    }

    public final void dispatchSecondary(RequestState requestState, int i) {
        AppMethodBeat.i(4838888);
        if (isEnabled()) {
            Message obtainMessage = Preconditions2.checkNotNull(this.handler).obtainMessage();
            obtainMessage.what = 2;
            obtainMessage.arg1 = i;
            obtainMessage.obj = requestState;
            this.handler.sendMessage(obtainMessage);
        } else {
            this.delegate.onSecondary(requestState, i);
        }
        AppMethodBeat.o(4838888);
    }

    @Override // app.event2.EventListener2
    public void onStart(String str, EventListener2.EventExtras eventExtras) {
        AppMethodBeat.i(326360523);
        long now = this.clock.now();
        RequestState obtainState = obtainState();
        obtainState.setEventExtras(eventExtras);
        obtainState.setControllerId(str);
        int lastState = obtainState.getState();
        // If getState() returns 3, 5 or 6, the start time is kept and no primary code 4 is sent.
        // Completion (secondary code 2, success false) is recorded in every case.
        if (!(lastState == 3 || lastState == 5 || lastState == 6)) {
            obtainState.setStartTime(now);
            dispatchPrimary(obtainState, 4);
        }
        recordCompletion(obtainState, now);
        AppMethodBeat.o(326360523);
    }

    @Override // app.event2.EventListener2, app.event2.NoOpEventListener
    public void onIntermediateSet(String str, Object obj) {
        AppMethodBeat.i(1521938994);
        // The object is cast to PerfExtras, so any other non-null type throws ClassCastException
        // here, and onSuccess does the same.
        reportIntermediate(str, (PerfExtras) obj);
        AppMethodBeat.o(1521938994);
    }

    @Override // app.event2.EventListener2
    public void onSubmit(String str, Object obj, EventListener2.EventExtras eventExtras) {
        AppMethodBeat.i(1065509900);
        long now = this.clock.now();
        RequestState obtainState = obtainState();
        obtainState.reset();
        obtainState.setSubmitTime(now);
        obtainState.setControllerId(str);
        obtainState.setResult(obj);
        obtainState.setEventExtras(eventExtras);
        // Submit sends primary code 0. reportRelease then marks the same state successful, with
        // the submit time as release time, and sends secondary code 1.
        dispatchPrimary(obtainState, 0);
        reportRelease(obtainState, now);
        AppMethodBeat.o(1065509900);
    }

    @VisibleForTesting
    public final void recordCompletion(RequestState requestState, long j) {
        AppMethodBeat.i(4361610);
        // Completion sends secondary code 2 with success false. Both onStart and onFailure end
        // with this call.
        requestState.setSuccess(false);
        requestState.setCompletionTime(j);
        dispatchSecondary(requestState, 2);
        AppMethodBeat.o(4361610);
    }

    public void reportSuccess(String str, PerfExtras perfExtras, EventListener2.EventExtras eventExtras) {
        AppMethodBeat.i(4780397);
        long now = this.clock.now();
        RequestState obtainState = obtainState();
        obtainState.setEventExtras(eventExtras);
        obtainState.setFirstResultTime(now);
        obtainState.setEndTime(now);
        obtainState.setControllerId(str);
        obtainState.setPerfExtras(perfExtras);
        // Success uses primary code 3 and intermediate uses code 2. First-result time and end time
        // share one clock reading, so their difference is zero.
        dispatchPrimary(obtainState, 3);
        AppMethodBeat.o(4780397);
    }

    public void reportIntermediate(String str, PerfExtras perfExtras) {
        AppMethodBeat.i(4572111);
        long now = this.clock.now();
        RequestState obtainState = obtainState();
        obtainState.setIntermediateTime(now);
        obtainState.setControllerId(str);
        obtainState.setPerfExtras(perfExtras);
        dispatchPrimary(obtainState, 2);
        AppMethodBeat.o(4572111);
    }

    @Override // app.event2.EventListener2, app.event2.NoOpEventListener
    public void onSuccess(String str, Object obj, EventListener2.EventExtras eventExtras) {
        AppMethodBeat.i(2091673452);
        reportSuccess(str, (PerfExtras) obj, eventExtras);
        AppMethodBeat.o(2091673452);
    }

    public final RequestState obtainState() {
        AppMethodBeat.i(4608674);
        // The supplier is consulted on each call, so consecutive callbacks get different objects
        // whenever its answer is true.
        RequestState requestState = this.newStateSupplier.get().booleanValue() ? new RequestState() : this.sharedState;
        AppMethodBeat.o(4608674);
        return requestState;
    }

    @Override // app.event2.EventListener2
    public void onFailure(String str, Throwable th, EventListener2.EventExtras eventExtras) {
        AppMethodBeat.i(1357568896);
        long now = this.clock.now();
        RequestState obtainState = obtainState();
        obtainState.setEventExtras(eventExtras);
        obtainState.setFailureTime(now);
        obtainState.setControllerId(str);
        obtainState.setError(th);
        // Failure sends primary code 5, then records completion with the same timestamp as the
        // failure time.
        dispatchPrimary(obtainState, 5);
        recordCompletion(obtainState, now);
        AppMethodBeat.o(1357568896);
    }

    public static class ZentaDexHandler extends Handler {
        public final PerfEventListener delegate;

        public ZentaDexHandler(@NonNull Looper looper, @NonNull PerfEventListener perfEventListener) {
            super(looper);
            this.delegate = perfEventListener;
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            AppMethodBeat.i(4804737);
            // A message without obj fails here, and what values other than 1 or 2 are ignored.
            RequestState requestState = (RequestState) Preconditions2.checkNotNull(message.obj);
            switch (message.what) {
                case 1:
                    this.delegate.onPrimary(requestState, message.arg1);
                    break;
                case 2:
                    this.delegate.onSecondary(requestState, message.arg1);
                    break;
            }
            AppMethodBeat.o(4804737);
        }
    }

    public final synchronized void initHandler() {
        AppMethodBeat.i(4349559);
        // The handler is rechecked under the lock, so two threads racing through isEnabled start
        // only one HandlerThread.
        if (this.handler != null) {
            AppMethodBeat.o(4349559);
            return;
        }
        HandlerThread handlerThread = new HandlerThread("ImagePerfControllerListener2Thread");
        handlerThread.start();
        this.handler = new ZentaDexHandler(Preconditions2.checkNotNull(handlerThread.getLooper()), this.delegate);
        AppMethodBeat.o(4349559);
    }

    @Override // java.io.Closeable
    public void close() {
        AppMethodBeat.i(4564628);
        clearPending();
        synchronized (this) {
            if (this.handler != null) {
                // quitSafely still delivers messages that are already due and drops later ones.
                // Because handler is null again, a later enabled check creates a fresh thread.
                this.handler.getLooper().quitSafely();
                this.handler = null;
            }
        }
        AppMethodBeat.o(4564628);
    }
}
