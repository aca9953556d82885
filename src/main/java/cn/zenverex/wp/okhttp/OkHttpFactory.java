/*
 * Builds OkHttp clients from a replaceable base builder. All of them share one dispatcher, limited
 * to 7 requests per host, and one connection pool. Each client gets 15-second connect, write and
 * read timeouts and an interceptor that turns a SecurityException into a local 400 response, with
 * optional gzip request compression. The class also offers a TLS setup backed by the platform's
 * default trust manager and a cached User-Agent string.
 */
package cn.zenverex.wp.okhttp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import cn.zenverex.wp.foundation.Application;
import cn.zenverex.wp.foundation.Device;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpFactory {

    /**
     * Replaced through setBaseBuilder; builder() reads it at call time, so a replacement affects
     * only clients created afterwards.
     */
    public static OkHttpClient.Builder baseBuilder = new OkHttpClient().newBuilder();
    public static String agent = null;
    public static final int DEFAULT_TIME_OUT = 15;
    /**
     * A shared zero-length body with no media type, used for the stub responses.
     */
    public static final ResponseBody EMPTY_BODY = ResponseBody.create(null, new byte[]{});
    /**
     * Shared by every client built here, so the per-host limit of 7 counts requests across all of
     * those clients together.
     */
    public static final Dispatcher dispatcher = new Dispatcher();
    public static final ConnectionPool pool = new ConnectionPool();

    static {
        dispatcher.setMaxRequestsPerHost(7);
    }

    public static OkHttpClient.Builder builder() {
        // Building and then calling newBuilder gives a fresh copy, so changes callers make to the
        // returned builder do not reach baseBuilder.
        OkHttpClient build = baseBuilder.build();
        return build.newBuilder();
    }

    public static boolean appDebuggable() {
        Context context = Application.getApplicationContext();
        // Before an application context exists, this reports not debuggable.
        if (context != null) {
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } else {
            return false;
        }
    }

    public static void setBaseBuilder(OkHttpClient.Builder builder) {
        // A null builder is rejected here, so a later builder() call does not fail on it.
        if (builder == null) {
            throw new NullPointerException("builder == null");
        }
        baseBuilder = builder;
    }

    public static OkHttpClient newClient() {
        return newClient(false, false);
    }

    public static OkHttpClient newHttpsClient() {
        return newClient(true, false);
    }

    public static OkHttpClient newSdkClient(boolean isHttps, boolean supportGzip) {
        return newSdkClientBuilder(isHttps, supportGzip).build();
    }

    public static OkHttpClient.Builder newSdkClientBuilder(boolean isHttps, boolean supportGzip) {
        OkHttpClient.Builder builder = builder()
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .dispatcher(dispatcher)
                .connectionPool(pool)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        try {
                            return chain.proceed(chain.request());
                        } catch (SecurityException e) { // 拦截由于权限而导致的crash
                            // The stub has code 400, message "stub" and an empty body, so callers
                            // see an ordinary failed response instead of an exception;
                            // IOExceptions still propagate.
                            return new Response.Builder()
                                    .request(chain.request())
                                    .protocol(Protocol.HTTP_1_1)
                                    .code(400)
                                    .message("stub")
                                    .body(EMPTY_BODY)
                                    .build();
                        }
                    }
                });

        // Added after the guard interceptor, so gzip runs inside the guard's try block.
        if (supportGzip) {
            builder.addInterceptor(new GzipRequestInterceptor());
        }

        return builder;
    }

    public static OkHttpClient newClient(boolean isHttps, boolean supportGzip) {
        return newClientBuilder(isHttps, supportGzip).build();
    }

    public static OkHttpClient.Builder newClientBuilder(boolean isHttps, boolean supportGzip) {
        // Same configuration as newSdkClientBuilder, with a new guard interceptor instance on each
        // call.
        OkHttpClient.Builder builder = builder()
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .dispatcher(dispatcher)
                .connectionPool(pool)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        try {
                            return chain.proceed(chain.request());
                        } catch (SecurityException e) { // 拦截由于权限而导致的crash
                            return new Response.Builder()
                                    .request(chain.request())
                                    .protocol(Protocol.HTTP_1_1)
                                    .code(400)
                                    .message("stub")
                                    .body(EMPTY_BODY)
                                    .build();
                        }
                    }
                });

        if (supportGzip) {
            builder.addInterceptor(new GzipRequestInterceptor());
        }

        return builder;
    }

    public static void setUnsafeSSL(OkHttpClient.Builder builder) {
        try {
            // 使用系统默认的证书信任管理器验证证书链。
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore loads the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            // Without an X509 trust manager the builder is left unchanged.
            if (trustManager == null) {
                return;
            }

            // 安装信任管理器
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key manager array means no client certificate is presented, and a null
            // SecureRandom selects the default source.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            final SSLSocketFactory ssfFactory = sslContext.getSocketFactory();

            // OkHttp takes the trust manager together with the socket factory built from it.
            builder.sslSocketFactory(ssfFactory, trustManager);
        } catch (Exception e) {
        }
    }

    public static String encodeHeader(String header) {
        try {
            // Whitespace runs become underscores before URL encoding; for example, "Pixel 7"
            // becomes "Pixel_7" and not "Pixel+7".
            return URLEncoder.encode(removeSpace(header), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public static String removeSpace(String header) {
        // A null header throws NullPointerException here.
        return header.replaceAll("\\s+", "_");
    }

    public static synchronized String getUserAgent() {
        // Built on first use and cached, with synchronized so that concurrent first calls build it
        // once; later changes to device or app values do not show up.
        if (agent == null) {
            // Package name, UUID and API level are inserted without URL encoding, and the final
            // replaceAll strips every character outside printable ASCII (0x20 to 0x7E).
            agent = String.format("Rajax/1 %s/%s Android/%s Display/%s %s/%s ID/%s; KERNEL_VERSION:%s API_Level:%s",
                    encodeHeader(Build.MODEL),
                    encodeHeader(Build.PRODUCT),
                    encodeHeader(Build.VERSION.RELEASE),
                    encodeHeader(Build.DISPLAY),
                    Application.getPackageName(),
                    encodeHeader(Application.getVersionName()),
                    Device.getAppUUID(),
                    encodeHeader(System.getProperty("os.version")),
                    Build.VERSION.SDK_INT
            ).replaceAll("[^\\x20-\\x7e]", "");
        }
        return agent;
    }
}
