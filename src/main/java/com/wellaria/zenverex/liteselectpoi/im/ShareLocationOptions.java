/*
 * Holds the settings for the location-sharing map screens, assembled through the nested Builder:
 * the marker icon, whether and how a custom map style is applied, initial zoom, map type, POI
 * search radius, app source, order ID and shared location data. The Builder starts from defaults,
 * each setter returns the builder for chaining, and build copies the current values into a new
 * options object. Once built, the map type is the only field that can be reassigned, through
 * setMapType.
 */
package com.wellaria.zenverex.liteselectpoi.im;

import app.res3.DrawableRes2;

import androidx.annotation.DrawableRes;

import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.MapType;

public class ShareLocationOptions {

    /**
     * 动画marker图标
     */
    private final int mMarkerImageResource;

    /**
     * 是否需要使用自定义地图样式
     */
    private final boolean isNeedCustomMap;
    /**
     * 账户绑定的自定义地图样式ID
     */
    private final String mMapCustomStyleId;
    /**
     * 自定义地图样式文件的本地地址
     */
    private final String mMapCustomStylePath;

    /**
     * 地图初始级别
     */
    private final int mMapZoom;

    /**
     * 地图类型
     */
    private MapType mMapType;

    /**
     * 搜索半径
     */
    private final int mSearchRadius;

    /**
     * 应用来源
     */
    private final int mAppSource;

    /**
     * 订单ID
     */
    private final String mOrderId;

    /**
     * 共享位置信息
     */
    private final SharedLocInfo mSharedLocInfo;

    /**
     * Copies the builder's values at call time, so later builder changes do not affect an options
     * object already built; the shared location info is copied as a reference, not duplicated.
     */
    private ShareLocationOptions(Builder builder) {
        this.mMarkerImageResource = builder.mMarkerImageResource;
        this.isNeedCustomMap = builder.isNeedCustomMap;
        this.mMapCustomStyleId = builder.mMapCustomStyleId;
        this.mMapCustomStylePath = builder.mMapCustomStylePath;
        this.mMapZoom = builder.mMapZoom;
        this.mAppSource = builder.mAppSource;
        this.mMapType = builder.mMapType;
        this.mSearchRadius = builder.mSearchRadius;
        this.mSharedLocInfo = builder.mSharedLocInfo;
        this.mOrderId = builder.mOrderId;
    }

    public int getAppSource() {
        return mAppSource;
    }

    public String getMapCustomStyleId() {
        return mMapCustomStyleId;
    }

    public String getMapCustomStylePath() {
        return mMapCustomStylePath;
    }

    public MapType getMapType() {
        return mMapType;
    }

    public int getMapZoom() {
        return mMapZoom;
    }

    public int getMarkerImageResource() {
        return mMarkerImageResource;
    }


    public String getOrderId() {
        return mOrderId;
    }

    public int getSearchRadius() {
        return mSearchRadius;
    }

    public SharedLocInfo getSharedLocInfo() {
        return mSharedLocInfo;
    }

    public boolean isNeedCustomMap() {
        return isNeedCustomMap;
    }

    /**
     * The only mutator after building; any holder of this options object sees the new map type.
     */
    public void setMapType(MapType mapType) {
        this.mMapType = mapType;
    }

    /**
     * Fields without a default, such as the order ID, custom style ID and path and the shared
     * location info, stay null unless their setters are called.
     */
    public static class Builder {
        private String mOrderId;
        private int mSearchRadius;
        private String mMapCustomStylePath;
        private String mMapCustomStyleId;
        private boolean isNeedCustomMap;
        private int mMapZoom;
        private int mAppSource;
        private MapType mMapType;
        private double mRegeoDistance;
        private int mMarkerImageResource;
        private SharedLocInfo mSharedLocInfo;
        private CoordinateType mCoordinateType;

        private String mUserMd5;
        private boolean isReceiptScene;


        /**
         * Defaults are the built-in share marker drawable, zoom 17, the BD map type, app source 4,
         * no custom map and a search radius of 1000.
         */
        public Builder() {
            mMarkerImageResource = DrawableRes2.mb_location_share_locim_ic_map_loc;
            mRegeoDistance = 10;

            mMapZoom = 17;

            mMapType = MapType.MAP_TYPE_BD;
            mCoordinateType = CoordinateType.GCJ02;
            mAppSource = 4;
            isNeedCustomMap = false;
            mSearchRadius = 1000;
            isReceiptScene = false;
        }

        /**
         * Can be called more than once; each call returns a fresh options object from the
         * builder's state at that moment.
         */
        public ShareLocationOptions build() {
            return new ShareLocationOptions(this);
        }

        public Builder setAppSource(int appSource) {
            mAppSource = appSource;
            return this;
        }

        public Builder setIsReceiptScene(boolean isReceiptScene) {
            this.isReceiptScene = isReceiptScene;
            return this;
        }


        public Builder setMapCustomStyleId(String mapCustomStyleId) {
            mMapCustomStyleId = mapCustomStyleId;
            return this;
        }

        public Builder setMapCustomStylePath(String mapCustomStylePath) {
            mMapCustomStylePath = mapCustomStylePath;
            return this;
        }


        public Builder setMapType(MapType mapType) {
            mMapType = mapType;
            return this;
        }


        /**
         * Values of 3 or less are ignored and the previous zoom is kept, so setMapZoom(2) on a
         * fresh builder still yields 17, while setMapZoom(15) yields 15.
         */
        public Builder setMapZoom(int mapZoom) {
            if (mapZoom > 3) {
                mMapZoom = mapZoom;
            }
            return this;
        }

        public Builder setMarkerImageResource(@DrawableRes int markerImageResource) {
            mMarkerImageResource = markerImageResource;
            return this;
        }


        /**
         * Only records the flag; the style ID and path are set separately, and nothing checks that
         * either is present when the flag is true.
         */
        public Builder setNeedCustomMap(boolean needCustomMap) {
            isNeedCustomMap = needCustomMap;
            return this;
        }

        public Builder setOrderId(String orderId) {
            mOrderId = orderId;
            return this;
        }

        public Builder setRegeoDistance(double regeoDistance) {
            if (regeoDistance > 0) {
                mRegeoDistance = regeoDistance;
            }
            return this;
        }


        /**
         * Stored as given with no range check, unlike setMapZoom, so zero or negative radii reach
         * the options unchanged.
         */
        public Builder setSearchRadius(int searchRadius) {
            mSearchRadius = searchRadius;
            return this;
        }

        public Builder setSharedLocInfo(SharedLocInfo sharedLocInfo) {
            mSharedLocInfo = sharedLocInfo;
            return this;
        }

    }

}
