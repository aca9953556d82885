package app.offline;

import com.ellenia.offline.webview.resource.ResourceFlow;

import java.util.ArrayList;

import app.valrotix.OfflineLog;

/**
 * Queued by OfflineManager.startInitTask (only while DebugConfig.enabled): starts every resource
 * flow that is registered with the manager.
 */
public class InitTask implements Runnable {

    public static final String TAG = InitTask.class.getSimpleName();

    @Override
    public void run() {
        // A copy, so flows added while starting do not disturb the loop.
        for (ResourceFlow flow : new ArrayList<>(OfflineManager.getInstance().getFlows())) {
            OfflineLog.logInfo(TAG, "start flow " + flow.getPackageInfo().getBisName());
            flow.start();
        }
    }
}
