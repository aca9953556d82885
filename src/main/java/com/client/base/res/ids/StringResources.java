/*
 * Re-exports string resource ids under fixed names, so screens can refer to them through this
 * class instead of the app's R class. Each constant copies the id of the R.string entry with the
 * same name. The class holds no logic and cannot be instantiated.
 */
package com.client.base.res.ids;

import com.wellaria.zenverex.eclient.R;

/**
 * String ids under the names that module_order's other-version screens use
 * (mvp/view/SelectSpReqItemActivity, HistoryCompanyListFragment).
 */
public final class StringResources {

    /**
     * Each value is the R.string id of the same name, read from the app package's R when this
     * class loads. A renamed or removed string breaks the build here.
     */
    public static final int title_select_spreqitem = R.string.title_select_spreqitem;
    public static final int spreq_platformprice = R.string.spreq_platformprice;
    public static final int spreq_negotiateprice = R.string.spreq_negotiateprice;
    public static final int spreq_let_me_quote = R.string.spreq_let_me_quote;
    public static final int order_str_252 = R.string.order_str_252;
    public static final int order_modif_porterage = R.string.order_modif_porterage;
    public static final int order_str_253 = R.string.order_str_253;
    public static final int print_the_receipt_desc = R.string.print_the_receipt_desc;
    public static final int picture_the_receipt_desc = R.string.picture_the_receipt_desc;
    public static final int order_str_158 = R.string.order_str_158;
    public static final int order_str_cancel = R.string.order_str_cancel;
    public static final int order_str_determine = R.string.order_str_determine;
    public static final int order_str_248 = R.string.order_str_248;
    public static final int order_str_unit = R.string.order_str_unit;
    public static final int order_str_person_name = R.string.order_str_person_name;
    public static final int order_str_department = R.string.order_str_department;
    public static final int order_str_302 = R.string.order_str_302;
    public static final int order_str_no_order = R.string.order_str_no_order;
    public static final int network_error = R.string.network_error;

    /**
     * A private constructor so that no instances are made; the class exists only for its
     * constants.
     */
    private StringResources() {
    }
}
