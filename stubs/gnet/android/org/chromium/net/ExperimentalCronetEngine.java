// Stand-in for the Cronet network engine that GNet carries repackaged (gnet.android.org.chromium.net).
// Cronet is native code and is not served for a plain JVM: building an engine asks the library
// loader for the native library, which fails here, so GNet works through its OkHttp client.
package gnet.android.org.chromium.net;

import android.content.Context;

import java.util.Date;
import java.util.Set;

public abstract class ExperimentalCronetEngine extends CronetEngine {

    public static class Builder extends CronetEngine.Builder {
        public Builder(Context context) {
        }

        public Builder setExperimentalOptions(String options) {
            return this;
        }

        public Builder addPublicKeyPins_2(String hostName, Set<byte[]> pinsSha256, boolean includeSubdomains, Date expirationDate) {
            return this;
        }

        public Builder enablePublicKeyPinningBypassForLocalTrustAnchors_2(boolean value) {
            return this;
        }

        /** Always fails: the native library cannot be loaded on this host. */
        public ExperimentalCronetEngine build_2() {
            loadNativeLibrary();
            return null;
        }
    }
}
