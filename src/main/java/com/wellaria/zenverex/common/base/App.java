/*
 * Exposes the application-wide dependency component, declared non-null for every implementation.
 */
package com.wellaria.zenverex.common.base;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.di.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
