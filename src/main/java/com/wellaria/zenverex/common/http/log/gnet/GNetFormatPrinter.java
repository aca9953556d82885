package com.wellaria.zenverex.common.http.log.gnet;

import gnet.android.RawRequest;
import gnet.android.http.MediaType;

import java.util.List;

/**
 * Requests and responses each have a file and a json variant; only the json variants receive the
 * body text as a String.
 */
public interface GNetFormatPrinter {


    /**
     * 将json格式请求体，转化成String字符串
     */
    public void printFileRequest(RawRequest request);

    /**
     * 将json格式报文，打印成合乎规范的json
     */
    public void printJsonRequest(RawRequest request, String requestBody);

    /**
     * Takes no MediaType or body, unlike printJsonResponse.
     */
    public void printFileResponse(long tookMs, boolean isSuccessful,
                                  int code, String protocol, List<String> segmentList, String contentType, String url);

    /**
     * 将json格式报文，打印成合乎规范的json
     *  @param tookMs           rtt耗时，单位ms
     * @param isSuccessful     response是否成功回调(errNo == 0)
     * @param code             errNo
     * @param protocol         errMsg
     * @param contentType      服务器返回的数据格式
     * @param body             服务器返回的报文
     */
    public void printJsonResponse(long tookMs, boolean isSuccessful, int code, String protocol, MediaType contentType ,
                                  String body, List<String> segmentList, String url, String Reqbody);


}
