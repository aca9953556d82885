/*
 * Connects a ThreadTracer to a ThreadStore. Each ThreadStatusInfo the tracer publishes is wrapped,
 * tagged with the app callback's reply and stored. Detail uploads report back through onSuccess
 * and onFailure, which set the tracer's status. Tracing starts in the constructor only when the
 * config's isDumpEnabled holds; otherwise startTrace must be called.
 */
package app.thread;

import log.LogHelper;

import apm.ApmCore;

import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmThread.data.ThreadStatusInfo;
import com.wp.apmThread.data.ThreadUploadInfo;

import java.util.Observable;
import java.util.Observer;

import app.cylenia.ThreadTracer;

import store.ThreadStore;

import counter.ThreadCounter;

public class ThreadModule implements ThreadUploadInfo.OssDoneListener {

    public final ThreadTracer manager;
    public final ThreadStore store;

    public class ThreadObserver implements Observer {
        public ThreadObserver() {
        }

        @Override // java.util.Observer
        public void update(Observable observable, Object obj) {
            AppMethodBeat.i(4459669);
            // instanceof also rejects null, so a null notification is logged and dropped without
            // touching the store.
            if (!(obj instanceof ThreadStatusInfo)) {
                LogHelper.warnLog(false, "HadesApm.ThreadModule", "thread trace data is null or illegal");
                AppMethodBeat.o(4459669);
                return;
            }
            ThreadStatusInfo threadStatusInfo = (ThreadStatusInfo) obj;
            // The callback receives the status as text, and its return value becomes the upload's
            // extra data.
            String onCallbackThreadInfo = ApmCore.getInstance().getApmCallback().onCallbackThreadInfo(threadStatusInfo.toString());
            ThreadUploadInfo threadUploadInfo = new ThreadUploadInfo(threadStatusInfo);
            threadUploadInfo.setExtra(onCallbackThreadInfo);
            ThreadModule.this.store.add(threadUploadInfo);
            // Only detail uploads get a listener, so onSuccess and onFailure fire only for those.
            if (threadUploadInfo.isDetailInfo()) {
                threadUploadInfo.setOnOssDoneListener(ThreadModule.this);
            }
            AppMethodBeat.o(4459669);
        }
    }

    public ThreadModule(ThreadConfig threadConfig) {
        AppMethodBeat.i(4479721);
        this.manager = new ThreadTracer(threadConfig);
        this.store = new ThreadStore();
        // Registered before startTrace, so the observer is in place before any trace started here
        // can notify.
        this.manager.addObserver(new ThreadObserver());
        if (threadConfig.isDumpEnabled()) {
            startTrace();
        }
        AppMethodBeat.o(4479721);
    }

    public ThreadModule(int i, int i2, int i3, boolean z, boolean z2, long j, int i4) {
        // The argument order differs from ThreadConfig: i2 becomes intervalMs, i becomes mode, j
        // becomes the timeout, then come the two flags, with i3 as threshold and i4 as count.
        this(new ThreadConfig(i2, i, j, z, z2, i3, i4));
        AppMethodBeat.i(4797406);
        AppMethodBeat.o(4797406);
    }

    public static int getCount() {
        AppMethodBeat.i(747365773);
        int count = ThreadCounter.getCount();
        AppMethodBeat.o(747365773);
        return count;
    }

    public void stop() {
        AppMethodBeat.i(4479340);
        this.manager.stop();
        AppMethodBeat.o(4479340);
    }

    @Override // com.wp.apmThread.data.ThreadUploadInfo.OssDoneListener
    public void onSuccess() {
        AppMethodBeat.i(4844273);
        // This class sends only two status values: 4 after a successful upload and 5 after a
        // failed one.
        this.manager.updateStatus(4);
        AppMethodBeat.o(4844273);
    }

    @Override // com.wp.apmThread.data.ThreadUploadInfo.OssDoneListener
    public void onFailure() {
        AppMethodBeat.i(4807983);
        LogHelper.warnLog(false, "HadesApm.ThreadModule", "oss upload fail");
        this.manager.updateStatus(5);
        AppMethodBeat.o(4807983);
    }

    public void startTrace() {
        AppMethodBeat.i(4779465);
        this.manager.start();
        AppMethodBeat.o(4779465);
    }

    public String getTraceInfo() {
        AppMethodBeat.i(4483268);
        // Returns whatever path the tracer currently holds; the path is not produced here.
        String dumpFilePath = this.manager.getDumpFilePath();
        AppMethodBeat.o(4483268);
        return dumpFilePath;
    }
}
