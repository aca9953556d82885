/*
 * OkHttp interceptor that rewraps JSON POST bodies for requests carrying a non-empty path header.
 * The original body text is URL-encoded, placed in an EasyOpenRequest named after that header, and
 * sent as the new JSON body. Other requests proceed unchanged.
 */
package com.wellaria.zenverex.im.net.okhttputil.intercepter;

import com.wellaria.zenverex.im.bean.remotebean.request.EasyOpenRequest;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.LogUtils;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * <pre>
 *   带 path 请求头的 JSON POST 请求：将原请求体 URL 编码后包装为 EasyOpenRequest，
 *   并以 path 请求头作为接口名
 * </pre>
 */

public final class OkRequestMapIntercepter implements Interceptor {
    /**
     * Matched by MediaType equality, so a body must carry this exact content type string;
     * "application/json" alone does not match.
     */
    MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF8 = Charset.forName("UTF-8");
    @Override public Response intercept(Chain chain) throws IOException {
        AppMethodBeat.i(4826483);
        Request request = chain.request();
        String method = request.method();
        RequestBody body = request.body();
        String preBody;
        String apiName;
        if ("POST".equalsIgnoreCase(method) && JSON.equals(body.contentType()) && ObjectUtils.isNotEmpty(request.header("path"))) {
            Buffer b = new Buffer();
            body.writeTo(b);
            // Always read as UTF-8, matching the charset in JSON.
            preBody = b.readString(UTF8);
            apiName = request.header("path");
            LogUtils.i("OkHttp", "preBody" + preBody + "\r\n apiName " + apiName);
            // Form-style encoding of the whole body: {"a":1} becomes %7B%22a%22%3A1%7D, and spaces
            // become +.
            preBody = URLEncoder.encode(preBody, "UTF-8");
            EasyOpenRequest easyOpenRequest = new EasyOpenRequest(preBody);
            easyOpenRequest.setName(apiName);
            body = RequestBody.create(JSON, GsonUtils.toJson(easyOpenRequest));
            // newBuilder keeps all headers, including path; only the body is replaced.
            request = request.newBuilder().post(body).build();
        }
        Response response = chain.proceed(request);
        AppMethodBeat.o(4826483);
        return response;
    }

}
