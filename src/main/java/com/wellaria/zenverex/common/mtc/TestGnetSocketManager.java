/*
 * Captures HTTP exchanges from two client stacks, gnet and OkHttp, and ships each request/response
 * pair as JSON over TestWebSocket. For each exchange the caller must first pass the request with
 * an id, which is stored in requestMap. It then passes the response with the same id, which is
 * paired with the stored request, sent and removed. Request bodies are read only when their
 * encoding is identity or gzip and are gunzipped if needed. They are kept only if the first
 * characters look like text and are truncated at 250000 characters.
 */
package com.wellaria.zenverex.common.mtc;

import android.text.TextUtils;
import android.util.Log;

import com.ellenia.wp.foundation.Foundation;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import gnet.android.RawRequest;
import gnet.android.RawResponse;
import gnet.android.http.Header;
import gnet.android.http.MediaType;
import gnet.android.http.RequestBody;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

public class TestGnetSocketManager {

    private static final String TAG = "TestGnetSocketManager";

    /**
     * Volatile so the double-checked lazy creation in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile TestGnetSocketManager mSocketManager;

    /**
     * Pending requests keyed by the caller's id. An entry lives from the request call until the
     * matching response call and is dropped there. A request whose response never arrives stays in
     * the map.
     */
    private HashMap<String, TestReportRequestModel> requestMap;

    /**
     * Building the singleton also opens the websocket connection, so the first getInstance call
     * triggers the connect.
     */
    private TestGnetSocketManager() {
        AppMethodBeat.i(4483349);
        requestMap = new HashMap<>();
        TestWebSocket.getInstance().connect();
        AppMethodBeat.o(4483349);
    }

    //单例
    public static TestGnetSocketManager getInstance() {

        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists; the second check inside the lock stops two threads from both constructing it.
        AppMethodBeat.i(4778163);
        if (mSocketManager == null) {
            synchronized (TestGnetSocketManager.class) {
                try {
                    if (mSocketManager == null) {
                        mSocketManager = new TestGnetSocketManager();
                    }
                } catch (Throwable e) {
                    // Closes the method trace before rethrowing, so a failed construction still
                    // leaves the trace balanced.
                    AppMethodBeat.o(4778163);
                    throw e;
                }
            }
        }
        TestGnetSocketManager testGnetSocketManager = mSocketManager;
        AppMethodBeat.o(4778163);
        return testGnetSocketManager;
    }

    private BufferedSource getOKHttpBufferSource(RawRequest request) {
        AppMethodBeat.i(592830075);
        Buffer buffer = new Buffer();
        if ("gzip".equalsIgnoreCase(Header.findValue(request.immutableHeaders(), "Content-Encoding"))) {
            BufferedSource buffer1 = Okio.buffer(new GzipSource(buffer));
            AppMethodBeat.o(592830075);
            return buffer1;
        } else {
            AppMethodBeat.o(592830075);
            return buffer;
        }
    }

    /**
     * Returns the request body as text, or "" when there is no body, the encoding is unsupported,
     * the content is not plaintext, or any step throws.
     */
    private String getPostGnetBodyParams(RawRequest request) {
        AppMethodBeat.i(98745219);
        try {
            RequestBody body = request.body();
            // Any encoding other than identity or gzip is skipped rather than decoded, because
            // only gzip can be undone here.
            if (body != null && !gnetBodyHasUnsupportedEncoding(request.immutableHeaders())) {
                Buffer okHttpBufferSource = new Buffer();
                body.writeTo(okHttpBufferSource);
                // The body is written out raw first and then inflated into a second buffer, so the
                // text check and decoding see the uncompressed bytes.
                if ("gzip".equalsIgnoreCase(Header.findValue(request.immutableHeaders(), "Content-Encoding"))) {
                    Buffer decodedBody = new Buffer();
                    decodedBody.writeAll(new GzipSource(okHttpBufferSource));
                    okHttpBufferSource = decodedBody;
                }

                // UTF-8 is used unless the body's content type names a charset.
                Charset charset = StandardCharsets.UTF_8;
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    charset = contentType.charset(charset);
                }
                if (isPlaintext(okHttpBufferSource)) {
                    String parseBuffer = parseBuffer(okHttpBufferSource, charset);
                    AppMethodBeat.o(98745219);
                    return parseBuffer;
                } else {
                    AppMethodBeat.o(98745219);
                    return "";
                }
            } else {
                AppMethodBeat.o(98745219);
                return "";
            }
        } catch (Exception e) {
            // Errors while writing or inflating the body are logged and turned into an empty body,
            // so capture never breaks the request flow.
            e.printStackTrace();
        }
        AppMethodBeat.o(98745219);
        return "";
    }

    /**
     * Same steps as the gnet variant, but headers come from OkHttp and the gzip check goes through
     * the header map.
     */
    private String getPostOKHttpBodyParams(Request request) {
        AppMethodBeat.i(316844239);
        try {
            okhttp3.RequestBody requestBody = request.body();
            if (requestBody != null && !okHttpBodyHasUnsupportedEncoding(request.headers())) {
                Buffer okHttpBufferSource = new Buffer();
                requestBody.writeTo(okHttpBufferSource);
                // The map keeps only the last value per header name, and its lookup is
                // case-sensitive on the exact "Content-Encoding" spelling.
                if ("gzip".equalsIgnoreCase(getOKHttpHeadsJson(request.headers()).get("Content-Encoding"))) {
                    Buffer decodedBody = new Buffer();
                    decodedBody.writeAll(new GzipSource(okHttpBufferSource));
                    okHttpBufferSource = decodedBody;
                }
                Charset charset = StandardCharsets.UTF_8;
                okhttp3.MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(StandardCharsets.UTF_8);
                }
                if (isPlaintext(okHttpBufferSource)) {
                    String parseBuffer = parseBuffer(okHttpBufferSource, charset);
                    AppMethodBeat.o(316844239);
                    return parseBuffer;
                } else {
                    AppMethodBeat.o(316844239);
                    return "";
                }
            } else {
                AppMethodBeat.o(316844239);
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(316844239);
        return "";
    }

    /**
     * Example: "br" gives true; "GZIP", "identity" or a missing header gives false.
     */
    private boolean gnetBodyHasUnsupportedEncoding(List<Header> headers) {
        AppMethodBeat.i(1645842507);
        String findValue = Header.findValue(headers, "Content-Encoding");
        boolean z = findValue != null && !findValue.equalsIgnoreCase("identity") && !findValue.equalsIgnoreCase("gzip");
        AppMethodBeat.o(1645842507);
        return z;
    }

    /**
     * Heuristic text test on a copy of at most the first 64 bytes; copyTo leaves the original
     * buffer unread for parseBuffer.
     */
    private boolean isPlaintext(Buffer buffer) {
        AppMethodBeat.i(4766214);
        try {
            Buffer prefix = new Buffer();
            long j = buffer.size();
            long j2 = 64;
            buffer.copyTo(prefix, 0, j < j2 ? buffer.size() : j2);
            int i = 0;
            while (true) {
                // At most 16 code points are checked. Example: "{\"a\":1}" passes all seven, but a
                // leading 0x00 byte is an ISO control that is not whitespace and returns false.
                if (i >= 16) {
                    break;
                } else if (prefix.exhausted()) {
                    break;
                } else {
                    int readUtf8CodePoint = prefix.readUtf8CodePoint();
                    if (!Character.isISOControl(readUtf8CodePoint) || Character.isWhitespace(readUtf8CodePoint)) {
                        i++;
                    } else {
                        AppMethodBeat.o(4766214);
                        return false;
                    }
                }
            }
            AppMethodBeat.o(4766214);
            return true;
        } catch (EOFException e) {
            AppMethodBeat.o(4766214);
            return false;
        }
    }

    private boolean okHttpBodyHasUnsupportedEncoding(Headers headers) {
        AppMethodBeat.i(4852616);
        String str = getOKHttpHeadsJson(headers).get("Content-Encoding");
        boolean z = str != null && !str.equalsIgnoreCase("identity") && !str.equalsIgnoreCase("gzip");
        AppMethodBeat.o(4852616);
        return z;
    }

    /**
     * Decodes at most 250000 bytes. Example: a 300000-byte body yields the first 250000 decoded
     * plus the too-long marker; a read failure yields only the eof marker.
     */
    private String parseBuffer(Buffer buffer, Charset charset) {
        AppMethodBeat.i(4825421);
        String str;
        long size = buffer.size();
        long j = 250000L;
        long min = Math.min(size, j);
        try {
            str = buffer.readString(min, charset);
        } catch (EOFException e) {
            str = "" + "\\n\\n--- eof error ---";
        }

        if (size > j) {
            str = str + "\\n\\n--- too long ---";
        }
        AppMethodBeat.o(4825421);
        return str;
    }


    /**
     * Flattens headers into a map for JSON. With duplicate names the later header overwrites the
     * earlier, so only one value per name is kept.
     */
    public HashMap<String, String> getGnetHeadsJson(List<Header> heads) {
        AppMethodBeat.i(4867861);
        HashMap<String, String> map = new HashMap<>();
        for (Header header : heads) {
            map.put(header.name(), header.value());
        }
        AppMethodBeat.o(4867861);
        return map;
    }

    /**
     * First half of a gnet capture: snapshots time, URL, method, headers as a JSON string and body
     * text, then parks the result under id until getGnetResponse.
     */
    public void getGnetRequest(RawRequest request, String id) {
        AppMethodBeat.i(4840117);
        TestReportRequestModel requestModel = new TestReportRequestModel();
        requestModel.timestamp = System.currentTimeMillis();
        requestModel.url = request.url() + "";
        requestModel.method = request.method();
        requestModel.headers = Foundation.getWPFGson().toJson(getGnetHeadsJson(request.immutableHeaders()));
        String bodyParams = getPostGnetBodyParams(request);
        if (!TextUtils.isEmpty(bodyParams)) {
            requestModel.body = bodyParams;
        } else {
            requestModel.body = "";
        }
        Log.e(TAG, "requestModel:" + Foundation.getWPFGson().toJson(requestModel));
        // Reusing an id before its response arrives overwrites the earlier pending request.
        requestMap.put(id, requestModel);
        AppMethodBeat.o(4840117);
    }

    /**
     * Second half of a gnet capture. The body is passed in by the caller, not read from the
     * response. The entry is paired with the stored request, sent, and its id then cleared.
     */
    public void getGnetResponse(RawResponse response, String body, String id) {
        AppMethodBeat.i(947735292);
        TestReportResponseModel responseModel = new TestReportResponseModel();
        responseModel.timestamp = System.currentTimeMillis();
        responseModel.status = response.code();
        responseModel.headers = Foundation.getWPFGson().toJson(getGnetHeadsJson(response.immutableHeaders()));
        responseModel.body = body;

        TestReportModel reportModel = new TestReportModel();
        // With no stored request for this id the response is logged and dropped; nothing is sent.
        if ((reportModel.request = requestMap.get(id)) == null) {
            Log.e(TAG, "sendMessage request is null");
            AppMethodBeat.o(947735292);
            return;
        }
        reportModel.response = responseModel;
        Log.e(TAG, "sendMessage model:" + Foundation.getWPFGson().toJson(reportModel));
        TestWebSocket.getInstance().sendMessage(Foundation.getWPFGson().toJson(reportModel));
        // Removal happens only after a successful lookup, so each id is sent at most once.
        requestMap.remove(id);
        AppMethodBeat.o(947735292);
    }


    /**
     * OkHttp counterpart of getGnetHeadsJson, walking headers by index; duplicate names keep the
     * last value.
     */
    public HashMap<String, String> getOKHttpHeadsJson(Headers heads) {
        AppMethodBeat.i(4829965);
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < heads.size(); i++) {
            map.put(heads.name(i), heads.value(i));
        }
        AppMethodBeat.o(4829965);
        return map;
    }

    /**
     * First half of an OkHttp capture, mirroring getGnetRequest; it must run before
     * getOKHttpResponse with the same id.
     */
    public void getOKHttpRequest(Request request, String id) {
        AppMethodBeat.i(4586371);
        TestReportRequestModel requestModel = new TestReportRequestModel();
        requestModel.timestamp = System.currentTimeMillis();
        requestModel.url = request.url() + "";
        requestModel.method = request.method();
        requestModel.headers = Foundation.getWPFGson().toJson(getOKHttpHeadsJson(request.headers()));

        String bodyParams = getPostOKHttpBodyParams(request);
        if (!TextUtils.isEmpty(bodyParams)) {
            requestModel.body = bodyParams;
        } else {
            requestModel.body = "";
        }
        Log.e(TAG, "requestModel:" + Foundation.getWPFGson().toJson(requestModel));
        requestMap.put(id, requestModel);
        AppMethodBeat.o(4586371);
    }

    /**
     * Second half of an OkHttp capture, mirroring getGnetResponse.
     */
    public void getOKHttpResponse(Response response, String body, String id) {
        AppMethodBeat.i(4495271);
        TestReportResponseModel responseModel = new TestReportResponseModel();
        responseModel.timestamp = System.currentTimeMillis();
        responseModel.status = response.code();
        responseModel.headers = Foundation.getWPFGson().toJson(getOKHttpHeadsJson(response.headers()));
        responseModel.body = body;

        TestReportModel reportModel = new TestReportModel();
        if ((reportModel.request = requestMap.get(id)) == null) {
            Log.e(TAG, "sendMessage request is null");
            AppMethodBeat.o(4495271);
            return;
        }

        reportModel.response = responseModel;
        Log.e(TAG, "sendMessage model:" + Foundation.getWPFGson().toJson(reportModel));
        TestWebSocket.getInstance().sendMessage(Foundation.getWPFGson().toJson(reportModel));
        requestMap.remove(id);
        AppMethodBeat.o(4495271);
    }


    private BufferedSource getOKHttpBufferSource(Request request) {
        AppMethodBeat.i(4764218);
        Buffer buffer = new Buffer();
        HashMap<String, String> headsJson = getOKHttpHeadsJson(request.headers());
        if ("gzip".equalsIgnoreCase(headsJson.get("Content-Encoding"))) {
            BufferedSource buffer1 = Okio.buffer(new GzipSource(buffer));
            AppMethodBeat.o(4764218);
            return buffer1;
        } else {
            AppMethodBeat.o(4764218);
            return buffer;
        }
    }


}
