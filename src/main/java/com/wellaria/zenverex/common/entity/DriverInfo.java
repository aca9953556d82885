/*
 * Describes one driver and vehicle: identity, contact numbers, rating, duty and favourite flags,
 * vehicle ids, sizes and photos. It also holds two flags that callers set while a list is shown,
 * isCheck and outOfMax. Apart from those flags, the only setter is setMatureVehicleId. All other
 * values are read-only after loading.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class DriverInfo implements Serializable {
    /**
     * This is a float, so ratings keep fractional parts.
     */
    private float avgRating;
    private String brandSeries;
    /**
     * This field is public and also has a getter, so callers may read or assign it either way.
     */
    public String driverFid;
    private int driverType;
    /**
     * isFavorite and isOnDuty are ints, not booleans. Callers compare them against numbers.
     */
    private int isFavorite;
    private int isOnDuty;
    private String licensePlate;
    private int matureVehicleId;
    private String name;
    /**
     * tel, phoneNo and originalTel are three separate strings with nothing here relating them.
     */
    private String originalTel;
    private String phoneNo;
    private String photo;
    /**
     * photoItem is a list of url holders, separate from the single photo string and from
     * vehiclePhoto.
     */
    private List<PhotoItem> photoItem;
    /**
     * physicsVehicleId and physicsVehicleIdTwo are independent ints. Each defaults to 0 when
     * absent.
     */
    private int physicsVehicleId;
    private int physicsVehicleIdTwo;
    private String physicsVehicleName;
    private String qualityServiceDriverTips;
    private String ratedMass;
    private String realDistanceMi;
    private int serviceTimes;
    private String tel;
    private String vehiclePhoto;
    private String vehicleSize;
    private String vehicleSizeText;
    private String vehicleSpaceSize;
    /**
     * This list is public with no getter and is read directly. It is null when absent.
     */
    public List<String> stdTag;
    /**
     * This field is public, with a setter but no getter, so readers use the field itself. It
     * defaults to false.
     */
    public boolean isCheck;
    /**
     * This flag is set only through setOutOfMax. It defaults to false until a caller marks the
     * driver.
     */
    private boolean outOfMax;

    public float getAvgRating() {
        return avgRating;
    }

    public String getBrandSeries() {
        return brandSeries;
    }

    public String getDriverFid() {
        return driverFid;
    }

    public int getDriverType() {
        return driverType;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public int getIsOnDuty() {
        return isOnDuty;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public int getMatureVehicleId() {
        return matureVehicleId;
    }

    /**
     * This is the only setter for loaded data, so a caller can change the matured vehicle id after
     * loading.
     */
    public void setMatureVehicleId(int matureVehicleId) {
        this.matureVehicleId = matureVehicleId;
    }

    public String getName() {
        return name;
    }

    public String getOriginalTel() {
        return originalTel;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPhoto() {
        return photo;
    }

    public List<PhotoItem> getPhotoItem() {
        return photoItem;
    }

    public int getPhysicsVehicleId() {
        return physicsVehicleId;
    }

    public int getPhysicsVehicleIdTwo() {
        return physicsVehicleIdTwo;
    }

    public String getPhysicsVehicleName() {
        return physicsVehicleName;
    }

    public String getQualityServiceDriverTips() {
        return qualityServiceDriverTips;
    }

    public String getRatedMass() {
        return ratedMass;
    }

    public String getRealDistanceMi() {
        return realDistanceMi;
    }

    public int getServiceTimes() {
        return serviceTimes;
    }

    public String getTel() {
        return tel;
    }

    public String getVehiclePhoto() {
        return vehiclePhoto;
    }

    public String getVehicleSize() {
        return vehicleSize;
    }

    public String getVehicleSizeText() {
        return vehicleSizeText;
    }

    public String getVehicleSpaceSize() {
        return vehicleSpaceSize;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setOutOfMax(boolean outOfMax) {
        this.outOfMax = outOfMax;
    }

    public boolean isOutOfMax() {
        return outOfMax;
    }

    public static class PhotoItem implements Serializable {
        private String url;
    
        public String getUrl() {
            return url;
        }
    }
}
