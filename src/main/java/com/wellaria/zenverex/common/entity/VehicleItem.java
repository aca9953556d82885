/*
 * Describes one vehicle choice: its names and ids, an image url, price and size texts, describe
 * lines, standard requirement items, link text and a category that decides how the item is
 * treated. Some values have setters for building or editing items in code, while others, such as
 * the price and size texts, have getters only. A selection flag and a width in the public
 * itemWidth are held alongside the data for the caller's use. The category drives the three
 * category checks.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class VehicleItem implements Serializable {
    private String image_url_high_light;
    private boolean isSelected;
    private String name;
    private int order_vehicle_id;
    private PriceTextItem price_text_item;
    private List<String> standard_order_vehicle_describe;
    private int standard_order_vehicle_id;
    /**
     * Starts as an empty object, so getVehicleSizeDes returns non-null unless something puts null
     * here. There is no setter, and every text in it reads null until filled.
     */
    private VehicleSizeDes vehicleSizeDes = new VehicleSizeDes();
    private int vehicle_attr;
    private String vehicle_links;
    private ArrayList<String> vehicle_size;
    private List<VehicleStdItem> vehicle_std_item;
    private int vehicle_type;
    private boolean needLeastOneRequire;
    /**
     * Null until setVehicleCategory is called; the category checks treat null as NORMAL.
     */
    private VehicleCategory vehicleCategory;
    /**
     * Public and without accessors, so callers write it directly; it reads 0 until set.
     */
    public int itemWidth;

    public String getImage_url_high_light() {
        return image_url_high_light;
    }

    /**
     * Pairs with setSelected, the only method that changes the flag; a new item reads false.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder_vehicle_id() {
        return order_vehicle_id;
    }

    public void setOrder_vehicle_id(int order_vehicle_id) {
        this.order_vehicle_id = order_vehicle_id;
    }

    public PriceTextItem getPrice_text_item() {
        return price_text_item;
    }

    public List<String> getStandard_order_vehicle_describe() {
        return standard_order_vehicle_describe;
    }

    public int getStandard_order_vehicle_id() {
        return standard_order_vehicle_id;
    }

    public void setStandard_order_vehicle_id(int standard_order_vehicle_id) {
        this.standard_order_vehicle_id = standard_order_vehicle_id;
    }

    public VehicleSizeDes getVehicleSizeDes() {
        return vehicleSizeDes;
    }

    public int getVehicle_attr() {
        return vehicle_attr;
    }

    public String getVehicle_links() {
        return vehicle_links;
    }

    public void setVehicle_links(String vehicle_links) {
        this.vehicle_links = vehicle_links;
    }

    public ArrayList<String> getVehicle_size() {
        return vehicle_size;
    }

    /**
     * Returns the held list itself, so adding to or removing from it changes this item; it is null
     * when never filled.
     */
    public List<VehicleStdItem> getVehicle_std_item() {
        return vehicle_std_item;
    }

    public void setVehicle_std_item(List<VehicleStdItem> vehicle_std_item) {
        this.vehicle_std_item = vehicle_std_item;
    }

    public int getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(int vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public boolean isNeedLeastOneRequire() {
        return needLeastOneRequire;
    }

    public void setNeedLeastOneRequire(boolean needLeastOneRequire) {
        this.needLeastOneRequire = needLeastOneRequire;
    }

    public void setVehicleCategory(VehicleCategory vehicleCategory) {
        this.vehicleCategory = vehicleCategory;
    }
    
        /**
         * Null counts as NORMAL, so an item whose category was never set is normal. Together with
         * the two checks below, exactly one of the three is true for any value; for example, MORE
         * makes only isMoreCategory true.
         */
        public boolean isNormalCategory() {
            return vehicleCategory == null || vehicleCategory == VehicleCategory.NORMAL;
        }
    
        public boolean isMoreCategory() {
            return vehicleCategory == VehicleCategory.MORE;
        }
    
        public boolean isLinksCategory() {
            return vehicleCategory == VehicleCategory.LINKS;
        }

    /**
     * Has only three cases, which the category checks compare by identity.
     */
    public enum VehicleCategory { NORMAL, MORE, LINKS }

    public static class PriceTextItem implements Serializable {
        private String text_weight;
        private String text_size;
        private String text_volume;
    
        public String getText_weight() {
            return text_weight;
        }
    
        public String getText_size() {
            return text_size;
        }
    
        public String getText_volume() {
            return text_volume;
        }
    }

    public static class VehicleSizeDes implements Serializable {
        private String txt_load;
        private String txt_load_unit;
        private String txt_size;
        private String txt_size_unit;
        private String txt_volume;
        private String txt_volume_unit;
    
        public String getTxt_load() {
            return txt_load;
        }
    
        public String getTxt_load_unit() {
            return txt_load_unit;
        }
    
        public String getTxt_size() {
            return txt_size;
        }
    
        public String getTxt_size_unit() {
            return txt_size_unit;
        }
    
        public String getTxt_volume() {
            return txt_volume;
        }
    
        public String getTxt_volume_unit() {
            return txt_volume_unit;
        }
    }
}
