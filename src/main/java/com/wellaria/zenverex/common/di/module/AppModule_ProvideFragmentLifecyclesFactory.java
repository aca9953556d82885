/*
 * Supplies the list of FragmentManager.FragmentLifecycleCallbacks from
 * AppModule.provideFragmentLifecycles, which takes no inputs, so one shared instance serves every
 * caller. get, getFragmentLifecycles and the static proxy each make a fresh call to AppModule and
 * fail with NullPointerException if it returns null.
 */
package com.wellaria.zenverex.common.di.module;

import androidx.fragment.app.FragmentManager;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Preconditions;

import java.util.List;

public final class AppModule_ProvideFragmentLifecyclesFactory implements dagger.internal.Factory {

  /**
   * Built once in the static initializer when the class loads; create hands back this same object
   * instead of allocating.
   */
  private static final AppModule_ProvideFragmentLifecyclesFactory INSTANCE;

  static {
    AppMethodBeat.i(123398522);
    INSTANCE = new AppModule_ProvideFragmentLifecyclesFactory();
    AppMethodBeat.o(123398522);
  }

  @Override
  public Object get() {
    AppMethodBeat.i(4852175);
    List<FragmentManager.FragmentLifecycleCallbacks> proxyProvideFragmentLifecycles = getFragmentLifecycles();
    AppMethodBeat.o(4852175);
    return proxyProvideFragmentLifecycles;
  }

  public List<FragmentManager.FragmentLifecycleCallbacks> getFragmentLifecycles() {
    AppMethodBeat.i(4839839);
    List<FragmentManager.FragmentLifecycleCallbacks> list = Preconditions.checkNotNull(AppModule.provideFragmentLifecycles(), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(4839839);
    return list;
  }

  public static AppModule_ProvideFragmentLifecyclesFactory create() {
    return INSTANCE;
  }

  public static List<FragmentManager.FragmentLifecycleCallbacks> proxyProvideFragmentLifecycles() {
    AppMethodBeat.i(4579799);
    // Same call and null check as getFragmentLifecycles, for callers that skip the factory object.
    List<FragmentManager.FragmentLifecycleCallbacks> list = Preconditions.checkNotNull(AppModule.provideFragmentLifecycles(), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(4579799);
    return list;
  }
}
