/*
 * String constants used as keys elsewhere: one cost-time key plus several A/B-test flag keys.
 * Interface fields are implicitly public, static and final.
 */
package com.wellaria.zenverex.mb.consts;

public interface BaseConst {
    String INIT_COST_TIME = "costMs";

    String ABTEST_SELF_NAVI_LOCATION_UPLOAD = "abtest_self_navi_location_upload";
    String ABTEST_SEARCH_ALONG_ENABLE = "abtest_search_along_enable";
    String ABTEST_POI = "abtest_poi";
    String ABTEST_CITY = "abtest_city";
    String ABTEST_ORDER = "abtest_order";

    String ABTEST_NAVI_LOCATION_UPLOAD = "abtest_navi_location_upload";
}
