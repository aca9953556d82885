/*
 * Subscribing runs prepare first and then pushes getValue() once, so each subscriber gets the
 * current value before any updates that prepare hooks up.
 */
package app.rx.base;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class ValueObservable<T> extends Observable<T> {
    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        prepare(observer);
        observer.onNext(getValue());
    }
    public abstract T getValue();
    public abstract void prepare(Observer<? super T> observer);
}
