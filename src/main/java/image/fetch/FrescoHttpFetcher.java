/*
 * Fetches images over OkHttp for Fresco and adds per-request HTTP headers when the image request
 * is a HeaderImageRequest. OOOO casts the fetch state and forwards it to OO00. OO00 stamps a start
 * time, reads the URI, and turns the request's ReadableMap headers into strings with toHeaderMap.
 * It then builds a GET request and passes it to the inherited OoOO.
 */
package image.fetch;

import Oo0Oo.O00OO_2;

import android.net.Uri;
import android.os.SystemClock;

import com.facebook.imagepipeline.producers.O000O_2;
import com.facebook.imagepipeline.producers.OO0O00_2;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Fresco 的 Http 图片获取器，支持自定义头部信息。
 */
public class FrescoHttpFetcher extends O00OO_2 {

    public final OkHttpClient client;
    public final Executor executor2;

    public FrescoHttpFetcher(OkHttpClient client) {
        super(client);
        AppMethodBeat.i(0x4719D23);

        this.client = client;
        this.executor2 = client.dispatcher().executorService();

        AppMethodBeat.o(0x4719D23);
    }

    // ==================== 覆写方法 ====================
    @Override
    public void OOOO(O000O_2 fetchState, OO0O00_2.OOOO_2 callback) {
        AppMethodBeat.i(0x7D073151);
        // The cast assumes every fetch state reaching this method is an O00OO_2.OO0O_2; any other
        // type throws ClassCastException before a request is built.
        OO00((O00OO_2.OO0O_2) fetchState, callback);
        AppMethodBeat.o(0x7D073151);
    }
    @Override
    public void OO00(O00OO_2.OO0O_2 fetchTimes, OO0O00_2.OOOO_2 callback) {
        AppMethodBeat.i(0x491AD6);

        // 记录开始获取时间
        fetchTimes.OOo0 = SystemClock.elapsedRealtime();

        // 获取请求 Uri
        Uri uri = fetchTimes.OO0O();

        // 从图片请求中获取 HttpHeaders
        Map<String, String> headerMap = null;
        // Headers come only from a HeaderImageRequest. Any other request type, or a
        // HeaderImageRequest whose headers map is null (toHeaderMap then returns null), falls
        // through to the empty map below.
        if (fetchTimes.OOOo().OoOO() instanceof HeaderImageRequest) {
            HeaderImageRequest bench = (HeaderImageRequest) fetchTimes.OOOo().OoOO();
            headerMap = this.toHeaderMap(bench.getHeaders());
        }
        if (headerMap == null) {
            // An empty map yields a request with no custom headers. Headers.of validates every
            // name and value, so a value OkHttp rejects, such as one containing a newline, throws
            // IllegalArgumentException when the request is built below.
            headerMap = Collections.emptyMap();
        }

        // 禁用缓存
        CacheControl cacheControl = (new CacheControl.Builder()).noStore().build();

        // 创建 request
        Request request = (new Request.Builder())
                .cacheControl(cacheControl)
                .url(uri.toString())
                .headers(Headers.of(headerMap))
                .get()
                .build();

        // 准备执行请求
        OoOO(fetchTimes, callback, request);
        AppMethodBeat.o(0x491AD6);
    }

    // ==================== 工具方法 ====================
    /**
     * 将 ReadableMap 转为 Map<String, String>
     * @param bundle ReadableMap
     */
    public final Map<String, String> toHeaderMap(ReadableMap bundle) {
        AppMethodBeat.i(0x498ABE);
        // A null map returns null rather than an empty map, and OO00 relies on its own null check
        // to substitute one.
        if (bundle == null) {
            AppMethodBeat.o(0x498ABE);
            return null;
        }

        ReadableMapKeySetIterator it = bundle.keySetIterator();
        Map<String, String> map = new HashMap<String, String>();

        while (it.hasNextKey()) {
            String key = it.nextKey();
            // String, number and boolean values become header strings; other entries are skipped.
            ReadableType type = bundle.getType(key);
            String value = null;
            if (type == ReadableType.String) {
                value = bundle.getString(key);
            } else if (type == ReadableType.Number) {
                double d = bundle.getDouble(key);
                // Whole numbers drop the fraction: 3.0 becomes "3" while 2.5 stays "2.5". A value
                // beyond the long range, such as 1e20, saturates in the cast, fails the equality
                // and is written as "1.0E20".
                value = d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
            } else if (type == ReadableType.Boolean) {
                value = String.valueOf(bundle.getBoolean(key));
            }
            if (value != null) {
                map.put(key, value);
            }
        }

        AppMethodBeat.o(0x498ABE);
        return map;
    }
}
