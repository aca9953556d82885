package com.app.core.common.util;

import app.base.lib.common.utils.AppStateUtil;

/**
 * Whether the order confirm screen shows its loading dialog while it waits to check a payment.
 */
public final class DebugHelper {

    private DebugHelper() {
    }

    /** Only while the app is in the foreground, where the dialog can be seen. */
    public static boolean shouldShowLoading() {
        return AppStateUtil.isForeground();
    }
}
