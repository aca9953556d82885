package com.wellaria.zenverex.map.common.model;

/**
 * A business type registered for AB experiments, with the group that switches its modules on.
 */
public class HLLMapABTestConfigInfo {

    private final String businessType;
    private final int effectiveType;

    public HLLMapABTestConfigInfo(String businessType, int effectiveType) {
        this.businessType = businessType;
        this.effectiveType = effectiveType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public int getEffectiveType() {
        return effectiveType;
    }
}
