package apm;

import android.app.Application;
import android.content.Context;

import com.wp.apmSdk.ApmCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import thread.pool.ApmThreadPool;

/**
 * The APM SDK's shared state, set once by HadesApm.init: the application, the app type, the debug
 * flag, the executor its modules run their work on and the app's callback.
 */
public class ApmCore {
    private static final ApmCore INSTANCE = new ApmCore();

    private Context context;
    private Application application;
    private String appType = "";
    private boolean debug;
    private ExecutorService executor;
    private ApmCallback apmCallback;
    private final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    public static ApmCore getInstance() {
        return INSTANCE;
    }

    /**
     * A null executor gives the SDK its own pool.
     */
    public synchronized void init(Context context, String appType, boolean debug, ExecutorService executor, ApmCallback callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.application = this.context instanceof Application ? (Application) this.context : null;
        this.appType = appType == null ? "" : appType;
        this.debug = debug;
        this.executor = executor != null ? executor : new ApmThreadPool();
        this.apmCallback = callback;
    }

    public Context getContext() {
        return context;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * The app type that HadesApm was set up with.
     */
    public String getAppType() {
        return appType;
    }

    public boolean isDebug() {
        return debug;
    }

    public ExecutorService getExecutor() {
        if (executor == null) {
            synchronized (this) {
                if (executor == null) {
                    executor = new ApmThreadPool();
                }
            }
        }
        return executor;
    }

    /**
     * The executor that the SDK's HTTP client dispatches on.
     */
    public ExecutorService getHttpConfig() {
        return getExecutor();
    }

    public ApmCallback getApmCallback() {
        return apmCallback;
    }

    /**
     * How the modules print the times in their records.
     */
    public DateFormat getDateFormat() {
        return dateFormat;
    }
}
