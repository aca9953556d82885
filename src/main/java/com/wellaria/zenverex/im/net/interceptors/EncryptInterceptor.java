/*
 * OkHttp interceptor that adds signature fields from EncryptHelper.genSignature2 to outgoing GET
 * and POST requests before they proceed down the chain. For GET, the fields become extra query
 * parameters, and the existing query is part of the signing input. For JSON POST bodies, the
 * fields are merged into the body, which is signed over host and path with an empty parameter map.
 * Any other method, a multipart body, a missing body or a failure while rewriting leaves the
 * request unchanged.
 */
package com.wellaria.zenverex.im.net.interceptors;

import com.wellaria.zenverex.im.encrypt.EncryptHelper;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.LogUtils;
import com.wellaria.zenverex.im.utils.Utils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class EncryptInterceptor implements Interceptor {

    private static final String TAG = "EncryptInterceptor";

    /**
     * 加密 get
     * @param request
     * @return
     */
    private Request encryptGet(Request request) {
        AppMethodBeat.i(4793124);
        HttpUrl httpUrl = request.url();
        String path = httpUrl.url().getPath();
        HllChatLogUtil.printLogOffline("请求接口 GET："+httpUrl.url());
        // Each name maps to its first value only, because HttpUrl.queryParameter returns the
        // first; later values of a repeated name are left out of the signing input.
        Set<String> paraNames = httpUrl.queryParameterNames();
        HashMap<String,String> params = new HashMap<>();
        for(String key : paraNames){
            params.put(key,httpUrl.queryParameter(key));
        }
        // The signing input is the method, host plus path without the query, the query map and the
        // current time in whole seconds; 12345 ms gives "12".
        Map<String, Object> signature = EncryptHelper.
                genSignature2(Utils.getContext(), request.method(),
                        httpUrl.host() + path, params, String.valueOf(System.currentTimeMillis()/1000));
        HttpUrl.Builder httpUrlBuilder = httpUrl.newBuilder();
        // addQueryParameter appends, so a signature name already present in the query ends up
        // twice rather than replaced.
        for(String key:signature.keySet()){
            httpUrlBuilder = httpUrlBuilder.addQueryParameter(key,String.valueOf(signature.get(key)));
        }
        httpUrl = httpUrlBuilder.build();
        request = request.newBuilder().url(httpUrl).build();
        AppMethodBeat.o(4793124);
        return request;
    }

    /**
     * 加密 post
     * @param request
     * @return
     */
    private Request encryptPost(Request request) {
        AppMethodBeat.i(4788423);
        if (request.body() != null) {
            RequestBody body = request.body();
            MediaType mediaType = body.contentType();
            Charset charset = Charset.forName("UTF-8");
            // Without a content type the body is read as UTF-8. Multipart bodies are returned
            // before any reading or parsing.
            if (mediaType != null) {
                charset = mediaType.charset(charset);
                String type = mediaType.type().toLowerCase();
                if (type.equals("multipart")) {
                    AppMethodBeat.o(4788423);
                    return request;
                }
            }
            try{
                Buffer bufferReq = new Buffer();
                body.writeTo(bufferReq);
                String requestData = bufferReq.readString(charset).trim();
                LogUtils.d(TAG,"before encrypt requestData: "+requestData);
                HllChatLogUtil.printLogOffline("请求接口 POST："+requestData);
                // The body must parse as a JSON object; otherwise the exception is caught below
                // and the original request is sent as it was.
                Map bodyMap = GsonUtils.fromJson(requestData,Map.class);
                HttpUrl httpUrl = request.url();
                String path = httpUrl.host() + httpUrl.url().getPath();
                // Params stay empty, so the POST body fields themselves are not part of the
                // signing input.
                HashMap<String,String> params = new HashMap<>();
                Map<String, Object> signature = EncryptHelper.
                        genSignature2(Utils.getContext(), request.method(),
                                path, params, String.valueOf(System.currentTimeMillis()/1000));
                for(String key:signature.keySet()){
                    // Signature entries overwrite any body field with the same name.
                    bodyMap.put(key, signature.get(key));
                }

                requestData = GsonUtils.toJson(bodyMap);
                LogUtils.d(TAG,"after encrypt requestData : "+requestData);
                // The body is rebuilt with the original media type; post() keeps the method POST
                // and replaces only the body.
                body = RequestBody.create(mediaType, requestData);
                request = request.newBuilder().post(body).build();
            }catch (Exception exp){
                LogUtils.e(TAG,"encrypt requestData exp : "+exp);
                HllChatLogUtil.printLog("请求接口 POST："+"encrypt requestData exp : "+exp);
                AppMethodBeat.o(4788423);
                return request;
            }
            AppMethodBeat.o(4788423);
            return request;
        } else {
            AppMethodBeat.o(4788423);
            return request;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        AppMethodBeat.i(4564892);
        Request request = chain.request();

        // Method names are compared case-sensitively, so only exact "GET" and "POST" requests are
        // rewritten.
        if (request.method().equals("GET")) {
            request = encryptGet(request);
        }else if (request.method().equals("POST")) {
            request = encryptPost(request);
        }
        Response response = chain.proceed(request);
        AppMethodBeat.o(4564892);
        return response;
    }
}
