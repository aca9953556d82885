package gnet.android.http;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okio.Buffer;
import okio.BufferedSource;

/**
 * The body of a gnet response, read once from its source.
 */
public abstract class ResponseBody implements Closeable {

    public abstract MediaType contentType();

    /**
     * -1 when unknown.
     */
    public abstract long contentLength();

    public abstract BufferedSource source();

    public final InputStream byteStream() {
        return source().inputStream();
    }

    public final byte[] bytes() throws IOException {
        try (BufferedSource source = source()) {
            return source.readByteArray();
        }
    }

    /**
     * Decoded in the content type's charset, UTF-8 when it names none.
     */
    public final String string() throws IOException {
        MediaType type = contentType();
        Charset charset = type == null ? StandardCharsets.UTF_8 : type.charset(StandardCharsets.UTF_8);
        try (BufferedSource source = source()) {
            return source.readString(charset);
        }
    }

    @Override
    public void close() {
        try {
            source().close();
        } catch (IOException ignored) {
            // closing is best effort
        }
    }

    public static ResponseBody create(MediaType contentType, String content) {
        Charset charset = contentType == null ? StandardCharsets.UTF_8 : contentType.charset(StandardCharsets.UTF_8);
        Buffer buffer = new Buffer().writeString(content, charset);
        return create(contentType, buffer.size(), buffer);
    }

    public static ResponseBody create(MediaType contentType, byte[] content) {
        Buffer buffer = new Buffer().write(content);
        return create(contentType, content.length, buffer);
    }

    public static ResponseBody create(final MediaType contentType, final long contentLength, final BufferedSource content) {
        if (content == null) {
            throw new NullPointerException("source == null");
        }
        return new ResponseBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return contentLength;
            }

            @Override
            public BufferedSource source() {
                return content;
            }
        };
    }
}
