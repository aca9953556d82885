/*
 * Receives one traffic sample as a NetworkTraceInfo.
 */
package app.network.traffic;

import com.wp.apmNetwork.data.NetworkTraceInfo;

/**
 *
 * description :流量监控信息回调
 * </p>
 */
public interface TrafficInfoCallback {

    void onTrafficInfo(NetworkTraceInfo networkTraceInfo);

}
