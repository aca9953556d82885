/*
 * Describes one fixed-price quote: distances, starting and per-kilometre prices, surcharges,
 * driver-side pricing and several itemized price lists, with some amounts held in fields ending in
 * _fen. SerializedName maps the camelCase lists and price info to snake_case keys, while the other
 * fields use their own names as keys. Nothing here combines the values into a total; the class
 * only stores them. Most nested types are inner classes, so building one by hand needs an
 * enclosing OnePriceItem, and serializing one also writes out that enclosing object.
 */
package com.wellaria.zenverex.common.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class OnePriceItem implements Serializable {
    private int base_road_fen;
    private long calc_time;
    private int distance;
    private String driver_base_road_fen;
    private DriverPriceDetail driver_price_detail;
    @SerializedName("exceed_segent_price_items")
    @Nullable
    private List<OnePriceItemExceedSegentPriceItem> exceedSegentPriceItems;
    private int exteed_value;
    private int extra;
    private List<LayerPriceItem> layer_price_items;
    private int min;
    /**
     * new_confirm_price and new_crowd_oneprice are public, so code can change them directly even
     * though neither has a setter.
     */
    @SerializedName("new_confirm_price")
    public int new_confirm_price;
    public int new_crowd_oneprice;
    private int one_price_fen;
    private int per_km_price;
    @SerializedName("price_info")
    @Nullable
    private PriceInfo priceInfo;
    @SerializedName("price_item")
    @Nullable
    private List<OnePriceItemPriceItem> priceItem;
    private int reserve;
    private int route_value;
    /**
     * A raw List, so Gson fills it with generic values (maps, strings, doubles) rather than a
     * typed class, and callers must inspect each element.
     */
    @SerializedName("spec_req_price_item")
    @Nullable
    private List specReqPriceItem;
    /**
     * These two are text, unlike the int driver_start_distance_km and driver_start_price, so they
     * need parsing before any arithmetic.
     */
    private String start_distance_km;
    private String start_price;
    private int surchage;
    @SerializedName("surcharge_price_item")
    @Nullable
    private List<OnePriceItemSurchargePriceItem> surchargePriceItem;
    /**
     * Has no annotation, so it maps by the field name top and stays null when that key is absent.
     */
    @Nullable
    private String top;

    /**
     * An inner class, so a hand-made instance needs an OnePriceItem, as in item.new
     * DriverPriceDetail(), and serializing it carries that outer object along.
     */
    public class DriverPriceDetail implements Serializable {
        /**
         * Each entry is one distance band, with start and end kilometres, an extra ratio and an
         * extra amount. The list keeps the order it was received in, and nothing here checks that
         * the bands are sorted or do not overlap.
         */
        private List<DriverExceedSegmentPrice> driver_exceed_segment_priceList;
        private int driver_per_km_price;
        private int driver_start_distance_km;
        private int driver_start_price;

        public class DriverExceedSegmentPrice implements Serializable {
            private int end_exdistancekm;
            private int extra_ratio_int;
            private int price_extra_fen;
            private int start_exdistancekm;

            public int getEnd_exdistancekm() {
                return this.end_exdistancekm;
            }

            public int getExtra_ratio_int() {
                return this.extra_ratio_int;
            }

            public int getPrice_extra_fen() {
                return this.price_extra_fen;
            }

            public int getStart_exdistancekm() {
                return this.start_exdistancekm;
            }

            public void setEnd_exdistancekm(int endExdistancekm) {
                this.end_exdistancekm = endExdistancekm;
            }

            public void setExtra_ratio_int(int extraRatioInt) {
                this.extra_ratio_int = extraRatioInt;
            }

            public void setPrice_extra_fen(int priceExtraFen) {
                this.price_extra_fen = priceExtraFen;
            }

            public void setStart_exdistancekm(int startExdistancekm) {
                this.start_exdistancekm = startExdistancekm;
            }
        }

        public List<DriverExceedSegmentPrice> getDriver_exceed_segment_priceList() {
            return this.driver_exceed_segment_priceList;
        }

        public int getDriver_per_km_price() {
            return this.driver_per_km_price;
        }

        public int getDriver_start_distance_km() {
            return this.driver_start_distance_km;
        }

        public int getDriver_start_price() {
            return this.driver_start_price;
        }

        public void setDriver_exceed_segment_priceList(List<DriverExceedSegmentPrice> driverExceedSegmentPriceList) {
            this.driver_exceed_segment_priceList = driverExceedSegmentPriceList;
        }

        public void setDriver_per_km_price(int driverPerKmPrice) {
            this.driver_per_km_price = driverPerKmPrice;
        }

        public void setDriver_start_distance_km(int driverStartDistanceKm) {
            this.driver_start_distance_km = driverStartDistanceKm;
        }

        public void setDriver_start_price(int driverStartPrice) {
            this.driver_start_price = driverStartPrice;
        }
    }

    /**
     * Same band shape as DriverExceedSegmentPrice, but its fields are package-private with no
     * accessors, so only code in this package, reflection or serialization can read them.
     */
    public class OnePriceItemExceedSegentPriceItem implements Serializable {
        @SerializedName("end_exdistancekm")
        int endExdistancekm;
        @SerializedName("extra_ratio_int")
        int extraRatioInt;
        @SerializedName("price_extra_fen")
        int priceExtraFen;
        @SerializedName("start_exdistancekm")
        int startExdistancekm;
    }

    /**
     * value_fen is annotated with its own name, so the annotation leaves the mapping unchanged;
     * all three fields are public.
     */
    public class OnePriceItemPriceItem implements Serializable {
        public int type;
        public int value;
        @SerializedName("value_fen")
        public int value_fen;
    }

    /**
     * Only priceValueFen is renamed, to price_value_fen; the other fields map by name and expose
     * getters without setters.
     */
    public class OnePriceItemSurchargePriceItem implements Serializable {
        String name;
        @SerializedName("price_value_fen")
        int priceValueFen;
        int price_type;
        int type;
        int value;
        int value_fen;

        public String getName() {
            return this.name;
        }

        public int getPriceValueFen() {
            return this.priceValueFen;
        }

        public int getPrice_type() {
            return this.price_type;
        }

        public int getType() {
            return this.type;
        }

        public int getValue() {
            return this.value;
        }

        public int getValue_fen() {
            return this.value_fen;
        }
    }

    /**
     * The only static nested type, so it can be created without an enclosing OnePriceItem.
     */
    public static class LayerPriceItem implements Serializable {
        int type;
        int value;
        int value_fen;

        public int getType() {
            return this.type;
        }

        public int getValue() {
            return this.value;
        }

        public int getValue_fen() {
            return this.value_fen;
        }
    }

    public int getBase_road_fen() {
        return this.base_road_fen;
    }

    /**
     * Some accessors are final and others are not, so a subclass can override only the non-final
     * ones.
     */
    public final long getCalc_time() {
        return this.calc_time;
    }

    public final int getDistance() {
        return this.distance;
    }

    public String getDriver_base_road_fen() {
        return this.driver_base_road_fen;
    }

    public DriverPriceDetail getDriver_price_detail() {
        return this.driver_price_detail;
    }

    /**
     * Returns the raw List type. Parsed data holds OnePriceItemExceedSegentPriceItem elements, but
     * the raw setter lets a caller store a list of anything.
     */
    @Nullable
    public final List getExceedSegentPriceItems() {
        return this.exceedSegentPriceItems;
    }

    public int getExteed_value() {
        return this.exteed_value;
    }

    public final int getExtra() {
        return this.extra;
    }

    /**
     * layer_price_items has no setter and no annotation, so it is filled only by name-based
     * parsing.
     */
    public List<LayerPriceItem> getLayer_price_items() {
        return this.layer_price_items;
    }

    public final int getMin() {
        return this.min;
    }

    /**
     * Reads the public field, so it reflects any direct assignment made elsewhere.
     */
    public int getNew_confirm_price() {
        return this.new_confirm_price;
    }

    public int getNew_crowd_oneprice() {
        return this.new_crowd_oneprice;
    }

    public int getOne_price_fen() {
        return this.one_price_fen;
    }

    public int getPer_km_price() {
        return this.per_km_price;
    }

    @Nullable
    public final PriceInfo getPriceInfo() {
        return this.priceInfo;
    }

    @Nullable
    public final List getPriceItem() {
        return this.priceItem;
    }

    public final int getReserve() {
        return this.reserve;
    }

    public int getRoute_value() {
        return this.route_value;
    }

    @Nullable
    public final List getSpecReqPriceItem() {
        return this.specReqPriceItem;
    }

    public String getStart_distance_km() {
        return this.start_distance_km;
    }

    public String getStart_price() {
        return this.start_price;
    }

    public final int getSurchage() {
        return this.surchage;
    }

    /**
     * Unlike the other list getters, this one keeps its element type, so no cast is needed.
     */
    @Nullable
    public final List<OnePriceItemSurchargePriceItem> getSurchargePriceItem() {
        return this.surchargePriceItem;
    }

    @Nullable
    public final String getTop() {
        return this.top;
    }

    public void setBase_road_fen(int baseRoadFen) {
        this.base_road_fen = baseRoadFen;
    }

    public final void setCalc_time(long calcTime) {
        this.calc_time = calcTime;
    }

    public final void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDriver_base_road_fen(String driverBaseRoadFen) {
        this.driver_base_road_fen = driverBaseRoadFen;
    }

    public void setDriver_price_detail(DriverPriceDetail driverPriceDetail) {
        this.driver_price_detail = driverPriceDetail;
    }

    /**
     * Stores the caller's list reference as-is, so later changes to that list show through this
     * object.
     */
    public final void setExceedSegentPriceItems(@Nullable List exceedSegentPriceItems) {
        this.exceedSegentPriceItems = exceedSegentPriceItems;
    }

    public void setExteed_value(int exteedValue) {
        this.exteed_value = exteedValue;
    }

    public final void setExtra(int extra) {
        this.extra = extra;
    }

    public final void setMin(int min) {
        this.min = min;
    }

    public void setOne_price_fen(int onePriceFen) {
        this.one_price_fen = onePriceFen;
    }

    public void setPer_km_price(int perKmPrice) {
        this.per_km_price = perKmPrice;
    }

    public final void setPriceInfo(@Nullable PriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

    public final void setPriceItem(@Nullable List priceItem) {
        this.priceItem = priceItem;
    }

    public final void setReserve(int reserve) {
        this.reserve = reserve;
    }

    public void setRoute_value(int routeValue) {
        this.route_value = routeValue;
    }

    public final void setSpecReqPriceItem(@Nullable List specReqPriceItem) {
        this.specReqPriceItem = specReqPriceItem;
    }

    public void setStart_distance_km(String startDistanceKm) {
        this.start_distance_km = startDistanceKm;
    }

    public void setStart_price(String startPrice) {
        this.start_price = startPrice;
    }

    /**
     * The single surchage int is independent of surchargePriceItem; setting one does not update
     * the other.
     */
    public final void setSurchage(int surchage) {
        this.surchage = surchage;
    }

    public final void setSurchargePriceItem(@Nullable List<OnePriceItemSurchargePriceItem> surchargePriceItem) {
        this.surchargePriceItem = surchargePriceItem;
    }

    public final void setTop(@Nullable String top) {
        this.top = top;
    }
}
