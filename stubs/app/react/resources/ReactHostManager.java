/*
 * Stand-in for React Native's instance manager (com.facebook.react.ReactInstanceManager, named
 * app.react.resources.ReactHostManager by this app): the JavaScript engine needs native code that
 * the Robolectric host can not load. It keeps the resumed host and the views attached to it; no
 * JavaScript runs, so back presses go straight to the host's default handler.
 */
package app.react.resources;

import android.app.Activity;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

import bridge.callback.BackPressHandler;

public class ReactHostManager {

    /** No React context is ever made: there is no engine to run one. */
    private ReactContext mCurrentReactContext;
    private final List<ReactRootView> attachedRootViews = new ArrayList<>();
    private Activity currentActivity;
    private BackPressHandler defaultBackButtonHandler;

    public ReactContext getCurrentReactContext() {
        return mCurrentReactContext;
    }

    public void onHostResume(Activity activity, BackPressHandler defaultBackButtonHandler) {
        this.currentActivity = activity;
        this.defaultBackButtonHandler = defaultBackButtonHandler;
    }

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
}
