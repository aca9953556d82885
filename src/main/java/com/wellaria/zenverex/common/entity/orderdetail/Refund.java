package com.wellaria.zenverex.common.entity.orderdetail;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class Refund implements Serializable {
    private int contain_tax_fen;

    public int getContain_tax_fen() {
        return contain_tax_fen;
    }
}
