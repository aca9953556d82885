/*
 * Holds the static dispatch entry that ServiceCallback.onServiceCancel forwards each cancellation
 * to; its body is empty, so the call returns without acting on either argument.
 */
package app.map.net;

public final class CallbackDispatcher<T> {

    public static void dispatch(ServiceCallback callback, int serviceId) {
    }
}
