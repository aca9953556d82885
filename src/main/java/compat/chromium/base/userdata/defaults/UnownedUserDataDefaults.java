/*
 * No-op defaults for UnownedUserData callbacks: detaching does nothing, and
 * informOnDetachmentFromHost always returns true for any argument.
 */
package compat.chromium.base.userdata.defaults;

import gnet.android.org.chromium.base.UnownedUserData;
import gnet.android.org.chromium.base.UnownedUserDataHost;

public final class UnownedUserDataDefaults {
    public static void onDetachedFromHost(UnownedUserData unownedUserData, UnownedUserDataHost unownedUserDataHost) {
    }

    public static boolean informOnDetachmentFromHost(UnownedUserData unownedUserData) {
        return true;
    }
}
