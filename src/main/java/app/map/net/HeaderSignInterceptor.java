/*
 * Signs every outgoing request by adding headers. buildSignedParams gathers the query parameters
 * and, for POST, the body text from readRequestBody. It hands them to
 * SecurityManager.generateSignature with the method, host plus path and the current time in
 * seconds. intercept then adds each non-empty returned entry as a header before proceeding.
 */
package app.map.net;

import security.SecurityManager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.common.util.AppContextHolder;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class HeaderSignInterceptor implements Interceptor {

    /**
     * Writes the body into a buffer and reads it back in the content type's charset, or UTF-8 if
     * none is given; a missing body or any failure yields an empty string.
     */
    public final String readRequestBody(Request request) {
        String bodyStr = "";
        try {
            RequestBody copyRequestBody = request.newBuilder().build().body();
            if (copyRequestBody != null) {
                final Buffer buffer = new Buffer();
                copyRequestBody.writeTo(buffer);
                Charset charset = StandardCharsets.UTF_8;
                MediaType contentType = copyRequestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(charset);
                }
                bodyStr = buffer.readString(charset);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bodyStr;
    }

    public final HashMap<String, String> buildSignedParams(Request request) {
        HashMap<String, String> params = new HashMap<>(8);

        // For a repeated name, only its first value is kept.
        for (String paramName : request.url().queryParameterNames()) {
            params.put(paramName, request.url().queryParameter(paramName));
        }

        String hostName = request.url().host();
        String abstractPath = request.url().url().getPath();
        String method = request.method();
        if ("post".equalsIgnoreCase(method)) {

            String body = readRequestBody(request);
            String ct = request.header("Content-Type");
            if (TextUtils.isEmpty(ct)) {
                MediaType bodyType = request.body().contentType();
                ct = bodyType != null ? bodyType.toString() : null;
            }
            // Form-encoded bodies are URL-decoded before signing; other non-empty bodies go in as
            // read, and an empty body adds no post_body key.
            if (!TextUtils.isEmpty(ct) && ct.contains("application/x-www-form-urlencoded") && !TextUtils.isEmpty(body)) {
                params.put("post_body", URLDecoder.decode(body));
            } else if (!TextUtils.isEmpty(body)) {
                params.put("post_body", body);
            }
        }

        HashMap<String, String> signedMap = SecurityManager.getInstance().generateSignature(
                AppContextHolder.getApplication().getApplicationContext(),
                method,
                hostName + abstractPath,
                params,
                String.valueOf(System.currentTimeMillis() / 1000),
                false
        );
        return signedMap;
    }


    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originRequest = chain.request();
        HashMap<String, String> signedMap = buildSignedParams(chain.request());
        // A null or empty signature map sends the request unchanged.
        if (signedMap != null && !signedMap.isEmpty()) {
            Request.Builder builder = originRequest.newBuilder().url(originRequest.url());
            for (String keyName : signedMap.keySet() ) {
                String headValue = signedMap.get(keyName);
                if (!TextUtils.isEmpty(headValue)) {
                    // addHeader keeps any existing header of the same name and adds another
                    // alongside it.
                    builder.addHeader(keyName, headValue);
                }
            }
            originRequest = builder.build();
        }

        Response response = chain.proceed(originRequest);

        return response;
    }
}
