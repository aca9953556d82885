/*
 * Keeps the latest progress value received through ResultListener, starting at 1 before any
 * callback; the event type, flag and message are ignored.
 */
package app.status;

import app.listener.ResultListener;

public class ProgressTracker implements ResultListener {
    public int progress = 1;

    @Override
    public void onProgressChanged(String eventType, int progress, boolean completed, String message) {
        this.progress = progress;
    }

    public int getProgress(){
        return progress;
    }
}
