/*
 * Describes one vehicle option: a name, an id, two image URL strings, a block of price text and a
 * list of standard items. Each value is stored and returned unchanged through its getter and
 * setter, with no checks. The class is Serializable, and so are the two model types it holds.
 */
package com.wellaria.zenverex.model;

import java.io.Serializable;
import java.util.List;

public class VehicleItem  implements Serializable{
    private String img_url_high_light;
    private String img_url_off_light;

    private String name;

    public int getOrder_vehicle_id() {
        return order_vehicle_id;
    }

    public void setOrder_vehicle_id(int order_vehicle_id) {
        this.order_vehicle_id = order_vehicle_id;
    }

    private int order_vehicle_id;

    public void setImg_url_off_light(String img_url_off_light) {
        this.img_url_off_light = img_url_off_light;
    }

    public String getImg_url_off_light() {
        return img_url_off_light;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private VehiclePriceTextItem priceTextItem;

    public VehiclePriceTextItem getPriceTextItem() {
        return priceTextItem;
    }

    public void setPriceTextItem(VehiclePriceTextItem priceTextItem) {
        this.priceTextItem = priceTextItem;
    }

    /**
     * The list is stored by reference, and VehicleStdItem equality uses only name and desc, so
     * contains or indexOf on this list ignore the price fields.
     */
    private List<VehicleStdItem>  stdItems;

    public List<VehicleStdItem> getStdItems() {
        return stdItems;
    }

    public void setStdItems(List<VehicleStdItem> stdItems) {
        this.stdItems = stdItems;
    }

    public void setImg_url_high_light(String img_url_high_light) {
        this.img_url_high_light = img_url_high_light;
    }

    public String getImg_url_high_light() {
        return img_url_high_light;
    }
}
