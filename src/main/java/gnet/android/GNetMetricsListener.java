package gnet.android;

/**
 * Receives the metrics of each finished GNet call, one copy per listener.
 */
public interface GNetMetricsListener {

    void onReceived(GNetSimpleMetrics metrics);
}
