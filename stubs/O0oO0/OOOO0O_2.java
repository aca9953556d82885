/*
 * Stand-in for React Native's ReactInstanceManager (com.facebook.react, named O0oO0.OOOO0O_2 in this
 * app, its builder's and methods' names too). It is the app's other name for
 * app.react.resources.ReactHostManager, which keeps the host activity and the root views. The
 * builder keeps what it is given; no JavaScript engine runs, so no React context is ever made and
 * no instance listener is ever called.
 */
package O0oO0;

import android.app.Activity;
import android.app.Application;

import app.react.resources.ReactHostManager;

import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactPackageTurboModuleManagerDelegate;
import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public class OOOO0O_2 extends ReactHostManager {
    private final Builder builder;
    private final List<ReactInstanceEventListener> listeners = new ArrayList<>();
    private boolean destroyed;

    private OOOO0O_2(Builder builder) {
        this.builder = builder;
    }

    /** builder() */
    public static Builder O0oo() {
        return new Builder();
    }

    public void onHostResume(Activity activity) {
        onHostResume(activity, null);
    }

    /** addReactInstanceEventListener */
    public void O0Oo(ReactInstanceEventListener listener) {
        listeners.add(listener);
    }

    /** destroy() */
    public void oOOo() {
        destroyed = true;
        listeners.clear();
    }

    /** createViewManagers: the packages make their views in JavaScript's UI, which never runs here. */
    public List<ViewManager> oO0o(ReactApplicationContext reactApplicationContext) {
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

        /** setApplication */
        public Builder OOoo(Application application) {
            this.application = application;
            return this;
        }

        /** setJSMainModulePath */
        public Builder OooO(String jsMainModulePath) {
            this.jsMainModulePath = jsMainModulePath;
            return this;
        }

        /** setUseDeveloperSupport */
        public Builder O0Oo(boolean useDeveloperSupport) {
            this.useDeveloperSupport = useDeveloperSupport;
            return this;
        }

        /** setLazyViewManagersEnabled */
        public Builder Ooo0(boolean lazyViewManagers) {
            this.lazyViewManagers = lazyViewManagers;
            return this;
        }

        /** setJavaScriptExecutorFactory */
        public Builder Oooo(JavaScriptExecutorFactory javaScriptExecutorFactory) {
            this.javaScriptExecutorFactory = javaScriptExecutorFactory;
            return this;
        }

        /** setJSIModulesPackage */
        public Builder OoO0(JSIModulePackage jsiModulePackage) {
            this.jsiModulePackage = jsiModulePackage;
            return this;
        }

        /** addPackages */
        public Builder OOOo(List<? extends ReactPackage> packages) {
            this.packages.addAll(packages);
            return this;
        }

        /** setInitialLifecycleState */
        public Builder OO00(LifecycleState initialLifecycleState) {
            this.initialLifecycleState = initialLifecycleState;
            return this;
        }

        /** setReactPackageTurboModuleManagerDelegateBuilder */
        public Builder Oo0O(ReactPackageTurboModuleManagerDelegate.Builder turboModuleManagerDelegateBuilder) {
            this.turboModuleManagerDelegateBuilder = turboModuleManagerDelegateBuilder;
            return this;
        }

        /** setJSBundleFile */
        public Builder OoOO(String jsBundleFile) {
            this.jsBundleFile = jsBundleFile;
            return this;
        }

        /** build() */
        public OOOO0O_2 OOO0() {
            if (application == null) {
                throw new IllegalStateException("Application property has not been set with this builder");
            }
            return new OOOO0O_2(this);
        }
    }
}
