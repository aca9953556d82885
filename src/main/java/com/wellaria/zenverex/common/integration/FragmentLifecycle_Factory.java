/*
 * Supplies FragmentLifecycle objects through Dagger's Factory interface. create() returns one
 * shared factory, built once in the static initializer. Each get() call goes through get_2(),
 * which builds a fresh FragmentLifecycle, so the factory keeps no state and no lifecycle object is
 * reused between calls.
 */
package com.wellaria.zenverex.common.integration;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

/**
 * FragmentLifecycle 工厂类
 */

public final class FragmentLifecycle_Factory
        implements Factory<FragmentLifecycle> {
    private static final FragmentLifecycle_Factory INSTANCE;

    static {
        AppMethodBeat.i(436118793);
        INSTANCE = new FragmentLifecycle_Factory();
        AppMethodBeat.o(436118793);
    }

    @Override
    public FragmentLifecycle get() {
        AppMethodBeat.i(4604985);
        FragmentLifecycle fragmentLifecycle = get_2();
        AppMethodBeat.o(4604985);
        return fragmentLifecycle;
    }

    public FragmentLifecycle get_2() {
        AppMethodBeat.i(4463242);
        FragmentLifecycle fragmentLifecycle = new FragmentLifecycle();
        AppMethodBeat.o(4463242);
        return fragmentLifecycle;
    }

    public static FragmentLifecycle_Factory create() {
        return INSTANCE;
    }
}
