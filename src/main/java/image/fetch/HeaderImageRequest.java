/*
 * Extends Fresco's ImageRequest with a React Native ReadableMap of HTTP headers, which
 * FrescoHttpFetcher recognises by type and turns into request headers; create is a static wrapper
 * around the constructor.
 */
package image.fetch;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.react.bridge.ReadableMap;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 带有请求头信息的图片请求类。
 */
public class HeaderImageRequest extends ImageRequest {

    /**
     * Held exactly as passed in and possibly null; FrescoHttpFetcher treats null as no headers.
     */
    public final ReadableMap headers;

    public HeaderImageRequest(ImageRequestBuilder builder, ReadableMap headers) {
        super(builder);
        this.headers = headers;
    }

    /**
     * 获取请求头集合
     */
    public ReadableMap getHeaders() {
        return headers;
    }

    // ==================== 静态方法 ====================
    /**
     * 创建带请求头的 ImageRequest。
     * @param requestBuilder 构造方法参数
     * @param headers Http 请求 Headers
     */
    public static HeaderImageRequest create(
            ImageRequestBuilder requestBuilder,
            ReadableMap headers) {

        AppMethodBeat.i(0x7064F0B8);
        HeaderImageRequest bench = new HeaderImageRequest(requestBuilder, headers);
        AppMethodBeat.o(0x7064F0B8);
        return bench;
    }
}
