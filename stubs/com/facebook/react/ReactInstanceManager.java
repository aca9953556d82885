/*
 * Stand-in for React Native's ReactInstanceManager (com.facebook.react) and its builder: the
 * JavaScript engine needs native code that the Robolectric host can not load. It keeps the resumed
 * host and the views attached to it; the builder keeps what it is given. No JavaScript engine runs,
 * so no React context is ever made, no instance listener is ever called, and back presses go
 * straight to the host's default handler.
 */
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

import bridge.callback.BackPressHandler;

public class ReactInstanceManager {

    /** No React context is ever made: there is no engine to run one. */
    private ReactContext mCurrentReactContext;
    private final List<ReactRootView> attachedRootViews = new ArrayList<>();
    private Activity currentActivity;
    private BackPressHandler defaultBackButtonHandler;
    private final Builder builder;
    private final List<ReactInstanceEventListener> listeners = new ArrayList<>();
    private boolean destroyed;

    private ReactInstanceManager(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ReactContext getCurrentReactContext() {
        return mCurrentReactContext;
    }

    public void onHostResume(Activity activity) {
        onHostResume(activity, null);
    }

    public void onHostResume(Activity activity, BackPressHandler defaultBackButtonHandler) {
        this.currentActivity = activity;
        this.defaultBackButtonHandler = defaultBackButtonHandler;
    }

    /**
     * Does nothing in this stub, so the back handler kept by onHostResume survives a pause; the
     * library drops that handler and moves its lifecycle state when the host pauses.
     */
    public void onHostPause(Activity activity) {
    }

    public void onHostDestroy(Activity activity) {
        if (activity == currentActivity) {
            currentActivity = null;
            defaultBackButtonHandler = null;
        }
    }

    /** With no JavaScript to take the press, the host's own back handling runs. */
    public void onBackPressed() {
        if (defaultBackButtonHandler != null) {
            defaultBackButtonHandler.invokeDefaultOnBackPressed();
        }
    }

    public void attachRootView(ReactRootView rootView) {
        if (!attachedRootViews.contains(rootView)) {
            attachedRootViews.add(rootView);
        }
    }

    public void detachRootView(ReactRootView rootView) {
        attachedRootViews.remove(rootView);
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.add(listener);
    }

    public void destroy() {
        destroyed = true;
        listeners.clear();
    }

    /** The packages make their views in JavaScript's UI, which never runs here. */
    public List<ViewManager> getOrCreateViewManagers(ReactApplicationContext reactApplicationContext) {
        // Always a new empty list in this stub, while the library gathers the view managers of
        // each added package.
        return new ArrayList<>();
    }

    public static class Builder {
        private Application application;
        private String jsMainModulePath;
        private boolean useDeveloperSupport;
        private boolean lazyViewManagers;
        private JavaScriptExecutorFactory javaScriptExecutorFactory;
        private JSIModulePackage jsiModulePackage;
        private final List<ReactPackage> packages = new ArrayList<>();
        private LifecycleState initialLifecycleState;
        private ReactPackageTurboModuleManagerDelegate.Builder turboModuleManagerDelegateBuilder;
        private String jsBundleFile;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setJSMainModulePath(String jsMainModulePath) {
            this.jsMainModulePath = jsMainModulePath;
            return this;
        }

        public Builder setUseDeveloperSupport(boolean useDeveloperSupport) {
            this.useDeveloperSupport = useDeveloperSupport;
            return this;
        }

        public Builder setLazyViewManagersEnabled(boolean lazyViewManagers) {
            this.lazyViewManagers = lazyViewManagers;
            return this;
        }

        public Builder setJavaScriptExecutorFactory(JavaScriptExecutorFactory javaScriptExecutorFactory) {
            this.javaScriptExecutorFactory = javaScriptExecutorFactory;
            return this;
        }

        public Builder setJSIModulesPackage(JSIModulePackage jsiModulePackage) {
            this.jsiModulePackage = jsiModulePackage;
            return this;
        }

        public Builder addPackages(List<? extends ReactPackage> packages) {
            this.packages.addAll(packages);
            return this;
        }

        public Builder setInitialLifecycleState(LifecycleState initialLifecycleState) {
            this.initialLifecycleState = initialLifecycleState;
            return this;
        }

        public Builder setReactPackageTurboModuleManagerDelegateBuilder(ReactPackageTurboModuleManagerDelegate.Builder turboModuleManagerDelegateBuilder) {
            this.turboModuleManagerDelegateBuilder = turboModuleManagerDelegateBuilder;
            return this;
        }

        public Builder setJSBundleFile(String jsBundleFile) {
            this.jsBundleFile = jsBundleFile;
            return this;
        }

        public ReactInstanceManager build() {
            // Only the application is checked in this stub; the library's build also requires a
            // bundle file unless developer support is on, and a main module path or bundle.
            if (application == null) {
                throw new IllegalStateException("Application property has not been set with this builder");
            }
            return new ReactInstanceManager(this);
        }
    }
}
