/*
 * Holds the share-location settings as final fields, set once by the nested Builder. Builder
 * fields start with defaults. Some setters ignore out-of-range or null values. build passes the
 * builder to the private constructor, which copies each field's current value. Changing the
 * builder afterwards does not alter an already built object, though referenced objects such as
 * SharedLocInfo are shared, not duplicated.
 */
package com.wellaria.zenverex.mb.sharelocation;

import androidx.annotation.DrawableRes;

import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.mb.locationShare.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ShareLocationOptions {
    /**
     * Filled from the builder's mBdCoordType and returned by getBdCoordType. The names differ, but
     * it is the same value.
     */
    public final CoordinateType coordType;
    public final boolean isDebug;
    public final boolean isNeedCustomMap;
    public final boolean isReceiptScene;
    public final int mAppSource;
    /**
     * Through the setter, this is 19 by default or any value above 3.
     */
    public final int mMapZoom;
    public final int mMarkerImageResource;
    public final String mOrderId;
    public final String mUserMd5;
    /**
     * Through the setter, this is 10.0 by default or a positive value.
     */
    public final double mRegeoDistance;
    public final MapType mMapType;
    /**
     * Stored exactly as given. The default is 1000.
     */
    public final int mSearchRadius;
    public final SharedLocInfo mSharedLocInfo;
    public final String mMapCustomStyleId;
    public final String mMapCustomStylePath;

    /**
     * Its fields are public and mutable, so direct assignment skips the setter checks. Every
     * setter returns this, so calls can be chained. Strings and SharedLocInfo stay null unless
     * set.
     */
    public static class Builder {
        public boolean isNeedCustomMap;
        public String mMapCustomStyleId;
        public String mMapCustomStylePath;
        public String mOrderId;
        public SharedLocInfo mSharedLocInfo;
        public String mUserMd5;
        public int mAppSource = 4;
        public int mMapZoom = 19;
        public MapType mMapType = MapType.MAP_TYPE_BD;
        public CoordinateType mBdCoordType = CoordinateType.GCJ02;
        public double mRegeoDistance = 10.0d;
        public int mSearchRadius = 1000;
        public boolean isDebug = false;
        public int mMarkerImageResource = R.drawable.mb_location_share_locim_ic_map_loc;
        public boolean isReceiptScene = false;

        /**
         * Each call creates a new object from the builder's current state, so one builder can
         * produce several option sets.
         */
        public ShareLocationOptions build() {
            AppMethodBeat.i(4568622);
            ShareLocationOptions shareLocationOptions = new ShareLocationOptions(this);
            AppMethodBeat.o(4568622);
            return shareLocationOptions;
        }

        public Builder setAppSource(int appSource) {
            this.mAppSource = appSource;
            return this;
        }

        /**
         * A null argument is ignored. Example: setBdCoordType(null) on a fresh builder keeps
         * GCJ02.
         */
        public Builder setBdCoordType(CoordinateType coordinateType) {
            if (coordinateType != null) {
                this.mBdCoordType = coordinateType;
            }
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.isDebug = debug;
            return this;
        }

        public Builder setIsReceiptScene(boolean receiptScene) {
            this.isReceiptScene = receiptScene;
            return this;
        }

        public Builder setMapCustomStyleId(String mapCustomStyleId) {
            this.mMapCustomStyleId = mapCustomStyleId;
            return this;
        }

        public Builder setMapCustomStylePath(String mapCustomStylePath) {
            this.mMapCustomStylePath = mapCustomStylePath;
            return this;
        }

        /**
         * There is no null check here, unlike setBdCoordType, so a null passes through to
         * getMapType.
         */
        public Builder setMapType(MapType mapType) {
            this.mMapType = mapType;
            return this;
        }

        /**
         * Values of 3 or below are ignored. Example: setMapZoom(3) keeps 19, while setMapZoom(4)
         * stores 4.
         */
        public Builder setMapZoom(int mapZoom) {
            if (mapZoom > 3) {
                this.mMapZoom = mapZoom;
            }
            return this;
        }

        public Builder setMarkerImageResource(@DrawableRes int markerImageResource) {
            this.mMarkerImageResource = markerImageResource;
            return this;
        }

        public Builder setNeedCustomMap(boolean needCustomMap) {
            this.isNeedCustomMap = needCustomMap;
            return this;
        }

        public Builder setOrderId(String orderId) {
            this.mOrderId = orderId;
            return this;
        }

        /**
         * Zero, negative and NaN values fail the comparison and keep the previous distance.
         * Example: setRegeoDistance(0.0) keeps 10.0.
         */
        public Builder setRegeoDistance(double regeoDistance) {
            if (regeoDistance > 0.0d) {
                this.mRegeoDistance = regeoDistance;
            }
            return this;
        }

        public Builder setSearchRadius(int searchRadius) {
            this.mSearchRadius = searchRadius;
            return this;
        }

        public Builder setSharedLocInfo(SharedLocInfo sharedLocInfo) {
            this.mSharedLocInfo = sharedLocInfo;
            return this;
        }

        public Builder setUserMd5(String userMd5) {
            this.mUserMd5 = userMd5;
            return this;
        }

        /**
         * The other defaults come from the field initializers, which run before this body.
         */
        public Builder() {
            AppMethodBeat.i(4846230);
            this.isNeedCustomMap = false;
            AppMethodBeat.o(4846230);
        }
    }

    public int getAppSource() {
        return this.mAppSource;
    }

    /**
     * Returns coordType, which holds the builder's mBdCoordType value.
     */
    public CoordinateType getBdCoordType() {
        return this.coordType;
    }

    public String getMapCustomStyleId() {
        return this.mMapCustomStyleId;
    }

    public String getMapCustomStylePath() {
        return this.mMapCustomStylePath;
    }

    public MapType getMapType() {
        return this.mMapType;
    }

    public int getMapZoom() {
        return this.mMapZoom;
    }

    public int getMarkerImageResource() {
        return this.mMarkerImageResource;
    }

    public String getOrderId() {
        return this.mOrderId;
    }

    public double getRegeoDistance() {
        return this.mRegeoDistance;
    }

    public int getSearchRadius() {
        return this.mSearchRadius;
    }

    public SharedLocInfo getSharedLocInfo() {
        return this.mSharedLocInfo;
    }

    public String getUserMd5() {
        return this.mUserMd5;
    }

    public boolean isDebug() {
        return this.isDebug;
    }

    public boolean isNeedCustomMap() {
        return this.isNeedCustomMap;
    }

    public boolean isReceiptScene() {
        return this.isReceiptScene;
    }

    /**
     * Private, so instances come only from Builder.build. Each builder field is copied once into
     * its matching final field.
     */
    private ShareLocationOptions(Builder builder) {
        AppMethodBeat.i(1737316149);
        this.mMarkerImageResource = builder.mMarkerImageResource;
        this.isNeedCustomMap = builder.isNeedCustomMap;
        this.mMapCustomStyleId = builder.mMapCustomStyleId;
        this.mMapCustomStylePath = builder.mMapCustomStylePath;
        this.mRegeoDistance = builder.mRegeoDistance;
        this.mMapZoom = builder.mMapZoom;
        this.mAppSource = builder.mAppSource;
        this.mMapType = builder.mMapType;
        this.coordType = builder.mBdCoordType;
        this.mSearchRadius = builder.mSearchRadius;
        this.isDebug = builder.isDebug;
        this.mSharedLocInfo = builder.mSharedLocInfo;
        this.mOrderId = builder.mOrderId;
        this.mUserMd5 = builder.mUserMd5;
        this.isReceiptScene = builder.isReceiptScene;
        AppMethodBeat.o(1737316149);
    }
}
