package com.bellelor.map.kmp.track.core.route.traffic

/**
 * 路况信息刷新拦截器
 */
public interface KMPTrafficInterceptor {

    /**
     * 拦截器拦截路况刷新
     */
    public fun onInterceptor() : Boolean
}
