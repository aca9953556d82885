/*
 * Stand-in for React Native's ViewManagerRegistry (com.facebook.react.uimanager, named OOO00OO in this app): the view managers of an instance, by name.
 */
package com.facebook.react.uimanager;

import java.util.ArrayList;
import java.util.List;

public class OOO00OO {
    private final List<ViewManager> viewManagers = new ArrayList<>();

    public OOO00OO(List<ViewManager> viewManagers) {
        if (viewManagers != null) {
            this.viewManagers.addAll(viewManagers);
        }
    }
}
