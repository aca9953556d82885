package gnet.android;

/**
 * The HTTP engines a GNet client can run on.
 */
public enum GNetClientType {
    OK_HTTP,
    CRONET
}
