/*
 * An immutable set of request parameters, built only through its Builder. Strings that were never
 * set stay null and appSource stays 0. HLLMapABTestManager.updateAbtest sends a null city, version
 * or user as an empty query value, and it sends no request at all when hostUrl is empty or cannot
 * be parsed.
 */
package com.wellaria.zenverex.map.common;

/**
 * Who asks for AB experiments: app source, city, app version, user and the API host.
 */
public class HLLMapABTestOption {

    private final int appSource;
    private final String cityId;
    private final String appVersion;
    private final String userFid;
    private final String hostUrl;

    /**
     * Copies the builder's values at build time, so later builder calls do not change an option
     * already built.
     */
    private HLLMapABTestOption(Builder builder) {
        this.appSource = builder.appSource;
        this.cityId = builder.cityId;
        this.appVersion = builder.appVersion;
        this.userFid = builder.userFid;
        this.hostUrl = builder.hostUrl;
    }

    public int getAppSource() {
        return appSource;
    }

    public String getCityId() {
        return cityId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getUserFid() {
        return userFid;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public static class Builder {
        private int appSource;
        private String cityId;
        private String appVersion;
        private String userFid;
        private String hostUrl;

        public Builder appSource(int appSource) {
            this.appSource = appSource;
            return this;
        }

        public Builder cityId(String cityId) {
            this.cityId = cityId;
            return this;
        }

        public Builder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder userFid(String userFid) {
            this.userFid = userFid;
            return this;
        }

        public Builder hostUrl(String hostUrl) {
            this.hostUrl = hostUrl;
            return this;
        }

        /**
         * Each call returns a new option, so one builder can be changed and built again.
         */
        public HLLMapABTestOption build() {
            return new HLLMapABTestOption(this);
        }
    }
}
