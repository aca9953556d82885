/*
 * Static fallback implementations for UnownedUserData: informOnDetachmentFromHost always answers
 * true, and onDetachedFromHost ignores its arguments and does nothing.
 */
package app.host.defaults;

import gnet.android.org.chromium.base.UnownedUserData;
import gnet.android.org.chromium.base.UnownedUserDataHost;

public final class UnownedUserDataDefaults {
    public static boolean $default$informOnDetachmentFromHost(UnownedUserData _this) {
        return true;
    }

    public static void $default$onDetachedFromHost(UnownedUserData _this, UnownedUserDataHost host) {
    }
}
