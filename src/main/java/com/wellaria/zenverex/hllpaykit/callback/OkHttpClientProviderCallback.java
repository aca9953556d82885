package com.wellaria.zenverex.hllpaykit.callback;

import okhttp3.OkHttpClient;

/**
 * Lets the host build the pay kit's shared client from the kit's default builder
 * (see CommonOkHttpClient.getClient). Returning null falls back to the default client.
 */
public interface OkHttpClientProviderCallback {
    OkHttpClient create(OkHttpClient.Builder builder);
}
