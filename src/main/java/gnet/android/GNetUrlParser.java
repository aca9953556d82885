package gnet.android;

import gnet.android.http.HttpUrl;

/**
 * Turns a request URL into the names that metrics are grouped by: the path, and su, the URL
 * without its query (scheme, host and path).
 */
public class GNetUrlParser {

    public static final GNetUrlParser DEFAULT = new GNetUrlParser();

    public String path(HttpUrl url) {
        return url.encodedPath();
    }

    public String su(HttpUrl url) {
        return url.scheme() + "://" + url.host() + path(url);
    }
}
