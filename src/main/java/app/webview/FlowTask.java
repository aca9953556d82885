package app.webview;

import app.offline.OfflineManager;

/**
 * The bridge used once the offline manager is initialized: it hands each page address to the
 * manager to be served from an offline package, and stays registered (FlowRegistry) under the
 * page's address until the page is destroyed.
 */
public class FlowTask implements JsBridge {

    private WebBridgeTarget target;
    private String url;
    private boolean completed;

    public FlowTask(WebBridgeTarget target) {
        this.target = target;
    }

    @Override
    public String filter(String requestUrl) {
        url = requestUrl;
        OfflineManager.getInstance().getFlowRegistry().add(this);
        return OfflineManager.getInstance().convert(requestUrl);
    }

    /**
     * Called when the offline package flow for this page's address has finished.
     */
    public void complete() {
        completed = true;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getUrl() {
        return url;
    }

    public WebBridgeTarget getTarget() {
        return target;
    }

    @Override
    public void destroy() {
        OfflineManager.getInstance().getFlowRegistry().remove(this);
        target = null;
    }
}
