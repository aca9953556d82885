/*
 * Stand-in for the app's usual-address API (part of LocalApiServer, the stand-in of the app's HTTP
 * API): "new_usual_address_add" keeps the posted addr_info as a record of kind "usual_address"
 * under a new numeric id and answers that id; "new_usual_address_del" removes the record with the
 * posted id and answers it back; "/eocSoa/address/delete" removes those of the posted addressIds (none of them kept:
 * refused); "new_usual_address_update" writes the posted addr_info (with the
 * posted label_content and share fields) over the record with the posted id; "new_usual_address_list" answers the kept ones, newest first, whose
 * name or address holds the (URL-encoded) keyword, one page of page_size at page_no (from 1) as
 * address_list entries {id, addr_info}, with their total; "order_common_addr_batch_add" keeps each address of the posted
 * addr_info_list the same way and answers how many it kept; "new_add_list_search_history" keeps
 * each address of the posted addr_info array, with the posted type, as a record of kind
 * "search_history", and "new_search_history_list" answers those of the asked addr_type (the
 * upload's type + 1), newest first, one page of page_size at page_no (from 1) as "search_history",
 * and for the old picker, which asks by the upload's type, also as "list" (each addr_info with its
 * addr as address, house_number as houseNumber and a flat lat/lon),
 * and "import_history_addr_list" (the address book's import of past places) those of every type;
 * "/eocSoa/address/dockDot" answers the docking points of the posted stop (GCJ-02 lat/lon): the
 * kept usual addresses whose GCJ-02 place lies within DOCK_METERS of it, nearest first, at most
 * DOCK_POINTS, the nearest one to snap to (adsorb), each with its straight-line distance; hit is 1
 * when there is one, and the answer carries the stop's trigger back, with the stop's city's kept
 * areas (kind "fence": fence_id, fence_name, a circle of radius_m round lat/lon): the operating ones
 * as fences, those with restricted 1 as mDockRestriction's, the one holding the stop its hit_fence_id,
 * and the hint, alert_msg and autovehicle_homepage_hint of the city's newest "dock_hint"; "/eocSoa/addrLabel/commonList"
 * answers the labels (label_content) of the kept usual addresses, each once, newest first;
 * "sync.xb.common.addr" (a call of the order gateway "/eocApi") copies into the usual addresses the
 * user's addresses of the other platform (records of kind "xb_common_addr", kept by its create)
 * that they don't hold yet (same name and addr), and answers how many it copied as total;
 * "locate_driver" (the order map's poll of the driver's place) answers the newest record of kind
 * "driver_location" (kept by its create: lat, lon, coord_type, 2 for GCJ-02 if not sent,
 * create_time) of the sent driver_fid, or of the sent order_uuid when no driver is named, as lat_lon
 * with a 15 s polling interval, and refuses when none is kept; "/map-onlinetrack/map/order/path/findOne"
 * (the track map's poll of the order's track) answers the kept records of kind "driver_location" of
 * the sent driverFid, or of the sent orderId when no driver is named, in the order kept, as the
 * order's orderPathList (lon, lat, their loc_time in ms as locTime and gtime, coordType 2 unless
 * kept), leaving out a record whose loc_time falls outside the sent startTime..endTime (s), with the
 * server's time.
 * The old layer's usual routes: "common_route/create" keeps the sent addr_info as a record of kind
 * "common_route" under a new numeric id, "common_route/update" writes the sent addr_info over the one
 * of the sent id and "common_route/remove" removes it (an unknown id is refused), and
 * "common_route/item_list" answers the kept ones, {id, addr_info}, as common_addr_item.
 * The map's place search: "/lbs-map/map/place/v3" (and "v4", the add page's, its kw URL-encoded) answers the kept records of kind "poi" (name,
 * address, city, area, location and wgs84_location) whose name or address holds the sent kw, in the
 * sent city when one is sent, in the order kept, as poi. The map SDK's geocoder (the Baidu stand-in's GeoCoder)
 * asks the same places: "/baidu/reverse_geocoding" answers the kept place nearest to the sent GCJ-02 lat/lon, with
 * its distance in metres, and "/baidu/geocoding" the first kept place whose name is the sent address or whose
 * address the sent address holds, in the sent city when one is sent; with none, each is refused.
 * The map module's city choice: "city_list" answers the cities kept as records of kind "driver_city"
 * (city_id, name, name_en, lat_lon), in the order kept, as city_item.
 */
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class AddressRoutes {
    static final String KIND = "usual_address";
    static final String HISTORY = "search_history";
    static final double DOCK_METERS = 500;
    static final int DOCK_POINTS = 5;
    static final String DRIVER_PLACE = "driver_location";
    static final String PLACE = "poi";

    private AddressRoutes() {
    }

    static JsonObject syncXbAddresses(LocalApiServer s) {
        int copied = 0;
        synchronized (s) {
            List<JsonObject> kept = s.records(KIND);
            for (JsonObject xb : s.records("xb_common_addr")) {
                boolean held = kept.stream().anyMatch(record -> text(record, "name").equals(text(xb, "name"))
                        && text(record, "addr").equals(text(xb, "addr")));
                if (!held) {
                    JsonObject record = xb.deepCopy();
                    record.addProperty("id", Long.parseLong(s.newId()));
                    kept.add(record);
                    copied++;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", copied);
        return data;
    }

    static void install(LocalApiServer server) {
        server.on("city_list", (call, s) -> {
            JsonObject data = new JsonObject();
            synchronized (s) {
                JsonArray cities = new JsonArray();
                s.records("driver_city").forEach(cities::add);
                data.add("city_item", cities);
            }
            return data;
        });
        server.on("common_route/create", (call, s) -> {
            JsonObject route = new JsonObject();
            route.addProperty("id", Long.parseLong(s.newId()));
            route.add("addr_info", call.params.get("addr_info"));
            synchronized (s) {
                s.records("common_route").add(route);
            }
            return new JsonObject();
        });
        server.on("common_route/item_list", (call, s) -> {
            JsonObject data = new JsonObject();
            synchronized (s) {
                JsonArray routes = new JsonArray();
                s.records("common_route").forEach(routes::add);
                data.add("common_addr_item", routes);
            }
            return data;
        });
        LocalApiServer.Handler changeRoute = (call, s) -> {
            synchronized (s) {
                for (JsonObject route : s.records("common_route")) {
                    if (route.get("id").getAsString().equals(call.param("id"))) {
                        if (call.route.endsWith("remove")) {
                            s.records("common_route").remove(route);
                        } else {
                            route.add("addr_info", call.params.get("addr_info"));
                        }
                        return new JsonObject();
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no route " + call.param("id"));
        };
        server.on("common_route/update", changeRoute);
        server.on("common_route/remove", changeRoute);
        server.on("new_usual_address_add", (call, s) -> {
            JsonElement info = call.params.get("addr_info");
            if (info == null || !info.isJsonPrimitive() || !info.getAsString().trim().startsWith("{")) {
                throw new LocalApiServer.Refusal(10001, "addr_info is missing");
            }
            JsonObject record = JsonParser.parseString(info.getAsString()).getAsJsonObject();
            long id = Long.parseLong(s.newId());
            record.addProperty("id", id);
            if (call.param("poiid") != null) {
                record.addProperty("poiid", call.param("poiid"));
            }
            synchronized (s) {
                s.records(KIND).add(record);
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            return data;
        });
        server.on("order_common_addr_batch_add", (call, s) -> {
            JsonElement list = call.params.get("addr_info_list");
            if (list == null || !list.isJsonPrimitive() || !list.getAsString().trim().startsWith("[")) {
                throw new LocalApiServer.Refusal(10001, "addr_info_list is missing");
            }
            JsonArray infos = JsonParser.parseString(list.getAsString()).getAsJsonArray();
            synchronized (s) {
                for (JsonElement info : infos) {
                    JsonObject record = info.getAsJsonObject();
                    record.addProperty("id", Long.parseLong(s.newId()));
                    s.records(KIND).add(record);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", infos.size());
            return data;
        });
        server.on("new_usual_address_del", (call, s) -> {
            String id = call.param("id");
            synchronized (s) {
                List<JsonObject> kept = s.records(KIND);
                for (JsonObject record : kept) {
                    if (record.has("id") && record.get("id").getAsString().equals(id)) {
                        kept.remove(record);
                        JsonObject data = new JsonObject();
                        data.add("id", record.get("id"));
                        return data;
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no usual address " + id);
        });
        // The address book's delete: the kept usual addresses of the sent addressIds.
        server.on("/eocSoa/address/delete", (call, s) -> {
            JsonArray ids = call.params.has("addressIds") && call.params.get("addressIds").isJsonArray()
                    ? call.params.getAsJsonArray("addressIds") : new JsonArray();
            synchronized (s) {
                if (!s.records(KIND).removeIf(record -> record.has("id") && ids.contains(record.get("id")))) {
                    throw new LocalApiServer.Refusal(10001, "no usual address " + ids);
                }
            }
            return new JsonObject();
        });
        server.on("new_usual_address_update", (call, s) -> {
            JsonElement info = call.params.get("addr_info");
            if (info == null || !info.isJsonPrimitive() || !info.getAsString().trim().startsWith("{")) {
                throw new LocalApiServer.Refusal(10001, "addr_info is missing");
            }
            JsonObject sent = JsonParser.parseString(info.getAsString()).getAsJsonObject();
            for (String field : new String[]{"label_content", "share_all", "share_user_ids", "share_depart_ids"}) {
                if (call.params.has(field)) {
                    sent.add(field, call.params.get(field));
                }
            }
            synchronized (s) {
                for (JsonObject record : s.records(KIND)) {
                    if (record.has("id") && record.get("id").getAsString().equals(call.param("id"))) {
                        sent.entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
                        record.add("id", JsonParser.parseString(call.param("id")));
                        return new JsonObject();
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no usual address " + call.param("id"));
        });
        server.on("new_usual_address_list", (call, s) -> {
            String keyword = call.param("keyword");
            if (keyword != null && (keyword.contains("%") || keyword.contains("+"))) {
                try {
                    keyword = java.net.URLDecoder.decode(keyword, "UTF-8");
                } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
                    throw new LocalApiServer.Refusal(10001, "keyword is not URL-encoded");
                }
            }
            int pageNo = call.param("page_no") == null ? 1 : Integer.parseInt(call.param("page_no"));
            int pageSize = call.param("page_size") == null ? 20 : Integer.parseInt(call.param("page_size"));
            List<JsonObject> matching = new ArrayList<>();
            synchronized (s) {
                List<JsonObject> kept = s.records(KIND);
                for (int i = kept.size() - 1; i >= 0; i--) {
                    JsonObject record = kept.get(i);
                    if (keyword == null || keyword.isEmpty() || text(record, "name").contains(keyword)
                            || text(record, "addr").contains(keyword)) {
                        matching.add(record);
                    }
                }
            }
            JsonArray page = new JsonArray();
            for (int i = (pageNo - 1) * pageSize; i >= 0 && i < matching.size() && page.size() < pageSize; i++) {
                JsonObject item = new JsonObject();
                item.add("id", matching.get(i).get("id"));
                item.add("addr_info", matching.get(i));
                page.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("address_list", page);
            data.addProperty("total", matching.size());
            return data;
        });
        server.on("new_add_list_search_history", (call, s) -> {
            JsonElement list = call.params.get("addr_info");
            if (list == null || !list.isJsonPrimitive() || !list.getAsString().trim().startsWith("[")) {
                throw new LocalApiServer.Refusal(10001, "addr_info is missing");
            }
            JsonArray infos = JsonParser.parseString(list.getAsString()).getAsJsonArray();
            synchronized (s) {
                for (JsonElement info : infos) {
                    JsonObject record = new JsonObject();
                    record.addProperty("id", Long.parseLong(s.newId()));
                    record.addProperty("type", call.param("type"));
                    record.add("addr_info", info);
                    s.records(HISTORY).add(record);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", infos.size());
            return data;
        });
        server.on("new_search_history_list", (call, s) -> {
            // The old picker (eclient's PickLocationActivity) asks by the upload's type and reads the places as "list".
            String type = call.param("type");
            JsonObject data = historyPage(call, s, type == null || call.param("addr_type") != null ? call.param("addr_type")
                    : String.valueOf(Integer.parseInt(type) + 1));
            JsonArray list = new JsonArray();
            for (JsonElement record : data.getAsJsonArray("search_history")) {
                list.add(oldPickerPlace(record.getAsJsonObject()));
            }
            data.add("list", list);
            return data;
        });
        LocalApiServer.Handler places = (call, s) -> {
            String kw = call.param("kw") == null ? "" : call.param("kw").trim();
            if (call.route.endsWith("/v4")) {
                // The add page's search (place/v4) sends its keyword URL-encoded.
                kw = java.net.URLDecoder.decode(kw, java.nio.charset.StandardCharsets.UTF_8);
            }
            String city = call.param("city");
            JsonArray found = new JsonArray();
            synchronized (s) {
                for (JsonObject place : s.records(PLACE)) {
                    boolean named = text(place, "name").contains(kw) || text(place, "address").contains(kw);
                    boolean inCity = city == null || city.isEmpty() || text(place, "city").startsWith(city.replace("市", ""));
                    if (!kw.isEmpty() && named && inCity) {
                        found.add(place);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("poi", found);
            return data;
        };
        server.on("/lbs-map/map/place/v3", places);
        server.on("/lbs-map/map/place/v4", places);
        // The map SDK's geocoder (the Baidu stand-in's GeoCoder) asks the same kept places.
        server.on("/baidu/reverse_geocoding", (call, s) -> {
            double lat = Double.parseDouble(call.param("lat"));
            double lon = Double.parseDouble(call.param("lon"));
            JsonObject nearest = null;
            double distance = Double.MAX_VALUE;
            synchronized (s) {
                for (JsonObject place : s.records(PLACE)) {
                    JsonObject at = place.getAsJsonObject("location");
                    double d = at == null ? Double.MAX_VALUE : meters(lat, lon, at.get("lat").getAsDouble(), at.get("lon").getAsDouble());
                    if (at != null && (nearest == null || d < distance)) {
                        nearest = place;
                        distance = d;
                    }
                }
            }
            if (nearest == null) {
                throw new LocalApiServer.Refusal(10001, "no place is kept");
            }
            JsonObject found = nearest.deepCopy();
            found.addProperty("distance", Math.round(distance));
            return found;
        });
        server.on("/baidu/geocoding", (call, s) -> {
            String address = call.param("address") == null ? "" : call.param("address").trim();
            String city = call.param("city");
            synchronized (s) {
                for (JsonObject place : s.records(PLACE)) {
                    boolean named = !address.isEmpty() && (address.equals(text(place, "name"))
                            || !text(place, "address").isEmpty() && address.contains(text(place, "address")));
                    boolean inCity = city == null || city.isEmpty() || text(place, "city").startsWith(city.replace("市", ""));
                    if (named && inCity && place.has("location")) {
                        return place;
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no place named " + address);
        });
        server.on("import_history_addr_list", (call, s) -> historyPage(call, s, null));
        server.on("/eocSoa/addrLabel/commonList", (call, s) -> {
            List<String> labels = new ArrayList<>();
            synchronized (s) {
                List<JsonObject> kept = s.records(KIND);
                for (int i = kept.size() - 1; i >= 0; i--) {
                    JsonElement label = kept.get(i).get("label_content");
                    if (label != null && label.isJsonPrimitive() && !label.getAsString().trim().isEmpty()
                            && !labels.contains(label.getAsString())) {
                        labels.add(label.getAsString());
                    }
                }
            }
            JsonArray data = new JsonArray();
            for (String label : labels) {
                JsonObject item = new JsonObject();
                item.addProperty("labelContent", label);
                data.add(item);
            }
            return data;
        });
        server.on("/eocSoa/address/dockDot", (call, s) -> {
            if (call.param("lat") == null || call.param("lon") == null) {
                throw new LocalApiServer.Refusal(10001, "lat and lon are missing");
            }
            double lat = Double.parseDouble(call.param("lat"));
            double lon = Double.parseDouble(call.param("lon"));
            List<JsonObject> points = new ArrayList<>();
            synchronized (s) {
                for (JsonObject record : s.records(KIND)) {
                    addDockPoint(points, record, lat, lon);
                }
            }
            points.sort(Comparator.comparingDouble(point -> point.get("distance").getAsDouble()));
            JsonArray dots = new JsonArray();
            for (JsonObject point : points.subList(0, Math.min(DOCK_POINTS, points.size()))) {
                point.addProperty("adsorb", dots.size() == 0);
                dots.add(point);
            }
            JsonObject data = new JsonObject();
            data.addProperty("hit", dots.size() > 0 ? 1 : 0);
            data.add("points", dots);
            data.addProperty("trigger", call.param("trigger") == null ? 0 : Integer.parseInt(call.param("trigger")));
            JsonArray fences = new JsonArray();
            JsonObject restriction = new JsonObject();
            restriction.add("fences", new JsonArray());
            synchronized (s) {
                for (JsonObject kept : s.records("fence")) {
                    if (text(kept, "city_id").equals(call.param("city_id"))) {
                        JsonObject fence = new JsonObject();
                        fence.add("fence_id", kept.get("fence_id"));
                        fence.add("fence_name", kept.get("fence_name"));
                        boolean restricted = "1".equals(text(kept, "restricted"));
                        (restricted ? restriction.getAsJsonArray("fences") : fences).add(fence);
                        if (restricted && !restriction.has("hit_fence_id") && meters(lat, lon, kept.get("lat").getAsDouble(),
                                kept.get("lon").getAsDouble()) <= kept.get("radius_m").getAsDouble()) {
                            restriction.add("hit_fence_id", kept.get("fence_id"));
                        }
                    }
                }
                for (JsonObject hint : s.records("dock_hint")) {
                    if (text(hint, "city_id").equals(call.param("city_id"))) {
                        for (String field : new String[]{"hint", "alert_msg", "autovehicle_homepage_hint"}) {
                            data.add(field, hint.get(field));
                        }
                    }
                }
            }
            data.add("fences", fences);
            data.add("mDockRestriction", restriction);
            return data;
        });
        server.on("/map-onlinetrack/map/order/path/findOne", (call, s) -> {
            String driverFid = call.param("driverFid");
            String orderId = call.param("orderId");
            long from = call.param("startTime") == null ? 0 : Long.parseLong(call.param("startTime")) * 1000;
            long to = call.param("endTime") == null ? Long.MAX_VALUE : Long.parseLong(call.param("endTime")) * 1000;
            JsonArray path = new JsonArray();
            synchronized (s) {
                for (JsonObject place : s.records(DRIVER_PLACE)) {
                    boolean ours = driverFid != null && !driverFid.isEmpty() ? driverFid.equals(text(place, "driver_fid"))
                            : orderId != null && orderId.equals(text(place, "order_uuid"));
                    long time = place.has("loc_time") ? place.get("loc_time").getAsLong() : -1;
                    if (!ours || (time >= 0 && (time < from || time > to))) {
                        continue;
                    }
                    JsonObject point = new JsonObject();
                    point.add("lon", place.get("lon"));
                    point.add("lat", place.get("lat"));
                    point.addProperty("coordType", place.has("coord_type") ? place.get("coord_type").getAsInt() : 2);
                    if (time >= 0) {
                        point.addProperty("locTime", time);
                        point.addProperty("gtime", time);
                    }
                    path.add(point);
                }
            }
            JsonObject data = new JsonObject();
            data.add("orderPathList", path);
            data.addProperty("timestamp", System.currentTimeMillis());
            return data;
        });
        server.on("locate_driver", (call, s) -> {
            String driverFid = call.param("driver_fid");
            String orderUuid = call.param("order_uuid");
            synchronized (s) {
                List<JsonObject> kept = s.records(DRIVER_PLACE);
                for (int i = kept.size() - 1; i >= 0; i--) {
                    JsonObject place = kept.get(i);
                    if (driverFid != null ? driverFid.equals(text(place, "driver_fid")) : orderUuid != null && orderUuid.equals(text(place, "order_uuid"))) {
                        JsonObject latLon = new JsonObject();
                        latLon.add("lat", place.get("lat"));
                        latLon.add("lon", place.get("lon"));
                        latLon.addProperty("coord_type", place.has("coord_type") ? place.get("coord_type").getAsInt() : 2);
                        JsonObject data = new JsonObject();
                        data.add("lat_lon", latLon);
                        data.add("create_time", place.get("create_time"));
                        data.addProperty("interval_time", 15);
                        return data;
                    }
                }
            }
            throw new LocalApiServer.Refusal(10001, "no place of the driver");
        });
    }

    /** A kept address as a docking point of the stop at (lat, lon), when its GCJ-02 place is near. */
    private static void addDockPoint(List<JsonObject> points, JsonObject address, double lat, double lon) {
        JsonElement place = address.get("lat_lon_gcj");
        if (place == null || !place.isJsonObject()) {
            return;
        }
        double pointLat = place.getAsJsonObject().get("lat").getAsDouble();
        double pointLon = place.getAsJsonObject().get("lon").getAsDouble();
        double distance = meters(lat, lon, pointLat, pointLon);
        if (distance > DOCK_METERS) {
            return;
        }
        JsonObject location = new JsonObject();
        location.addProperty("lat", pointLat);
        location.addProperty("lon", pointLon);
        JsonObject point = new JsonObject();
        point.add("location", location);
        point.add("name", address.get("name"));
        point.add("addr", address.get("addr"));
        point.addProperty("recall_from", 1);
        point.addProperty("distance", Math.round(distance));
        point.addProperty("distance_type", 1);
        points.add(point);
    }

    /** Great-circle distance in metres. */
    private static double meters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** One page (page_no from 1, page_size) of the kept search history, newest first; of addrType only when given. */
    private static JsonObject historyPage(LocalApiServer.Call call, LocalApiServer s, String addrType) {
        int pageNo = call.param("page_no") == null ? 1 : Integer.parseInt(call.param("page_no"));
        int pageSize = call.param("page_size") == null ? 50 : Integer.parseInt(call.param("page_size"));
        JsonArray page = new JsonArray();
        synchronized (s) {
            List<JsonObject> kept = s.records(HISTORY);
            int skip = (pageNo - 1) * pageSize;
            for (int i = kept.size() - 1; i >= 0 && page.size() < pageSize; i--) {
                JsonObject record = kept.get(i);
                String type = record.has("type") && !record.get("type").isJsonNull() ? record.get("type").getAsString() : null;
                if (addrType != null && (type == null || Integer.parseInt(type) + 1 != Integer.parseInt(addrType))) {
                    continue;
                }
                if (skip > 0) {
                    skip--;
                    continue;
                }
                page.add(record);
            }
        }
        JsonObject data = new JsonObject();
        data.add("search_history", page);
        return data;
    }

    /** A kept history place as the old picker's list reads it (eclient's SearchItem): address, houseNumber, flat lat/lon. */
    private static JsonObject oldPickerPlace(JsonObject record) {
        JsonObject place = record.getAsJsonObject("addr_info").deepCopy();
        place.add("id", record.get("id"));
        place.add("address", place.get("addr"));
        place.add("houseNumber", place.get("house_number"));
        JsonObject at = place.getAsJsonObject("lat_lon");
        if (at != null && !place.has("lat")) {
            place.add("lat", at.get("lat"));
            place.add("lon", at.get("lon"));
        }
        return place;
    }

    private static String text(JsonObject record, String field) {
        JsonElement e = record.get(field);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }
}
