/*
 * Builds a WebView that, in each constructor, creates a JS bridge for itself and a page-status
 * tracker, and asks the painted-eggshell manager to open for its context. Both loadUrl overloads
 * rewrite the url when the offline rules are ready, report it to the manager and the tracker, and
 * then load it after passing it through the bridge's filter. The page-status callbacks are
 * forwarded unchanged to the tracker. The bridge is destroyed both on destroy and on detach from
 * window.
 */
package com.ellenia.enhancements.webview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.ellenia.enhancements.webview.monitor.base.IEnhWebResourceErrorAdapter;
import com.ellenia.enhancements.webview.monitor.base.IEnhWebResourceRequestAdapter;
import com.ellenia.enhancements.webview.monitor.base.IEnhWebResourceResponseAdapter;
import com.ellenia.enhancements.webview.monitor.base.IWebPageStatus;
import com.ellenia.enhancements.webview.monitor.impl.ValroTixPageStatus;
import com.ellenia.enhancements.webview.paintEdeggshell.manager.EnhWebPaintedEggshellManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;

import app.webview.JsBridge;
import app.webview.WebBridgeFactory;
import app.webview.WebPageEventListener;
import webview.offline.OfflineRuleMatcher;

/**
 * 增强webview
 * 1、支持jsBridge
 * 2、支持页面加载状态监控
 */
public class BaseEnhancementsWebView extends WebView implements WebPageEventListener, IWebPageStatus {
    /**
     * Set by initDelegates in every constructor, so it is non-null once construction finishes.
     */
    public JsBridge jsBridge;
    public IWebPageStatus pageStatus;


    public BaseEnhancementsWebView(Context context) {
        super(context);
        AppMethodBeat.i(4615364);
        initDelegates();
        AppMethodBeat.o(4615364);
    }

    public BaseEnhancementsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4807444);
        initDelegates();
        AppMethodBeat.o(4807444);
    }

    public BaseEnhancementsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(796118202);
        initDelegates();
        AppMethodBeat.o(796118202);
    }

    /**
     * Because it is final, subclasses can't override this method, which the constructors call
     * before any subclass fields are set.
     */
    public final void initDelegates() {
        AppMethodBeat.i(4833691);
        jsBridge = WebBridgeFactory.create(this);
        pageStatus = new ValroTixPageStatus();
        // Runs once for each web view created, not once per app.
        EnhWebPaintedEggshellManager.Companion.getInstance().openPaintedEggshell(getContext());
        AppMethodBeat.o(4833691);
    }

    /**
     * 销毁
     */
    @Override
    public void destroy() {
        AppMethodBeat.i(100861497);
        super.destroy();
        // This runs after super.destroy. onDetachedFromWindow also destroys the bridge, so a view
        // that is detached and then destroyed calls it twice.
        jsBridge.destroy();//销毁桥接口
        AppMethodBeat.o(100861497);
    }


    @Override
    public void loadUrl(String url) {
        AppMethodBeat.i(4787223);
        // When the offline rules are not ready, the url is left exactly as given.
        if (OfflineRuleMatcher.isOfflineReady()) {
            url = OfflineRuleMatcher.rewriteUrl(url);
        }
        // super.loadUrl has not run yet, so getUrl() would still return the page currently shown;
        // the new url is passed instead.
        EnhWebPaintedEggshellManager.Companion.getInstance().setCurPageUrl(url);
        // The manager and the tracker get the rewritten url before filtering, while the WebView
        // loads the filtered form.
        pageStatus.onLoadUrl(url);
        super.loadUrl(jsBridge.filter(url));
        AppMethodBeat.o(4787223);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        AppMethodBeat.i(4525089);
        if (OfflineRuleMatcher.isOfflineReady()) {
            url = OfflineRuleMatcher.rewriteUrl(url);
        }
        // Follows the same order as the one-argument overload, and the headers go to the WebView
        // unchanged.
        EnhWebPaintedEggshellManager.Companion.getInstance().setCurPageUrl(url);
        pageStatus.onLoadUrl(url);
        super.loadUrl(jsBridge.filter(url), additionalHttpHeaders);
        AppMethodBeat.o(4525089);
    }

    @Override
    public void onDetachedFromWindow() {
        AppMethodBeat.i(4815539);
        super.onDetachedFromWindow();
        jsBridge.destroy();//销毁桥接口
        AppMethodBeat.o(4815539);
    }

    // ====================start=== < WebPage status > =================================

    @Override
    public void onLoadError(IEnhWebResourceRequestAdapter request, IEnhWebResourceErrorAdapter error) {
        AppMethodBeat.i(4461760);
        // This and the callbacks below only delegate to the tracker and add no behaviour of their
        // own.
        pageStatus.onLoadError(request, error);
        AppMethodBeat.o(4461760);
    }

    @Override
    public void onLoadError(String url, String desc) {
        AppMethodBeat.i(4453579);
        pageStatus.onLoadError(url, desc);
        AppMethodBeat.o(4453579);
    }

    @Override
    public void onLoadError(IEnhWebResourceRequestAdapter request, IEnhWebResourceResponseAdapter error) {
        AppMethodBeat.i(4862220);
        pageStatus.onLoadError(request, error);
        AppMethodBeat.o(4862220);
    }

    @Override
    public void onPageLoadFinish(@Nullable String title, int progress) {
        AppMethodBeat.i(4777677);
        pageStatus.onPageLoadFinish(title, progress);
        AppMethodBeat.o(4777677);
    }

    @Override
    public void onH5LoadFinish() {
        AppMethodBeat.i(4856637);
        pageStatus.onH5LoadFinish();
        AppMethodBeat.o(4856637);
    }

    @Override
    public void onLoadUrl(@Nullable String url) {
        AppMethodBeat.i(622888499);
        // Callers outside this class reach the tracker here, while loadUrl calls
        // pageStatus.onLoadUrl directly and does not go through this method.
        pageStatus.onLoadUrl(url);
        AppMethodBeat.o(622888499);
    }

    //=============end======< WebPage status> =====end====================

    public void setOnCustomScrollChangeListener(OnCustomScrollChangeListener listener) {
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        AppMethodBeat.i(101796871);
        super.onScrollChanged(l, t, oldl, oldt);
        AppMethodBeat.o(101796871);
    }

    public interface OnCustomScrollChangeListener {
    }

}
