/*
 * Stand-in for React Native's FabricJSIModuleProvider (com.facebook.react.fabric, named O0o0O.OO0O0_2 in this app): it would make Fabric's UIManager once JavaScript runs; none runs on this host, so it makes none.
 */
package O0o0O;

import com.facebook.react.bridge.JSIModuleProvider;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.fabric.ReactNativeConfig;
import com.facebook.react.uimanager.OOO00OO;

public class OO0O0_2 implements JSIModuleProvider<UIManager> {
    private final ReactApplicationContext reactApplicationContext;
    private final ComponentFactory componentFactory;
    private final ReactNativeConfig config;
    private final OOO00OO viewManagerRegistry;

    public OO0O0_2(ReactApplicationContext reactApplicationContext, ComponentFactory componentFactory,
            ReactNativeConfig config, OOO00OO viewManagerRegistry) {
        this.reactApplicationContext = reactApplicationContext;
        this.componentFactory = componentFactory;
        this.config = config;
        this.viewManagerRegistry = viewManagerRegistry;
    }

    @Override
    public UIManager get() {
        return null;
    }
}
