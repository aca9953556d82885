/*
 * Wraps Retrofit's RxJava 2 call adapter factory so it can be given to GNet's Retrofit builder;
 * every lookup is passed straight through.
 */
package gnet.android.retrofit2.adapter.rxjava2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets GNet's Retrofit return RxJava 2 types; the adapting is Retrofit's own RxJava 2 adapter.
 */
public final class RxJava2CallAdapterFactory extends CallAdapter.Factory {

    private final CallAdapter.Factory delegate;

    private RxJava2CallAdapterFactory(CallAdapter.Factory delegate) {
        this.delegate = delegate;
    }

    public static RxJava2CallAdapterFactory create() {
        return new RxJava2CallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // The wrapped factory returns null for return types it does not handle, so the lookup
        // moves on to the next factory.
        return delegate.get(returnType, annotations, retrofit);
    }
}
