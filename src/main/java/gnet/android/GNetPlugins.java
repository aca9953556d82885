/*
 * Holds process-wide static hooks: a size threshold for overlong bodies and two optional callbacks
 * that any code can replace at run time.
 */
package gnet.android;

public class GNetPlugins {

    /**
     * 30 * 1024 = 30720 bytes.
     */
    public static final long DEFAULT_OVERLONG_BODY_SIZE = 30 * 1024;
    /**
     * Written by setOverlongBodySize with no range check, so zero or negative values are stored as
     * given.
     */
    static long sOverlongBodySize = DEFAULT_OVERLONG_BODY_SIZE;

    public static OnPreTakeBodyCallback onPreTakeBodyCallback;

    public static OnPreRecordExtraInfoInOkMetrics onPreRecordExtraInfoInOkMetrics;


    /**
     * Both checks return false unless overridden, so a subclass may override just one of them.
     */
    public static abstract class OnPreTakeBodyCallback {

        public boolean overlongRequestBody(final RawRequest request) {
            return false; // Not overlong by default
        }

        public boolean overlongResponseBody(final RawResponse response) {
            return false; // Not overlong by default
        }
    }

    public interface OnPreRecordExtraInfoInOkMetrics {
        boolean shouldRecord(final String host);
    }

    public static void setOverlongBodySize(long size) {
        sOverlongBodySize = size;
    }

}
