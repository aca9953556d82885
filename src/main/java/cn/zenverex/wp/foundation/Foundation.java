/*
 * Stores the application context once for this package: init rejects a null application, then only
 * the call that flips initLock passes its context to Application.
 */
package cn.zenverex.wp.foundation;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The initialization of the Foundation to setup it.
 */
public class Foundation {

    public static AtomicBoolean initLock;

    static {
        AppMethodBeat.i(4799112, "cn.zenverex.wp.foundation.Foundation.<clinit>");
        initLock = new AtomicBoolean(false);
        AppMethodBeat.o(4799112, "cn.zenverex.wp.foundation.Foundation.<clinit> ()V");
    }

    /**
     * Initialize the Foundation module.
     *
     * @param application The application context.
     */
    public static void init(android.app.Application application) {
        AppMethodBeat.i(1909674141, "cn.zenverex.wp.foundation.Foundation.init");
        // The check runs before the flag is touched, so a null call throws without using up the
        // one-time setup.
        if (application == null) {
            NullPointerException nullPointerException = new NullPointerException();
            AppMethodBeat.o(1909674141, "cn.zenverex.wp.foundation.Foundation.init (Landroid.app.Application;)V");
            throw nullPointerException;
        }

        // compareAndSet flips false to true atomically, so exactly one call stores its context;
        // later calls with another application are silently ignored.
        if (initLock.compareAndSet(false, true)) {
            Application.setApplicationContext(application);
        }
        AppMethodBeat.o(1909674141, "cn.zenverex.wp.foundation.Foundation.init (Landroid.app.Application;)V");
    }
}
