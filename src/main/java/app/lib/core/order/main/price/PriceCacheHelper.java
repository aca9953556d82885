/*
 * Builds the property map of an "evaluate" analytics event from an order form and a price result,
 * then reports it through ESensorsDataUtil. cachePrice reads the vehicle, distance and final price
 * from the result. It reads the start point, the later stops and each point's details from the
 * form's address list, in list order. Reporting is the last step inside one try, so any failure
 * before it sends nothing and is swallowed.
 */
package app.lib.core.order.main.price;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.utils.Converter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps the price the place-order page was given for a form: the "evaluate" analytics event with
 * the items that asked for it, the vehicle, the amount and the route, as the MVP home's presenter
 * reports it after each price calculation.
 */
public final class PriceCacheHelper {

    /**
     * Holds only static code, so the class is never instantiated.
     */
    private PriceCacheHelper() {
    }

    /**
     * evaluateItems names what asked for the price. A missing price, address or coordinate drops the
     * event; pricing goes on either way.
     */
    public static void cachePrice(String evaluateItems, OrderForm orderForm, PriceCalculateEntity data) {
        // A null argument, an empty address list or an unparsable price throws here, and only the
        // event is lost; the caller sees no exception.
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("evaluate_title", ZenverexUtils.getContext().getString(R.string.order_str_304));
            map.put("evaluate_items", evaluateItems);
            map.put("business_type", 1);
            map.put("frame_city", ESharedUtil.getOrderCity());
            map.put("vehicle_select_name", data.getOrder_vehicle_name());
            map.put("vehicle_select_id", orderForm.getOrder_vehicle_id());
            map.put("order_city", ESharedUtil.getOrderCity());
            map.put("order_journey", data.getDistanceTotal());
            // The string Converter.fen2Yuan returns for the final price is parsed to a double, so
            // a non-numeric result throws NumberFormatException and drops the event.
            map.put("order_amount", Double.parseDouble(Converter.fen2Yuan(data.getPriceInfo().getFinal_price())));
            List<AddressInfo> addressInfos = orderForm.getAddressInfos();
            // Index 0 is the start point, so the list needs at least one entry.
            LatLon start = addressInfos.get(0).getLat_lon();
            map.put("evaluate_start_coordinates", start.getLat() + "," + start.getLon());
            StringBuilder endCoordinates = new StringBuilder();
            List<JsonObject> poiCoordinateList = new ArrayList<>();
            List<JsonObject> poiList = new ArrayList<>();
            for (int i = 0; i < addressInfos.size(); i++) {
                AddressInfo address = addressInfos.get(i);
                LatLon latLon = address.getLat_lon();
                // The start is left out of the end text but still goes into both point lists
                // below.
                if (i > 0) {
                    // The separator goes only between entries. With addresses A, B and C the text
                    // is B's "lat,lon", the separator, then C's "lat,lon"; with a single address
                    // it stays empty.
                    if (endCoordinates.length() > 0) {
                        endCoordinates.append("、");
                    }
                    endCoordinates.append(latLon.getLat()).append(",").append(latLon.getLon());
                }
                JsonObject coordinate = new JsonObject();
                coordinate.addProperty("lon", latLon.getLon());
                coordinate.addProperty("lat", latLon.getLat());
                poiCoordinateList.add(coordinate);

                JsonObject poi = new JsonObject();
                poi.addProperty("poi_id", address.getPoi_id());
                poi.addProperty("poi_city_id", address.getCity_id());
                poi.addProperty("poi_name", address.getName());
                poi.addProperty("poi_type", address.getPoi_type());
                poi.addProperty("poi_source", address.getPoi_source());
                // The coordinates are nested as a JSON string, not as a JSON object.
                poi.addProperty("poi_coordinates", EGsonUtil.getGson().toJson(latLon));
                poiList.add(poi);
            }
            map.put("evaluate_end_coordinates", endCoordinates.toString());
            // Both lists are sent as JSON array strings, one element per address in form order.
            map.put("poi_list", EGsonUtil.getGson().toJson(poiList));
            map.put("poi_coordinate_list", EGsonUtil.getGson().toJson(poiCoordinateList));
            ESensorsDataUtil.reportSensorsData("evaluate", map);
        } catch (Exception e) {
            // tracking never stops pricing
        }
    }
}
