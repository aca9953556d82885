/*
 * Static helpers that build URLs or Bundles and open screens through the router, React Native
 * pages, a web view, the login flow or EventBus tab events. The two navigation overloads dispatch:
 * one maps a numeric type plus url, the other a JSON pageName, onto these helpers, mostly
 * jumpToWebView, jumpRecharge, jumpToOrderDetail and jumpToOrderHome. Values such as token,
 * environment, role and feature flags are only read here, from the default and user KV stores and
 * from EUpgradeManager. In debuggable builds web URLs pass through debugChooseSubEnv. Every method
 * pairs AppMethodBeat.i and o with the same id and calls o before each return.
 */
package com.wellaria.zenverex.common.utils;

import router.RouteNavigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.SecurityPopupBean;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.react.manager.RNNavigatorManager;
import com.wellaria.zenverex.common.tinker.HllApplicationContext;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.simple.eventbus.EventBus;

public class ESkipUtil {
    /**
     * Rewrites a web URL to a sub-environment only when the stored environment is pre or stg,
     * subEnv is non-empty, differs from it and contains that word, and the URL holds one of the
     * listed host fragments. The stg branch accepts fewer fragments than pre. Anything else
     * returns url unchanged, and context is not read.
     */
    public static String debugChooseSubEnv(Context context, String url) {
        AppMethodBeat.i(1156501559);
        String environment = KVManager.getDefaultKV().get("environment", "");
        String subEnv = KVManager.getDefaultKV().get("subEnv", "");
        if (!EStringUtil.isEmpty(environment) && "pre".equalsIgnoreCase(environment) && !EStringUtil.isEmpty(subEnv) && !subEnv.equals(environment) && subEnv.contains("pre") && !EStringUtil.isEmpty(url) && (url.contains("eappweb-") || url.contains("eapph5-") || url.contains("ccl-") || url.contains("ltl-web"))) {
            // Example: subEnv pre2 gives --stable-2-v-pre; a URL containing eappweb-v-pre first
            // collapses -v- to give eappweb-pre, then -pre becomes the suffix, giving
            // eappweb--stable-2-v-pre.
            String preSuffix = subEnv.replace("pre", "--stable-") + "-v-pre";
            // An already rewritten URL contains the suffix and is left alone, so a second pass is
            // a no-op. jumpRecharge followed by jumpToWebView runs this twice in debug builds.
            if (!url.contains(preSuffix)) {
                // String.replace changes every occurrence, so any other -v- or -pre elsewhere in
                // the URL is rewritten as well.
                url = url.replace("-v-", "-").replace("-pre", preSuffix);
            }
        } else if (!EStringUtil.isEmpty(environment) && "stg".equalsIgnoreCase(environment) && !EStringUtil.isEmpty(subEnv) && !subEnv.equals(environment) && subEnv.contains("stg") && !EStringUtil.isEmpty(url) && (url.contains("eappweb-") || url.contains("eapph5-"))) {
            // Same scheme for stg: subEnv stg1 gives --stable-1-v-stg, which replaces -stg after
            // -v- has been collapsed.
            String stgSuffix = subEnv.replace("stg", "--stable-") + "-v-stg";
            if (!url.contains(stgSuffix)) {
                url = url.replace("-v-", "-").replace("-stg", stgSuffix);
            }
        }
        AppMethodBeat.o(1156501559);
        return url;
    }

    /**
     * Returns the last GCJ02 fix converted to WGS84 as longitude,latitude, with longitude first.
     * It returns an empty string when there is no fix, the conversion gives null, or either
     * coordinate is zero or negative. Example: latitude 31.2 and longitude 121.5 give 121.5,31.2.
     */
    public static String getLocationGPSLatLon() {
        AppMethodBeat.i(4449106);
        CoordinateType coordinateType = CoordinateType.GCJ02;
        HLLLocation lastLocation = HLLLocationClient.getLastLocation(coordinateType);
        HllLog.iOnline("getLocationGPS action location= " + lastLocation);
        if (lastLocation != null) {
            LatLng wgsLatLng = CoordinateConverter.convert(coordinateType, CoordinateType.WGS84, new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
            if (wgsLatLng != null && wgsLatLng.getLatitude() > 0.0d && wgsLatLng.getLongitude() > 0.0d) {
                String latLon = wgsLatLng.getLongitude() + "," + wgsLatLng.getLatitude();
                AppMethodBeat.o(4449106);
                return latLon;
            }
        }
        AppMethodBeat.o(4449106);
        return "";
    }

    // Received orders map to 6, aviation orders to their index + 1, mature car orders to 5.
    private static int getRnOrderType(Bundle bundle) {
        // Received takes precedence over aviation, and aviation over mature car. A null bundle or
        // no flag set gives 0. Aviation with no stored index gives -1 + 1 = 0, and index 2 gives
        // 3.
        AppMethodBeat.i(1206417514);
        int orderType = 0;
        if (bundle != null) {
            boolean isAviation = bundle.getBoolean("intent_aviation_order", false);
            boolean isMatureCar = bundle.getBoolean("intent_mature_car_order", false);
            boolean isReceived = bundle.getBoolean("intent_received_order", false);
            int aviationIndex = bundle.getInt("intent_aviation_order_index", -1);
            if (isReceived) {
                orderType = 6;
            } else if (isAviation) {
                orderType = aviationIndex + 1;
            } else if (isMatureCar) {
                orderType = 5;
            }
        }
        AppMethodBeat.o(1206417514);
        return orderType;
    }

    /**
     * Splits the remote comma-separated list and returns true as soon as url contains any entry as
     * a substring. An empty config returns false. url must be non-null once the list is non-empty.
     * An empty entry such as the middle one in a,,b matches every URL, because every string
     * contains the empty string.
     */
    public static boolean isInUrlAppendPublicParamsBlackList(String url) {
        AppMethodBeat.i(1054422021);
        String stringValue = EUpgradeManager.getStringValue("webview_append_public_params_black_list", "");
        if (!EStringUtil.isEmpty(stringValue)) {
            String[] blackList = stringValue.split(",");
            if (blackList != null) {
                for (int i = 0; i < blackList.length; i++) {
                    if (url.contains(blackList[i])) {
                        AppMethodBeat.o(1054422021);
                        return true;
                    }
                }
            }
        }
        AppMethodBeat.o(1054422021);
        return false;
    }

    public static void jumStaffManagement(Context context) {
        AppMethodBeat.i(4837633);
        // Used by navigation type 13.
        RouteNavigator.getInstance().build("/corporate/StaffManagementListActivity").addFlags(536870912).navigation(context);
        AppMethodBeat.o(4837633);
    }

    public static void jump2RnDraftList() {
        AppMethodBeat.i(4519410);
        // Opens the DraftsListPage React Native module with no params, always through the
        // application context. navigation type 15 lands here.
        RNNavigatorManager.INSTANCE.jumpToRNActivity(HllApplicationContext.context, "DraftsListPage", new WritableNativeMap());
        AppMethodBeat.o(4519410);
    }

    /**
     * hasLogin is true exactly when a non-empty TOKEN is stored. userPhone is the stored userTel,
     * or empty.
     */
    public static void jump2RnSetPassword() {
        AppMethodBeat.i(4630425);
        WritableNativeMap writableNativeMap = new WritableNativeMap();
        boolean hasLogin = true;
        if (EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""))) {
            hasLogin = false;
        }
        writableNativeMap.putBoolean("hasLogin", hasLogin);
        writableNativeMap.putString("userPhone", KVManager.getDefaultKV().get("userTel", ""));
        RNNavigatorManager.INSTANCE.jumpToRNActivity(HllApplicationContext.context, "SetPasswordPage", writableNativeMap);
        AppMethodBeat.o(4630425);
    }

    public static void jumpDepartManagement(Context context, int departPermission) {
        AppMethodBeat.i(4820912);
        // departPermission is forwarded unchanged under intent_permission_depart.
        RouteNavigator.getInstance().build("/corporate/DivisionManagementListActivity").addFlags(536870912).withInt("intent_permission_depart", departPermission).navigation(context);
        AppMethodBeat.o(4820912);
    }

    /**
     * popupWindowFrom tags the login with the navigation type that required it; only 4, 5 and 6
     * are passed from this class.
     */
    private static void jumpLogin(Context context, int popupWindowFrom) {
        AppMethodBeat.i(1149591647);
        Bundle bundle = new Bundle();
        bundle.putInt("login_jump_from_popup_window", popupWindowFrom);
        EOneKeyLoginUtil.getInstance(context).jumpToLogin(bundle);
        AppMethodBeat.o(1149591647);
    }

    /**
     * Builds the URL from the meta superior_path with base parameters replaced and applies the
     * debug rewrite. It then routes straight to the uni web activity, so unlike jumpToWebView it
     * neither checks the stored web flag nor falls back to an external ACTION_VIEW intent.
     */
    public static void jumpRationalLines(Context context) {
        AppMethodBeat.i(4817939);
        Context applicationContext = context.getApplicationContext();
        Bundle bundle = new Bundle();
        String url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(applicationContext, ESharedUtil.getMeta().getH5_list().getSuperior_path());
        if (ENeedAbandonedUtil.isDebuggable(context)) {
            url = debugChooseSubEnv(context, url);
        }
        bundle.putString("url", url);
        RouteNavigator.getInstance().build("/common/uniweb/HllUniWebActivity").addFlags(67108864).with(bundle).navigation(applicationContext);
        AppMethodBeat.o(4817939);
    }

    public static void jumpRecharge(Context context, String source) {
        AppMethodBeat.i(4563156);
        Context applicationContext = context.getApplicationContext();
        Bundle bundle = new Bundle();
        bundle.putString("intent_activity_source", source);
        // source fills the {$from} placeholder and is also stored under intent_activity_source.
        // The result is trimmed after the replacements.
        String url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(applicationContext, ESharedUtil.getMeta().getH5_list().getH5_wallet()).replace("{$from}", source).trim();
        if (ENeedAbandonedUtil.isDebuggable(context)) {
            url = debugChooseSubEnv(context, url);
        }
        bundle.putString("url", url);
        jumpToWebView(context, bundle);
        AppMethodBeat.o(4563156);
    }

    /**
     * A null bundle does nothing. The remote flag use_order_detail_native, default true, picks a
     * native detail screen, where isDistribution selects the route and the caller's bundle is
     * passed whole. Otherwise a new bundle for the React page is built from a few selected keys
     * only.
     */
    public static void jumpToOrderDetail(Bundle bundle, boolean isDistribution) {
        AppMethodBeat.i(1387120367);
        if (bundle != null) {
            if (EUpgradeManager.getBooleanValue("use_order_detail_native", true)) {
                RouteNavigator.getInstance().build(isDistribution ? "/distribution/DistributionOrderDetailActivity" : "/order/OrderDetailActivity").with(bundle).addFlags(536870912).navigation();
            } else {
                Bundle rnBundle = new Bundle();
                rnBundle.putString("module_name", "OrderDetailPage");
                rnBundle.putString("orderUuid", bundle.getString("intent_order_uuid"));
                // Maps the caller's order flags to the numeric type the React page expects, via
                // getRnOrderType.
                rnBundle.putInt("orderType", getRnOrderType(bundle));
                rnBundle.putBoolean("intent_is_order_confirm", bundle.getBoolean("intent_is_order_confirm", false));
                // When the popup bean is present it is sent as a JSON string, and the order uuid
                // is repeated under its native key beside it.
                SecurityPopupBean securityPopupBean = (SecurityPopupBean) bundle.getSerializable("intent_overall_popup_datt");
                if (securityPopupBean != null) {
                    rnBundle.putString("intent_order_uuid", bundle.getString("intent_order_uuid"));
                    rnBundle.putString("intent_overall_popup_datt", EGsonUtil.getEmptyGson().toJson(securityPopupBean));
                }
                RouteNavigator.getInstance().build("/order/ReactOrderDetailActivity").with(rnBundle).addFlags(536870912).navigation();
            }
        }
        AppMethodBeat.o(1387120367);
    }

    public static void jumpToOrderHome(String orderUuid) {
        AppMethodBeat.i(4494257);
        // A null or empty uuid opens home, any other uuid opens order confirm, and the uuid is
        // attached either way. navigation type 3 passes an empty string, so it always lands on
        // home.
        RouteNavigator.getInstance().build(EStringUtil.isEmpty(orderUuid) ? "/main/HomeActivity" : "/order/NewOrderConfirmActivity").withString("intent_order_uuid", orderUuid).addFlags(67108864).navigation();
        AppMethodBeat.o(4494257);
    }

    public static void jumpToRNDriverDetail(String driverFid, boolean isRunner, boolean isMature, boolean isAviation, boolean isFromList) {
        AppMethodBeat.i(4501899);
        // An empty driverFid does nothing; the four flags are passed through as given.
        if (!EStringUtil.isEmpty(driverFid)) {
            WritableNativeMap writableNativeMap = new WritableNativeMap();
            writableNativeMap.putString("driverFid", driverFid);
            writableNativeMap.putBoolean("isRunner", isRunner);
            writableNativeMap.putBoolean("isMature", isMature);
            writableNativeMap.putBoolean("isAviation", isAviation);
            writableNativeMap.putBoolean("isFromList", isFromList);
            RNNavigatorManager.INSTANCE.jumpToRNActivity(HllApplicationContext.context, "DriverDetailPage", writableNativeMap);
        }
        AppMethodBeat.o(4501899);
    }

    public static void jumpToSecurityCenter(String url, String orderUuid, int riskScene) {
        AppMethodBeat.i(856896681);
        // Fills the URL placeholders with the order uuid, stored token, is_risk, the raw
        // riskScene, channel and client type 8, is_new 1, the stored role and the WGS84
        // longitude,latitude. Example: riskScene 3 gives is_risk 1 and risk_scene 3, while 0 or a
        // negative value gives is_risk 0. orderUuid must be non-null, because String.replace
        // throws on a null replacement.
        if (!EStringUtil.isEmpty(url)) {
            String securityUrl = url.replace("{$order_uuid}", orderUuid).replace("{$token}", KVManager.getDefaultKV().get("TOKEN", "")).replace("{$is_risk}", (riskScene > 0 ? 1 : 0) + "").replace("{$risk_scene}", riskScene + "").replace("{$channel_type}", "8").replace("{$lat_lon}", getLocationGPSLatLon()).replace("{$is_new}", "1").replace("{$role}", KVManager.getDefaultKV().get("role", "")).replace("{$client_type}", "8");
            Bundle bundle = new Bundle();
            bundle.putString("url", securityUrl);
            jumpToWebView(HllApplicationContext.context, bundle);
        }
        AppMethodBeat.o(856896681);
    }

    /**
     * A null context or bundle, or an empty url, returns without navigating. The debug rewrite is
     * written back into the bundle so the target screen reads the rewritten URL.
     */
    public static void jumpToWebView(Context context, Bundle bundle) {
        AppMethodBeat.i(4487988);
        if (context == null || bundle == null) {
            AppMethodBeat.o(4487988);
            return;
        }
        String url = bundle.getString("url", "");
        if (EStringUtil.isEmpty(url)) {
            AppMethodBeat.o(4487988);
            return;
        }
        if (ENeedAbandonedUtil.isDebuggable(context)) {
            url = debugChooseSubEnv(context, url);
            bundle.putString("url", url);
        }
        // When the stored flag mainactivity_agree_private_cache is true the in-app web activity
        // opens; otherwise the URL goes to an ACTION_VIEW intent that another app handles.
        if (KVManager.getDefaultKV().get("mainactivity_agree_private_cache", Boolean.FALSE, boolean.class).booleanValue()) {
            RouteNavigator.getInstance().build("/common/uniweb/HllUniWebActivity").addFlags(67108864).with(bundle).navigation();
        } else {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context such as the application context.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        AppMethodBeat.o(4487988);
    }

    public static void navigation(Context context, int type, String url) {
        AppMethodBeat.i(4842348);
        // Types above 100 are remapped first: 200 with a numeric url uses that number as the type,
        // and 300 becomes 1. Example: type 200 with url 4 behaves as type 4. Other values above
        // 100 stay unmatched below.
        if (type > 100) {
            if (type == 200 && EStringUtil.isIntegerNumeric(url)) {
                type = Integer.parseInt(url);
            } else if (type == 300) {
                type = 1;
            }
        }
        if (type == 1) {
            // Opens the web view with the trimmed url after base-parameter replacement, and with
            // the stored token and device id added. An empty url does nothing.
            if (!TextUtils.isEmpty(url)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, url.trim()));
                bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
                bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
                jumpToWebView(context, bundle);
            }
        } else {
            // Every non-web type except 12, 13 and 14 first posts event_place_order_finish_h5,
            // including unmatched types that then do nothing else.
            if (type != 13 && type != 14 && type != 12) {
                EventBus.getDefault().post("", "event_place_order_finish_h5");
            }
            if (type == 3) {
                jumpToOrderHome("");
            } else if (type == 4) {
                // Types 4 and 5 select message tab index 0 or 1 when a token is stored; otherwise
                // they start login tagged with the type.
                if (!EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""))) {
                    EventBus.getDefault().post(0, "action_message_tab_selected");
                } else {
                    jumpLogin(context, 4);
                }
            } else if (type == 5) {
                if (!EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""))) {
                    EventBus.getDefault().post(1, "action_message_tab_selected");
                } else {
                    jumpLogin(context, 5);
                }
            } else if (type == 2) {
                EventBus.getDefault().post("", "action_home_tab_selected");
            } else if (type == 10) {
                EventBus.getDefault().post("", "action_order_tab_selected");
            } else if (type == 11) {
                EventBus.getDefault().post("", "action_mine_tab_selected");
            } else if (type == 6) {
                // Without a token this starts login and returns early. With a token it opens
                // recharge only when ESharedUtil.getRole() is true, and otherwise does nothing.
                if (EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""))) {
                    jumpLogin(context, 6);
                    AppMethodBeat.o(4842348);
                    return;
                } else if (ESharedUtil.getRole()) {
                    jumpRecharge(context, "");
                }
            } else if (type == 7) {
                // When the user KV flag is_distribution_open is set a toast is shown. Otherwise
                // this recurses as type 1 with the custom_freight_boot H5 URL, which opens the web
                // view.
                if (KVManager.getUserKV().get("is_distribution_open", false).booleanValue()) {
                    HllToast.showShortToast("您已开通服务，有疑问请与工作人员联系");
                } else {
                    navigation(context, 1, ESharedUtil.getMeta().getH5_list().getCustom_freight_boot());
                }
            } else if (type == 12) {
                HllLog.iOnline("SkipUtils", "跳转流水记录界面");
                RouteNavigator.getInstance().build("/corporate/BalanceStatementActivity").addFlags(536870912).navigation(context);
            } else if (type == 13) {
                jumStaffManagement(context);
            } else if (type == 14) {
                // Opens the address picker with an empty city, fromHomePage true, business_type 0,
                // and select_address_v3 taken from the stored is_gary_selection_address flag.
                RouteNavigator.getInstance().build("/eMapAddress/AddressSdkActivity").addFlags(536870912).withString("selectCity", "").withBoolean("fromHomePage", true).withBoolean("select_address_v3", KVManager.getDefaultKV().get("is_gary_selection_address", false).booleanValue()).withInt("business_type", 0).navigation();
            } else if (type == 15) {
                jump2RnDraftList();
            }
        }
        AppMethodBeat.o(4842348);
    }

    public static void rnJumpToOrderConfirm() {
        AppMethodBeat.i(4526332);
        // A null map takes the stored-values path of the overload below.
        rnJumpToOrderConfirm(null);
        AppMethodBeat.o(4526332);
    }

    public static void rnJumpToOrderConfirm(ReadableMap readableMap) {
        AppMethodBeat.i(4314663);
        Bundle bundle = new Bundle();
        // A non-empty draft_id wins and becomes the only key sent. Otherwise the confirm screen is
        // seeded from the default KV address, vehicle, requirement and mature-driver values plus
        // the optional tab_entry, cargo_info and ltl_vehicle_length map keys.
        String draftId = (readableMap == null || !readableMap.hasKey("draft_id")) ? "" : readableMap.getString("draft_id");
        if (EStringUtil.isEmpty(draftId)) {
            String addressInfo = KVManager.getDefaultKV().get("rn_address_info", "");
            String selectedVehicle = KVManager.getDefaultKV().get("rn_selected_vehicle", "");
            String vehicleRequire = KVManager.getDefaultKV().get("rn_selected_vehicle_require", "");
            String matureDriverInfo = KVManager.getDefaultKV().get("rn_selected_mature_driver_info", "");
            String tabEntry = (readableMap == null || !readableMap.hasKey("tab_entry")) ? null : readableMap.getString("tab_entry");
            String cargoInfo = (readableMap == null || !readableMap.hasKey("cargo_info")) ? null : readableMap.getString("cargo_info");
            String ltlVehicleLength = (readableMap == null || !readableMap.hasKey("ltl_vehicle_length")) ? null : readableMap.getString("ltl_vehicle_length");
            if (!EStringUtil.isEmpty(addressInfo)) {
                bundle.putString("addressList", addressInfo);
            }
            if (!EStringUtil.isEmpty(selectedVehicle)) {
                bundle.putString("vehicleItem", selectedVehicle);
            }
            if (!EStringUtil.isEmpty(vehicleRequire)) {
                bundle.putString("vehicleStdItems", vehicleRequire);
            }
            // Unlike the other values, matureDriver is always put, even when it is empty.
            bundle.putString("matureDriver", matureDriverInfo);
            if (!EStringUtil.isEmpty(tabEntry)) {
                bundle.putString("tab_entry", tabEntry);
            }
            if (!EStringUtil.isEmpty(cargoInfo)) {
                bundle.putString("cargo_info", cargoInfo);
            }
            if (!EStringUtil.isEmpty(ltlVehicleLength)) {
                bundle.putString("ltl_vehicle_length", ltlVehicleLength);
            }
        } else {
            bundle.putString("draft_id", draftId);
        }
        // The Bundle overload always opens NewOrderConfirmActivity, unlike the String overload
        // that may open home.
        jumpToOrderHome(bundle);
        AppMethodBeat.o(4314663);
    }

    /**
     * Sends the same hasLogin and userPhone values as the no-argument version, but in a Bundle
     * naming the module. The route is opened through the custom React activity, with activity and
     * requestCode handed to the router.
     */
    public static void jump2RnSetPassword(Activity activity, int requestCode) {
        AppMethodBeat.i(4494223);
        Bundle bundle = new Bundle();
        bundle.putString("module_name", "SetPasswordPage");
        bundle.putBoolean("hasLogin", !EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", "")));
        bundle.putString("userPhone", KVManager.getDefaultKV().get("userTel", ""));
        RouteNavigator.getInstance().build("/common/EUserCustomReactActivity").addFlags(536870912).with(bundle).navigation(activity, requestCode);
        AppMethodBeat.o(4494223);
    }

    public static void jumpToOrderHome(Bundle bundle) {
        AppMethodBeat.i(4594972);
        RouteNavigator.getInstance().build("/order/NewOrderConfirmActivity").with(bundle).addFlags(67108864).navigation();
        AppMethodBeat.o(4594972);
    }

    /**
     * jsonObject must be non-null, and without pageName nothing happens. Each page either sets
     * path, so the route opens at the end with the filled bundle, or acts directly and leaves path
     * null. An unknown pageName does nothing.
     */
    public static void navigation(Context context, JsonObject jsonObject) {
        AppMethodBeat.i(4848353);
        if (jsonObject.has("pageName")) {
            String pageName = jsonObject.get("pageName").getAsString();
            Bundle bundle = new Bundle();
            String path = null;
            if ("LoginPage".equals(pageName)) {
                path = "/login/NewLoginActivity";
            } else if ("PlaceOrderPage".equals(pageName)) {
                // Without a start city this just selects the home tab. Each optional key is copied
                // only when present, and the ID and sourceType keys are read as ints.
                if (!jsonObject.has("startPointCityName")) {
                    EventBus.getDefault().post("", "action_home_tab_selected");
                    AppMethodBeat.o(4848353);
                    return;
                }
                bundle.putString("intent_rational_start_city", jsonObject.get("startPointCityName").getAsString());
                if (jsonObject.has("endPointCityName")) {
                    bundle.putString("intent_rational_end_city", jsonObject.get("endPointCityName").getAsString());
                }
                if (jsonObject.has("vehicleTypeName")) {
                    bundle.putString("intent_rational_vehicle", jsonObject.get("vehicleTypeName").getAsString());
                }
                if (jsonObject.has("startPointCityID")) {
                    bundle.putInt("intent_rational_start_city_id", jsonObject.get("startPointCityID").getAsInt());
                }
                if (jsonObject.has("endPointCityID")) {
                    bundle.putInt("intent_rational_end_city_id", jsonObject.get("endPointCityID").getAsInt());
                }
                if (jsonObject.has("sourceType")) {
                    bundle.putInt("intent_h5_source_type", jsonObject.get("sourceType").getAsInt());
                }
                path = "/order/NewOrderConfirmActivity";
            } else {
                if ("OrderDetailPage".equals(pageName)) {
                    // A missing orderId still navigates, with no uuid in the bundle. The detail
                    // always uses the non-distribution route, and orderdetail_close is posted
                    // after the jump.
                    if (jsonObject.has("orderId")) {
                        bundle.putString("intent_order_uuid", jsonObject.get("orderId").getAsString());
                    }
                    jumpToOrderDetail(bundle, false);
                    EventBus.getDefault().post("", "orderdetail_close");
                    AppMethodBeat.o(4848353);
                    return;
                } else if ("RechargePage".equals(pageName) || "WalletPage".equals(pageName)) {
                    HllLog.iOnline(pageName, "进入带共享账期的钱包页");
                    jumpRecharge(context, "webview跳转");
                } else if ("BillsListPage".equals(pageName)) {
                    // The bill URL needs a stored account number to fill {$account_number} and
                    // reuses navigation type 1. An empty account number does nothing.
                    String accountNumber = KVManager.getDefaultKV().get("account_number", "");
                    if (!EStringUtil.isEmpty(accountNumber)) {
                        navigation(context, 1, ESharedUtil.getMeta().getH5_list().getFinance_bill().replace("{$account_number}", accountNumber));
                    }
                } else if ("WaringPricePage".equals(pageName)) {
                    path = "/corporate/SettingWarnActivity";
                } else if ("CosumePricePage".equals(pageName)) {
                    path = "/corporate/SettingDeductionSortingActivity";
                } else if ("BalanceDetailPage".equals(pageName)) {
                    path = "/corporate/BalanceStatementActivity";
                } else if ("ManageListPage".equals(pageName)) {
                    path = "/corporate/CorporateManagementActivity";
                } else if ("StaffPage".equals(pageName)) {
                    path = "/corporate/StaffManagementListActivity";
                } else if ("DepartmentPage".equals(pageName)) {
                    path = "/corporate/DivisionManagementListActivity";
                } else if ("MyDriverPage".equals(pageName)) {
                    EventBus.getDefault().post(true, "action_to_my_driver_activity");
                } else if ("FindPasswordPage".equals(pageName)) {
                    // The remote flag use_set_pwd_page_native, default false, keeps the React
                    // password page. Only true opens the native route.
                    if (!EUpgradeManager.getBooleanValue("use_set_pwd_page_native", false)) {
                        jump2RnSetPassword();
                        AppMethodBeat.o(4848353);
                        return;
                    }
                    path = "/login/NewLoginSetPsdActivity";
                } else {
                    // Each tab page posts its tab event, then orderdetail_close and
                    // event_place_order_finish_h5, and returns. MessageListPage selects tab index
                    // 0.
                    if ("HomePage".equals(pageName)) {
                        EventBus.getDefault().post("", "action_home_tab_selected");
                        EventBus.getDefault().post("", "orderdetail_close");
                        EventBus.getDefault().post("", "event_place_order_finish_h5");
                        AppMethodBeat.o(4848353);
                        return;
                    } else if ("OrderListPage".equals(pageName)) {
                        EventBus.getDefault().post("", "action_order_tab_selected");
                        EventBus.getDefault().post("", "orderdetail_close");
                        EventBus.getDefault().post("", "event_place_order_finish_h5");
                        AppMethodBeat.o(4848353);
                        return;
                    } else if ("MessageListPage".equals(pageName)) {
                        EventBus.getDefault().post(0, "action_message_tab_selected");
                        EventBus.getDefault().post("", "orderdetail_close");
                        EventBus.getDefault().post("", "event_place_order_finish_h5");
                        AppMethodBeat.o(4848353);
                        return;
                    } else if ("MinePage".equals(pageName)) {
                        EventBus.getDefault().post("", "action_mine_tab_selected");
                        EventBus.getDefault().post("", "orderdetail_close");
                        EventBus.getDefault().post("", "event_place_order_finish_h5");
                        AppMethodBeat.o(4848353);
                        return;
                    }
                }
            }
            if (path != null) {
                // LoginPage goes through EOneKeyLoginUtil with an empty bundle, so its path value
                // only marks that a page was chosen.
                if ("LoginPage".equals(pageName)) {
                    EOneKeyLoginUtil.getInstance(context).jumpToLogin(bundle);
                } else {
                    RouteNavigator.getInstance().build(path).addFlags(536870912).with(bundle).navigation(context);
                }
            }
        }
        AppMethodBeat.o(4848353);
    }
}
