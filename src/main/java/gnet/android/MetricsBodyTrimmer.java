package gnet.android;

import gnet.android.http.MediaType;
import gnet.android.http.RequestBody;
import gnet.android.http.ResponseBody;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okio.Buffer;

/**
 * Takes the text of a request or response body for the metrics, cut to {@link #MAX_BYTES}. Bodies
 * that are not text (images, files, streams) give null, and a response body is only peeked, so the
 * caller can still read it.
 */
final class MetricsBodyTrimmer {
    static final int MAX_BYTES = 4096;

    static String takeBody(RawRequest request) {
        RequestBody body = request.body();
        if (body == null || !isText(body.contentType())) {
            return null;
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            long size = Math.min(buffer.size(), MAX_BYTES);
            return buffer.readString(size, charset(body.contentType()));
        } catch (IOException e) {
            GNetLog.d("MetricsBodyTrimmer", "take request body failed", e);
            return null;
        }
    }

    static String takeBody(RawResponse response) {
        ResponseBody body = response.body();
        if (body == null || !isText(body.contentType())) {
            return null;
        }
        try {
            ResponseBody peeked = response.peekBody(MAX_BYTES);
            return new String(peeked.bytes(), charset(body.contentType()));
        } catch (IOException e) {
            GNetLog.d("MetricsBodyTrimmer", "take response body failed", e);
            return null;
        }
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equalsIgnoreCase(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded");
    }

    private static Charset charset(MediaType type) {
        Charset charset = type == null ? null : type.charset();
        return charset == null ? StandardCharsets.UTF_8 : charset;
    }

    private MetricsBodyTrimmer() {
    }
}
