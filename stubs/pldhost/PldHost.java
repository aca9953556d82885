/*
 * Stand-in for the Paladin engine's page host (its core is not in the tree; its JavaScript engines,
 * QuickJS and V8, and the Yoga layout engine are native libraries): one page's host, with its bundle,
 * source, size and lifecycle. It runs no JavaScript: render() takes the page's source, and the layout
 * that the panel asks for is the page's root node at the host's size; a host without source fails it.
 */
package pldhost;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lantatra.sdk.core.PLDActivityLauncherManager;
import com.lantatra.sdk.core.callback.AsyncResult;
import com.lantatra.sdk.core.context.PLDJSBundle;
import com.lantatra.sdk.ui.model.NodeModel;
import com.lantatra.sdk.utils.ThreadMode;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

import navbar.NavBarView;
import org.json.JSONObject;
import paladin.PaladinSdk;

public class PldHost implements LifecycleOwner {
    private final String hostId = UUID.randomUUID().toString();
    private final Context context;
    private final PLDJSBundle jsBundle;
    private final String jsContent;
    private final JSONObject data;
    private final PLDActivityLauncherManager launcherManager;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private float width;
    private float height;
    private boolean rendered;
    private NodeModel rootNode;
    private NavBarView navBar;

    PldHost(Context context, PLDJSBundle jsBundle, String jsContent, Map<String, Object> options, JSONObject data,
            PLDActivityLauncherManager launcherManager) {
        this.context = context;
        this.jsBundle = jsBundle;
        this.jsContent = jsContent;
        this.data = data;
        this.launcherManager = launcherManager;
        width = toFloat(options.get("width"));
        height = toFloat(options.get("height"));
    }

    private static float toFloat(Object value) {
        return value instanceof Number ? ((Number) value).floatValue() : -1f;
    }

    /** The page's screen: bridge modules show their dialogs on it. */
    public Context getContext() {
        return context;
    }

    public String getJsName() {
        return jsBundle.getJsName();
    }

    public PLDJSBundle getJsBundle() {
        return jsBundle;
    }

    public void render() {
        rendered = jsContent != null && !jsContent.isEmpty();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public AsyncResult<Object> callNative(String method, Object args) {
        if (!"dispatchLayoutByNative".equals(method)) {
            return AsyncResult.failed(new UnsupportedOperationException(method));
        }
        if (!rendered) {
            return AsyncResult.failed(new IllegalStateException("the page " + getJsName() + " has no source"));
        }
        return AsyncResult.of(new NodeModel(hostId, width, height));
    }

    public void bindNode(NodeModel node, boolean animated) {
        rootNode = node;
    }

    /** UI runs on the main thread, JS on the engine's executor (on the calling thread without one). */
    public void runOn(Callable<Object> task, ThreadMode mode) {
        Runnable run = () -> {
            try {
                task.call();
            } catch (Exception e) {
                PaladinSdk.getMonitor().onThrowable(e);
            }
        };
        if (mode == ThreadMode.UI) {
            new Handler(Looper.getMainLooper()).post(run);
        } else if (PaladinSdk.getConfig().getExecutor() != null) {
            PaladinSdk.getConfig().getExecutor().execute(run);
        } else {
            run.run();
        }
    }

    public void resize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setNavBar(NavBarView navBar) {
        this.navBar = navBar;
    }

    public NavBarView getNavBar() {
        return navBar;
    }

    /** A page asks for its layout again: its root node at the host's present size. */
    public void requestLayout() {
        if (rendered) {
            bindNode(new NodeModel(hostId, width, height), false);
        }
    }

    public void onResume() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    public void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
