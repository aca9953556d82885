/*
 * Holds the industry list as Gson fills it; the field stays null when the answer has no industrys
 * key, so callers check before use.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The industries that the server offers on the role page.
 */
public class MineIndustryModel {
    public List<IndustryArr> industrys;

    public List<IndustryArr> getIndustrys() {
        return industrys;
    }

    public static class IndustryArr {
        /**
         * The JSON keys are industry_id and industry_name; only the Java fields are camel case.
         */
        @SerializedName("industry_id")
        public String industryId;

        @SerializedName("industry_name")
        public String industryName;

        public String getIndustryId() {
            return industryId;
        }

        public String getIndustryName() {
            return industryName;
        }
    }
}
