// Stand-in for the MSA OAID SDK (com.bun.miitmdid, a device id service; not served by Maven Central).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();

    String getVAID();

    String getAAID();
}
