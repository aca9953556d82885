/*
 * Main-thread executor: a lazily created shared instance bound to the main looper that runs work
 * inline when already on the main thread and posts it otherwise.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MainThreadExecutor extends HandlerScheduledExecutor {
    public static MainThreadExecutor instance = null;

    public MainThreadExecutor() {
        super(new Handler(Looper.getMainLooper()));
        AppMethodBeat.i(907890594);
        AppMethodBeat.o(907890594);
    }

    public static MainThreadExecutor getInstance() {
        AppMethodBeat.i(4372734);
        if (instance == null) {
            instance = new MainThreadExecutor();
        }
        MainThreadExecutor mainThreadExecutor = instance;
        AppMethodBeat.o(4372734);
        return mainThreadExecutor;
    }

    @Override // app.concurrent.HandlerScheduledExecutor, java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        AppMethodBeat.i(1111591535);
        // On the main thread the task runs before execute returns, so submit from there yields a
        // future that is already done; scheduled work still goes through postDelayed.
        if (isOnHandlerThread()) {
            runnable.run();
        } else {
            super.execute(runnable);
        }
        AppMethodBeat.o(1111591535);
    }
}
