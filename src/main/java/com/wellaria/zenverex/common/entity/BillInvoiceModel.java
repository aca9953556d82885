package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class BillInvoiceModel implements Serializable {
    private long can_invoice_total_fen;

    public long getCan_invoice_total_fen() {
        return can_invoice_total_fen;
    }
}
