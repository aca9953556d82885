/*
 * Immutable pair of an action type and a colour, passed with each update to
 * SenseidIdsApi.Callback.onUpdate. Its getters, equals, hashCode and toString are all native.
 */
package com.sensetime.senseid;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public final class Message {
    @Override
    public native String toString();
    @Override
    public native int hashCode();
    @Override
    public native boolean equals(Object other);

    private final int actionType;
    private final int color;

    /**
     * Private, so only code inside this class or native code can create instances.
     */
    private Message(int actionType, int color) {
        this.actionType = actionType;
        this.color = color;
    }

    public native int getActionType();

    public native int getColor();

    static {
        AppMethodBeat.i(4464167);
        System.loadLibrary("nllvm1780562939983");
        AppMethodBeat.o(4464167);
    }
}
