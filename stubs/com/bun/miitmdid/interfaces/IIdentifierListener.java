// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid): told when the ids are ready.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}
