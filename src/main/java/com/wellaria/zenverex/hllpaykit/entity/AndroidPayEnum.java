package com.wellaria.zenverex.hllpaykit.entity;

import com.wellaria.zenverex.hllpaykit.R;

/**
 * The phone makers' wallets that UnionPay's SE pay reaches (PayUtils.jugdeAndroidPay): the name
 * shown on the pay list, its icon and UnionPay's seType.
 */
public enum AndroidPayEnum {
    SAMSUNG("Samsung Pay", "02"),
    HUAWEI("Huawei Pay", "04"),
    MI("Mi Pay", "25"),
    MEIZU("Meizu Pay", "27"),
    OPPO("OPPO Pay", "29"),
    VIVO("vivo Pay", "33");

    private final String name;
    private final String seType;

    AndroidPayEnum(String name, String seType) {
        this.name = name;
        this.seType = seType;
    }

    public String getName() {
        return name;
    }

    public int getDrawableId() {
        return R.drawable.hll_pay_ic_payment_yunquickpass;
    }

    public String getSeType() {
        return seType;
    }
}
