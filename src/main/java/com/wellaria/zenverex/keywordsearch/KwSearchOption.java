/*
 * Holds the settings for a keyword search screen: the current city, a business scene and four
 * flags. Because the constructor is private, Builder is the only way to create an instance.
 * Builder collects values through chained setters, and build() copies them into a new
 * KwSearchOption that only exposes getters. Any value that is never set stays false or null. Each
 * build() takes a snapshot of the builder's current values, so calling a setter later does not
 * change options that were already built.
 */
package com.wellaria.zenverex.keywordsearch;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class KwSearchOption {

    private boolean showSelectCity;
    private boolean openPageAnimateDownUp;
    /**
     * Null unless the builder set it; getCurCity returns it as is, without any check.
     */
    private String curCity;
    private String bizScene;
    private boolean needCacheLastRes;
    private boolean isRemoteSearch;

    /**
     * Copies each of the builder's six fields one to one; the only caller is Builder.build().
     */
    private KwSearchOption(Builder builder){
        AppMethodBeat.i(4783650);
        this.showSelectCity = builder.showSelectCity;
        this.openPageAnimateDownUp = builder.openPageAnimateDownUp;
        this.needCacheLastRes = builder.needCacheLastRes;
        this.isRemoteSearch = builder.isRemoteSearch;
        this.curCity = builder.curCity;
        this.bizScene = builder.bizScene;
        AppMethodBeat.o(4783650);
    }

    public String getCurCity(){
        return curCity;
    }
    public String getBizScene() {
        return bizScene;
    }
    public boolean getShowSelectCity() {
        return showSelectCity;
    }
    public boolean isOpenPageAnimateDownUp() {
        return openPageAnimateDownUp;
    }
    public boolean getNeedCacheLastRes(){
        return needCacheLastRes;
    }

    public boolean isRemoteSearch() {
        return isRemoteSearch;
    }

    /**
     * Each setter returns this builder so calls can be chained, and setting the same field twice
     * keeps the last value.
     */
    public static class Builder {

        private boolean showSelectCity;
        private boolean openPageAnimateDownUp;
        private String curCity;
        private String bizScene;
        private boolean needCacheLastRes;
        private boolean isRemoteSearch;

        public Builder(){

        }

        /**
         * Calling build() twice gives two separate objects with the same values; a setter called
         * in between affects only the second.
         */
        public KwSearchOption build(){
            AppMethodBeat.i(4598416);
            KwSearchOption build = new KwSearchOption(this);
            AppMethodBeat.o(4598416);
            return build;
        }

        public Builder setCurCity(String city){
            this.curCity = city;
            return this;
        }
        public Builder setBizScene(String scene){
            this.bizScene = scene;
            return this;
        }
        public Builder setShowSelectCity(boolean showSelectCity){
            this.showSelectCity = showSelectCity;
            return this;
        }
        public Builder setOpenPageAnimateDownUp(boolean openPageAnimateDownUp){
            this.openPageAnimateDownUp = openPageAnimateDownUp;
            return this;
        }
        public Builder setNeedCacheLastRes(boolean needCache){
            this.needCacheLastRes = needCache;
            return this;
        }
        public Builder setRemoteSearch(boolean searchRemote) {
            this.isRemoteSearch = searchRemote;
            return this;
        }
    }

}
