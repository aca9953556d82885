/*
 * Carries the host app's settings into the IM module. The application and the permission callback
 * are public fields; the rest sit behind getters and chained setters that return this, so a config
 * can be built in one expression from the constructor. Nothing is validated here:
 * HllChatHelper.init rejects a config without an application, and fields that are never set stay
 * null or zero. Two setters wrap their argument, so the app parameter and header getters return
 * proxy objects rather than the objects passed in.
 */
package com.wellaria.zenverex.im.bean;

import android.app.Application;

import androidx.lifecycle.LifecycleObserver;

import com.wellaria.zenverex.im.AppParaProvider;
import com.wellaria.zenverex.im.HeadersProvider;
import com.wellaria.zenverex.im.IGeoLocationProvider;
import com.wellaria.zenverex.im.IImApiProxy;
import com.wellaria.zenverex.im.IMarsConfig;
import com.wellaria.zenverex.im.IPermissionCallback;
import com.wellaria.zenverex.im.ImOnForceOffLineHander;
import com.wellaria.zenverex.im.bean.remotebean.response.CommonWord;
import com.wellaria.zenverex.im.proxy.ImGroupRequest;
import com.wellaria.zenverex.im.proxy.dialog.ImDialogProvider;

import java.util.List;

/**
 * What the host app hands the IM module at init (HllChatHelper.init / ImChatUtil.init): its
 * application, the providers of request parameters, headers, location, dialogs and permissions,
 * the heads shown in chats and the default common words. Built with the chained setters.
 */
public class IMConfig {
    /**
     * Public and read directly; HllChatHelper.init refuses a config where it is null.
     */
    public Application application;
    /**
     * Public and read directly by HllChatHelper.init, which hands it to PermissonHander.
     */
    public IPermissionCallback iPermissionCallback;

    private ImOnForceOffLineHander imOnForceOffLineHander;
    private IMarsConfig marsConfig;
    private AppParaProvider appParaProviderProxy;
    private HeadersProvider headersProviderProxy;
    private IImApiProxy imApiProxy;
    private IGeoLocationProvider geoLocationProvider;
    private ImGroupRequest imGroupRequest;
    private LifecycleObserver chatPageLifecycleObserver;
    private ImDialogProvider dialogProvider;
    private List<CommonWord> commonWords;
    /**
     * The environment type passed to TUIKit.init and RetrofitUtils.init; it is 0 when never set.
     */
    private int eveType;
    private String orderOverHint;
    /**
     * The three head values are plain ints that stay 0 when unset; this class gives them no
     * meaning of its own.
     */
    private int myHead;
    private int toChatHead;
    private int defaultGroupHead;

    public IMConfig(Application application) {
        this.application = application;
    }

    public IMConfig setPermissionCallback(IPermissionCallback iPermissionCallback) {
        this.iPermissionCallback = iPermissionCallback;
        return this;
    }

    public ImOnForceOffLineHander getImOnForceOffLineHander() {
        return imOnForceOffLineHander;
    }

    public IMConfig setImOnForceOffLineHander(ImOnForceOffLineHander imOnForceOffLineHander) {
        this.imOnForceOffLineHander = imOnForceOffLineHander;
        return this;
    }

    public IMarsConfig getMarsConfig() {
        return marsConfig;
    }

    public IMConfig setMarsConfig(IMarsConfig marsConfig) {
        this.marsConfig = marsConfig;
        return this;
    }

    public AppParaProvider getAppParaProviderProxy() {
        return appParaProviderProxy;
    }

    public IMConfig setAppParaProvider(AppParaProvider appParaProvider) {
        // The provider is wrapped rather than stored as given, so getAppParaProviderProxy returns
        // the AppParaProviderProxy around it.
        this.appParaProviderProxy = new AppParaProvider.AppParaProviderProxy(appParaProvider);
        return this;
    }

    public HeadersProvider getHeadersProviderProxy() {
        return headersProviderProxy;
    }

    public IMConfig setHeadersProvider(HeadersProvider headersProvider) {
        // Wrapped the same way, so getHeadersProviderProxy returns the HeadersProviderProxy around
        // the given provider.
        this.headersProviderProxy = new HeadersProvider.HeadersProviderProxy(headersProvider);
        return this;
    }

    public IImApiProxy getImApiProxy() {
        return imApiProxy;
    }

    public IMConfig setImApiProxy(IImApiProxy imApiProxy) {
        this.imApiProxy = imApiProxy;
        return this;
    }

    public IGeoLocationProvider getGeoLocationProvider() {
        return geoLocationProvider;
    }

    public IMConfig setGeoLocationProvider(IGeoLocationProvider geoLocationProvider) {
        this.geoLocationProvider = geoLocationProvider;
        return this;
    }

    public ImGroupRequest getImGroupRequest() {
        return imGroupRequest;
    }

    public IMConfig setImGroupRequest(ImGroupRequest imGroupRequest) {
        this.imGroupRequest = imGroupRequest;
        return this;
    }

    public LifecycleObserver getChatPageLifecycleObserver() {
        return chatPageLifecycleObserver;
    }

    public IMConfig setChatPageLifecycleObserver(LifecycleObserver chatPageLifecycleObserver) {
        this.chatPageLifecycleObserver = chatPageLifecycleObserver;
        return this;
    }

    public ImDialogProvider getDialogProvider() {
        return dialogProvider;
    }

    public IMConfig setDialogProvider(ImDialogProvider dialogProvider) {
        this.dialogProvider = dialogProvider;
        return this;
    }

    public List<CommonWord> getCommonWords() {
        return commonWords;
    }

    /**
     * Returns the same list as getCommonWords.
     */
    public List<CommonWord> getCommmonWords() {
        return commonWords;
    }

    public IMConfig setCommonWords(List<CommonWord> commonWords) {
        // The caller's list is stored as given, not copied, so later changes the caller makes to
        // it show through here.
        this.commonWords = commonWords;
        return this;
    }

    public int getEveType() {
        return eveType;
    }

    public IMConfig setEveType(int eveType) {
        this.eveType = eveType;
        return this;
    }

    public String getOrderOverHint() {
        return orderOverHint;
    }

    public IMConfig setOrderOverHint(String orderOverHint) {
        this.orderOverHint = orderOverHint;
        return this;
    }

    public int getMyHead() {
        return myHead;
    }

    public IMConfig setMyHead(int myHead) {
        this.myHead = myHead;
        return this;
    }

    public int getToChatHead() {
        return toChatHead;
    }

    public IMConfig setToChatHead(int toChatHead) {
        this.toChatHead = toChatHead;
        return this;
    }

    public int getDefaultGroupHead() {
        return defaultGroupHead;
    }

    public IMConfig setDefaultGroupHead(int defaultGroupHead) {
        this.defaultGroupHead = defaultGroupHead;
        return this;
    }
}
