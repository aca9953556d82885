package app.client.core.corporate.order.data;

import app.base.core.order.module.home.OrderHomeTracker;

/**
 * The place-order page's stay report, as the MVP home's orderHomePageStayTimeSensor makes it: how
 * long the page was shown and how it was left (exit_type), through OrderHomeTracker.
 */
public final class OrderReporter {

    private OrderReporter() {
    }

    public static void report(String exitType) {
        OrderHomeTracker.trackClick(exitType);
    }

    /** The page starts over (its addresses were cleared): the stay counts from now. */
    public static void reset() {
        OrderHomeTracker.restartStay();
    }
}
