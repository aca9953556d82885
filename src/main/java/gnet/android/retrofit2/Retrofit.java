package gnet.android.retrofit2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import gnet.android.RawCall;
import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * Turns an interface annotated with GNet's own HTTP annotations (gnet.android.retrofit2.http)
 * into calls made with a GNet client. Return types and bodies are adapted and converted by the
 * given Retrofit factories, looked up through a Retrofit instance that holds them.
 */
public final class Retrofit {

    final RawCall.Factory callFactory;
    final okhttp3.HttpUrl baseUrl;
    final retrofit2.Retrofit factories;
    private final Map<Method, ServiceMethod> serviceMethodCache = new ConcurrentHashMap<>();

    private Retrofit(Builder builder) {
        callFactory = builder.callFactory;
        baseUrl = builder.baseUrl;
        // The Retrofit instance only looks up adapters and converters; it never sends a request.
        factories = builder.factories.callFactory(request -> {
            throw new IllegalStateException("GNet's Retrofit sends requests with its GNet client");
        }).build();
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Retrofit's own annotations are not read here; a service that carries them is refused.
        AnnotationChecker.checkIllegalAnnotation(service);
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        return loadServiceMethod(method).invoke(args != null ? args : new Object[0]);
                    }
                });
    }

    private ServiceMethod loadServiceMethod(Method method) {
        ServiceMethod result = serviceMethodCache.get(method);
        if (result == null) {
            result = new ServiceMethod(this, method);
            serviceMethodCache.put(method, result);
        }
        return result;
    }

    public static final class Builder {
        private RawCall.Factory callFactory;
        private okhttp3.HttpUrl baseUrl;
        private final retrofit2.Retrofit.Builder factories = new retrofit2.Retrofit.Builder();

        public Builder callFactory(RawCall.Factory factory) {
            if (factory == null) throw new NullPointerException("factory == null");
            this.callFactory = factory;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = okhttp3.HttpUrl.get(baseUrl);
            factories.baseUrl(this.baseUrl);
            return this;
        }

        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            factories.addCallAdapterFactory(factory);
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            factories.addConverterFactory(factory);
            return this;
        }

        public Retrofit build() {
            if (baseUrl == null) throw new IllegalStateException("Base URL required.");
            if (callFactory == null) throw new IllegalStateException("Call factory required.");
            return new Retrofit(this);
        }
    }
}
