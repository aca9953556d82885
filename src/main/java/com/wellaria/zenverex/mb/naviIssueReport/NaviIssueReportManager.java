/*
 * Fetches, caches and serves the issue-report categories for navigation and transport-map scenes,
 * and uploads a driver's issue report as two chained requests. initNaviIssueData posts once per
 * manager to a config endpoint, and its result handler writes up to four JSON strings into the
 * key-value cache. getNaviIssueReportData later reads that cache to filter the cached issue items
 * for a scene. Submitting first compresses and uploads a screenshot as multipart data; when the
 * upload answer carries a fileName, a second request posts a JSON report with that name, the
 * content, order, scene, business type and last known location.
 */
package com.wellaria.zenverex.mb.naviIssueReport;

import map.sdk.MapLogger;

import app.map.net.ApiUtils2;
import app.map.net.ServiceApi;

import apiconfig.ApiConfig;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.common.util.MmkvCache;
import com.wellaria.zenverex.map.common.util.DateUtils;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wellaria.zenverex.mb.utils.ApiHostUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NaviIssueReportManager {

    private static final String TAG = "NaviIssueReportManager";

    /**
     * Scene keys passed to getNaviIssueReportData: the two navigation ones select the nav-guide
     * list and the two order-map ones the deliver-plan list. They are also looked up in the
     * server's scene list.
     */
    public static final String NAVI_ISSUE_REPORT_SCENCE_HMAP_NAVI = "自建导航";
    public static final String NAVI_ISSUE_REPORT_SCENCE_AMAP_NAVI = "内置导航";
    public static final String NAVI_ISSUE_REPORT_SCENCE_ORDERMAP_BIG_VEHICLE =  "运输地图-大车";
    public static final String NAVI_ISSUE_REPORT_SCENCE_ORDERMAP_SMALL_VEHICLE = "运输地图-小车";

    /**
     * Fallback category lists, used when a scene is absent from the cached scene config. Both are
     * JSON arrays of content strings, and the deliver list equals the last four of the six nav
     * entries.
     */
    private static final String NAVI_ISSUE_REPORT_NAV_CACHE_DATA_DEFAULT = "[\"道路不通\",\"播报错误\",\"限行错误\",\"绕路\",\"车标位置不对\",\"其他\"]";
    private static final String NAVI_ISSUE_REPORT_DELIVER_CACHE_DATA_DEFAULT = "[\"限行错误\",\"绕路\",\"车标位置不对\",\"其他\"]";
    /**
     * Cache keys written by onNaviIssueDataResult and read by getNaviIssueReportData: the full
     * item list, the scene list, and the two per-group category lists.
     */
    private static final String NAVI_ISSUE_REPORT_CACHE_DATA = "navi_issue_report_data";
    private static final String NAVI_ISSUE_REPORT_SCENE_CONFIG = "navi_issue_report_scene_config";
    private static final String NAVI_ISSUE_REPORT_DELIVER_PLAN_CONFIG = "navi_issue_report_deliver_plan_config";
    private static final String NAVI_ISSUE_REPORT_NAV_GUIDE_CONFIG = "navi_issue_report_nav_guide_config";

    /**
     * These URLs are built once, when the class is initialised, so later host changes in ApiConfig
     * or ApiHostUtils do not reach these constants.
     */
    private static final String NAVI_ISSUE_REPORT_PATH_INIT_DATA = ApiHostUtils.getDloc3RuleHost().concat("/driver/navi/topic/config");
    private static final String NAVI_ISSUE_REPORT_PATH_UPLOAD_IMAGE = ApiUtils2.getBaseUrl(ApiConfig.getInstance().getApiUrl()).concat("map-image/poi/image/upload/v1");
    private static final String NAVI_ISSUE_REPORT_PATH_UPLOAD_DATA = ApiHostUtils.getDloc3BatchHost().concat("/screenshot/add");

    private static NaviIssueReportManager instance;
    /**
     * Lets initNaviIssueData send its request at most once per manager. The flag is set before the
     * request and never reset, so later calls return at once whatever the response was.
     */
    private boolean hasInitNaviIssueData;

    private NaviIssueReportManager() {
    }

    public static NaviIssueReportManager getInstance() {
        if (instance == null) {
            synchronized (NaviIssueReportManager.class) {
                if (instance == null) {
                    instance = new NaviIssueReportManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取反馈问题数据
     * @param scene 场景(NAVI_ISSUE_REPORT_SCENCE开头常量)
     * @return 反馈问题数据
     */
    public List<NaviIssueReportItemBean> getNaviIssueReportData(@NonNull String scene) {
        // The cached scene config is a JSON list of scene names. A scene uses the server's
        // category list only if it appears here; otherwise it uses the built-in default for its
        // group, as it also does when this parse yields null.
        List<String> naviIssues = GsonUtils2.fromJson(
                MmkvCache.getString(NAVI_ISSUE_REPORT_SCENE_CONFIG),
                new TypeToken<List<String>>() {}.getType());
        boolean inSceneConfig = false;
        if (naviIssues != null && naviIssues.contains(scene)) {
            inSceneConfig = true;
        }

        boolean isOrderMapScene = (NAVI_ISSUE_REPORT_SCENCE_ORDERMAP_BIG_VEHICLE.equals(scene)
                || NAVI_ISSUE_REPORT_SCENCE_ORDERMAP_SMALL_VEHICLE.equals(scene));
        boolean isNaviScene = (NAVI_ISSUE_REPORT_SCENCE_AMAP_NAVI.equals(scene)
                || NAVI_ISSUE_REPORT_SCENCE_HMAP_NAVI.equals(scene));

        String tempStr;
        // Worked case: the scene is the big-vehicle constant and the scene list lacks it, so
        // tempStr is the four-entry deliver default. A scene outside both groups returns an empty
        // list before any items are parsed.
        if (isOrderMapScene) {
            tempStr = inSceneConfig ? MmkvCache.getString(NAVI_ISSUE_REPORT_DELIVER_PLAN_CONFIG) : NAVI_ISSUE_REPORT_DELIVER_CACHE_DATA_DEFAULT;
        } else if (isNaviScene) {
            tempStr = inSceneConfig ? MmkvCache.getString(NAVI_ISSUE_REPORT_NAV_GUIDE_CONFIG) : NAVI_ISSUE_REPORT_NAV_CACHE_DATA_DEFAULT;
        } else {
            return new ArrayList<>();
        }
        List<NaviIssueReportItemBean> resultData = new ArrayList<>();
        List<String> list = GsonUtils2.fromJson(
                tempStr, new TypeToken<List<String>>() {}.getType());
        // Items come from the cached naviSolveConfig payload. If this parse yields null, the
        // result is empty even though a category list was chosen.
        List<NaviIssueReportItemBean> itemBeans = GsonUtils2.fromJson(
                MmkvCache.getString(NAVI_ISSUE_REPORT_CACHE_DATA),
                new TypeToken<List<NaviIssueReportItemBean>>() {
                }.getType());
        if (list != null && itemBeans != null) {
            // Keeps items in their cached order, matching each item's content exactly against the
            // chosen list; duplicate cached items stay duplicated.
            for (NaviIssueReportItemBean item : itemBeans) {
                if (list.contains(item.getContent())) {
                    resultData.add(item);
                }
            }
        }
        return resultData;
    }

    /**
     * 初始化问题反馈数据源配置
     */
    public void initNaviIssueData() {
        if (hasInitNaviIssueData) {
            return;
        }
        hasInitNaviIssueData = true;
        // The token goes out both through setToken and as an access_token header, and the response
        // is handled by NaviIssueServiceCallback.
        new ServiceApi.RequestBuilder()
                .setAppSource(ApiConfig.getInstance().getAppSource())
                .setBaseUrl(NAVI_ISSUE_REPORT_PATH_INIT_DATA)
                .setDriverMd5(ApiConfig.getInstance().getUserMd5())
                .setToken(ApiConfig.getInstance().getToken())
                .addHeader("access_token", ApiConfig.getInstance().getToken())
                .build2()
                .postAsync(new NaviIssueServiceCallback());
    }

    /**
     * Copies each of the four response fields into its cache key only when it is present and
     * non-empty, so a failed or partial response leaves earlier cached values in place. The stored
     * string form is later parsed as a JSON list; requestId and extra are unused.
     */
    private static void onNaviIssueDataResult(int requestId, int errorCode, JsonResult result, Object extra) {
        if (errorCode == 0 && result != null && result.getData() != null) {
            if (result.getData().get("reportScene") != null) {
                String reportScene = result.getData().get("reportScene").toString();
                if (EmptyUtils.isNotEmpty(reportScene))
                    MmkvCache.putString(NAVI_ISSUE_REPORT_SCENE_CONFIG, reportScene);
            }
            if (result.getData().get("deliverPlanConfig") != null) {
                String deliverPlan = result.getData().get("deliverPlanConfig").toString();
                if (EmptyUtils.isNotEmpty(deliverPlan))
                    MmkvCache.putString(NAVI_ISSUE_REPORT_DELIVER_PLAN_CONFIG, deliverPlan);
            }
            if (result.getData().get("navGuideConfig") != null) {
                String navGuide = result.getData().get("navGuideConfig").toString();
                if (EmptyUtils.isNotEmpty(navGuide))
                    MmkvCache.putString(NAVI_ISSUE_REPORT_NAV_GUIDE_CONFIG, navGuide);
            }
            if (result.getData().get("naviSolveConfig") != null) {
                String naviSolveConfig = result.getData().get("naviSolveConfig").toString();
                if (EmptyUtils.isNotEmpty(naviSolveConfig))
                    MmkvCache.putString(NAVI_ISSUE_REPORT_CACHE_DATA, naviSolveConfig);
            }
        }
    }

    /**
     * 上报问题
     * @param bitmap 图片
     * @param scene  场景
     */
    public void submitNaviIssue(Bitmap bitmap, String content, OrderInfo orderInfo, String scene, String busType) {
        // The caller hands over the bitmap: it is recycled right after compression and must not be
        // drawn or reused after this call.
        if (bitmap == null || bitmap.isRecycled()) {
            MapLogger.getInstance().logInfoOffline(TAG, "submitNaviIssue: bitmap is null or recycled");
            return;
        }
        // The limit is in kilobytes; see compressBitmap.
        byte[] imageBytes = compressBitmap(bitmap, 1024);
        bitmap.recycle();

        if (imageBytes != null) {
            List<MultipartBody.Part> parts = new ArrayList<>();
            // The form has a fixed type field plus the image bytes, with a file name built from
            // the current time to the second.
            parts.add(MultipartBody.Part.createFormData("type", "2"));

            String timeStr = DateUtils.formatWithPattern(System.currentTimeMillis(), "yyyyMMddHHmmss");
            parts.add(MultipartBody.Part.createFormData("file", timeStr + ".png", RequestBody.create(null, imageBytes)));
            // The callback keeps this manager and the report fields, so the report request can be
            // sent once the upload answer arrives.
            new ServiceApi.RequestBuilder()
                    .setAppSource(ApiConfig.getInstance().getAppSource())
                    .setBaseUrl(NAVI_ISSUE_REPORT_PATH_UPLOAD_IMAGE)
                    .setDriverMd5(ApiConfig.getInstance().getUserMd5())
                    .setToken(ApiConfig.getInstance().getToken())
                    .setMultipartParts(parts)
                    .build2()
                    .postAsync(new NaviIssueSubmitCallback(this, content, orderInfo, scene, busType));
        }
    }

    private void submitNaviIssue(String imageUrl, String content, OrderInfo orderInfo, String scene, String busType) {
        // "longitude,latitude" of the last known location
        String location = "";
        // With no last location, the report carries an empty location string.
        if (LocationUtils.getLastLocation() != null) {
            location = LocationUtils.getLastLocation().getLongitude() + "," + LocationUtils.getLastLocation().getLatitude();
        }
        // Posted with no callback, so this class never sees the outcome of the report request.
        new ServiceApi.RequestBuilder()
                .setAppSource(ApiConfig.getInstance().getAppSource())
                .setBaseUrl(NAVI_ISSUE_REPORT_PATH_UPLOAD_DATA)
                .setToken(ApiConfig.getInstance().getToken())
                .setDriverMd5(ApiConfig.getInstance().getUserMd5())
                .addHeader("channel_id", ApiUtils2.getClientCode(ApiConfig.getInstance().getAppSource()))
                .addHeader("access_token", ApiConfig.getInstance().getToken())
                .setJsonBody(GsonUtils2.toJson(new NaviIssueReportBean(content, orderInfo, imageUrl, scene, location, busType)))
                .build2()
                .postAsync(null);
    }

    /**
     * Continues only when the upload succeeded and its data holds a non-null fileName; that name
     * becomes the report's image field. Any other outcome is logged offline with the code, result
     * and path, and no report is sent.
     */
    private void onSubmitNaviIssueImageResult(String content, OrderInfo orderInfo, String scene, String busType, int requestId, int errorCode, JsonResult imageResult, String path) {
        if (errorCode == 0 && EmptyUtils.isNotEmptyObject(imageResult) && EmptyUtils.isNotEmptyObject(imageResult.getData()) && EmptyUtils.isNotEmptyObject(imageResult.getData().get("fileName")) && !imageResult.getData().get("fileName").isJsonNull()) {
            String fileName = imageResult.getData().get("fileName").getAsString();
            submitNaviIssue(fileName, content, orderInfo, scene, busType);
        } else {
            MapLogger.getInstance().logInfoOffline(TAG, "submitNaviIssue: upload image error, resultCode = " + errorCode + " ,imageResult = " + imageResult + " ,path = " + path);
        }
    }

    /**
     * Re-encodes the bitmap as JPEG until its size in whole kilobytes is at most maxSize or
     * quality runs out. Example with maxSize 1024: 1,049,600 bytes or more (1025 after integer
     * division) causes another pass. The loop encodes at 100, then 100, 90 and so on down to 10;
     * quality then reaches 0 and the last bytes are returned even if still too large.
     */
    private byte[] compressBitmap(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 初始压缩质量
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos); // 转换到ByteArrayOutputStream

        while (baos.toByteArray().length / 1024 > maxSize && quality > 0) {
            baos.reset(); // 清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos); // 再次压缩
            quality -= 10; // 每次降低压缩质量
        }

        return baos.toByteArray();
    }

    /**
     * 每个事件都需要的公共参数
     */
    public HashMap<String, Object> getCommonReportData(OrderInfo orderInfo, MapType curMapType, boolean isNavi) {
        // Without an order, only map_type, driver_fid and scene are set.
        HashMap<String, Object> data = new HashMap<>();
        if (orderInfo != null) {
            data.put("order_status", orderInfo.getOrderStatus());
            data.put("freight_status", orderInfo.getFreightStatus());
            data.put("order_display_id", orderInfo.getOrderId());
            data.put("freight_id", orderInfo.getFreightId());
            // A non-empty business type replaces the four vehicle and commodity fields; otherwise
            // those four are sent and business_type is left out.
            if (EmptyUtils.isNotEmpty(orderInfo.getBusinessType())) {
                data.put("business_type", orderInfo.getBusinessType());
            } else {
                data.put("standard_vehicle_id", orderInfo.getStandardVehicleId());
                data.put("commodity_code", orderInfo.getCommodityCode());
                data.put("service_category", orderInfo.getServiceCategory());
                data.put("business_line", orderInfo.getBusinessLine());
            }
        }

        // MAP_TYPE_HLL maps to hmap in both modes. Any other type, null included, becomes amap
        // when navigating and bmap on the transport map.
        if (isNavi) {
            data.put("map_type", curMapType == MapType.MAP_TYPE_HLL ? "hmap" : "amap");
        } else {
            data.put("map_type", curMapType == MapType.MAP_TYPE_HLL ? "hmap" : "bmap");
        }
        data.put("driver_fid", ApiConfig.getInstance().getFid());
        // The scene value is one of two fixed labels chosen by isNavi, separate from the four
        // scene constants above.
        data.put("scene", isNavi ? "导航" : "运输地图");
        return data;
    }

    /**
     * Entry point used by the init-data request callback.
     */
    public static void handleInitDataResult(int requestId, int errorCode, JsonResult result, Object extra) {
        // A static bridge that lets the init callback reach the private handler without holding an
        // instance.
        onNaviIssueDataResult(requestId, errorCode, result, extra);
    }

    /**
     * Entry point used by the image upload request callback.
     */
    public static void handleSubmitImageResult(NaviIssueReportManager manager, String content, OrderInfo orderInfo, String scene, String busType, int requestId,
            int errorCode, JsonResult imageResult, String path) {
        // Forwards to the given manager's handler, so the manager must not be null.
        manager.onSubmitNaviIssueImageResult(content, orderInfo, scene, busType, requestId, errorCode, imageResult, path);
    }
}
