package rxtransformer;

import io.reactivex.ObservableTransformer;

/**
 * scheduler.SchedulersTransformer under the name that the caught-exception code imports.
 */
public class SchedulersTransformer {
    private SchedulersTransformer() {
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return scheduler.SchedulersTransformer.applySchedulers();
    }
}
