// Stand-in for the MSA OAID SDK (com.bun.miitmdid, a device id service; not served by Maven Central).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}
