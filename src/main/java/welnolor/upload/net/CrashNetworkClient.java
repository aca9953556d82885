package welnolor.upload.net;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import welnolor.HadesCrash;

/**
 * The crash SDK's HTTP client: Retrofit services on HadesCrash's upload host (set at init from
 * Foundation's oss upload host, with the env suffix filled in), their bodies gzipped; and a plain
 * client without gzip for uploads straight to storage.
 */
public class CrashNetworkClient {
    private static volatile CrashNetworkClient instance;

    private final OkHttpClient okHttpClient;
    private final OkHttpClient okHttpClientWithoutGzip;
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    private CrashNetworkClient() {
        okHttpClientWithoutGzip = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        okHttpClient = okHttpClientWithoutGzip.newBuilder()
                .addInterceptor(new GzipInterceptor())
                .build();
    }

    public static CrashNetworkClient getInstance() {
        if (instance == null) {
            synchronized (CrashNetworkClient.class) {
                if (instance == null) {
                    instance = new CrashNetworkClient();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClientWithoutGzip() {
        return okHttpClientWithoutGzip;
    }

    /**
     * env is the crash's env suffix ("", "-pre", "-stg"); one Retrofit is kept per env.
     */
    public synchronized <T> T create(Class<T> service, String env) {
        String key = env == null ? "" : env;
        Retrofit retrofit = retrofits.get(key);
        if (retrofit == null) {
            String baseUrl = HadesCrash.getUploadUrl();
            if (TextUtils.isEmpty(baseUrl)) {
                throw new IllegalStateException("HadesCrash upload url is not set");
            }
            if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(key, retrofit);
        }
        return retrofit.create(service);
    }
}
