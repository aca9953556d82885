/*
 * Holds the settings passed to its constructor and hands them out through provider methods,
 * filling defaults for a null list, name or size; the provider factories in this package each call
 * one of these methods and throw on a null result.
 */
package di.module;

import io.victoralbertos.jolyglot.JolyglotGenerics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import helper.OrderSessionHelper;

import handler.DefaultHandler;

import storage.DefaultStorage;
import storage.Storage;

public final class AppModule {
    public final File cacheDir;
    public final List<OrderSessionHelper> interceptors;
    public final JolyglotGenerics jolyglot;
    public final String name;
    public final boolean enabled;
    public final Integer maxSize;

    public AppModule(File cacheDir, Boolean enabled, Integer maxSize, String name, List<OrderSessionHelper> interceptors, JolyglotGenerics jolyglot) {
        this.cacheDir = cacheDir;
        // Unboxes the Boolean, so passing null for enabled throws a NullPointerException here.
        this.enabled = enabled;
        this.maxSize = maxSize;
        this.name = name;
        this.interceptors = interceptors;
        this.jolyglot = jolyglot;
    }

    public Delegate bindDelegate(DelegateImpl delegateImpl) {
        return delegateImpl;
    }

    @Singleton
    public List<OrderSessionHelper> getInterceptors() {
        // A null list yields a new empty list on every call, so additions made to it are not kept.
        if (interceptors == null) return new ArrayList<>();
        return interceptors;
    }

    @Singleton
    public Converter bindConverter(RequestState requestState){
        return requestState;
    }

    @Singleton
    public String getName() {
        return name == null ? "" : name;
    }

    @Singleton
    public Integer getMaxSize() {
        // The default of 100 applies only to null; zero or negative sizes pass through unchanged.
        return maxSize != null ? maxSize : 100;
    }

    @Singleton
    public File getCacheDir() {
        // Returned as-is, so a null directory makes FileProviderFactory.get throw.
        return cacheDir;
    }

    @Singleton
    public Handler createDefaultHandler() {
        return new DefaultHandler();
    }

    @Singleton
    public Storage createDefaultStorage() {
        return new DefaultStorage();
    }

    @Singleton
    public JolyglotGenerics getJolyglot() {
        return jolyglot;
    }

    @Singleton
    public Boolean getEnabled() {
        return enabled;
    }
}
