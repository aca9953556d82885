/*
 * Holds one static method whose body is empty, so calling it has no effect on the callback or the
 * lists.
 */
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public final class OOO0_2 {

    public static void OOOO(OnPermissionCallback onPermissionCallback,
                            @NonNull List<String> allPermissions, boolean doNotAskAgain) {
    }
}
