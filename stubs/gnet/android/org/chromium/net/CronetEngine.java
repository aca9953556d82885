// Stand-in for the Cronet network engine that GNet carries repackaged (gnet.android.org.chromium.net).
// Cronet is native code and is not served for a plain JVM: building an engine asks the library
// loader for the native library, which fails here, so GNet works through its OkHttp client.
package gnet.android.org.chromium.net;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public abstract class CronetEngine {

    public abstract URLConnection openConnection(URL url) throws IOException;

    public abstract void addRequestFinishedListener(RequestFinishedInfo.Listener listener);

    public abstract void forceNotifyIPChange();

    public abstract void initNetLog(String headerJson);

    public abstract void startNetLogToFile(String fileName, boolean logAll);

    public abstract void stopNetLog();

    public static class Builder {
        /** Loads the engine's native library. */
        public abstract static class LibraryLoader {
            public abstract void loadLibrary(String libName);
        }

        static final String LIBRARY_NAME = "gnet_cronet";
        protected LibraryLoader libraryLoader;

        public Builder setLibraryLoader(LibraryLoader loader) {
            libraryLoader = loader;
            return this;
        }

        public Builder enableQuic(boolean value) {
            return this;
        }

        public Builder enableBrotli(boolean value) {
            return this;
        }

        public Builder setupGlogNative(long glogWithProtoFuncPtr, long glogNativeLogFuncPtr, String protoName) {
            return this;
        }

        public Builder setSocketTimeout(int connectTimeoutMs, int readTimeoutMs, int writeTimeoutMs) {
            return this;
        }

        public Builder setExternalHostResolver(ExternalHostResolver resolver) {
            return this;
        }

        /** Loads the native library; without it no engine can be built. */
        protected void loadNativeLibrary() {
            if (libraryLoader != null) {
                libraryLoader.loadLibrary(LIBRARY_NAME);
            } else {
                System.loadLibrary(LIBRARY_NAME);
            }
            throw new UnsatisfiedLinkError("Cronet native engine is not available on this host");
        }
    }
}
