package app.webview;

/**
 * 网页导航控制接口
 */
public interface WebPageEventListener extends WebBridgeTarget {

    /**
     * 回到上一个网页
     */
    public void goBack();

    /**
     * 是否可以回退
     */
    public boolean canGoBack();

    /**
     * 重新刷新网页
     */
    public void reload();

}
