/*
 * Static helpers for mock-location handling: the mock check is forwarded to LocationUtils and the
 * error code is a constant.
 */
package location.manager;

import com.wellaria.zenverex.location.utils.LocationUtils;

public class MockLocationHelper {
    public static boolean isMock() {
        return LocationUtils.isMock();
    }

    public static void setMockEnabled(boolean enabled) {
    }



    /**
     * 固定返回 -99
     */
    public static int getErrorCode() {
        return -99;
    }
}
