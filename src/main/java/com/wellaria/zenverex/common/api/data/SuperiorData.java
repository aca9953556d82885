/*
 * Models the superior-path reply as a chain of four levels: SuperiorData, SuperiorPathConfig,
 * SuperiorPathListResp, then SuperiorPathData. The config holds a hit flag, extend-service names,
 * a confirmation text and a wrapped list of route entries. Each entry carries start and end city
 * and district names, a reference price and a vehicle type name, all as strings.
 */
package com.wellaria.zenverex.common.api.data;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class SuperiorData {

    /**
     * Null when the reply carries no config, so a chain such as
     * getSuperior_path_config().getSuperior_path_list_resp().getList() needs a null check at each
     * level.
     */
    private SuperiorPathConfig superior_path_config;

    public SuperiorPathConfig getSuperior_path_config() {
        return superior_path_config;
    }

    public void setSuperior_path_config(SuperiorPathConfig superior_path_config) {
        this.superior_path_config = superior_path_config;
    }

    public static class SuperiorPathConfig {
        /**
         * Plain int, so an absent key reads as 0.
         */
        private int superior_path_hit;
        private List<String> extend_service;
        private SuperiorPathListResp superior_path_list_resp;
        /**
         * Starts as an empty string so a reply without this key yields "" rather than null;
         * setConfirm_order_text(null) still makes it null.
         */
        private String confirm_order_text = "";

        public int getSuperior_path_hit() {
            return superior_path_hit;
        }

        public List<String> getExtend_service() {
            return extend_service;
        }


        public SuperiorPathListResp getSuperior_path_list_resp() {
            return superior_path_list_resp;
        }

        public String getConfirm_order_text() {
            return confirm_order_text;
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

    public static class SuperiorPathListResp {

        private List<SuperiorPathData> list;

        public List<SuperiorPathData> getList() {
            return list;
        }

        public void setList(List<SuperiorPathData> list) {
            this.list = list;
        }

    }

    public static class SuperiorPathData {

        private String start_point_city_name;
        private String start_point_district_name;
        private String end_point_city_name;
        private String end_point_district_name;
        /**
         * Kept as the string received; no numeric parsing happens here, so callers doing
         * arithmetic must parse it and handle bad text.
         */
        private String reference_price;
        private String vehicle_type_name;

        /**
         * Quotes every field, so a null field prints as 'null' and cannot be told apart from the
         * text null; a start city A appears as start_point_city_name='A'.
         */
        @Override
        public String toString() {
            // Enter and exit markers share one number, and the exit is placed before the return so
            // each enter has a matching exit.
            AppMethodBeat.i(4497341);
            String sb = "SuperiorPathData{" +
                    "start_point_city_name='" + start_point_city_name + '\'' +
                    ", start_point_district_name='" + start_point_district_name + '\'' +
                    ", end_point_city_name='" + end_point_city_name + '\'' +
                    ", end_point_district_name='" + end_point_district_name + '\'' +
                    ", reference_price='" + reference_price + '\'' +
                    ", vehicle_type_name='" + vehicle_type_name + '\'' +
                    '}';
            AppMethodBeat.o(4497341);
            return sb;
        }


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
    }

}
