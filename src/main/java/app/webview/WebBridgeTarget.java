package app.webview;

/**
 * 桥接目标的标记接口
 */
public interface WebBridgeTarget {
}
