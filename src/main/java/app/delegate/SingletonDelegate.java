/*
 * A single shared instance that forwards Context and PlatformStatus requests to whatever
 * ContextProvider is stored in its delegate field. Both getters return null while no delegate is
 * set. The instance is created lazily, with a second null check inside the class lock so that
 * threads racing past the first check create only one instance.
 */
package app.delegate;

import app.platform.PlatformStatus;

import android.content.Context;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class SingletonDelegate implements ContextProvider {

    public static SingletonDelegate instance;

    /**
     * Stays null until outside code assigns it, and both getters return null until then.
     */
    public ContextProvider delegate;

    public static SingletonDelegate getInstance() {
        AppMethodBeat.i(4493883);
        if (instance == null) {
            synchronized (SingletonDelegate.class) {
                try {
                    if (instance == null) {
                        instance = new SingletonDelegate();
                    }
                } catch (Throwable e) {
                    AppMethodBeat.o(4493883);
                    throw e;
                }
            }
        }
        SingletonDelegate result = instance;
        AppMethodBeat.o(4493883);
        return result;
    }

    @Override
    public Context getContext() {
        AppMethodBeat.i(4496947);
        if (delegate == null) {
            AppMethodBeat.o(4496947);
            return null;
        }
        Context context = delegate.getContext();
        AppMethodBeat.o(4496947);
        return context;
    }

    @Override
    public PlatformStatus getConfig() {
        AppMethodBeat.i(4848206);
        if (delegate == null) {
            AppMethodBeat.o(4848206);
            return null;
        }
        // The delegate is called and its result is passed on.
        PlatformStatus config = delegate.getConfig();
        AppMethodBeat.o(4848206);
        return config;
    }
}
