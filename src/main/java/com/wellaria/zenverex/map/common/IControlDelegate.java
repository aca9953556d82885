package com.wellaria.zenverex.map.common;

import androidx.annotation.NonNull;

/**
 * The host's remote switches, read by key as the given type (see ControlManager).
 */
public interface IControlDelegate {

    <T> T getControlConfig(@NonNull String key, @NonNull Class<T> clazz, T defaultValue);
}
