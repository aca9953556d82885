/*
 * Feeds server time into Aerial from OkHttp responses by reading each response's Date header and
 * passing it to updateServerTime. It times each call and accepts a Date only when the round trip
 * is faster than every earlier accepted one, since a shorter trip bounds the header's error more
 * tightly. A null whitelist accepts every host; otherwise the request host must match an entry
 * case-insensitively.
 */
package com.ellenia.wp.aerial;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AerialInterceptor implements Interceptor {
    private List<String> mWhitelist;
    /**
     * Starts at the maximum so the first response with a Date header is always accepted.
     */
    private long mLastResponseTime = Long.MAX_VALUE;

    public AerialInterceptor() {
        this(null);
    }

    public AerialInterceptor(List<String> whitelist) {
        this.mWhitelist = whitelist;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //calculate the response time
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        //校准时间
        calibrate(System.nanoTime() - start, response);
        return response;
    }

    /**
     * Synchronized because one interceptor instance can serve concurrent calls, and the
     * fastest-duration check and its update must stay together.
     */
    private synchronized void calibrate(long duration, Response response) {
        //取请求头Date
        Headers headers = response.headers();
        if (headers == null) {
            return;
        }
        if (!isWhitelist(response.request().url().host())) {
            return;
        }
        // Example: responses taking 300, 500 and 200 ms are accepted, skipped and accepted in
        // turn; an equal duration is also skipped.
        if (duration >= mLastResponseTime) {
            return;
        }
        Date serverTime = headers.getDate("Date");
        if (serverTime != null) {
            Aerial.updateServerTime(serverTime.getTime());
            // The bar only tightens when a Date was actually used, so responses without the header
            // leave it unchanged.
            mLastResponseTime = duration;
        }
    }

    private boolean isWhitelist(String host) {
        if (mWhitelist == null) {
            return true;
        }
        for (String url : mWhitelist) {
            if (url.equalsIgnoreCase(host)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 增加域名白名单
     *
     * @param list 域名列表
     */
    public void addWhiteList(List<String> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Adding to a null whitelist creates one, which turns the accept-all default into a list
        // containing only the added hosts.
        if (mWhitelist == null) {
            mWhitelist = new ArrayList<>();
        }
        mWhitelist.addAll(list);
    }

    /**
     * 增加单个域名白名单
     *
     * @param url 域名
     */
    public void addWhiteUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (mWhitelist == null) {
            mWhitelist = new ArrayList<>();
        }
        mWhitelist.add(url);
    }

}
