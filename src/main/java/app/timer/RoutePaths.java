package app.timer;

/**
 * Routes that the special-needs page opens (module_order/mvp/view/SelectSpReqItemActivity): the
 * porterage reference prices are a web page, shown in the common web view.
 */
public final class RoutePaths {

    private RoutePaths() {
    }

    public static String carryReference() {
        return "/common/WebViewActivity";
    }
}
