/*
 * Static helpers that place suggested points on a map and convert address data.
 * sortAndLayoutMarkers sorts a copy of the items by straight-line distance from a centre.
 * assignMarkerLayout then projects each item to the screen, measures a view from createMarkerView
 * and picks a side from the average x. It greedily keeps visible each item that hasRoomForMarker,
 * isMarkerOverlapping and rectsOverlap allow, writing the results onto the items. The other
 * helpers map AddrInfo to Stop and Stop to DockStop, pick display text, build UI strings and copy
 * a bundled style file. Every method except rectsOverlap opens with AppMethodBeat.i and calls
 * AppMethodBeat.o with the same number before each return.
 */
package com.wellaria.zenverex.mb.uselectpoi;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.map.Projection;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.map.common.util.HLLMapUtils;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockDotData;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockStop;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.Fence;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.mb.uselectpoi.model.RecPointList;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.uselectpoi.model.SuggestLocInfo;
import com.wellaria.zenverex.mb.widget.StrokeTextView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class PoiMarkerUtils {

    /**
     * Returns unchanged on a null or empty list or a null centre or projection. paddingPoint is
     * read later as [top-left, bottom-right] of the allowed area, so it needs two entries. The
     * caller's list keeps its order, but its items are the same objects and receive the layout
     * fields.
     */
    public static void sortAndLayoutMarkers(Context context, List<SuggestLocInfo.SuggestItem> list, LatLng latLng, Projection projection, Point[] paddingPoint) {
        AppMethodBeat.i(4371312);
        if (list == null || list.size() == 0 || latLng == null || projection == null) {
            AppMethodBeat.o(4371312);
            return;
        }
        List<SuggestLocInfo.SuggestItem> list2 = new ArrayList<>();
        list2.addAll(list);
        // Ascending distance from latLng, so the nearest item lands at index 0, which
        // assignMarkerLayout always shows; items 300 m and 120 m away swap.
        Collections.sort(list2, (firstPoi, secondPoi) -> compareByDistance(latLng,firstPoi, secondPoi));
        assignMarkerLayout(context, list2, projection, paddingPoint);
        AppMethodBeat.o(4371312);
    }

    /**
     * Prefers the name; uses the address only when it is non-empty and has no '-'. Example: ("",
     * "Road 5") gives "Road 5", while ("", "A-1") falls through.
     */
    public static String pickDisplayText(String poiName, String poiAddress) {
        AppMethodBeat.i(426060849);
        if (!TextUtils.isEmpty(poiName)) {
            AppMethodBeat.o(426060849);
            return poiName;
        }
        if (!TextUtils.isEmpty(poiAddress) && !poiAddress.contains("-")) {
            AppMethodBeat.o(426060849);
            return poiAddress;
        }
        // Here the name is null or empty, so this always yields the empty string.
        String fallbackText = poiName == null ? "" : poiName;
        AppMethodBeat.o(426060849);
        return fallbackText;
    }

    /**
     * Returns the first non-empty of the first two arguments, else the fallback with null turned
     * into ""; an empty fallback is returned as is.
     */
    public static String firstNonEmpty(String primaryText, String secondaryText, String fallbackText) {
        AppMethodBeat.i(1201550193);
        if (!TextUtils.isEmpty(primaryText)) {
            AppMethodBeat.o(1201550193);
            return primaryText;
        }
        if (!TextUtils.isEmpty(secondaryText)) {
            AppMethodBeat.o(1201550193);
            return secondaryText;
        }
        String result = fallbackText == null ? "" : fallbackText;
        AppMethodBeat.o(1201550193);
        return result;
    }

    /**
     * Order of lookup: the stored city name, then the name found for the city id through
     * ApiUtils.findCityStr, then "" for a null argument or when both are empty.
     */
    public static String getCityName(AddrInfo addrInfo) {
        AppMethodBeat.i(4463268);
        if (addrInfo == null) {
            AppMethodBeat.o(4463268);
            return "";
        }
        if (!TextUtils.isEmpty(addrInfo.getCity_name())) {
            String cityName = addrInfo.getCity_name();
            AppMethodBeat.o(4463268);
            return cityName;
        }
        String str = ApiUtils.findCityStr(addrInfo.getCity_id());
        if (!TextUtils.isEmpty(str)) {
            AppMethodBeat.o(4463268);
            return str;
        }
        AppMethodBeat.o(4463268);
        return "";
    }

    /**
     * Measures straight-line distance from the centre to each item's raw lat/lon, without the
     * WGS84 to BD09 step used for projection; distances are recomputed on every comparison.
     */
    private static int compareByDistance(LatLng latLng, SuggestLocInfo.SuggestItem firstPoi, SuggestLocInfo.SuggestItem secondPoi) {
        AppMethodBeat.i(2103546552);
        double firstDistance = HLLMapUtils.calculateLineDistance(latLng, new LatLng(firstPoi.getLat(), firstPoi.getLon()));
        double secondDistance = HLLMapUtils.calculateLineDistance(latLng, new LatLng(secondPoi.getLat(), secondPoi.getLon()));
        int compare = Double.compare(firstDistance, secondDistance);
        AppMethodBeat.o(2103546552);
        return compare;
    }

    /**
     * The first pass stores screen x/y and marker size on each item; the second sets the side flag
     * from the average x and keeps an item visible only if it fits the padding box and clears
     * earlier visible items. The list must be non-empty, since the average divides by its size.
     */
    public static void assignMarkerLayout(Context context, List<SuggestLocInfo.SuggestItem> list, Projection projection, Point[] paddingPoint) {
        AppMethodBeat.i(1759047270);
        int sumX = 0;
        int avgX = 0;
        for (int i =0; i<list.size();i++) {
            SuggestLocInfo.SuggestItem poi = list.get(i);
                // Coordinates are converted from WGS84 to BD09 before projecting, so tempSx and
                // tempSy are screen pixels for the converted point.
                LatLng latLng = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.BD09, new LatLng(poi.getLat(),poi.getLon()));
                int screenLocationX = projection.toScreenLocation(latLng).x;
                poi.setTempSx(screenLocationX);
                poi.setTempSy(projection.toScreenLocation(latLng).y);
                // The view is built with the side flag the item holds now; the second pass sets
                // that flag only afterwards, so the stored size reflects the earlier side.
                View markerView = createMarkerView(context, poi);
                poi.setWidth(markerView.getWidth());
                poi.setHeight(markerView.getHeight());
                sumX += screenLocationX;
        }

        // Integer average of screen x. Example: x of 100, 300 and 500 give 300, so the items at
        // 300 and 500 get pointOnRight false and the one at 100 gets true.
        avgX = sumX/list.size();
        List<SuggestLocInfo.SuggestItem> visibleMarkers = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            SuggestLocInfo.SuggestItem poi = list.get(index);
            if (poi.getTempSx() >= avgX) {
                poi.setPointOnRight(false);

            } else{
                poi.setPointOnRight(true);
            }
            // The first item, the nearest after sorting, is shown without any bounds or overlap
            // test.
            if (index == 0) {
                poi.setVisible(true);
                visibleMarkers.add(poi);
            }
            else {
                // Every item is appended even when hidden; hasRoomForMarker compares only against
                // entries whose visible flag is set, so hidden ones never block later items.
                if(!hasRoomForMarker(context, poi, visibleMarkers , paddingPoint)){
                    poi.setVisible(false);
                }else {
                    poi.setVisible(true);
                }
                visibleMarkers.add(poi);
            }
        }
        AppMethodBeat.o(1759047270);
    }

    /**
     * False when the item leaves the padding box or overlaps a visible earlier item. The box tests
     * use 30% of width and height as margin: y 50 and height 100 give margin 30, and with top-left
     * y 40 the check 20 < 40 fails. They sit inside the loop, so an empty list returns true
     * untested.
     */
    private static boolean hasRoomForMarker(Context context, SuggestLocInfo.SuggestItem currentPoi, List<SuggestLocInfo.SuggestItem> visibleMarkers, Point[] paddingPoint) {
        AppMethodBeat.i(4859998);
        int currentSide = currentPoi.isPointOnRight() ? 1 : 0;
        Point topLeft = paddingPoint[0];
        Point bottomRight = paddingPoint[1];
        for (int index = 0; index < visibleMarkers.size(); index++) {
            SuggestLocInfo.SuggestItem existingPoi = visibleMarkers.get(index);
            int currentX = currentPoi.getTempSx();
            int currentY = currentPoi.getTempSy();
            float currentWidth = currentPoi.getWidth() * 0.3f;
            float currentHeight = currentPoi.getHeight() * 0.3f;

            if ((currentY-currentHeight < topLeft.y)|| (currentY + currentHeight > bottomRight.y)) {
                AppMethodBeat.o(4859998);
                return false;
            }

            // Only one horizontal edge is tested: the left edge for pointOnRight items, the right
            // edge for the others.
            if (currentPoi.isPointOnRight() && currentX-currentWidth < topLeft.x) {
                AppMethodBeat.o(4859998);
                return false;
            }

            if (!currentPoi.isPointOnRight() && currentX+currentWidth > bottomRight.x) {
                AppMethodBeat.o(4859998);
                return false;
            }

            if (existingPoi.isVisible() && isMarkerOverlapping(context, currentX, currentY, currentPoi.getWidth(), currentPoi.getHeight(),currentSide,
                    existingPoi.getTempSx(), existingPoi.getTempSy(), existingPoi.getWidth(), existingPoi.getHeight(), existingPoi.isPointOnRight()?1:0)) {
                AppMethodBeat.o(4859998);
                return false;
            }
        }

        AppMethodBeat.o(4859998);
        return true;
    }

    /**
     * Shows the dot and label for one side, labels it with the name or, when that is empty, the
     * address, then measures and lays out the root. It returns the inner R.id.ll view, not the
     * root, and the caller stores that view's size.
     */
    public static View createMarkerView(Context context, SuggestLocInfo.SuggestItem poi) {
        AppMethodBeat.i(4801994);
        LayoutInflater inflater = LayoutInflater.from(context);
        View markerView = inflater.inflate(R.layout.mb_select_poi_u_markview, null);
        View poiLayout = markerView.findViewById(R.id.ll);

        StrokeTextView poiNameLeft = markerView.findViewById(R.id.markerview_address);
        StrokeTextView poiNameRight = markerView.findViewById(R.id.markerview_address_right);
        ImageView stopDot = null;

            // pointOnRight false uses the left dot and left label; the unused dot becomes
            // INVISIBLE and keeps its space, while the unused label becomes GONE and takes none.
            if (!poi.isPointOnRight()) {
                stopDot = markerView.findViewById(R.id.dot);
                markerView.findViewById(R.id.dotRight).setVisibility(View.INVISIBLE);
                poiNameRight.setVisibility(View.GONE);
                poiNameLeft.setVisibility(View.VISIBLE);
            } else {
                stopDot = markerView.findViewById(R.id.dotRight);
                markerView.findViewById(R.id.dot).setVisibility(View.INVISIBLE);
                poiNameRight.setVisibility(View.VISIBLE);
                poiNameLeft.setVisibility(View.GONE);
            }
        stopDot.setImageResource(R.drawable.mb_select_poi_u_ic_map_recommend_on);
        String poiName = !TextUtils.isEmpty(poi.getName()) ? poi.getName() : poi.getAddr();
        poiNameLeft.setText(poiName);
        poiNameRight.setText(poiName);
        int dotLeft = stopDot.getLeft();
        int dotWidth = stopDot.getWidth();
        int dotTop = stopDot.getTop();
        int dotHeight = stopDot.getHeight();
        // UNSPECIFIED lets the view take its natural size and layout assigns the bounds; without
        // layout the returned view's getWidth and getHeight would stay 0.
        markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int width = markerView.getMeasuredWidth();
        final int height = markerView.getMeasuredHeight();
        markerView.layout(0, 0, width, height);
        AppMethodBeat.o(4801994);
        return poiLayout;
    }

    /**
     * Axis-aligned boxes given by top-left corner and size; false when apart on either axis.
     * Touching edges count as apart: x1 0, width1 10 and x2 10 give 10 <= 10, so false.
     */
    public static boolean rectsOverlap(float x1, float y1, int width1, int height1,
                                      float x2, float y2, int width2, int height2) {
        if ((x1 <= x2) && ((x1+width1) <= x2)) {
            return false;
        }
        if ((x2 <= x1) && ((x2+width2) <= x1)) {
            return false;
        }

        if ((y1 <= y2) && ((y1+height1) <= y2)) {
            return false;
        }
        if ((y2 <= y1) && ((y2+height2) <= y1)) {
            return false;
        }
        return true;
    }
    /**
     * A flag of 1 shifts a box left by its own width so it ends at the anchor; a flag of 0 starts
     * it at the anchor but moves it left by 10 dp. Example: anchor 200, width 80 gives 120 to 200
     * for flag 1, and 200 - t to 280 - t for flag 0 with t as 10 dp in pixels.
     */
    public static boolean isMarkerOverlapping(Context context, float xA, float yA, int width1, int height1,int left1, float xB, float yB, int width2, int height2,int left2) {
        AppMethodBeat.i(4490165);
        int overlapTolerance = OrderStringRes.dp2px(10f);
        if (left1 == 1) {
            xA -= width1;
        }

        if (left2 == 1) {
            xB -= width2;
        }

        boolean overlapping = rectsOverlap(
                left1 == 0 ?  xA-overlapTolerance : xA, yA, width1, height1,
                left2 == 0 ? xB-overlapTolerance : xB, yB, width2, height2);

        AppMethodBeat.o(4490165);
        return overlapping;
    }
    /**
     * Returns null, not an empty list, for null or empty input; otherwise one entry per item in
     * the same order, with the location written as "lat,lon".
     */
    public static List<RecPointList> toRecPointList(List<SuggestLocInfo.SuggestItem> list) {
        AppMethodBeat.i(1565272734);
        if (list == null || list.size() == 0) {
            AppMethodBeat.o(1565272734);
            return null;
        }
        List<RecPointList> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SuggestLocInfo.SuggestItem poi = list.get(i);
            RecPointList r = new RecPointList();
            r.setPoi_address(poi.getAddr());
            r.setPoi_city_id(poi.getCityId());
            r.setPoi_id(poi.getPoiId());
            r.setPoi_location(poi.getLat()+","+poi.getLon());
            r.setPoi_location_source(poi.getCoordType());
            r.setPoi_name(poi.getName());
            r.setPoi_type(poi.getPoiType());
            list1.add(r);
        }
        AppMethodBeat.o(1565272734);
        return list1;

    }

    /**
     * Returns the absolute path of custom_map_config.sty in the app's internal files directory,
     * creating the directory if needed and reusing the file when it already exists.
     */
    public static String getCustomMapConfigPath(Context mContext) {
        AppMethodBeat.i(4596101);
        String configFileDirectoryPath = mContext.getFilesDir().getAbsolutePath();
        File configFileDirectory = new File(configFileDirectoryPath);
        if (!configFileDirectory.exists())
            configFileDirectory.mkdirs();
        File customMapConfigFile = new File(configFileDirectoryPath + "/custom_map_config.sty");
        if (customMapConfigFile.exists()) {
            String result = configFileDirectoryPath + "/custom_map_config.sty";
            AppMethodBeat.o(4596101);
            return result;
        }
        // Copy the bundled style file out of the assets on first use
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = mContext.getAssets().open("custom_map_config.sty");
            // The whole asset is read by a single read call into a buffer sized from available().
            byte[] buffer = new byte[is.available()];
            int read = is.read(buffer);
            boolean newfile = customMapConfigFile.createNewFile();
            fos = new FileOutputStream(customMapConfigFile);
            fos.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            // Removing a partly written file makes the exists check above fail on the next call,
            // so the copy is tried again instead of a truncated file being returned.
            customMapConfigFile.delete();
        } finally {
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The path is returned even after an IOException, so the file may be absent when this
        // returns.
        String result = configFileDirectoryPath + "/custom_map_config.sty";
        AppMethodBeat.o(4596101);
        return result;
    }

    /**
     * Returns "" when the address contains "路;" (the [0-9]* part can match zero digits, so those
     * two characters alone match) or the name contains either bracketed literal; otherwise the
     * address, with null turned into "".
     */
    public static String filterInvalidAddress(String poiName, String poiAddress) {
        AppMethodBeat.i(4556520);
        String safeAddress = poiAddress == null ? "" : poiAddress;
        Pattern pattern = Pattern.compile("[0-9]*路;");
        if (pattern.matcher(safeAddress).find()) {
            AppMethodBeat.o(4556520);
            return "";
        }
        if (poiName != null && (poiName.contains("(地铁站)") || poiName.contains("(公交站)"))) {
            AppMethodBeat.o(4556520);
            return "";
        }
        AppMethodBeat.o(4556520);
        return safeAddress;
    }

    /**
     * Never returns null: a null argument gives a fresh empty Stop. Each coordinate set is copied
     * only when present; the other fields are copied straight across.
     */
    public static Stop toStop(AddrInfo addrInfo) {
        AppMethodBeat.i(4825448);
        Stop stop = new Stop();
        if (addrInfo == null) {
            AppMethodBeat.o(4825448);
            return stop;
        }
        if (addrInfo.getLat_lon() != null) {
            Location location = new Location("");
            location.setLatitude(addrInfo.getLat_lon().getLat());
            location.setLongitude(addrInfo.getLat_lon().getLon());
            stop.setLocation(location);
        }
        if (addrInfo.getLat_lon_baidu() != null) {
            Location location = new Location("");
            location.setLatitude(addrInfo.getLat_lon_baidu().getLat());
            location.setLongitude(addrInfo.getLat_lon_baidu().getLon());
            stop.setLocation_baidu(location);
        }
        // Writes the same location_baidu field as the block above, so when both Baidu coordinates
        // exist this second one wins.
        if (addrInfo.getLat_lon_baidu2() != null) {
            Location location = new Location("");
            location.setLatitude(addrInfo.getLat_lon_baidu2().getLat());
            location.setLongitude(addrInfo.getLat_lon_baidu2().getLon());
            stop.setLocation_baidu(location);
        }
        if (addrInfo.getLat_lon_gcj() != null) {
            Location location = new Location("");
            location.setLatitude(addrInfo.getLat_lon_gcj().getLat());
            location.setLongitude(addrInfo.getLat_lon_gcj().getLon());
            stop.setLatLonGcj(location);
        }
        stop.setPoiUid(addrInfo.getPoiid());
        stop.setConsignor(addrInfo.getContacts_name());
        stop.setSex(addrInfo.getSex());
        stop.setFloor(addrInfo.getHouse_number());
        stop.setPhone(addrInfo.getContacts_phone_no());
        stop.setAddress(addrInfo.getAddr());
        stop.setName(addrInfo.getName());
        stop.setCity(getCityName(addrInfo));
        stop.setRegion(addrInfo.getDistrict_name());
        stop.setId(addrInfo.getId());
        stop.setPlace_type(addrInfo.getPlace_type());
        stop.setReport_poi(addrInfo.getReport_poi());
        stop.setAddr_tag(String.valueOf(addrInfo.getAddr_tag()));
        stop.setIs_common_address(addrInfo.getIs_common_address());
        stop.setIs_shared_address(addrInfo.getIs_shared_address());
        stop.setShare_all(addrInfo.getShare_all());
        stop.setShare_user_ids(addrInfo.getShare_user_ids());
        stop.setShare_depart_ids(addrInfo.getShare_depart_ids());
        stop.setLabel_content(addrInfo.getLabel_content());
        stop.setTown(addrInfo.getTown());
        stop.setIsNewAddress(addrInfo.getIsNewAddress());
        stop.setAddressNew(addrInfo.getAddressNew());
        // showAddress is set only when isNewAddress is 1 and it is non-empty; otherwise
        // getDisplayAddress falls back to the plain address.
        if(addrInfo.getIsNewAddress() == 1 && !TextUtils.isEmpty(addrInfo.getShowAddress())){
            stop.setShowAddress(addrInfo.getShowAddress());
        }
        AppMethodBeat.o(4825448);
        return stop;
    }

    public static String getDisplayAddress(Stop stop) {
        AppMethodBeat.i(4501471);
        if (stop == null) {
            AppMethodBeat.o(4501471);
            return "";
        }
        if(!TextUtils.isEmpty(stop.getShowAddress())){
            String address = stop.getShowAddress();
            AppMethodBeat.o(4501471);
            return address;
        }
        String address = stop.getAddress() != null ? stop.getAddress() : "";
        AppMethodBeat.o(4501471);
        return address;
    }

    /**
     * Returns null when the stop or its GCJ location is missing, because the coordinates come only
     * from the GCJ location; the five leading arguments are copied unchanged.
     */
    public static DockStop toDockStop(int trigger, int type, String orderVehicleName, int vehicleSelectId, int standardOrderVehicleId, Stop stop) {
        AppMethodBeat.i(4620134);
        if (stop == null) {
            AppMethodBeat.o(4620134);
            return null;
        }
        if (stop.getLatLonGcj() == null) {
            AppMethodBeat.o(4620134);
            return null;
        }
        DockStop dockStop = new DockStop();
        dockStop.addr = stop.getAddress();
        dockStop.lat = stop.getLatLonGcj().getLatitude();
        dockStop.lon = stop.getLatLonGcj().getLongitude();
        dockStop.city_id = stop.getCityId();
        dockStop.phone = stop.getPhone();
        dockStop.poiid = stop.getPoiUid();
        dockStop.name = stop.getName();
        dockStop.trigger = trigger;
        dockStop.type = type;
        dockStop.order_vehicle_name = orderVehicleName;
        dockStop.standard_order_vehicle_id = standardOrderVehicleId;
        dockStop.vehicle_select_id = vehicleSelectId;
        AppMethodBeat.o(4620134);
        return dockStop;
    }

    /**
     * Above 1000 m the distance is shown in kilometres with one decimal, otherwise in whole
     * metres, so exactly 1000 stays in metres; 1500 gives "1.5". String.format uses the default
     * locale for the decimal separator. isLoading picks the final word.
     */
    public static String buildRouteDescription(String cityName, int distanceMeters, boolean isLoading) {
        AppMethodBeat.i(4556992);
        String distanceText;
        if (distanceMeters > 1000) {
            String kilometerText = String.format("%.1f", (float) distanceMeters / 1000.0);
            distanceText = String.format("从【%s】出发%s公里%s", cityName, kilometerText, isLoading ? "装货" : "卸货");
        } else {
            distanceText = String.format("从【%s】出发%d米%s", cityName, distanceMeters, isLoading ? "装货" : "卸货");
        }
        AppMethodBeat.o(4556992);
        return distanceText;
    }

    /**
     * Joins the non-empty names of non-null fences with "、" after the prefix; a null argument, no
     * fences or no named fence gives "". Example: fences A, null and B give "运营区：A、B".
     */
    public static String buildOperationAreaText(@Nullable DockDotData dockDotData) {
        AppMethodBeat.i(4324660);
        if (dockDotData == null) {
            AppMethodBeat.o(4324660);
            return "";
        }
        StringBuilder builder = new StringBuilder();
        if (!CollectionUtils.isEmpty(dockDotData.fences)) {
            for (Fence fence : dockDotData.fences) {
                if (fence != null && !TextUtils.isEmpty(fence.fence_name)) {
                    if (builder.length() > 0) {
                        builder.append("、");
                    }
                    builder.append(fence.fence_name);
                }
            }
        }
        if (builder.length() <= 0) {
            AppMethodBeat.o(4324660);
            return "";
        }
        String result = "运营区：" + builder;
        AppMethodBeat.o(4324660);
        return result;
    }
}
