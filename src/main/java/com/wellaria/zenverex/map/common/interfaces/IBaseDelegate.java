package com.wellaria.zenverex.map.common.interfaces;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * What the map library needs to know of the host app: its API, user, city and source.
 */
public interface IBaseDelegate {

    String getApiUrl();

    HashMap<String, String> getHeaders();

    String getToken();

    String getUserMd5();

    String getFid();

    String getPhoneValue();

    String getCityId();

    String getCityName();

    int getAppSource();

    String getOnGoingOrderList();

    <T> T getExtensionParams(@NonNull String key, @NonNull Class<T> resultType, T def);

    Object onExtension(int i, Object... rest);
}
