/*
 * Keeps three deques under the dispatcher's lock: ready async calls, running async calls and
 * running sync calls. Both enqueue and each finished call run promoteAndExecute, which moves ready
 * calls to the running deque while the global and per-host limits allow, then starts them after
 * releasing the lock. Calls to the same host share one counter, taken from an earlier call to that
 * host, so the per-host limit counts them together.
 */
package gnet.android;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Decides when asynchronous GNet calls run. Calls wait in a ready queue until fewer than
 * 64 calls run in all and fewer than 5 run to their host; then they are handed to the executor service.
 */
public final class Dispatcher {

    private final int maxRequests = 64;
    private final int maxRequestsPerHost = 5;
    private final ExecutorService executorService;

    private final Deque<GNetRawCall.AsyncCall> readyAsyncCalls = new ArrayDeque<>();
    private final Deque<GNetRawCall.AsyncCall> runningAsyncCalls = new ArrayDeque<>();
    private final Deque<GNetRawCall> runningSyncCalls = new ArrayDeque<>();

    public Dispatcher(ExecutorService executorService) {
        this.executorService = executorService;
    }

    void enqueue(GNetRawCall.AsyncCall call) {
        synchronized (this) {
            readyAsyncCalls.add(call);
            // Adopting the counter of a running or waiting call to the same host makes every call
            // to that host count against one number. When no such call exists, the call keeps its
            // own counter.
            GNetRawCall.AsyncCall existing = findExistingCallWithHost(call.host());
            if (existing != null) {
                call.reuseCallsPerHostFrom(existing);
            }
        }
        promoteAndExecute();
    }

    private GNetRawCall.AsyncCall findExistingCallWithHost(String host) {
        for (GNetRawCall.AsyncCall existing : runningAsyncCalls) {
            if (existing.host().equals(host)) return existing;
        }
        for (GNetRawCall.AsyncCall existing : readyAsyncCalls) {
            if (existing.host().equals(host)) return existing;
        }
        return null;
    }

    private boolean promoteAndExecute() {
        List<GNetRawCall.AsyncCall> executableCalls = new ArrayList<>();
        boolean isRunning;
        synchronized (this) {
            for (Iterator<GNetRawCall.AsyncCall> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
                GNetRawCall.AsyncCall asyncCall = i.next();
                // break rather than continue: once 64 async calls run, no later ready call could
                // start either.
                if (runningAsyncCalls.size() >= maxRequests) break;
                // A call whose host already has 5 running is skipped but keeps its place in the
                // queue, so calls to other hosts behind it can still start.
                if (asyncCall.callsPerHost().get() >= maxRequestsPerHost) continue;
                i.remove();
                asyncCall.callsPerHost().incrementAndGet();
                executableCalls.add(asyncCall);
                runningAsyncCalls.add(asyncCall);
            }
            isRunning = runningCallsCount() > 0;
        }
        // Calls are started after the lock is released, so executor work, which may run on this
        // same thread, does not run while the dispatcher's lock is held.
        for (GNetRawCall.AsyncCall asyncCall : executableCalls) {
            asyncCall.executeOn(executorService);
        }
        return isRunning;
    }

    synchronized void executed(GNetRawCall call) {
        runningSyncCalls.add(call);
    }

    void finished(GNetRawCall.AsyncCall call) {
        // The host counter drops before the call leaves the running deque, so the promotion that
        // finished triggers already sees the freed host slot.
        call.callsPerHost().decrementAndGet();
        finished(runningAsyncCalls, call);
    }

    void finished(GNetRawCall call) {
        finished(runningSyncCalls, call);
    }

    private <T> void finished(Deque<T> calls, T call) {
        synchronized (this) {
            // Finishing a call that is not in the deque, such as one finished twice, throws
            // AssertionError before any promotion happens.
            if (!calls.remove(call)) throw new AssertionError("Call wasn't in-flight!");
        }
        promoteAndExecute();
    }

    private synchronized int runningCallsCount() {
        return runningAsyncCalls.size() + runningSyncCalls.size();
    }
}
