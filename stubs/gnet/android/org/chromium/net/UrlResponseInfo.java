// Stand-in for the Cronet network engine that GNet carries repackaged (gnet.android.org.chromium.net).
// Cronet is native code and is not served for a plain JVM: building an engine asks the library
// loader for the native library, which fails here, so GNet works through its OkHttp client.
package gnet.android.org.chromium.net;

import java.util.List;
import java.util.Map;

public abstract class UrlResponseInfo {
    public abstract int getHttpStatusCode();

    public abstract String getHttpStatusText();

    public abstract Map<String, List<String>> getAllHeaders();

    public abstract String getProtocolName();
}
