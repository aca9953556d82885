package com.wellaria.zenverex.common.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.wellaria.zenverex.common.mvp.IView;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Binds a stream to the lifecycle of a view: when the view (an activity or fragment, through its
 * androidx {@link Lifecycle}) is destroyed, the stream completes. A view without a lifecycle
 * leaves the stream as it is.
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycleDestory(IView view) {
        BehaviorSubject<Lifecycle.Event> events = BehaviorSubject.create();
        if (view instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                events.onNext(Lifecycle.Event.ON_DESTROY);
            } else {
                lifecycle.addObserver((LifecycleEventObserver) (source, event) -> events.onNext(event));
            }
        }
        return RxLifecycle.bindUntilEvent(events, Lifecycle.Event.ON_DESTROY);
    }
}
