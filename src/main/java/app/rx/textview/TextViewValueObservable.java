/*
 * Turns a TextView's text into an observable. Each subscription creates its own watcher and
 * registers it on the view, and the base class then emits the current text once. Later edits reach
 * the observer through onTextChanged until the subscription is disposed, which removes that
 * watcher from the view.
 */
package app.rx.textview;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import app.rx.base.ValueObservable;

public final class TextViewValueObservable extends ValueObservable<CharSequence>{
    public final TextView view;

    public TextViewValueObservable(TextView view) {
        this.view = view;
    }

    @Override
    public CharSequence getValue() {
        AppMethodBeat.i(4342396);
        CharSequence text = view.getText();
        AppMethodBeat.o(4342396);
        return text;
    }

    @Override
    public void prepare(Observer<? super CharSequence> observer) {
        AppMethodBeat.i(739026830);
        TextChangeDisposable listener = new TextChangeDisposable(view, observer);
        // The observer gets its disposable before the watcher is attached, so it can dispose
        // before the first change event arrives.
        observer.onSubscribe(listener);
        view.addTextChangedListener(listener);
        AppMethodBeat.o(739026830);
    }

    public static final class TextChangeDisposable extends MainThreadDisposable implements TextWatcher {
        public final TextView view;
        public final Observer<? super CharSequence> observer;

        public TextChangeDisposable(TextView view, Observer<? super CharSequence> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AppMethodBeat.i(790861874);
            // Drops events that arrive after dispose but before onDispose has removed the watcher.
            // MainThreadDisposable runs onDispose on the main thread, so the removal can lag
            // behind a dispose made from another thread.
            if (!isDisposed()) {
                observer.onNext(s);
            }
            AppMethodBeat.o(790861874);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void onDispose() {
            AppMethodBeat.i(4449652);
            view.removeTextChangedListener(this);
            AppMethodBeat.o(4449652);
        }
    }
}
