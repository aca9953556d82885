package com.ellenia.wp.argus.common;

import com.ellenia.wp.argus.android.Argus;

/**
 * State of Argus that its helpers read without depending on the Argus entry point.
 */
public final class InternalContext {
    /** True from Argus.initialize until Argus.disable. */
    public static boolean getArgusEnabled() {
        return Argus.isEnabled();
    }

    private InternalContext() {
    }
}
