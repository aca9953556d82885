package contract;

import de.greenrobot.event.EventBus;

/**
 * The event bus behind app.cache.ObjectCache, under the name that ObjectCache calls: subscribers
 * (their public onEvent methods) are kept by greenrobot's EventBus 2.
 */
public class OrderConfirm2ndViewContract {
    private static final OrderConfirm2ndViewContract INSTANCE = new OrderConfirm2ndViewContract();

    public static OrderConfirm2ndViewContract getInstance() {
        return INSTANCE;
    }

    /** Registers a subscriber that also gets the sticky events already posted. */
    public void cacheStrong(Object subscriber) {
        EventBus.getDefault().registerSticky(subscriber);
    }

    public void cacheWeak(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public boolean contains(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void remove(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /** Posts an event to the registered subscribers. */
    public void evict(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Posts an event and keeps it for subscribers that register later. */
    public void retain(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
