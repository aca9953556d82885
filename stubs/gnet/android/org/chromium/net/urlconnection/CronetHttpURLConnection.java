// Stand-in for the Cronet network engine that GNet carries repackaged (gnet.android.org.chromium.net).
// Cronet is native code and is not served for a plain JVM: building an engine asks the library
// loader for the native library, which fails here, so GNet works through its OkHttp client.
package gnet.android.org.chromium.net.urlconnection;

import gnet.android.org.chromium.net.UrlRequest;
import gnet.android.org.chromium.net.UrlResponseInfo;

import java.net.HttpURLConnection;
import java.net.URL;

public abstract class CronetHttpURLConnection extends HttpURLConnection {

    /** Called with the request builder just before the request starts. */
    public interface OnRequestPreStartedListener {
        void onPreStarted(UrlRequest.Builder builder);
    }

    protected CronetHttpURLConnection(URL url) {
        super(url);
    }

    public abstract void setFollowSslRedirects(boolean follow);

    public abstract void setReportCancellation(boolean report);

    public abstract void setWriteTimeout(int timeoutMillis);

    public abstract void setOnRequestPreStartedListener(OnRequestPreStartedListener listener);

    public abstract void markRequestTimedOut();

    public abstract UrlResponseInfo getUrlResponseInfo();
}
