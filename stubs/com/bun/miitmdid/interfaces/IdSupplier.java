// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid), a vendor SDK that no registry
// serves and that needs the phone maker's identifier service. Written from its callers: the ids
// that the SDK hands back.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();

    String getVAID();

    String getAAID();
}
