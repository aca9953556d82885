/*
 * Wraps ARouter so callers reach routing through one object: init starts it, build makes a route,
 * inject fills annotated fields and getService looks up a provider.
 */
package router;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The app's entry to ARouter: routes are built, services found and fields injected through it.
 */
public final class RouteNavigator {

    private static final RouteNavigator INSTANCE = new RouteNavigator();

    private RouteNavigator() {
    }

    /**
     * getInstance and instance return the same object; it holds no state, and every call goes
     * straight to ARouter.
     */
    public static RouteNavigator getInstance() {
        return INSTANCE;
    }

    public static RouteNavigator instance() {
        return INSTANCE;
    }

    /**
     * build, inject and getService need this to have run first.
     */
    public static void init(Application application) {
        ARouter.init(application);
    }

    public static void setExecutor(ThreadPoolExecutor executor) {
        ARouter.setExecutor(executor);
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public void inject(Object thiz) {
        ARouter.getInstance().inject(thiz);
    }

    public <T> T getService(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }
}
