/*
 * Thread-shared list of FlowTask objects, kept free of equal duplicates, where completeByUrl calls
 * complete() on every task whose URL matches.
 */
package app.offline;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.valrotix.OfflineLog;

import app.webview.FlowTask;

public class FlowRegistry {

    public static final String TAG = FlowRegistry.class.getSimpleName();

    public List<FlowTask> items = Collections.synchronizedList(new LinkedList<FlowTask>());

    public void remove(final FlowTask item) {
        items.remove(item);
        OfflineLog.logInfo(TAG, "remove " + items.size());
    }

    public void add(final FlowTask item) {
        if (items.contains(item)) {
            return;
        }
        items.add(item);
        OfflineLog.logInfo(TAG, "add " + items.size());
    }

    public void completeByUrl(String url) {
        // A synchronizedList must be locked by hand while iterating; otherwise a concurrent add or
        // remove can throw ConcurrentModificationException.
        synchronized (items) {
            for (FlowTask item : items) {
                // Completed tasks stay in the list until remove() is called.
                if (item.getUrl().equals(url)) {
                    item.complete();
                }
            }
        }
    }

}
