package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class PrivacyUpdate implements Serializable {
    private boolean agreementConfirm;

    public boolean isAgreementConfirm() {
        return agreementConfirm;
    }
}
