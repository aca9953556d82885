/*
 * Describes an order's cargo: a popup time, a Tag with dimensions and a weight choice, two lists
 * of enum-style entries (goods and packet), a move name and a description. Each enum-style entry
 * is an id/name pair in GoodsBean. Only the goods list and GoodsBean fields have setters, so those
 * are what callers change after loading.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class CargoInfo implements Serializable {
    /**
     * This is a boxed Long, so a missing value reads as null, not 0. Unboxing it without a check
     * throws NullPointerException.
     */
    private Long goods_popup_time;
    private Tag tag;
    /**
     * goods and packet share the GoodsBean type but are separate lists. Changing one does not
     * touch the other.
     */
    private List<GoodsBean> goods;
    private List<GoodsBean> packet;
    public String move_name;
    private String desc;

    public Long getGoods_popup_time() {
        return goods_popup_time;
    }

    public Tag getTag() {
        return tag;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Replaces the list reference instead of copying entries, so later edits to the passed list
     * show through getGoods().
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public List<GoodsBean> getPacket() {
        return packet;
    }

    /** The user's description of the goods. */
    public String getDesc() {
        return desc;
    }

    /**
     * Holds the size figures as doubles, each defaulting to 0.0 when absent. volume and weight are
     * stored values and are not computed from length, width and height.
     */
    public static class Tag implements Serializable {
        private double length;
        private double width;
        private double height;
        private double volume;
        private double weight;
        private WeightShow weight_show;
    
        public double getLength() {
            return length;
        }
    
        public double getWidth() {
            return width;
        }
    
        public double getHeight() {
            return height;
        }
    
        public double getVolume() {
            return volume;
        }
    
        public double getWeight() {
            return weight;
        }
    
        public WeightShow getWeight_show() {
            return weight_show;
        }

        /**
         * Holds the chosen weight option as an id/name pair, the same shape as GoodsBean but with
         * an int id.
         */
        public static class WeightShow implements Serializable {
            private int enum_id;
            private String enum_name;
        
            public int getEnum_id() {
                return enum_id;
            }
        
            public String getEnum_name() {
                return enum_name;
            }
        }
    }

    public static class GoodsBean implements Serializable {
        /**
         * This is a boxed Integer, so an entry with no id reads null. Comparing two of them with
         * == checks references, not values, and equals should be used instead.
         */
        private Integer enum_id;
        private String enum_name;
    
        public Integer getEnum_id() {
            return enum_id;
        }
    
        public void setEnum_id(Integer enum_id) {
            this.enum_id = enum_id;
        }
    
        public String getEnum_name() {
            return enum_name;
        }
    
        public void setEnum_name(String enum_name) {
            this.enum_name = enum_name;
        }
    }
}
