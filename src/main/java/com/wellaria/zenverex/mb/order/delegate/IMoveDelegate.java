package com.wellaria.zenverex.mb.order.delegate;

/**
 * Written for the build from its callers (the order map's delegates, which MapOrderBusiness and
 * MapViewController hand it to): the host's side of the driver-location polling, which names the
 * API address the poll is sent to.
 */
public interface IMoveDelegate {

    String getApiUrl();
}
