// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// the executors that the capture code runs on: the main thread, a shared I/O pool, and a
// sequential wrapper that runs one task at a time in order.
package androidx.camera.core.impl.utils.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraXExecutors {
    private static volatile ExecutorService ioExecutor;
    private static volatile Executor mainThreadExecutor;

    private CameraXExecutors() {
    }

    public static Executor mainThreadExecutor() {
        if (mainThreadExecutor == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            mainThreadExecutor = handler::post;
        }
        return mainThreadExecutor;
    }

    public static Executor ioExecutor() {
        if (ioExecutor == null) {
            synchronized (CameraXExecutors.class) {
                if (ioExecutor == null) {
                    ioExecutor = Executors.newCachedThreadPool(r -> {
                        Thread t = new Thread(r, "CameraX-io");
                        t.setDaemon(true);
                        return t;
                    });
                }
            }
        }
        return ioExecutor;
    }

    public static Executor newSequentialExecutor(Executor delegate) {
        return new Executor() {
            private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
            private boolean running;

            @Override
            public synchronized void execute(Runnable command) {
                tasks.add(command);
                if (!running) {
                    running = true;
                    delegate.execute(this::drain);
                }
            }

            private void drain() {
                while (true) {
                    Runnable next;
                    synchronized (this) {
                        next = tasks.poll();
                        if (next == null) {
                            running = false;
                            return;
                        }
                    }
                    next.run();
                }
            }
        };
    }
}
