/*
 * Stand-in for React Native's JSIModulePackage (com.facebook.react.bridge): lists the JSI modules of an instance once its JavaScript runs, which never happens here.
 */
package com.facebook.react.bridge;

import java.util.List;

public interface JSIModulePackage {
    List<? extends JSIModuleSpec> getJSIModules(ReactApplicationContext reactApplicationContext, JavaScriptContextHolder jsContext);
}
