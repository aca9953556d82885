package com.wellaria.zenverex.common.encrypt;

import android.content.Context;

/** The id under which this app signs its requests with the encrypt SDK (EncryptUtil). */
public final class HllEncrptConstant {

    private static final String SECRET_ID = "zenverex-eclient-android";

    private HllEncrptConstant() {
    }

    public static String getHllEncrptSecretId(Context context) {
        return SECRET_ID;
    }
}
