/*
 * Declares a source that hands out an OkHttpClient through get().
 */
package network.provider;

import okhttp3.OkHttpClient;

public interface OkHttpClientProvider {

   OkHttpClient get();
}
