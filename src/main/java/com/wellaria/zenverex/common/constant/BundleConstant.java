package com.wellaria.zenverex.common.constant;

/**
 * The intent extra keys under the name many screens import: common.BundleConstant's, plus the keys
 * the preferred-drivers screen is opened with.
 */
public class BundleConstant extends com.wellaria.zenverex.common.BundleConstant {

    public static String INTENT_SELECT_ADDRESS = "intent_select_address";
    public static String INTENT_SELECT_DRIVER_TYPE = "intent_select_driver_type";
    public static String INTENT_SELECT_PRODUCT_CODE_LIST = "intent_select_product_code_list";
}
