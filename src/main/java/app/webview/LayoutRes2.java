package app.webview;

/**
 * 桥接的默认实现，什么都不做，原样返回请求地址
 */
public class LayoutRes2 implements JsBridge {

    @Override
    public String filter(String requestUrl) {
        // The address is returned exactly as given, including null.
        return requestUrl;
    }

    @Override
    public void destroy() {

    }
}
