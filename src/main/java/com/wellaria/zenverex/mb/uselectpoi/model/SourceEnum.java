package com.wellaria.zenverex.mb.uselectpoi.model;

/**
 * Where a picked stop came from, kept in Stop.source and sent as the address's addr_source:
 * a recommended point or a suggested (orange dot) point (written for the build from the pages
 * that set and compare it).
 */
public final class SourceEnum {
    public static final String RECOMMEND = "recommend";
    public static final String SUGGEST = "suggest";

    private SourceEnum() {
    }
}
