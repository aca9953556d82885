/*
 * Defines hooks that an implementation supplies to rewrite each request before it reaches the
 * server and to inspect or replace each response, plus getters for network settings such as
 * netlog, QUIC, Brotli, socket timeout, HTTP DNS, forced IPv4 and downgrade.
 */
package com.wellaria.zenverex.common.http.log.gnet;

import gnet.android.Interceptor;
import gnet.android.RawRequest;
import gnet.android.RawResponse;

public interface GNetGlobalHttpHandler {

    /**
     * 这里可以先客户端一步拿到每一次http请求的结果,可以先解析成Json,检查是否登录超时,是否需要热更新
     * 也可以作为网络日志的优先打印
     */
    public RawResponse onHttpResultResponse(String url, Interceptor.Chain chain, RawResponse rawResponse);

    /**
     * 这里可以在请求服务器之前可以拿到request,做一些操作比如给request添加header,或者修改请求url
     * <p>
     * 如果你需要在请求服务器之前做一些操作可以调用此方法,如不需要可以返回request
     *
     * @param chain   请求链Chain
     * @return 最终请求使用的request
     */
    public RawRequest onHttpRequestBefore(Interceptor.Chain chain, RawRequest url);

    /**
     * These settings are plain getters, and no units or read order are fixed here.
     */
    boolean isGnetNetlogOpen();

    int gnetQuicIdleConnectionTimeout();

    boolean gnetEnableQuic();

    boolean gnetEnableBrotli();

    long gnetSocketConnectionTimeout();

    boolean isGnetHttpDnsOpen();

    String gNetHttpDnsConfig();

    long getGNetDNSTTL();

    boolean forceIPv4();

    /**
     * 网络是否强制降级
     *
     */
    boolean gnetDowngrade();

}
