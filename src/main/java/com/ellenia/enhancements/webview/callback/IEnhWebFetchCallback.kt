/*
 * Lets a host supply the OkHttpClient and ExecutorService for fetching, either nullable.
 */
package com.ellenia.enhancements.webview.callback

import java.util.concurrent.ExecutorService

import okhttp3.OkHttpClient

interface IEnhWebFetchCallback {
    fun getOkhttpClient(): OkHttpClient?

    fun getExecutorService(): ExecutorService?
}
