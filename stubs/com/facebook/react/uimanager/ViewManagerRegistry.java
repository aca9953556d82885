/*
 * Stand-in for React Native's ViewManagerRegistry (com.facebook.react.uimanager): the view managers of an instance, by name.
 */
package com.facebook.react.uimanager;

import java.util.ArrayList;
import java.util.List;

public class ViewManagerRegistry {
    private final List<ViewManager> viewManagers = new ArrayList<>();

    public ViewManagerRegistry(List<ViewManager> viewManagers) {
        if (viewManagers != null) {
            this.viewManagers.addAll(viewManagers);
        }
    }
}
