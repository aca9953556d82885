package cn.zenverex.wp.okhttp;

import cn.zenverex.wp.common.BaseValueProvider;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 多中心路由相关的拦截器，当前直接放行请求
 */
public class MultiDataCenterInterceptor implements Interceptor {

    /**
     * The marker put before a header value and looked for by containsLocation.
     */
    public static final String PREFIX = "loc=";

    public interface ShardingHeaderProvider {
        String onGetShardingHeader();
    }

    public ShardingHeaderProvider provider;

    /**
     * The default provider, which builds the header from the last known coordinates.
     */
    public static class SingleLocationHeaderProvider implements ShardingHeaderProvider {
        @Override
        public String onGetShardingHeader() {
            float longitude = BaseValueProvider.getLastLongitude();
            float latitude = BaseValueProvider.getLastLatitude();
            // Returns null when either coordinate is exactly 0, which is taken as no location;
            // longitude 121.5 and latitude 31.2 give "loc=121.5,31.2".
            if (!(longitude == 0f || latitude == 0f)) {
                return PREFIX + longitude + "," + latitude;
            }
            return null;
        }
    }

    public static MultiDataCenterInterceptor INSTANCE = new MultiDataCenterInterceptor(new SingleLocationHeaderProvider());

    public MultiDataCenterInterceptor(ShardingHeaderProvider provider) {
        this.provider = provider;
    }

    /**
     * True when any non-null value contains the prefix anywhere, not only at its start; an empty
     * list gives false.
     */
    private boolean containsLocation(List<String> headerValues) {
        for (String value : headerValues) {
            if (value != null && value.contains(PREFIX)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request is forwarded unchanged, so neither the provider nor containsLocation affects
        // the call here.
        return chain.proceed(chain.request());
    }
}
