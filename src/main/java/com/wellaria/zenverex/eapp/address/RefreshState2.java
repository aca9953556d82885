/*
 * Ordered refresh states, each with an index and a transitional flag. next moves a
 * non-transitional state to the VALUES entry after its index and leaves a transitional state where
 * it is. precedes compares states by index and settles ties with the transitional flag.
 */
package com.wellaria.zenverex.eapp.address;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 刷新状态
 */
public class RefreshState2 {
    static {
        AppMethodBeat.i(4824793);
    }

    public static final RefreshState2
            NONE = new RefreshState2(0, false),
            PULL_DOWN = new RefreshState2(1, true),
            PULLING = new RefreshState2(2, false),
            RELEASE = new RefreshState2(3, true),
            REFRESHING = new RefreshState2(4, false),
            RELEASED = new RefreshState2(5, true),
            LOADING = new RefreshState2(6, false),
            LOAD_MORE = new RefreshState2(7, true),
            LOAD_MORE_RELEASE = new RefreshState2(8, false),
            UP_PULLING = new RefreshState2(9, true),
            FINISH = new RefreshState2(10, false),
            COMPLETE = new RefreshState2(10, true);
    /**
     * Each state's position in this array equals its index, except COMPLETE. COMPLETE shares index
     * 10 with FINISH but sits at position 11, so FINISH.next() returns COMPLETE.
     */
    public static final RefreshState2[] VALUES = {NONE, PULL_DOWN, PULLING, RELEASE, REFRESHING, RELEASED,
            LOADING, LOAD_MORE, LOAD_MORE_RELEASE, UP_PULLING, FINISH, COMPLETE};

    static {
        AppMethodBeat.o(4824793);
    }

    public final boolean transitional;
    public final int index;

    public RefreshState2(int index, boolean transitional) {
        AppMethodBeat.i(4824846);
        this.index = index;
        this.transitional = transitional;
        AppMethodBeat.o(4824846);
    }

    public RefreshState2 next() {
        return !transitional ? VALUES[index + 1] : this;
    }

    /**
     * && binds before ||. Example: PULLING precedes itself, PULL_DOWN does not, and UP_PULLING
     * does. FINISH precedes COMPLETE, but COMPLETE does not precede FINISH.
     */
    public boolean precedes(RefreshState2 state) {
        return this.index < state.index
                || (!this.transitional || UP_PULLING == this)
                && this.index == state.index;
    }
}
