/*
 * Process-wide provider of Android looper threads and handlers. It lazily starts one default
 * background thread together with its handler, lazily creates a main-thread handler, and starts
 * named threads on request, tracking them in a set. getInstance returns one instance, built on
 * first use through a holder class. Every getter is synchronized on that instance, so each lazy
 * creation runs at most once, even when several threads call at the same time.
 */
package com.ellenia.wp.foundation.handlerthread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashSet;
import java.util.Iterator;

public class WPFHandlerThread {
  public final String APM_THREAD_NAME = "default_foundation_thread";
  private HandlerThread defaultHandlerThread;
  private Handler defaultHandler;
  private Handler defaultMainHandler;
  private final HashSet<HandlerThread> handlerThreads;

  /**
   * Calling the synchronized getDefaultHandlerThread from here does not deadlock, because Java
   * monitors are reentrant. That call assigns defaultHandler, so the handler returned below is
   * non-null.
   */
  public synchronized Handler getDefaultHandler() {
    AppMethodBeat.i(4468792);
    if (defaultHandler == null) {
      // creating the default thread also creates its handler
      getDefaultHandlerThread();
    }
    Handler handler = defaultHandler;
    AppMethodBeat.o(4468792);
    return handler;
  }

  public synchronized HandlerThread getDefaultHandlerThread() {
    AppMethodBeat.i(296059174);
    if (defaultHandlerThread == null) {
      defaultHandlerThread = new HandlerThread(APM_THREAD_NAME);
      // The thread must be started before getLooper is called, because getLooper waits until the
      // thread's looper exists.
      defaultHandlerThread.start();
      defaultHandler = new Handler(defaultHandlerThread.getLooper());
    }
    HandlerThread handlerThread = defaultHandlerThread;
    AppMethodBeat.o(296059174);
    return handlerThread;
  }

  public synchronized Handler getDefaultMainHandler() {
    AppMethodBeat.i(4505710);
    if (defaultMainHandler == null) {
      defaultMainHandler = new Handler(Looper.getMainLooper());
    }
    Handler handler = defaultMainHandler;
    AppMethodBeat.o(4505710);
    return handler;
  }

  public synchronized HandlerThread getNewHandlerThread(String name, int priority) {
    AppMethodBeat.i(4461171);
    // drop threads that have already finished
    Iterator<HandlerThread> iterator = handlerThreads.iterator();
    while (iterator.hasNext()) {
      if (!iterator.next().isAlive()) iterator.remove();
    }
    // Thread.setPriority throws IllegalArgumentException for values outside 1 to 10, and the new
    // thread is then never started or tracked.
    HandlerThread handlerThread = new HandlerThread(name);
    handlerThread.setPriority(priority);
    handlerThread.start();
    // A thread stays in the set until it has ended and a later call to this method prunes it.
    handlerThreads.add(handlerThread);
    AppMethodBeat.o(4461171);
    return handlerThread;
  }

  /**
   * Holder idiom: the JVM initializes this nested class, and with it the single instance, only on
   * the first getInstance call, with no explicit locking.
   */
  public static final class WPFHandlerThreadHolder {
    static final WPFHandlerThread wpfHandlerThread = new WPFHandlerThread();

    private WPFHandlerThreadHolder() {}
  }

  public static WPFHandlerThread getInstance() {
    return WPFHandlerThreadHolder.wpfHandlerThread;
  }

  private WPFHandlerThread() {
    AppMethodBeat.i(4490438);
    handlerThreads = new HashSet<>();
    AppMethodBeat.o(4490438);
  }
}
