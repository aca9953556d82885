/*
 * Shows a web fee page for the order city in a WebView, with a toolbar title that opens a city
 * picker. setUpData builds the page URL from the configured web prefix and the city's id, sets up
 * the WebView and loads it. A city chosen in the picker comes back as a selectedCity EventBus
 * event, which retitles the screen and loads that city's page. A network error layout replaces the
 * WebView when no connection is available, and tapping it reloads.
 */
package com.wellaria.zenverex.eclient;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.event.HashMapEvent_City;
import com.wellaria.zenverex.model.VanOpenCity;
import com.wellaria.zenverex.common.utils.ChannelUtil;
import com.wellaria.zenverex.utils.DeviceInfoManager;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.NetworkInfoManager;

import java.io.Serializable;
import java.util.List;

public class FeeActivity extends BaseCommonActivity implements View.OnClickListener {

    @BindView(R.id.webView)
    WebView webView;

    @BindView (R.id.layout_network_error)
    View networkView;

    private String url;
    private String city;
    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_fee);
        ButterKnife.bind(this);
        // Matched by the unregister in onDestroy; it lets onEvent receive the city picker's
        // result.
        EventBusUtils.register(this);
    }

    @Override
    protected void setUpView() {
        setToolBar();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        networkView.setOnClickListener(this);
        checkNetwork();
        city = ApiUtils.getOrderCity(this);
        // The city id becomes the value of the city_id query parameter that ends the prefix.
        url = getPreUrl() + getSelectCityCode(city);
        WebSettings webSettings = webView.getSettings();
        // Caching is off so each load fetches the current page.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        String channel = ChannelUtil.getChannel(this);
        // An empty or missing channel is replaced by "zenverex" so the user agent always has a
        // channel field.
        if (channel == null || channel.equals("")) channel = "zenverex";
        String ua = webSettings.getUserAgentString();
        // Appends an app tag to the default user agent: version code, platform, channel, version
        // name, device model, device id and login token, comma-separated in brackets, for the page
        // to read.
        ua += "/zenverex(" + EAppManager.getInstance().getVersionCode(ZenverexUtils.getContext()) + ",android," + channel + "," + EAppManager.getInstance().getVersionName(ZenverexUtils.getContext()) + "," + Build.MODEL + "," + DeviceInfoManager.getInstance().getDeviceIdInEasyVanStyle() + "," + ApiUtils.getToken(this) + ")";
        webSettings.setUserAgentString(ua);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler,
                                           SslError error) {
                // Any certificate error cancels the load, so such a page stays blank.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Defers to the default alert handling.
                return super.onJsAlert(view, url, message, result);
            }
        });
        webView.loadUrl(url);
    }

    /**
     * Only toggles between the WebView and the error layout; it does not reload.
     */
    private void checkNetwork() {
        boolean isNetworkOk = NetworkInfoManager.getInstance().isAvailable();
        if (!isNetworkOk) {
            webView.setVisibility(View.GONE);
            networkView.setVisibility(View.VISIBLE);
        } else {
            webView.setVisibility(View.VISIBLE);
            networkView.setVisibility(View.GONE);
        }
    }

    public String getPreUrl() {
        String pre_url = ApiUtils.getMeta(this).getEappweb_url_prefix() + "/#/cnuser-price?title_show=0&city_id=";
        return pre_url;
    }

    public void setToolBar() {
        toolbar_title.setTextColor(Color.parseColor("#666666"));
        setUpTitle(getString(R.string.fee_city, ApiUtils.getOrderCity(this)));
        Drawable nav_up = getResources().getDrawable(R.drawable.ic_navbar_arrow_price);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        toolbar_title.setCompoundDrawables(null, null, nav_up, null);
        toolbar_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ge2SelectCity();
            }
        });
    }

    public void ge2SelectCity() {
        Intent t = new Intent(this, SelectCityActivity2.class);
        // The list is cast to Serializable for the extra, so the list returned must be a
        // serializable implementation.
        t.putExtra("citylist", (Serializable) getCityList());
        t.putExtra("selectedCity", city);//选中的城市
        startActivity(t);
    }


    /**
     * Returns the id of the open city whose name contains city. If several match, the last one in
     * the list wins, and 1001 is returned when none match.
     */
    private int getSelectCityCode(String city){
        int cityCode = 1001;
        List<VanOpenCity> cityList = ApiUtils.findVanOpenCity2(this);
        for (VanOpenCity vanOpenCity : cityList) {
            if(vanOpenCity.getName().contains(city)){
                cityCode = vanOpenCity.getIdvanLocality();
            }
        }
        return cityCode;
    }

    private List<VanOpenCity> getCityList() {
        List<VanOpenCity> cityList = ApiUtils.findVanOpenCity2(this);
        return cityList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_network_error:
                // Retries the load, then updates which view is shown.
                webView.loadUrl(url);
                checkNetwork();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    public void onEvent(HashMapEvent_City action) {
        // Rebuilds the URL from the picked city's id and reloads the page.
        if (action.event.equals("selectedCity")) {
            VanOpenCity selectedCity = (VanOpenCity) action.getHashMap().get("city");
            setUpTitle(getString(R.string.fee_city, selectedCity.getName()));
            url = getPreUrl() + selectedCity.getIdvanLocality();
            webView.loadUrl(url);
        }
    }

}
