package com.wellaria.zenverex.common.data.net;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import gnet.android.RawRequest;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Points the app's requests at the API host chosen at run time: a request goes to the domain named
 * by its "Domain-Name" header, else to the global domain, keeping its own path and query. A URL
 * that ends with "#url_ignore" keeps its host and loses the marker.
 */
public final class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final String IDENTIFICATION_IGNORE = "#url_ignore";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomainNameHub = new HashMap<>();
    private volatile HttpUrl mGlobalDomain;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** An empty domain (a meta without api_url_prefix) leaves requests on Retrofit's base URL. */
    public void setGlobalDomain(String globalDomain) {
        this.mGlobalDomain = TextUtils.isEmpty(globalDomain) ? null : HttpUrl.parse(globalDomain);
    }

    public synchronized void putDomain(String domainName, String domainUrl) {
        HttpUrl url = TextUtils.isEmpty(domainUrl) ? null : HttpUrl.parse(domainUrl);
        if (url != null) {
            mDomainNameHub.put(domainName, url);
        }
    }

    /** The builder, with OkHttp's requests pointed as above. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public Request processRequest(Request request) {
        String url = request.url().toString();
        if (url.endsWith(IDENTIFICATION_IGNORE)) {
            return request.newBuilder().url(url.substring(0, url.length() - IDENTIFICATION_IGNORE.length())).build();
        }
        HttpUrl domain = domainFor(request.header(DOMAIN_NAME));
        if (domain == null) {
            return request;
        }
        HttpUrl newUrl = request.url().newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port()).build();
        return request.newBuilder().removeHeader(DOMAIN_NAME).url(newUrl).build();
    }

    public RawRequest processRequestGnet(RawRequest request) {
        String url = request.url().toString();
        if (url.endsWith(IDENTIFICATION_IGNORE)) {
            return request.newBuilder().url(url.substring(0, url.length() - IDENTIFICATION_IGNORE.length())).build();
        }
        HttpUrl domain = domainFor(request.header(DOMAIN_NAME));
        HttpUrl old = HttpUrl.parse(url);
        if (domain == null || old == null) {
            return request;
        }
        HttpUrl newUrl = old.newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port()).build();
        return request.newBuilder().removeHeader(DOMAIN_NAME).url(newUrl.toString()).build();
    }

    private synchronized HttpUrl domainFor(String domainName) {
        if (!TextUtils.isEmpty(domainName)) {
            HttpUrl domain = mDomainNameHub.get(domainName);
            if (domain != null) {
                return domain;
            }
        }
        return mGlobalDomain;
    }
}
