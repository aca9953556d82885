package com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity;

import java.util.List;

/**
 * One province of the server's city list (get_change_city_list) with its cities.
 */
public class RegionJson {
    public String province;
    public List<ChildEntity> city_list;

    public String getProvince() {
        return province;
    }

    public List<ChildEntity> getCity_list() {
        return city_list;
    }

    /**
     * One city of a province: its id and its name.
     */
    public static class ChildEntity {
        public int city_id;
        public String name_cn;

        public int getCity_id() {
            return city_id;
        }

        public String getName_cn() {
            return name_cn;
        }
    }
}
