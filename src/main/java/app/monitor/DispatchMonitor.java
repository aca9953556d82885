/*
 * Relays main-looper message dispatches to a set of observers through one shared instance.
 * registerListener, run on the main thread, hooks a listener into LooperMonitor once; each
 * dispatch start then records wall and thread-CPU times and calls observers not yet begun, and
 * each dispatch end records the end times and calls observers that have begun. The listener
 * reports itself valid only while enabled is set, which adding an observer turns on and removing
 * the last one turns off.
 */
package app.monitor;

import android.os.Looper;
import android.os.SystemClock;

import com.wp.apm.evilMethod.core.LooperMonitor;
import com.wp.apm.evilMethod.listener.LooperObserver;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class DispatchMonitor {

  public volatile      boolean                enabled           = false;
  public               boolean                dispatching       = false;
  public volatile      long                   dispatchStartTime = 0L;
  /**
   * Index 0 holds the dispatch start from System.nanoTime, 1 the end from System.nanoTime, and 2
   * and 3 the start and end from currentThreadTimeMillis.
   */
  public final         long[]                 timestamps        = new long[4];
  public final         AtomicBoolean          registered        = new AtomicBoolean(false);
  public final         HashSet<LooperObserver> observers         = new HashSet<>();
  public static final  DispatchMonitor        instance          = new DispatchMonitor();

  public static DispatchMonitor getInstance() {
    return instance;
  }

  public boolean isRegistered() {
    return registered.get();
  }

  /**
   * Registers a single dispatch listener with {@link LooperMonitor}.
   * Must be called on the main thread.
   */
  public void registerListener() {
    if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
      throw new AssertionError("must be init in main thread!");
    }
    // compareAndSet lets only the first call register, so repeated calls never add a second
    // listener.
    if (registered.compareAndSet(false, true)) {
      LooperMonitor.register(new LooperMonitor.LooperDispatchListener() {
        @Override
        public boolean isValid() {
          return enabled;
        }

        @Override
        public void dispatchStart() {
          super.dispatchStart();
          DispatchMonitor.this.notifyDispatchBegin();
        }

        @Override
        public void dispatchEnd() {
          super.dispatchEnd();
          DispatchMonitor.this.notifyDispatchEnd();
        }
      });
    }
  }

  public final void notifyDispatchBegin() {
    timestamps[0] = System.nanoTime();
    dispatchStartTime = timestamps[0];
    timestamps[2] = SystemClock.currentThreadTimeMillis();
    // Observers are called while the set's lock is held, so a callback that adds or removes an
    // observer would change the set mid-iteration and throw ConcurrentModificationException.
    synchronized (observers) {
      for (LooperObserver lifecycle : observers) {
        if (!lifecycle.isDispatchBegin()) {
          lifecycle.dispatchBegin(timestamps[0], timestamps[2], dispatchStartTime);
        }
      }
    }
  }

  public final void notifyDispatchEnd() {
    timestamps[3] = SystemClock.currentThreadTimeMillis();
    timestamps[1] = System.nanoTime();
    synchronized (observers) {
      for (LooperObserver lifecycle : observers) {
        if (lifecycle.isDispatchBegin()) {
          lifecycle.dispatchEnd(timestamps[0], timestamps[2], timestamps[1], timestamps[3], dispatchStartTime, dispatching);
        }
      }
    }
    dispatching = false;
  }

  public void addObserver(LooperObserver l) {
    // enable does nothing before registerListener has run, so an observer added earlier leaves the
    // listener reporting invalid until a later add.
    if (!enabled) {
      enable();
    }
    synchronized (observers) {
      observers.add(l);
    }
  }

  public void removeObserver(LooperObserver l) {
    synchronized (observers) {
      observers.remove(l);
      if (observers.isEmpty()) {
        disable();
      }
    }
  }

  public final synchronized void enable() {
    if (!isRegistered()) {
      return;
    }
    if (!enabled) {
      enabled = true;
    }
  }

  public final synchronized void disable() {
    if (!isRegistered()) {
      return;
    }
    if (enabled) {
      enabled = false;
    }
  }
}
