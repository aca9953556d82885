/*
 * Registers React Native code for the gradient view. It supplies no native modules and exactly one
 * view manager, a LinearGradientManager, so JavaScript can render that view.
 */
package gradient.react;

import app.react.resources.AppReactPackage;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.rnlineargradient.LinearGradientManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Collections;
import java.util.List;

public class GradientReactPackage implements AppReactPackage {

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        AppMethodBeat.i(617252407);
        // An empty, immutable list, because this package contributes only a view.
        List<NativeModule> list = Collections.emptyList();
        AppMethodBeat.o(617252407);
        return list;
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        AppMethodBeat.i(4626299);
        // A new manager is created on every call, and the singleton list cannot be modified.
        List<ViewManager> list = Collections.<ViewManager>singletonList(new LinearGradientManager());
        AppMethodBeat.o(4626299);
        return list;
    }
}
