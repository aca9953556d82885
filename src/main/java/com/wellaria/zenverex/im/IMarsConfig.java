package com.wellaria.zenverex.im;

/**
 * Remote switches handed in by the host app: the value stored under key, as clazz, or defaultValue
 * when the host has none.
 */
public interface IMarsConfig {

    <T> T getMarsConfigValue(String key, Class<T> clazz, T defaultValue);
}
