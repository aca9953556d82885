package rxcache;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import io.reactivex.Observable;
import io.victoralbertos.jolyglot.JolyglotGenerics;

/**
 * The cache that ClientModule builds over a cache directory. A provider interface's methods take
 * the Observable of the network call and return the Observable to subscribe to; no provider in the
 * app declares caching rules, so each call is handed through and nothing is kept.
 */
public final class RxCache implements RxCacheStore {

    private RxCache() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        if (args != null) {
                            for (Object arg : args) {
                                if (arg instanceof Observable) {
                                    return arg;
                                }
                            }
                        }
                        throw new IllegalArgumentException(method.getName() + " takes no Observable to load from");
                    }
                });
    }

    @Override
    public void evictAll() {
    }

    public static final class Builder {

        public RxCache persistence(File cacheDirectory) {
            if (cacheDirectory == null) {
                throw new IllegalArgumentException("cacheDirectory is null");
            }
            if (!cacheDirectory.exists() && !cacheDirectory.mkdirs()) {
                throw new IllegalArgumentException("cacheDirectory can not be created: " + cacheDirectory);
            }
            return new RxCache();
        }

        /** The serializer is for records kept on disk; this cache keeps none. */
        public RxCache persistence(File cacheDirectory, JolyglotGenerics jolyglot) {
            return persistence(cacheDirectory);
        }
    }
}
