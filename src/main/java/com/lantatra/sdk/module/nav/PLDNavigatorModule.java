/*
 * Lets page scripts navigate: it opens URLs through NetworkClientProvider, finishes the host
 * Activity, and sets the nav bar's colour, visibility, left item, right items and title, all on
 * the UI thread. Nav-bar methods fetch the bar from the host on each call and change nothing when
 * it is null. Tap listeners on items and the title report back through the given BridgeCallback.
 */
package com.lantatra.sdk.module.nav;

import bridge.BridgeModuleName;
import bridge.BridgeMethod;

import network.NetworkClientProvider;

import navbar.NavBarView;

import pldhost.PldHost;

import paladin.ViewIds;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.lantatra.sdk.core.BridgeCallback;
import com.lantatra.sdk.module.PLDBridgeModule;
import com.lantatra.sdk.monitor.PaladinDevMonitor;
import com.lantatra.sdk.ui.model.nav.NavItemModel;
import com.lantatra.sdk.utils.ColorUtils;
import com.lantatra.sdk.utils.LogUtils;
import com.lantatra.sdk.utils.ThreadMode;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@BridgeModuleName(name = "navigator")
public class PLDNavigatorModule extends PLDBridgeModule {

    public PLDNavigatorModule(PldHost host) {
        super(host);
    }

    /**
     * Null params or an empty url are logged and ignored; otherwise the decoded url and a map of
     * its query parameters go to openUrlImpl with the host context.
     */
    @BridgeMethod(thread = ThreadMode.UI)
    public void openURL(JSONObject params) {
        if (params == null) {
            LogUtils.error("params is null");
            return;
        }
        String url = params.optString("url");
        if (TextUtils.isEmpty(url)) {
            LogUtils.error("url is null");
            return;
        }
        // Example: a+b with no %2B becomes a%2Bb and decodes back to a+b, but if %2B already
        // appears the string is decoded as is. Any exception goes to PaladinDevMonitor instead of
        // the bridge.
        try {
            // keep literal '+' from turning into a space when decoding
            url = URLDecoder.decode(!url.contains("%2B") ? url.replace("+","%2B") : url,"UTF-8");
            Map<String, Object> map = new HashMap<>();
            Set<String> queryParameterNames = Uri.parse(url).getQueryParameterNames();
            if(queryParameterNames != null && !queryParameterNames.isEmpty()){
                // Values come from the decoded url; for a repeated name getQueryParameter yields
                // the first value, so the map holds one String per name.
                for (String queryParameterName : queryParameterNames) {
                    map.put(queryParameterName, Uri.parse(url).getQueryParameter(queryParameterName));
                }
            }
            NetworkClientProvider.getInstance().openUrlImpl(host.getContext(), url, map);
        } catch (Exception e) {
            PaladinDevMonitor.INSTANCE.onThrowable(e);
        }
    }

    /**
     * Requires the host context to be an Activity, which is finished to leave the page.
     */
    @BridgeMethod(thread = ThreadMode.UI)
    public void pop() {
        ((Activity) host.getContext()).finish();
    }

    @BridgeMethod(thread = ThreadMode.UI)
    public void setBarBackgroundColor(JSONObject params) {
        // An absent color key falls back to black, #000000.
        String color = params.optString("color", "#000000");
        NavBarView navBar = host.getNavBar();
        if (navBar != null) {
            navBar.setBackgroundColor(ColorUtils.parseColor(color));
        }
    }

    @BridgeMethod(thread = ThreadMode.UI)
    public void setBarHidden(JSONObject params) {
        // optBoolean gives false for an absent key, so the bar is shown.
        boolean hidden = params.optBoolean("hidden");
        NavBarView navBar = host.getNavBar();
        if (navBar != null) {
            navBar.setBarHidden(hidden);
        }
    }

    /**
     * Only the nested item object is used; without it the bar is left unchanged. Each tap answers
     * with an empty JSON object.
     */
    @BridgeMethod(thread = ThreadMode.UI)
    public void setLeftItem(JSONObject params, BridgeCallback callback) {
        NavItemModel navItem = new NavItemModel();
        JSONObject item = params.optJSONObject("item");
        if (item != null) {
            navItem.fillData(item);

            NavBarView navBar = host.getNavBar();
            if (navBar != null) {
                navBar.setLeftItem(navItem, v -> {
                    callback.onResult(new JSONObject());
                });
            }
        }
    }

    @BridgeMethod(thread = ThreadMode.UI)
    public void setRightItems(JSONObject params, BridgeCallback callback) {
        JSONArray items = params.optJSONArray("items");
        if (items != null) {
            NavItemModel[] itemModels = new NavItemModel[items.length()];
            for (int i = 0; i < items.length(); i++) {
                NavItemModel navItem = new NavItemModel();
                navItem.fillData(items.optJSONObject(i));
                itemModels[i] = navItem;
            }

            NavItemModel left = new NavItemModel();
            left.fillData(params);

            NavBarView navBar = host.getNavBar();
            if (navBar != null) {
                navBar.setRightItems(itemModels, v -> {
                    // The index is read from the tapped view's tag under
                    // ViewIds.paladin_nav_index; only an Integer tag triggers the callback, so a
                    // tag of 1 sends {"index":1}.
                    Object index = v.getTag(ViewIds.paladin_nav_index);
                    if (index instanceof Integer) {
                        try {
                            callback.onResult(new JSONObject().put("index", ((Integer) index).intValue()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    @BridgeMethod(thread = ThreadMode.UI)
    public void setTitle(JSONObject params, BridgeCallback callback) {
        // Unlike setLeftItem, the model is filled from the whole params object; a title tap
        // answers with an empty JSON object.
        NavItemModel navItem = new NavItemModel();
        navItem.fillData(params);

        NavBarView navBar = host.getNavBar();
        if (navBar != null) {
            navBar.setTitle(navItem, v -> {
                callback.onResult(new JSONObject());
            });
        }
    }
}
