/*
 * Holds two kinds of int ids: the CODE_n fields, each equal to n, and data-binding variable ids
 * copied from the BR fields of the same name when the class is initialized. The CODE_n fields are
 * blank finals assigned in the static block, so they are not compile-time constants. They cannot
 * be switch case labels, and each read goes through this class at run time.
 */
package app.resources2;

import app.resources.BR;

public class ItemTypeIds {
    /**
     * The set is sparse: 1, 4 to 9, 11 to 14, 17, 19, 23 to 25, 31 to 34 and 38. A value outside
     * it, such as 2 or 10, has no name here. Declaration order is not numeric order.
     */
    public static final int CODE_38;
    public static final int CODE_33;
    public static final int CODE_34;
    public static final int CODE_12;
    public static final int CODE_9;
    public static final int CODE_11;
    public static final int CODE_5;
    public static final int CODE_1;
    public static final int CODE_4;
    public static final int CODE_8;
    public static final int CODE_6;
    public static final int CODE_7;
    public static final int CODE_32;
    public static final int CODE_25;
    public static final int CODE_31;
    public static final int CODE_17;
    public static final int CODE_13;
    public static final int CODE_14;
    public static final int CODE_24;
    public static final int CODE_19;
    public static final int CODE_23;

    /**
     * Variable ids of the data bindings that read this table, numbered as app.resources.BR numbers them.
     */
    public static final int adapter = BR.adapter;
    public static final int customProject = BR.customProject;
    public static final int flag = BR.flag;
    public static final int highlighted = BR.highlighted;
    public static final int item = BR.item;
    public static final int keyValue = BR.keyValue;
    public static final int model = BR.model;
    public static final int order = BR.order;
    public static final int orderBean = BR.orderBean;
    public static final int orderDetail = BR.orderDetail;
    public static final int orderForm = BR.orderForm;
    public static final int orderTrack = BR.orderTrack;
    public static final int progressBean = BR.progressBean;
    public static final int projectModel = BR.projectModel;
    public static final int quotation = BR.quotation;
    public static final int remarkInfo = BR.remarkInfo;
    public static final int routeModel = BR.routeModel;
    public static final int rule = BR.rule;
    public static final int ruleInfo = BR.ruleInfo;
    public static final int showCancel = BR.showCancel;
    public static final int showComplete = BR.showComplete;
    public static final int showProgress = BR.showProgress;
    public static final int trackAdapter = BR.trackAdapter;
    public static final int viewModel = BR.viewModel;

    static {
        // Each value must equal the number in its field name. Nothing checks this, so name and
        // value must be kept in step when a field is added or changed.
        CODE_38 = 38;
        CODE_33 = 33;
        CODE_34 = 34;
        CODE_12 = 12;
        CODE_9 = 9;
        CODE_11 = 11;
        CODE_5 = 5;
        CODE_1 = 1;
        CODE_4 = 4;
        CODE_8 = 8;
        CODE_6 = 6;
        CODE_7 = 7;
        CODE_32 = 32;
        CODE_25 = 25;
        CODE_31 = 31;
        CODE_17 = 17;
        CODE_13 = 13;
        CODE_14 = 14;
        CODE_24 = 24;
        CODE_19 = 19;
        CODE_23 = 23;
    }
}
