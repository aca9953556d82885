package com.wp.apmCommon.upload;

/**
 * Upload priority; a lower value is uploaded first.
 */
public enum Priority {
    High(1),
    Normal(2);

    public final int value;

    Priority(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
