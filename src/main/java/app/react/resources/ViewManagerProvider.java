/*
 * Interface for supplying view managers by name: one method lists the available names for a
 * context, and the other creates the manager for a name and may return null.
 */
package app.react.resources;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collection;

public interface ViewManagerProvider {
    @Nullable
    ViewManager createViewManager(ReactApplicationContext reactApplicationContext, String str);

    Collection<String> getViewManagerNames(ReactApplicationContext reactApplicationContext);
}
