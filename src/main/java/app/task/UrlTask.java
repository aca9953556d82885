package app.task;

import com.ellenia.offline.webview.resource.ResourceFlow;

import java.util.ArrayList;

import app.offline.OfflineManager;
import app.valrotix.OfflineLog;

/**
 * Queued by OfflineManager.startUrlTask for a page that is to be loaded ahead: starts the resource
 * flows of the offline packages that the page's address names.
 */
public class UrlTask implements Runnable {

    public static final String TAG = UrlTask.class.getSimpleName();

    public final String url;

    public UrlTask(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        boolean started = false;
        // A copy, so flows added while starting do not disturb the loop.
        for (ResourceFlow flow : new ArrayList<>(OfflineManager.getInstance().getFlows())) {
            String bisName = flow.getPackageInfo().getBisName();
            if (bisName != null && !bisName.isEmpty() && url.contains(bisName)) {
                OfflineLog.logInfo(TAG, "start flow " + bisName + " for " + url);
                flow.start();
                started = true;
            }
        }
        if (!started) {
            OfflineLog.logDebug(TAG, "no offline package for " + url);
        }
    }
}
