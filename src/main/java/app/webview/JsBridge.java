package app.webview;

/**
 * 桥接接口
 */
public interface JsBridge {
    /**
     * 处理传入的请求地址并返回结果
     */
    String filter(String requestUrl);

    /**
     * Ends the bridge. The LayoutRes2 version does nothing.
     */
    void destroy();
}
