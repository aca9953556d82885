// Stand-in for the argument checks of the Huawei HMS Core SDK (com.huawei.hms, not served by the
// registries here): only the member that the HMS error dialogs call (com/huawei/hms/common).
package com.huawei.hms.common.internal;

public final class Preconditions {
    private Preconditions() {
    }

    /** Returns the reference, or throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
