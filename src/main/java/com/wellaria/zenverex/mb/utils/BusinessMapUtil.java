/*
 * Helpers around the map view: converting points between a request coordinate system and
 * HLLMapView.BUSINESS_COORDINATE, compositing a timestamped screenshot of the map beneath the
 * page's own views, formatting distances, naming a coordinate type for traffic-control requests,
 * and writing a bitmap to disk as PNG. The conversion methods read the static BUSINESS_COORDINATE
 * on each call and leave the arithmetic to CoordinateConverter.convert. Both convenience overloads
 * of getMapLatLngFromSource build a LatLng and pass it to the CoordinateType-and-LatLng form.
 */
package com.wellaria.zenverex.mb.utils;

import map.sdk.MapLogger;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.map.common.util.DateUtils;
import app.design.util.SystemBarSizes;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BusinessMapUtil {

    private static final String PRE_HOST = "https://map-api-pre.service.example/";
    private static final String STG_HOST = "https://map-api-stg.service.example/";
    private static final String PRD_HOST = "https://map-api.service.example/";

    /**
     * Labels the offline log entry that saveBitmap writes when saving fails.
     */
    private static final String TAG = "BusinessMapUtil";

    /**
     * Returns the very list passed in, not a copy, when both types are equal or the list is null;
     * otherwise it builds a new list that skips null input points and points the converter returns
     * null for, so the result can be shorter and indexes need not match the input, e.g. three
     * points with one null give a list of two.
     */
    public static List<LatLng> covertLatLngs(CoordinateType requestCoordinate,
                                             CoordinateType businessCoordinate, List<LatLng> requestLatLngs) {
        AppMethodBeat.i(4522412);
        if (requestCoordinate == businessCoordinate || requestLatLngs == null) {
            AppMethodBeat.o(4522412);
            return requestLatLngs;
        }
        List<LatLng> latLngs = new ArrayList<>();
        for (LatLng latLng : requestLatLngs) {
            if (latLng == null) {
                continue;
            }
            LatLng convertedLatLng =
                    CoordinateConverter.convert(requestCoordinate, businessCoordinate, latLng);
            if (convertedLatLng == null) {
                continue;
            }
            latLngs.add(convertedLatLng);
        }
        AppMethodBeat.o(4522412);
        return latLngs;
    }

    /**
     * 通过地图层经纬度，返回请求坐标系下的经纬度
     */
    public static LatLng getSourceLatLngFromMap(CoordinateType mapCoordinate, LatLng mapLatLng) {
        AppMethodBeat.i(4459206);
        // cases fall through to the next coordinate when no business coordinate matches
        switch (mapCoordinate) {
            case GCJ02:
                switch (HLLMapView.BUSINESS_COORDINATE) {
                    case GCJ02:
                        AppMethodBeat.o(4459206);
                        return mapLatLng;
                    case BD09:
                        LatLng bd09LatLng = CoordinateConverter.convert(CoordinateType.BD09, CoordinateType.GCJ02, mapLatLng);
                        AppMethodBeat.o(4459206);
                        return bd09LatLng;
                }
            case BD09:
                switch (HLLMapView.BUSINESS_COORDINATE) {
                    case GCJ02:
                        LatLng gcj02LatLng = CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.BD09, mapLatLng);
                        AppMethodBeat.o(4459206);
                        return gcj02LatLng;
                    case BD09:
                        AppMethodBeat.o(4459206);
                        return mapLatLng;
                }
            // For a WGS84 map point with a GCJ02 business coordinate, this case calls convert with
            // GCJ02 first and WGS84 second.
            default:
                switch (HLLMapView.BUSINESS_COORDINATE) {
                    case GCJ02:
                        LatLng wgsLatLng = CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.WGS84, mapLatLng);
                        AppMethodBeat.o(4459206);
                        return wgsLatLng;
                    case BD09:
                        LatLng wgsFromBd09LatLng = CoordinateConverter.convert(CoordinateType.BD09, CoordinateType.WGS84, mapLatLng);
                        AppMethodBeat.o(4459206);
                        return wgsFromBd09LatLng;
                }
        }
        // Reached when BUSINESS_COORDINATE is neither GCJ02 nor BD09: a GCJ02 or BD09 map
        // coordinate then falls through every inner switch and the point comes back unchanged.
        AppMethodBeat.o(4459206);
        return mapLatLng;
    }

    /**
     * 通过请求坐标系下的经纬度，返回BusinessCoordinate坐标系下的经纬度
     */
    public static LatLng getMapLatLngFromSource(CoordinateType sourceCoordinate, LatLng latLng) {
        AppMethodBeat.i(791594481);
        // The outer switch picks the target from BUSINESS_COORDINATE and the inner one the source;
        // a null BUSINESS_COORDINATE throws NullPointerException here, and a null sourceCoordinate
        // does so once an inner switch is reached.
        switch (HLLMapView.BUSINESS_COORDINATE) {
            case GCJ02:
                switch (sourceCoordinate) {
                    case WGS84:
                        LatLng gcj02FromWgs = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.GCJ02, latLng);
                        AppMethodBeat.o(791594481);
                        return gcj02FromWgs;
                    case GCJ02:
                        AppMethodBeat.o(791594481);
                        return latLng;
                    // Any source other than WGS84 and GCJ02, BD09 included, is converted as if it
                    // were BD09.
                    default:
                        LatLng gcj02FromBd = CoordinateConverter.convert(CoordinateType.BD09, CoordinateType.GCJ02, latLng);
                        AppMethodBeat.o(791594481);
                        return gcj02FromBd;
                }
            case BD09:
                switch (sourceCoordinate) {
                    case WGS84:
                        LatLng bd09Convert = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.BD09, latLng);
                        AppMethodBeat.o(791594481);
                        return bd09Convert;
                    case GCJ02:
                        LatLng bd09FromGcj02 = CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.BD09, latLng);
                        AppMethodBeat.o(791594481);
                        return bd09FromGcj02;
                    // BD09 and any other source not listed above are returned as is.
                    default:
                        AppMethodBeat.o(791594481);
                        return latLng;
                }
        }
        // A business coordinate other than GCJ02 or BD09 leaves the point unconverted.
        AppMethodBeat.o(791594481);
        return latLng;
    }

    /**
     * A null location yields null; otherwise the location's own coordinate type is the source,
     * with its latitude and longitude copied into a new LatLng.
     */
    public static LatLng getMapLatLngFromSource(HLLLocation location){
        AppMethodBeat.i(4790185);
        if (location == null) {
            AppMethodBeat.o(4790185);
            return null;
        }
        LatLng mapLatLngFromSource = getMapLatLngFromSource(location.getCoordType(), new LatLng(location.getLatitude(), location.getLongitude()));
        AppMethodBeat.o(4790185);
        return mapLatLngFromSource;
    }

    public static LatLng getMapLatLngFromSource(CoordinateType sourceCoordinate, double latitude, double longitude){
        AppMethodBeat.i(4868288);
        LatLng mapLatLngFromSource = getMapLatLngFromSource(sourceCoordinate, new LatLng(latitude, longitude));
        AppMethodBeat.o(4868288);
        return mapLatLngFromSource;
    }
    /**
     * 地图SDK截图
     *
     * @param activity      当前页面
     * @param hllMapView    截图同区域 view
     * @param listener      返回地图SDK预览图形
     */
    public static void captureMapScreen(Activity activity, ViewGroup hllMapView,
                                        HLLMap hllMap, final boolean isWidgetTop, final OnScreenShotListener listener) {
        AppMethodBeat.i(4774901);
        // If any argument is null the method returns at once and the listener is never called.
        if (activity == null || hllMapView == null || hllMap == null || listener == null) {
            AppMethodBeat.o(4774901);
            return;
        }
        // The snapshot arrives in this callback, possibly after captureMapScreen has returned;
        // when it is null nothing is drawn and the listener is not called.
        hllMap.snapshot(bitmap -> {
            AppMethodBeat.i(4590395);
            if (bitmap != null) {
                Bitmap frontBitmap;
                int[] locations = new int[2];
                hllMapView.getLocationOnScreen(locations);
                View rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // The output matches the content view's size, so that view must already be laid
                // out: Bitmap.createBitmap throws IllegalArgumentException for a zero width or
                // height.
                frontBitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(frontBitmap);
                // The map image goes at x 0 and at the map view's screen y shifted by the status
                // bar height, added when isWidgetTop is true and subtracted otherwise; with the
                // view at y 200 and a 60-pixel bar, the map lands at 260 or 140.
                canvas.drawBitmap(bitmap, 0, isWidgetTop ? locations[1] + SystemBarSizes.getStatusBarHeight() : locations[1] - SystemBarSizes.getStatusBarHeight(), null);
                // The content view's drawing cache is drawn over the map afterwards, so its opaque
                // areas cover the map and its transparent areas let the map show; the cache is
                // switched off again once drawn.
                rootView.setDrawingCacheEnabled(true);
                rootView.buildDrawingCache();
                Bitmap bitmap1 = rootView.getDrawingCache();
                if (bitmap1 != null) {
                    // Canvas.drawBitmap scales by the ratio of bitmap to canvas density, so the
                    // cache layer takes the snapshot's density before it is drawn.
                    bitmap1.setDensity(bitmap.getDensity());
                    canvas.drawBitmap(bitmap1, 0, 0,null);
                }
                rootView.setDrawingCacheEnabled(false);
                Paint paint = new Paint();
                paint.setFakeBoldText(true);
                paint.setColor(Color.RED);
                paint.setTextSize(50);
                paint.setAntiAlias(true);
                String time = DateUtils.formatDefault(System.currentTimeMillis());
                // The timestamp is right-aligned by its measured width, ending 10 pixels from the
                // right edge with its baseline 10 pixels above the bottom.
                float offset = paint.measureText(time);
                canvas.drawText(time, frontBitmap.getWidth() - offset - 10, frontBitmap.getHeight() - 10, paint);
                listener.onScreenShot(frontBitmap);
            }
            AppMethodBeat.o(4590395);
        });
        AppMethodBeat.o(4774901);
    }

    /**
     * Receives the composite bitmap; it is not called when an argument of captureMapScreen is null
     * or the snapshot comes back null.
     */
    public interface OnScreenShotListener {

        void onScreenShot(Bitmap bitmap);
    }

    /**
     * Formats a distance in meters: 0 to 999 give e.g. "999m", 1000 to 100000 give kilometres with
     * one decimal, so 1500 gives "1.5KM" and 100000 gives "100.0KM", anything larger gives
     * ">100km", and negative values fall through to "0m".
     */
    public static String formatDis(int distance) {
        AppMethodBeat.i(4810669);
        if (distance >= 0 && distance < 1000) {
            String str = distance + "m";
            AppMethodBeat.o(4810669);
            return str;
        } else if (1000 <= distance && distance <= 100000) {
            String str = new DecimalFormat("#.0").format(distance / 1000F) + "KM";
            AppMethodBeat.o(4810669);
            return str;
        } else if (distance > 100000) {
            AppMethodBeat.o(4810669);
            return ">100km";
        }
        AppMethodBeat.o(4810669);
        return "0m";
    }

    /**
     * A null type falls back to HLLMapView.BUSINESS_COORDINATE; WGS84 and BD09 map to their own
     * names and every other value, GCJ02 included, to "gcj02ll". If the fallback is null too, the
     * switch throws NullPointerException.
     */
    public static String getTrafficControlCoordType(CoordinateType requestCoordinate) {
        AppMethodBeat.i(4472352);
        if (requestCoordinate == null) {
            requestCoordinate = HLLMapView.BUSINESS_COORDINATE;
        }
        String coordType;
        switch (requestCoordinate) {
            case WGS84:
                coordType = "wgs84ll";
                break;
            case BD09:
                coordType = "bd09ll";
                break;
            default:
                coordType = "gcj02ll";
                break;
        }
        AppMethodBeat.o(4472352);
        return coordType;
    }

    public static void saveBitmap(String path, String fileName, Bitmap bmp) {
        AppMethodBeat.i(4826249);
        File dir = new File(path);
        // mkdirs creates any missing parent directories, and its result is ignored. If the file
        // cannot be opened or written, the IOException is only logged, so the caller cannot tell
        // that the save failed.
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, fileName);
        // FileOutputStream replaces any existing file of that name, and try-with-resources closes
        // the stream even if compress throws; a null bmp throws NullPointerException, which this
        // catch does not handle.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            MapLogger.getInstance().logInfoOffline(TAG, "saveBitmap failed: " + e);
        }
        AppMethodBeat.o(4826249);
    }
}
