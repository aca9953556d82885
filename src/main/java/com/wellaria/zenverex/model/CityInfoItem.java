/*
 * Carries one city's settings: its id, a revision number, a display switch and two lists, one of
 * SpecReqItem and one of VehicleItem. Each accessor reads or writes its field directly, with no
 * checks or conversions.
 */
package com.wellaria.zenverex.model;


import com.wellaria.zenverex.common.entity.SpecReqItem;
import java.io.Serializable;
import java.util.List;

public class CityInfoItem implements Serializable {

    private int city_id;

    //物流信息变更版本号
    private int city_info_revision;

    //是否显示搬运服务
    private int show_moving;

    private List<SpecReqItem> spec_req_item;

    /**
     * Starts null and stays null until setVehicleItems is called, so a reader must handle null.
     */
    private List<VehicleItem>vehicleItems;
    public void setCity_info_revision(int city_info_revision) {
        this.city_info_revision = city_info_revision;
    }

    public int getCity_info_revision() {
        return city_info_revision;
    }

    public void setShow_moving(int show_moving) {
        this.show_moving = show_moving;
    }

    public int getShow_moving() {
        return show_moving;
    }

    public List<SpecReqItem> getSpec_req_item() {
        return spec_req_item;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show through the
     * getter; setVehicleItems behaves the same way.
     */
    public void setSpec_req_item(List<SpecReqItem> spec_req_item) {
        this.spec_req_item = spec_req_item;

    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public List<VehicleItem> getVehicleItems() {
        return vehicleItems;
    }

    public void setVehicleItems(List<VehicleItem> vehicleItems) {
        this.vehicleItems = vehicleItems;
    }
}
