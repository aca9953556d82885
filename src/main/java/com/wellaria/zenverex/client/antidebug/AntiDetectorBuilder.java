package com.wellaria.zenverex.client.antidebug;

import android.content.Context;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.Executor;

import app.analytics.ReportListener;
import app.analytics.ReportDispatcher;

import app.log2.LogSink;
import app.log2.Logger2;

/**
 * Holds one process-wide set of detection settings and launches a single AntiDetector with them.
 * Callers chain setExecutor, setTag, setDebug, setLogger and setReporter, and each returns the
 * shared instance from getInstance rather than this, so a chain continues on the singleton. start
 * must come after setExecutor, because it passes the work to that executor without a null check.
 * The logger and reporter setters leave this object's fields alone and install global sinks on
 * Logger2 and ReportDispatcher instead.
 */
public class AntiDetectorBuilder {

    /**
     * Set once, in the static block, to the simple class name.
     */
    public static final String TAG;
    public Context context;
    public Executor executor;
    public String tag;
    public boolean debug;
    /**
     * Built on the first run of the start task and reused by every later start call, which only
     * calls start on it again.
     */
    public AntiDetector detector;

    static {
        AppMethodBeat.i(1667555);
        TAG = AntiDetectorBuilder.class.getSimpleName();
        AppMethodBeat.o(1667555);
    }


    public static AntiDetectorBuilder getInstance() {
        return AntiDetectorBuilder.SingletonHolder.INSTANCE;
    }

    public AntiDetectorBuilder setExecutor(Executor executor) {
        AppMethodBeat.i(4331762);
        this.executor = executor;
        AntiDetectorBuilder instance = getInstance();
        AppMethodBeat.o(4331762);
        return instance;
    }

    public AntiDetectorBuilder setTag(String tag) {
        AppMethodBeat.i(4788843);
        this.tag = tag;
        AntiDetectorBuilder instance = getInstance();
        AppMethodBeat.o(4788843);
        return instance;
    }

    public AntiDetectorBuilder setDebug(boolean debug) {
        AppMethodBeat.i(314800268);
        this.debug = debug;
        AntiDetectorBuilder instance = getInstance();
        AppMethodBeat.o(314800268);
        return instance;
    }

    /**
     * Stores the application context, then queues the detector launch on the executor, so the
     * caller returns before any detection runs.
     */
    public void start(Context paramContext, final DebugDetectedListener listener) {
        AppMethodBeat.i(4777860);
        // A null context keeps any context stored earlier; if none was ever stored, the detector
        // is built with null.
        if (paramContext != null) {
            this.context = paramContext.getApplicationContext();
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(1371775662);
                // Context, listener, tag and debug are read only when the detector is first built,
                // so values changed by later setter or start calls never reach an existing
                // detector.
                if (detector == null) {
                    detector = new AntiDetector(context, listener, tag, debug);
                }
                detector.start();
                AppMethodBeat.o(1371775662);
            }
        });
        AppMethodBeat.o(4777860);
    }

    public AntiDetectorBuilder setLogger(LogSink sink) {
        AppMethodBeat.i(4824184);
        Logger2.setSink(sink);
        AntiDetectorBuilder instance = getInstance();
        AppMethodBeat.o(4824184);
        return instance;
    }

    public AntiDetectorBuilder setReporter(ReportListener listener) {
        AppMethodBeat.i(323637427);
        ReportDispatcher.setSink(listener);
        AntiDetectorBuilder instance = getInstance();
        AppMethodBeat.o(323637427);
        return instance;
    }

    /**
     * Holder idiom: INSTANCE is built when this class is first initialized, which is the first
     * getInstance call, and a class initializer runs once.
     */
    public static class SingletonHolder {
        static {
            AppMethodBeat.i(4613294);
            INSTANCE = new AntiDetectorBuilder();
            AppMethodBeat.o(4613294);

        }

        public static AntiDetectorBuilder INSTANCE;
    }

}
