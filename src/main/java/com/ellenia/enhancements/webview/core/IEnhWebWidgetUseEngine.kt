/*
 * Joins teardown, URL rewriting and page callbacks, adding data binding and a URL action.
 */
package com.ellenia.enhancements.webview.core

import android.content.Context

interface IEnhWebWidgetUseEngine : IEnhWebContainerLifecycle, IEnhWebUrlInterceptor,
    IEnhWebViewClient {
    
    fun bindData(context: Context?, siteGuest: String?)
    fun webExAction(url: String?)
    
}
