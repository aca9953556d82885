/*
 * Supplies the int ids that data binding uses for layout variables. BindingIds and BindingBr copy
 * their values from here by reference, so they follow any renumbering made here.
 */
package app.resources;

/**
 * Variable ids of the data bindings, numbered as the data binding compiler numbers them: _all is 0,
 * then the variables of all layouts in name order. Every BR-like table of the app uses these numbers.
 */
public class BR {
    /**
     * Data binding uses id 0 to mean every property, so a change notified under it refreshes all
     * bound expressions at once.
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    /**
     * Because the numbers follow name order, adding a variable shifts every later one. For
     * example, a new "code" sorts between arrivalPay (2) and customProject (3), takes 3, and
     * pushes customProject to 4 and viewModel to 38.
     */
    public static final int arrivalPay = 2;
    public static final int customProject = 3;
    public static final int economic = 4;
    public static final int flag = 5;
    public static final int highlighted = 6;
    public static final int indeterminate = 7;
    public static final int isEconomic = 8;
    public static final int item = 9;
    public static final int keyValue = 10;
    public static final int max = 11;
    public static final int model = 12;
    public static final int negotiateData = 13;
    public static final int order = 14;
    public static final int orderBean = 15;
    public static final int orderDetail = 16;
    public static final int orderForm = 17;
    public static final int orderTrack = 18;
    public static final int progress = 19;
    public static final int progressBean = 20;
    public static final int projectModel = 21;
    public static final int quotation = 22;
    public static final int referenceAdapter = 23;
    public static final int remarkInfo = 24;
    public static final int routeModel = 25;
    public static final int rule = 26;
    public static final int ruleInfo = 27;
    public static final int selected = 28;
    public static final int showCancel = 29;
    public static final int showComplete = 30;
    public static final int showProgress = 31;
    public static final int trackAdapter = 32;
    public static final int vehicleItem = 33;
    public static final int vehicleRequireAdapter = 34;
    public static final int vehicleSize = 35;
    public static final int vehicleSizeDes = 36;
    /**
     * The highest id: 37 variables follow _all, so 38 ids are used in all.
     */
    public static final int viewModel = 37;
}
