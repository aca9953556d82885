package chromium.base.unowned;

import gnet.android.org.chromium.base.UnownedUserData;
import gnet.android.org.chromium.base.UnownedUserDataHost;

/**
 * Detaching releases nothing, yet hosts are always asked to inform on detachment.
 */
public final class UnownedUserDataDefaults {
    /** Called when the current host is detaching the UnownedUserData. */
    public static void onDetachedFromHost(UnownedUserData userData, UnownedUserDataHost host) {
        // Nothing to release.
    }

    /**
     * Return whether or not this particular UnownedUserData instance needs to do work on
     * onDetachedFromHost(). Always true by default.
     */
    public static boolean informOnDetachmentFromHost(UnownedUserData userData) {
        return true;
    }
}
