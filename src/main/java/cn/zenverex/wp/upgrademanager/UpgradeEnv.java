package cn.zenverex.wp.upgrademanager;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The address of the upgrade service (scheme, host and port).
 */
public class UpgradeEnv {
    /** Makes the body of an upgrade request. */
    public interface RequestBodyFactory {
        RequestBody create();
    }

    /** What is asked for: the latest version, the stable version, or a patch. */
    public enum Path {
        LATEST("upgrade/latest"),
        STABLE("upgrade/stable"),
        PATCH_UPGRADE("upgrade/patch");

        private final String segments;

        Path(String segments) {
            this.segments = segments;
        }

        /** The request of this path at env, for the given app and platform. */
        public RequestMaker withEnv(UpgradeEnv env, String appId, String appVersionName, String appVersionCode, String platform) {
            HttpUrl url = new HttpUrl.Builder()
                    .scheme(env.scheme)
                    .host(env.host)
                    .port(env.port)
                    .addPathSegments(segments)
                    .addQueryParameter("appId", appId)
                    .addQueryParameter("appVersion", appVersionName)
                    .addQueryParameter("appBuildNo", appVersionCode)
                    .addQueryParameter("platform", platform)
                    .build();
            return new RequestMaker(url);
        }
    }

    /** Builds the POST of one upgrade request. */
    public static final class RequestMaker {
        private final HttpUrl url;

        RequestMaker(HttpUrl url) {
            this.url = url;
        }

        public Request create(RequestBodyFactory bodyFactory) {
            return new Request.Builder().url(url).post(bodyFactory.create()).build();
        }
    }

    private final String scheme;
    private final String host;
    private final int port;

    public UpgradeEnv(String scheme, String host, int port) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
    }

    public String getScheme() {
        return scheme;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    @Override
    public String toString() {
        return scheme + "://" + host + ":" + port;
    }
}
