/*
 * Nested data holder with no logic beyond accessors and a debug string. SuperiorData wraps one
 * SuperiorPathConfig. That config holds a button text, a list of extra service strings, an int hit
 * value and a SuperiorPathListResp, whose list holds SuperiorPathData rows. Every level uses
 * public fields with matching getters and setters, so direct writes and setter calls have the same
 * effect. Only confirm_order_text has a non-null default, so a reader walking from config to list
 * to row must null-check each step.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.model.bean;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

/**
 * Top-level wrapper; superior_path_config stays null until it is set, so getSuperior_path_config
 * can return null.
 */
public class SuperiorData {

    public SuperiorPathConfig superior_path_config;

    public SuperiorPathConfig getSuperior_path_config() {
        return superior_path_config;
    }

    public void setSuperior_path_config(SuperiorPathConfig superior_path_config) {
        this.superior_path_config = superior_path_config;
    }

    /**
     * confirm_order_text starts as an empty string, so its getter returns null only if null is set
     * explicitly. extend_service and superior_path_list_resp start as null.
     */
    public static class SuperiorPathConfig {
        /*
         确认下单按钮上展示的文案
         */
        public String confirm_order_text = "";

        /*
          扩展服务展示
         */
        public List<String> extend_service;

        /**
         * Plain int, so it reads 0 when never set; nothing in this class gives particular values a
         * meaning.
         */
        public int superior_path_hit;

        /*
            推荐价格展示条目
         */
        public SuperiorPathListResp superior_path_list_resp;

        public String getConfirm_order_text() {
            return confirm_order_text;
        }

        public List<String> getExtend_service() {
            return extend_service;
        }

        public int getSuperior_path_hit() {
            return superior_path_hit;
        }

        public SuperiorPathListResp getSuperior_path_list_resp() {
            return superior_path_list_resp;
        }

        public void setConfirm_order_text(String confirm_order_text) {
            this.confirm_order_text = confirm_order_text;
        }

        public void setExtend_service(List<String> extend_service) {
            this.extend_service = extend_service;
        }

        public void setSuperior_path_hit(int superior_path_hit) {
            this.superior_path_hit = superior_path_hit;
        }

        public void setSuperior_path_list_resp(SuperiorPathListResp superior_path_list_resp) {
            this.superior_path_list_resp = superior_path_list_resp;
        }
    }

    /**
     * Extra wrapper level between the config and the rows; list is null until set, which callers
     * must tell apart from an empty list.
     */
    public static class SuperiorPathListResp {
        public List<SuperiorPathData> list;

        public List<SuperiorPathData> getList() {
            return list;
        }

        public void setList(List<SuperiorPathData> list) {
            this.list = list;
        }
    }

    /**
     * One row of six String fields, all null until set. reference_price is kept as text, so any
     * arithmetic on it needs the caller to parse it first.
     */
    public static class SuperiorPathData {

        public String start_point_city_name;
        public String start_point_district_name;
        public String end_point_city_name;
        public String end_point_district_name;

        public String reference_price;
        public String vehicle_type_name;

        public String getEnd_point_city_name() {
            return end_point_city_name;
        }

        public String getEnd_point_district_name() {
            return end_point_district_name;
        }

        public String getReference_price() {
            return reference_price;
        }

        public String getStart_point_city_name() {
            return start_point_city_name;
        }

        public String getStart_point_district_name() {
            return start_point_district_name;
        }

        public String getVehicle_type_name() {
            return vehicle_type_name;
        }

        public void setEnd_point_city_name(String end_point_city_name) {
            this.end_point_city_name = end_point_city_name;
        }

        public void setEnd_point_district_name(String end_point_district_name) {
            this.end_point_district_name = end_point_district_name;
        }

        public void setReference_price(String reference_price) {
            this.reference_price = reference_price;
        }

        public void setStart_point_city_name(String start_point_city_name) {
            this.start_point_city_name = start_point_city_name;
        }

        public void setStart_point_district_name(String start_point_district_name) {
            this.start_point_district_name = start_point_district_name;
        }

        public void setVehicle_type_name(String vehicle_type_name) {
            this.vehicle_type_name = vehicle_type_name;
        }

        /**
         * Appends all six fields in declaration order, each in single quotes. A null field is
         * appended as the text null, so a row with only start_point_city_name set to A gives
         * SuperiorPathData{start_point_city_name='A', start_point_district_name='null', …
         * vehicle_type_name='null'}.
         */
        @Override
        public String toString() {
            AppMethodBeat.i(4581599);
            final StringBuilder sb = new StringBuilder("SuperiorPathData{");
            sb.append("start_point_city_name='").append(start_point_city_name).append('\'');
            sb.append(", start_point_district_name='").append(start_point_district_name).append('\'');
            sb.append(", end_point_city_name='").append(end_point_city_name).append('\'');
            sb.append(", end_point_district_name='").append(end_point_district_name).append('\'');
            sb.append(", reference_price='").append(reference_price).append('\'');
            sb.append(", vehicle_type_name='").append(vehicle_type_name).append('\'');
            sb.append('}');
            // The string is held in a local so that the closing AppMethodBeat.o call, paired by
            // the same number with the i call at entry, runs before the return.
            final String obj = sb.toString();
            AppMethodBeat.o(4581599);
            return obj;
        }
    }
}
