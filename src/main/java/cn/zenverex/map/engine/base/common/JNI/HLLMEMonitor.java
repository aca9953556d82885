/*
 * Sends monitoring records of the Ab, Feat, HttpApi and Time kinds to native code, and wraps
 * native records as read-only Java objects. Each RO class holds a retained native record through
 * HLLMEJNIObject. Its string fields are fetched once and cached, while its numeric fields are read
 * through to native code on every call.
 */
package cn.zenverex.map.engine.base.common.JNI;

public class HLLMEMonitor {

    public interface Listener {
        void onMonitor(int type, ROBase monitor);
    }

    public static class Type {
        public static final int Ab      = 0;
        public static final int Feat    = 1;
        public static final int HttpApi = 2;
        public static final int Time    = 3;
    }

    public static class ROBase extends HLLMEJNIObject {

        private String name = null;

        public ROBase(long jniNativeRef) {
            super(jniNativeRef);
        }

        public String getName() {
            // The cache tests for null, so a native null result is fetched again on the next call.
            if (name == null) {
                name = this.nativeGetName(getMapObject());
            }
            return name;
        }

        private native String nativeGetName(long ref);
    }

    public static final class ROAb extends ROBase {

        /**
         * The private constructors keep Java code outside HLLMEMonitor from creating these
         * records. Each instance wraps a native reference passed in at construction.
         */
        private ROAb(long jniNativeRef) {
            super(jniNativeRef);
        }

        public int getGroupId() {
            return nativeGetGroupId(getMapObject());
        }

        private native int nativeGetGroupId(long ref);
    }

    public static final class ROFeat extends ROBase {

        private String status = null;

        private ROFeat(long jniNativeRef) {
            super(jniNativeRef);
        }

        public int getCount() {
            return nativeGetCount(getMapObject());
        }

        public String getStatus() {
            // Uses the same lazy caching as name: after the first non-null result, repeated calls
            // make no native call.
            if (status == null) {
                status = this.nativeGetStatus(getMapObject());
            }
            return status;
        }

        private native int nativeGetCount(long ref);

        private native String nativeGetStatus(long ref);
    }

    public static final class ROHttpApi extends ROBase {

        private String path = null;
        private String host = null;

        private ROHttpApi(long jniNativeRef) {
            super(jniNativeRef);
        }

        /**
         * Not cached, so each call queries the native record again.
         */
        public long getAmount() {
            return this.nativeGetAmount(getMapObject());
        }

        public int getBizCode() {
            return this.nativeGetBizCode(getMapObject());
        }

        public String getHost() {
            if (host == null) {
                host = this.nativeGetHost(getMapObject());
            }
            return host;
        }

        public int getHttpCode() {
            return this.nativeGetHttpCode(getMapObject());
        }

        public String getPath() {
            if (path == null) {
                path = this.nativeGetPath(getMapObject());
            }
            return path;
        }

        private native int nativeGetHttpCode(long ref);

        private native int nativeGetBizCode(long ref);

        private native long nativeGetAmount(long ref);

        private native String nativeGetPath(long ref);

        private native String nativeGetHost(long ref);
    }

    public static final class ROTime extends ROBase {

        private ROTime(long jniNativeRef) {
            super(jniNativeRef);
        }

        public long getAmount() {
            return this.nativeGetAmount(getMapObject());
        }

        private native long nativeGetAmount(long ref);
    }

    public static native void recordAB(String name, int groupId);

    public static native void recordFeat(String name);

    /**
     * Sends one network-call record to native code, carrying host, path, both status codes and the
     * amount.
     */
    public static native void recordNetwork(String host, String path, int httpCode, int bizCode, long amount);

    public static native void recordTime(String name, long amount);

    static {
        // Although this block is declared after the native methods, it runs when the class is
        // first initialized, before any static record method can execute.
        HLLMEInitializer.systemInitialize();
    }
}
