/*
 * Holds one driver's profile and vehicle: contact text, rating, vehicle details, a LatLon
 * location, duty status and city. Most fields are private with a getter and setter; driver_fid,
 * isCheck, std_tag, vip_remain_days, unban_ts and vehicle_plate_color are public and used
 * directly, and only isCheck also has accessors. getPhysics_vehicle_id_two is the only method that
 * computes anything, cutting the physics_vehicle_id down to the first two characters of its
 * decimal form.
 */
package com.wellaria.zenverex.model;


import com.wellaria.zenverex.mb.entity.LatLon;
import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also needs LatLon and the list implementations to be
 * serializable; otherwise writing it throws NotSerializableException.
 */
public class DriverInfo2 implements Serializable {
    private String name;
    private String tel;
    private String license_plate;
    /**
     * Stored as float, so a rating such as 4.8 is held only approximately.
     */
    private float avg_rating;
    /**
     * Starts null; the setter keeps the caller's list rather than copying it.
     */
    private List<Integer> vehicle_std_type;
    private int order_vehicle_id;
    private String photo;
    private int is_favorite;
    private int driver_id;
    public String driver_fid;

    private String brand_series;
    private String vehicle_space_size;
    private String vehicle_photo;
    private int service_times;// 司机已完成的单数
    private String vehicle_size;// 车长尺寸说明
    private LatLon lat_lon;
    // 司机在线状态
    private int is_on_duty;
    private String physics_vehicle_name;//车辆名称
    private int physics_vehicle_id;//实体车辆标识
    private int city_id;
    /**
     * A public field whose name matches the isCheck() method; setCheck writes this same field, so
     * direct writes and setter calls have the same effect.
     */
    public boolean isCheck;

    public List<String> std_tag;//车辆标签集合
    public String vip_remain_days;//拉拉VIP剩余天数
    /**
     * An int, so it cannot hold a millisecond epoch value.
     */
    public int unban_ts;//解封时间戳
    public int vehicle_plate_color;//车牌颜色

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLicense_plate() {
        return license_plate;
    }

    public void setLicense_plate(String license_plate) {
        this.license_plate = license_plate;
    }

    public float getAvg_rating() {
        return avg_rating;
    }

    public void setAvg_rating(float avg_rating) {
        this.avg_rating = avg_rating;
    }

    public List<Integer> getVehicle_std_type() {
        return vehicle_std_type;
    }

    public void setVehicle_std_type(List<Integer> vehicle_std_type) {
        this.vehicle_std_type = vehicle_std_type;
    }

    public int getOrder_vehicle_id() {
        return order_vehicle_id;
    }

    public void setOrder_vehicle_id(int order_vehicle_id) {
        this.order_vehicle_id = order_vehicle_id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public int getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(int driver_id) {
        this.driver_id = driver_id;
    }

    public String getBrand_series() {
        return brand_series;
    }

    public void setBrand_series(String brand_series) {
        this.brand_series = brand_series;
    }

    public String getVehicle_space_size() {
        return vehicle_space_size;
    }

    public void setVehicle_space_size(String vehicle_space_size) {
        this.vehicle_space_size = vehicle_space_size;
    }

    public String getVehicle_photo() {
        return vehicle_photo;
    }

    public void setVehicle_photo(String vehicle_photo) {
        this.vehicle_photo = vehicle_photo;
    }

    public int getService_times() {
        return service_times;
    }

    public void setService_times(int service_times) {
        this.service_times = service_times;
    }

    public String getVehicle_size() {
        return vehicle_size;
    }

    public void setVehicle_size(String vehicle_size) {
        this.vehicle_size = vehicle_size;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public LatLon getLat_lon() {
        return lat_lon;
    }

    public void setLat_lon(LatLon lat_lon) {
        this.lat_lon = lat_lon;
    }

    public int getIs_on_duty() {
        return is_on_duty;
    }

    public void setIs_on_duty(int is_on_duty) {
        this.is_on_duty = is_on_duty;
    }

    public String getPhysics_vehicle_name() {
        return physics_vehicle_name;
    }

    public void setPhysics_vehicle_name(String physics_vehicle_name) {
        this.physics_vehicle_name = physics_vehicle_name;
    }

    public int getPhysics_vehicle_id() {
        return physics_vehicle_id;
    }

    /**
     * Reads physics_vehicle_id as decimal text and keeps at most its first two characters: 1234
     * gives "12" and returns 12, 7 stays "7" and returns 7, 0 returns 0, and -345 gives "-3" and
     * returns -3.
     */
    public int getPhysics_vehicle_id_two() {
        String physicsIdString = String.valueOf(physics_vehicle_id);
        // String.valueOf(int) always yields text at least one character long, so single-character
        // ids skip the substring and are parsed whole.
        if(physicsIdString!=null&&physicsIdString.length()>=2){
            physicsIdString = physicsIdString.substring(0,2);
        }
        return Integer.parseInt(physicsIdString);
    }

    public void setPhysics_vehicle_id(int physics_vehicle_id) {
        this.physics_vehicle_id = physics_vehicle_id;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
