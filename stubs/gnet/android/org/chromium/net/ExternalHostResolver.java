// Stand-in for the Cronet network engine that GNet carries repackaged (gnet.android.org.chromium.net).
// Cronet is native code and is not served for a plain JVM: building an engine asks the library
// loader for the native library, which fails here, so GNet works through its OkHttp client.
package gnet.android.org.chromium.net;

import java.util.List;

/** Lets the embedder resolve host names for the engine. */
public interface ExternalHostResolver {
    String TAG = "ExternalHostResolver";

    enum AddressFamily {
        ADDRESS_FAMILY_UNSPECIFIED,
        ADDRESS_FAMILY_IPV4,
        ADDRESS_FAMILY_IPV6
    }

    List<String> resolve(String host, AddressFamily addressFamily, int hostResolverFlags);
}
