package gnet.android.http;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okio.BufferedSink;
import okio.ByteString;

/**
 * A multipart/form-data body made of parts, each with its Content-Disposition and its body.
 */
public final class MultipartBody extends RequestBody {
    private static final byte[] CRLF = {'\r', '\n'};
    private static final byte[] DASHDASH = {'-', '-'};

    private final ByteString boundary;
    private final MediaType contentType;
    private final List<Part> parts;

    public MultipartBody(List<Part> parts) {
        this.boundary = ByteString.encodeUtf8(UUID.randomUUID().toString());
        this.contentType = MediaType.get("multipart/form-data; boundary=" + boundary.utf8());
        this.parts = Collections.unmodifiableList(new ArrayList<>(parts));
    }

    public List<Part> parts() {
        return parts;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        for (Part part : parts) {
            sink.write(DASHDASH).write(boundary).write(CRLF);
            sink.writeUtf8("Content-Disposition: ").writeUtf8(part.contentDisposition).write(CRLF);
            MediaType partType = part.body.contentType();
            if (partType != null) {
                sink.writeUtf8("Content-Type: ").writeUtf8(partType.toString()).write(CRLF);
            }
            long length = part.body.contentLength();
            if (length != -1) {
                sink.writeUtf8("Content-Length: ").writeDecimalLong(length).write(CRLF);
            }
            sink.write(CRLF);
            part.body.writeTo(sink);
            sink.write(CRLF);
        }
        sink.write(DASHDASH).write(boundary).write(DASHDASH).write(CRLF);
    }

    /**
     * One form field: its name (and file name), and its body.
     */
    public static final class Part {
        final String contentDisposition;
        final RequestBody body;

        private Part(String contentDisposition, RequestBody body) {
            this.contentDisposition = contentDisposition;
            this.body = body;
        }

        public RequestBody body() {
            return body;
        }

        public static Part createFormData(String name, String value) {
            return createFormData(name, null, RequestBody.create((MediaType) null, value));
        }

        public static Part createFormData(String name, String filename, RequestBody body) {
            if (name == null) {
                throw new NullPointerException("name == null");
            }
            StringBuilder disposition = new StringBuilder("form-data; name=");
            appendQuoted(disposition, name);
            if (filename != null) {
                disposition.append("; filename=");
                appendQuoted(disposition, filename);
            }
            return new Part(disposition.toString(), body);
        }

        private static void appendQuoted(StringBuilder target, String key) {
            target.append('"');
            for (int i = 0; i < key.length(); i++) {
                char c = key.charAt(i);
                switch (c) {
                    case '\n':
                        target.append("%0A");
                        break;
                    case '\r':
                        target.append("%0D");
                        break;
                    case '"':
                        target.append("%22");
                        break;
                    default:
                        target.append(c);
                        break;
                }
            }
            target.append('"');
        }
    }
}
