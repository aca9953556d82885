package app.webview;

import java.util.Map;

/**
 * 桥接目标的标记接口
 * What a bridge may load a page into (a WebView, or a container's proxy).
 */
public interface WebBridgeTarget {

    void loadUrl(String url);

    void loadUrl(String url, Map<String, String> additionalHttpHeaders);
}
