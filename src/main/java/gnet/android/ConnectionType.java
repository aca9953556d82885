package gnet.android;

/**
 * The kind of network the device is on, in Cronet's order of connection types.
 */
public enum ConnectionType {
    CONNECTION_UNKNOWN,
    CONNECTION_ETHERNET,
    CONNECTION_WIFI,
    CONNECTION_2G,
    CONNECTION_3G,
    CONNECTION_4G,
    CONNECTION_NONE,
    CONNECTION_BLUETOOTH,
    CONNECTION_5G
}
