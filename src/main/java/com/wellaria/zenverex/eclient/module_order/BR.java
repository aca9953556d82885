package com.wellaria.zenverex.eclient.module_order;

/**
 * Data binding variable ids of this module, numbered as in app.resources.BR.
 */
public final class BR {
    public static final int arrivalPay = app.resources.BR.arrivalPay;

    private BR() {
    }
}
