package gnet.android;

import java.io.IOException;

import okio.Timeout;

/**
 * A request prepared for execution by a {@link GNetClient}. It runs once, either synchronously
 * through {@link #execute()} or on the client's {@link Dispatcher} through {@link #enqueue}.
 */
public interface RawCall extends Cloneable {

    RawRequest request();

    RawResponse execute() throws IOException;

    void enqueue(Callback responseCallback);

    void cancel();

    boolean isExecuted();

    boolean isCanceled();

    Timeout timeout();

    RawCall clone();

    interface Factory {
        RawCall newCall(RawRequest request);
    }
}
