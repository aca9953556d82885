/*
 * Shows a fee page in a WebView for the user's order city and lets the user switch city from the
 * toolbar title. initData builds targetUrl from an intent extra or the stored fee link, fills in
 * the city id and vehicle id, then initWebView configures the WebView, sets cookies and loads the
 * page. Each finished page updates currentUrl and the toolbar title. Tapping the title opens city
 * selection, and the chosen city arrives in onEventSelectCity, which rewrites city_id in
 * currentUrl and reloads. targetUrl is shared by the first load, the network-error retry and the
 * city switch.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import app.resource3.StringResources;
import app.resource3.LayoutIds;
import app.resource3.ViewIds;
import app.resource3.DrawableResIds;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.ChannelUtil;
import com.wellaria.zenverex.common.utils.ELatlngUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.eclient.module_setting.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

import router.RouteNavigator;

/**
 * 标准价格模版
 */
@Route(path = "/mine/FeeActivity")
public class FeeActivity extends MineMoudleBaseActivity implements View.OnClickListener {
    @BindView(R2.id.webView)
    public WebView webView;
    @BindView(R2.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R2.id.layout_network_error)
    public View networkView;

    //选择的城市名称
    public String orderCity;
    /**
     * URL most recently requested; the network-error retry reloads it, so onEventSelectCity
     * overwrites it with the new city's URL.
     */
    public String targetUrl;
    public String pageTitle;
    /**
     * Address of the last page that finished loading, set in onPageFinished; it stays null until
     * the first page finishes and is the base that onEventSelectCity rewrites.
     */
    public String currentUrl;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4853571);
        // Runs before the WebView check so the toolbar and its title exist even on the
        // early-return path, where only a toast is shown and nothing loads.
        setToolBar();
        if (webView == null) {
            HllToast.showAlertToast(getString(StringResources.mine_str_incorrect_data));
            AppMethodBeat.o(4853571);
            return;
        }
        checkNetwork();
        networkView.setOnClickListener(this);
        orderCity = ESharedUtil.getOrderCity();
        //配置
        Intent intent = getIntent();
        targetUrl = intent.getStringExtra("url");
        pageTitle = intent.getStringExtra("title");
        // Without a url extra the stored fee link is used after base-parameter substitution; in
        // both branches the "{$city_id}" placeholder becomes the id found for orderCity, e.g. 1002
        // when no open city matches.
        if (EStringUtil.isEmpty(targetUrl)) {
            //标准计费
            targetUrl = ENeedAbandonedUtil.H5UrlReplaceBaseParams(this, ESharedUtil.getMeta().getH5_list().getCnuser_price());//标准收费
            //替换城市id
            targetUrl = targetUrl.replace("{$city_id}", String.valueOf(getSelectCityCode(orderCity)));
        } else {
            // A title extra is shown with the city name appended directly, e.g. title "Fees" and
            // city "X" gives "FeesX".
            if (!EStringUtil.isEmpty(pageTitle)) {
                toolbar_title.setText(pageTitle + orderCity);
            }
            targetUrl = targetUrl.replace("{$city_id}", String.valueOf(getSelectCityCode(orderCity)));
        }
        OrderForm orderForm = ESharedUtil.getOrderForm();
        // A vehicle id of -1 counts as none; otherwise it is added with "?" as the first query
        // parameter, or with "&" when the URL already has a query.
        if (orderForm != null && orderForm.getOrder_vehicle_id() != -1) {
            if (targetUrl.contains("?")) {
                targetUrl += "&vehicle_id=" + orderForm.getOrder_vehicle_id();
            } else {
                targetUrl += "?vehicle_id=" + orderForm.getOrder_vehicle_id();
            }
        }
        // Only in debuggable builds is the URL passed through the sub-environment chooser.
        if (ENeedAbandonedUtil.isDebuggable(this)) {
            targetUrl = ESkipUtil.debugChooseSubEnv(this, targetUrl);
        }
        // 初始化 WebView
        initWebView();
        AppMethodBeat.o(4853571);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        //不需要
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutIds.activity_fee;
    }

    // 通过城市获得服务端的 id
    public final int getSelectCityCode(String orderCity) {
        // Scans every open city and keeps the id of the last one whose name contains orderCity, so
        // with several matches the later list entry wins; with no match it returns 1002. An empty
        // orderCity is contained in every name, so the last city in the list is picked.
        AppMethodBeat.i(4483336);
        int select_city_id = 1002;
        List<OpenCityItem> openCityList = ESharedUtil.getVanCityList();
        for (OpenCityItem city : openCityList) {
            if (city.getName().contains(orderCity)) {
                select_city_id = city.getCity_id();
            }
        }

        AppMethodBeat.o(4483336);
        return select_city_id;
    }

    /**
     * Shows either the WebView or the network-error view, never both, based on current
     * connectivity; it is called at start and again after each retry tap.
     */
    public final void checkNetwork() {
        AppMethodBeat.i(45366809);
        if (!NetworkInfoManager.getInstance().isAvailable()) {
            webView.setVisibility(View.GONE);
            networkView.setVisibility(View.VISIBLE);
        } else {
            webView.setVisibility(View.VISIBLE);
            networkView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(45366809);
    }

    /**
     * Opens city selection with the action tag that onEventSelectCity subscribes to, so the chosen
     * city is delivered to that method.
     */
    public void ge2SelectCity() {
        AppMethodBeat.i(4776422);
        final Bundle bundle = new Bundle();
        bundle.putString("intent_event_bus_action", "event_selected_city_no_save");
        RouteNavigator.getInstance().build("/main/SelectCityActivity").with(bundle).navigation(this);
        AppMethodBeat.o(4776422);
    }

    /**
     * Drops every query parameter whose text contains order_vehicle_id and rebuilds the URL from
     * the part before the first "?" and the segment after it. Each kept parameter gets a trailing
     * "&" unless it contains "#/". Example: "h/p?a=1&order_vehicle_id=3&city_id=5#/carry" becomes
     * "h/p?a=1&city_id=5#/carry". A URL without "?" is returned unchanged.
     */
    public final String changeCityUrl(String currentUrl) {
        AppMethodBeat.i(460086280);
        StringBuilder urlNeedPar = new StringBuilder();
        String[] splitUrls = currentUrl.split("\\?");
        String baseUrl = splitUrls[0];
        if (splitUrls.length < 2) {
            AppMethodBeat.o(460086280);
            return currentUrl;
        }
        String[] pars = splitUrls[1].split("&");
        for (String par : pars) {
            if (!par.contains("order_vehicle_id")) {
                if (par.contains("#/")) {
                    urlNeedPar.append(par);
                } else {
                    urlNeedPar.append(par).append("&");
                }
            }
        }
        String resultUrl = baseUrl + "?" + urlNeedPar.toString();
        AppMethodBeat.o(460086280);
        return resultUrl;
    }

    /**
     * Returns the city_id query value as an int, or 0 when it is absent, empty or not a plain
     * integer; a value such as "5#/carry", where the fragment follows directly, fails parsing and
     * also gives 0.
     */
    public final int getCityId(String url) {
        AppMethodBeat.i(4839228);
        Map<String, String> params = getParameters(url);
        int cityid;
        try {
            if (!EStringUtil.isEmpty(params.get("city_id"))) {
                cityid = Integer.parseInt(params.get("city_id"));
            } else {
                AppMethodBeat.o(4839228);
                return 0;
            }
        } catch (Exception e) {
            AppMethodBeat.o(4839228);
            return 0;
        }
        AppMethodBeat.o(4839228);
        return cityid;
    }

    public final Map<String, String> getParameters(String url) {
        // Percent-decodes the whole URL, then parses name=value pairs only when it splits into
        // exactly two parts on "?". A pair written "a=" is stored with an empty value, a pair with
        // an empty name or more than one "=" is skipped, and a later duplicate name overwrites an
        // earlier one. Null or blank input gives an empty map.
        AppMethodBeat.i(1575445461);
        Map<String, String> params = new HashMap<String, String>();
        if (url == null || "".equals(url.trim())) {
            AppMethodBeat.o(1575445461);
            return params;
        }
        String decodeUrl = url;
        try {
            decodeUrl = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            HllLog.e("getParameters:" + e);
        }
        String[] firstParse = decodeUrl.split("[?]");
        //url中含有'?'才能进行解析。
        if (firstParse.length == 2) {
            if ("".equals(firstParse[1].trim())) {
                AppMethodBeat.o(1575445461);
                return params;
            }
            String[] secondParse = firstParse[1].split("&");
            if (secondParse == null || secondParse.length == 0) {
                AppMethodBeat.o(1575445461);
                return params;
            }

            for (int i = 0; i < secondParse.length; i++) {
                if (secondParse[i] == null || !secondParse[i].trim().contains("=")) {
                    continue;
                }
                String[] singleParamsParse = secondParse[i].split("=");
                if (singleParamsParse.length == 1) {
                    params.put(singleParamsParse[0], "");
                } else if (singleParamsParse.length == 2) {
                    if ("".equals(singleParamsParse[0].trim())) {
                        continue;
                    }
                    params.put(singleParamsParse[0], singleParamsParse[1]);
                }
            }
        }
        AppMethodBeat.o(1575445461);
        return params;
    }

    /**
     * Expects targetUrl to be complete: it turns caching off, JavaScript and DOM storage on,
     * installs the clients, sets the cookies and only then loads targetUrl.
     */
    public final void initWebView() {
        AppMethodBeat.i(4464683);
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 启用 javascript
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // A missing or empty channel falls back to a fixed default name.
        String channel = ChannelUtil.getChannel(this);
        if (channel == null || channel.equals("")) {
            channel = "freightapp";
        }
        // Appends app details to the default user agent in the form
        // "(versionCode,android,channel,versionName,model,deviceId,token)", with an empty token
        // when none is stored.
        String ua = settings.getUserAgentString() + "/freightapp("
                + EAppManager.getInstance().getVersionCode(this) + "," + "android" + "," + channel + ","
                + EAppManager.getInstance().getVersionName(this) + "," + Build.MODEL + ","
                + ENeedAbandonedUtil.getDeviceId() + ","
                + KVManager.getDefaultKV().get("TOKEN", "") + ")";
        settings.setUserAgentString(ua);
        webView.getSettings().setDomStorageEnabled(true);
        // 设置 WebViewClient 加载页面
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                AppMethodBeat.i(1909901913);
                super.onPageFinished(view, url);
                // Records the finished URL for later city switching and derives the toolbar title
                // from its city_id.
                currentUrl = url;
                setTitle(url, view.getTitle());
                AppMethodBeat.o(1909901913);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page is not shown.
                AppMethodBeat.i(1565119117);
                // 证书校验失败时取消加载
                handler.cancel();
                AppMethodBeat.o(1565119117);
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AppMethodBeat.i(4485916);
                boolean jsAlert = super.onJsAlert(view, url, message, result);
                AppMethodBeat.o(4485916);
                return jsAlert;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                AppMethodBeat.i(4501493);
                // Drives the progress bar; a value of 100 hides it.
                updateProgress(newProgress);
                AppMethodBeat.o(4501493);
            }
        });
        // Cookies are set before the first loadUrl so that request already sends them.
        setCookies(buildCookieMap());
        loadUrl(targetUrl);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                AppMethodBeat.i(939936361);
                // Back walks the WebView history first; returning false when there is no history
                // lets the activity handle the key.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)
                        && webView.canGoBack()) {
                    webView.goBack();// 返回前一个页面
                    AppMethodBeat.o(939936361);
                    return true;
                }
                AppMethodBeat.o(939936361);
                return false;
            }
        });

        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ArgusHookContractOwner.hookViewOnClick(v);
                        AppMethodBeat.i(1291818498);
                        // Toolbar navigation mirrors the back key: previous page if there is one,
                        // otherwise the activity closes.
                        if (webView != null && webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finish();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        AppMethodBeat.o(1291818498);
                    }
                }
        );
        AppMethodBeat.o(4464683);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(4464181);
        int id = v.getId();
        // Tapping the error view retries targetUrl, then re-checks connectivity so the WebView is
        // shown again once the network is back.
        if (webView != null && id == ViewIds.layout_network_error) {
            //重新刷新一下网页
            loadUrl(targetUrl);
            checkNetwork();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4464181);
    }

    /**
     * Receives the city chosen in the selection screen. It strips order_vehicle_id from
     * currentUrl, replaces only the value after the first "city_id=" and keeps what follows from
     * the next "&" or, if there is none, from "#". Example: "h/p?city_id=5&x=1#/carry" with new id
     * 8 becomes "h/p?city_id=8&x=1#/carry". A URL without city_id is left alone and nothing
     * reloads.
     */
    @Subscriber(tag = "event_selected_city_no_save")
    public void onEventSelectCity(OpenCityItem city) {
        AppMethodBeat.i(1177837008);
        String[] splitCurrentUrl = changeCityUrl(currentUrl).split("city_id=");
        if (splitCurrentUrl.length < 2) {
            AppMethodBeat.o(1177837008);
            return;
        }
        String targetUrl;
        String preUrl = splitCurrentUrl[0];
        String postUrl = splitCurrentUrl[1];
        int postIntIndex = postUrl.indexOf("&");
        if (postIntIndex < 0) {
            int HashIntIndex = postUrl.indexOf("#");
            if (HashIntIndex < 0) {
                targetUrl = preUrl + "city_id=" + city.getCity_id();
            } else {
                targetUrl = preUrl + "city_id=" + city.getCity_id() + postUrl.substring(HashIntIndex);
            }
        } else {
            postUrl = postUrl.substring(postIntIndex);
            targetUrl = preUrl + "city_id=" + city.getCity_id() + postUrl;
        }

        String currentCityName = city.getName();
        // The title is reset to the default fee text first and only becomes a clickable city title
        // for the two known fragments, matched against the page currently shown.
        setUpTitle(getResources().getString(StringResources.tv_fee));
        setTitleEnabled(false);
        if (targetUrl.contains("city_id=")) {
            if (currentUrl.contains("#/carry/cost-explain")) {
                setUpTitle(getResources().getString(StringResources.chargeintroduce_city, currentCityName));
                setTitleEnabled(true);
            } else if (currentUrl.endsWith("#/carry")) {
                setUpTitle(getResources().getString(StringResources.porteragestandar_city, currentCityName));
                setTitleEnabled(true);
            }
        }

        // Stores the new URL in the field, which the local variable shadows, so a later retry
        // reloads the new city.
        this.targetUrl = targetUrl;
        if (webView != null) {
            loadUrl(targetUrl);
        }
        AppMethodBeat.o(1177837008);
    }

    public final void loadUrl(String targetUrl) {
        AppMethodBeat.i(4483680);
        // Every load, including retries and city switches, carries the app's header map; the same
        // arguments go to JSHookAop before the WebView loads.
        HashMap<String, String> extraHeader = EAppManager.getHeadMap(this);
        JSHookAop.loadUrl(webView, targetUrl, extraHeader);
        webView.loadUrl(targetUrl, extraHeader);
        AppMethodBeat.o(4483680);
    }

    /**
     * @param newProgress 更新加载进度值
     */
    public final void updateProgress(int newProgress) {
        AppMethodBeat.i(4527003);
        // Ignores updates once the activity is finishing. A value of 100 or more hides the bar;
        // any lower value shows it at that value.
        if (!isFinishing()) {
            if (progressBar != null) {
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

        }
        AppMethodBeat.o(4527003);
    }

    public final Map<String, List<String>> buildCookieMap() {
        // Builds five cookies: the MD5 of the stored phone, falling back to the temporary phone
        // and then to an empty value; a city id that is empty when lookup gives 0; the user id;
        // the package name; and the last location or "0,0". All expire one week ahead, as
        // 604800000 ms is 7 × 24 × 3600 × 1000.
        AppMethodBeat.i(4801582);
        String phone = KVManager.getDefaultKV().get("userTel", "");
        if (EStringUtil.isEmpty(phone)) {
            phone = KVManager.getDefaultKV().get("tempUserPhone", "");
        }
        String phoneMd5;
        if (!TextUtils.isEmpty(phone)) {
            phoneMd5 = ENeedAbandonedUtil.getMD5(phone);
        } else {
            phoneMd5 = "";
        }
        String address = ELatlngUtil.getLastLocationStr();

        if (address == null) {
            address = "0,0";
        }
        long week = 604800000L;
        String expire = new Date(System.currentTimeMillis() + week).toGMTString();

        List<String> cookie = new ArrayList();
        int cityId = ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity());
        String cityIdStr = "";
        if (cityId != 0) {
            cityIdStr = String.valueOf(cityId);
        }
        cookie.add("x-hll-city-id" + "=" + cityIdStr + ";Expires=" + expire);
        cookie.add("x-hll-phone-md5" + "=" + phoneMd5 + ";Expires=" + expire);
        cookie.add("x-hll-user-id" + "=" + KVManager.getDefaultKV().get("USER_FID", "") + ";Expires=" + expire);
        cookie.add("x-hll-appid" + "=" + EAppManager.getInstance().getPackageName() + ";Expires=" + expire);
        cookie.add("x-hll-loc" + "=" + address + ";Expires=" + expire);

        Map<String, List<String>> requestMap = new HashMap<String, List<String>>();
        // All cookies sit under one domain key, which setCookies uses as both the cookie URL and
        // its Domain attribute.
        requestMap.put(".freightapp.example", cookie);
        AppMethodBeat.o(4801582);
        return requestMap;
    }

    /**
     * Called after each page finishes. With no usable city_id it returns without touching the
     * title, so the previous title stays. A URL containing "#/carry/cost-explain", or one ending
     * in "#/carry", gets a clickable city title; any other gets the page title, or the default fee
     * text when the page has none, and is not clickable.
     */
    public final void setTitle(String url, String webTitle) {
        AppMethodBeat.i(4563246);
        int cityId = getCityId(url);
        if (cityId == 0) {
            AppMethodBeat.o(4563246);
            return;
        }
        String cityName = ESharedUtil.findCityStr(cityId);
        if (url.contains("#/carry/cost-explain")) {
            setUpTitle(FeeActivity.this.getString(StringResources.chargeintroduce_city, cityName));
            setTitleEnabled(true);
        } else if (url.endsWith("#/carry")) {
            setUpTitle(FeeActivity.this.getString(StringResources.porteragestandar_city, cityName));
            setTitleEnabled(true);
        } else {
            setUpTitle(EStringUtil.isEmpty(webTitle) ? getResources().getString(StringResources.tv_fee) : webTitle);
            setTitleEnabled(false);
        }
        AppMethodBeat.o(4563246);
    }

    /**
     * Enabling also shows an arrow drawable to the right of the title; a disabled view delivers no
     * clicks, so city selection is reachable only while enabled. setBounds is needed because
     * setCompoundDrawables draws a drawable at its existing bounds.
     */
    public final void setTitleEnabled(boolean enabled) {
        AppMethodBeat.i(4756150);
        toolbar_title.setEnabled(enabled);
        if (enabled) {
            Drawable drawable = getResources().getDrawable(DrawableResIds.ic_navbar_arrow_price);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            toolbar_title.setCompoundDrawables(null, null, drawable, null);
        } else {
            toolbar_title.setCompoundDrawables(null, null, null, null);
        }
        AppMethodBeat.o(4756150);
    }

    public final void setCookies(Map<String, List<String>> requestMap) {
        AppMethodBeat.i(4490627);
        // Returns at once on a null or empty map, and skips entries with no key or no values, and
        // empty cookie strings. Each cookie gets ";Domain=key;Path=/" appended, e.g.
        // "x-hll-loc=0,0;Expires=…;Domain=key;Path=/", and flush then writes the store.
        if (requestMap == null || requestMap.isEmpty()) {
            AppMethodBeat.o(4490627);
            return;
        }
        CookieSyncManager.createInstance(this);
        CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);
        for (Map.Entry<String, List<String>> entry : requestMap.entrySet()) {
            if (entry == null || TextUtils.isEmpty(entry.getKey())
                    || entry.getValue() == null || entry.getValue().size() == 0) {
                continue;
            }
            String key = entry.getKey();
            // 先Set cookie
            for (String cookie : entry.getValue()) {
                if (TextUtils.isEmpty(cookie)) {
                    continue;
                }
                cm.setCookie(key, cookie + ";Domain=" + key + ";Path=/");
            }
        }
        cm.flush();
        AppMethodBeat.o(4490627);
    }

    /**
     * Sets grey title text and the default fee title, disabled until a page shows a city; the
     * click handler is attached once here and takes effect only while setTitleEnabled(true) is in
     * force.
     */
    public void setToolBar() {
        AppMethodBeat.i(1748182824);
        initToolbar();
        toolbar_title.setTextColor(Color.parseColor("#666666"));
        setUpTitle(getString(StringResources.tv_fee));
        setTitleEnabled(false);
        toolbar_title.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4774566);
                ge2SelectCity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4774566);
            }
        });
        AppMethodBeat.o(1748182824);
    }
}
