/*
 * Keeps named WPFOkHttpFactory instances, keyed by a tag, in a process-wide singleton.
 * initWPFOkHttpFactory creates a configured factory and replaces any entry with the same tag.
 * getWPFOkHttpFactory returns the stored factory, or adds an unconfigured one when none exists,
 * and removeWPFOkHttpFactory drops the entry. A ConcurrentHashMap lets these calls run from
 * several threads without extra locking.
 */
package com.ellenia.wp.foundation.okhttp;

import androidx.annotation.NonNull;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.exception.FoundationException;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;

public class WPFOkHttpManager {

    /**
     * Maps each tag to its factory; an entry lives until it is removed or replaced.
     */
    private final ConcurrentHashMap<String, WPFOkHttpFactory>
            concurrentHashMap;

    private WPFOkHttpManager(){
        AppMethodBeat.i(1868345076);

        concurrentHashMap = new ConcurrentHashMap<>();

        AppMethodBeat.o(1868345076);
    }

    public WPFOkHttpFactory getWPFOkHttpFactory(@NonNull String tag){
        AppMethodBeat.i(470513739);

        // A tag rejected by Foundation.isEmpty yields null rather than creating an entry.
        if(Foundation.isEmpty(tag)){
            AppMethodBeat.o(470513739);
            return null;
        }

        WPFOkHttpFactory factory = concurrentHashMap.get(tag);
        if(factory == null){
            WPFOkHttpFactory created = new WPFOkHttpFactory();
            // putIfAbsent settles races: if another thread stored a factory first, that one is
            // returned and created is discarded, so every caller for a tag gets the same instance.
            // A factory made here has no settings, so its client uses OkHttp defaults plus the
            // fixed timeouts.
            factory = concurrentHashMap.putIfAbsent(tag, created);
            if(factory == null){
                factory = created;
            }
        }

        AppMethodBeat.o(470513739);

        return factory;
    }

    /**
     * 初始化OkHttp框架，设定一组对应的参数
     * @param tag 唯一值
     * @param sslSocketFactory ssl 参数
     * @param trustManager ssl trustManager参数
     * @param certificatePinner 设定证书
     * @param hostnameVerifier 校验Host
     * @param executorService 线程池
     * @param interceptor 拦截器
     */
    public void initWPFOkHttpFactory(@NonNull String tag,
                                     SSLSocketFactory sslSocketFactory,
                                     X509TrustManager trustManager,
                                     CertificatePinner certificatePinner,
                                     HostnameVerifier hostnameVerifier,
                                     ExecutorService executorService,
                                     Interceptor... interceptor) throws FoundationException {

        AppMethodBeat.i(4437570);

        if(Foundation.isEmpty(tag)){
            FoundationException foundationException = new FoundationException("name is empty");
            AppMethodBeat.o(4437570);
            throw foundationException;
        }
        // A new factory is made on every call, so initialising a tag again replaces the old
        // factory; anyone holding the old one keeps using its client.
        WPFOkHttpFactory factory = new WPFOkHttpFactory();
        factory.init(sslSocketFactory,
                trustManager,
                certificatePinner,
                hostnameVerifier,
                executorService,
                interceptor);

        concurrentHashMap.put(tag, factory);

        AppMethodBeat.o(4437570);
    }

    public void removeWPFOkHttpFactory(@NonNull String tag){
        AppMethodBeat.i(4477886);

        if(Foundation.isEmpty(tag)){
            AppMethodBeat.o(4477886);
            return;
        }

        concurrentHashMap.remove(tag);

        AppMethodBeat.o(4477886);
    }

    /**
     * The holder class is initialised on first access, so the instance is created lazily, and the
     * JVM's class initialisation makes this thread-safe without locks.
     */
    public static WPFOkHttpManager getInstance(){
        return WPFOkHttpManager.WpfOkHttpManagerHolder.wpfOkHttpManager;
    }

    public static final class WpfOkHttpManagerHolder {
        static final WPFOkHttpManager wpfOkHttpManager;

        static {
            AppMethodBeat.i(4571895);
            wpfOkHttpManager = new WPFOkHttpManager();
            AppMethodBeat.o(4571895);
        }

        private WpfOkHttpManagerHolder() {
        }
    }
}
