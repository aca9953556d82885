/*
 * Stand-in for React Native's ReactModuleInfoProvider (com.facebook.react.module.model): a
 * package's description of its modules, by name.
 */
package com.facebook.react.module.model;

import java.util.Map;

public interface ReactModuleInfoProvider {
    Map<String, ReactModuleInfo> getReactModuleInfos();
}
