/*
 * Registers a lifecycle callback on the Application and calls Callback.autoRefresh when the app
 * returns to the foreground after spending longer than a threshold in the background. The default
 * threshold is 30000 ms. destroy unregisters the callback.
 */
package cn.zenverex.wp.config.core;

import android.app.Application;
import android.content.Context;

import cn.zenverex.wp.config.utils.AppLifeCycleCallback;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MarsAutoRefresh {
    private Application app;
    private long mMillSeconds;
    private Callback callback;

    public MarsAutoRefresh(Application application) {
        this(application, 30000);
    }

    /**
     * Does nothing when the object was built with a null application.
     */
    public void destroy() {
        AppMethodBeat.i(4822208);
        Application application = this.app;
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this.freshConfigCallback);
        }
        AppMethodBeat.o(4822208);
    }

    public MarsAutoRefresh(Application application, long millSeconds) {
        AppMethodBeat.i(4487592);
        this.mMillSeconds = millSeconds;
        this.app = application;
        if (this.app != null) {
            this.app.registerActivityLifecycleCallbacks(this.freshConfigCallback);
            AppMethodBeat.o(4487592);
            return;
        }
        AppMethodBeat.o(4487592);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void autoRefresh();
    }

    /**
     * The background timestamp is reset to 0 after every foreground event. A foreground event with
     * no prior background event therefore measures from the epoch and triggers a refresh. Example:
     * background at T, foreground at T+45000 gives 45000 > 30000, so it refreshes; foreground at
     * T+20000 does not.
     */
    private final AppLifeCycleCallback freshConfigCallback = new AppLifeCycleCallback() {
        private long backgroundTimestamp = 0;

        @Override
        public void onAppBroughtToBackground(Context context) {
            AppMethodBeat.i(4803591);
            super.onAppBroughtToBackground(context);
            this.backgroundTimestamp = System.currentTimeMillis();
            AppMethodBeat.o(4803591);
        }

        @Override
        public void onAppBroughtToForeground(Context context) {
            AppMethodBeat.i(4826000);
            if (callback != null) {
                long currentTimeMillis = System.currentTimeMillis() - this.backgroundTimestamp;
                // The comparison is strict, so an absence of exactly mMillSeconds does not
                // refresh.
                if (currentTimeMillis > mMillSeconds) {
                    callback.autoRefresh();
                }
            }
            // Reset even when no callback is set.
            this.backgroundTimestamp = 0;
            AppMethodBeat.o(4826000);
        }
    };
}
