package app.webview;

import app.offline.OfflineManager;

/**
 * 工厂模式，有两套WebBridge
 * OfflineManager已初始化时使用FlowTask，否则使用LayoutRes2
 */
public class WebBridgeFactory {

    /**
     * The check runs on every call, so bridges created before initialisation stay LayoutRes2.
     */
    public static JsBridge create(WebBridgeTarget activity) {
        if (OfflineManager.getInstance().isInitialized()) {
            return new FlowTask(activity);
        }
        return new LayoutRes2();
    }

}
