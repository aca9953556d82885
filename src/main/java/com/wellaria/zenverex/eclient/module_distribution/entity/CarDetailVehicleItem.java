/*
 * Carries no fields itself; it only encloses CarDetail, a title and a name held as a pair.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;

/**
 * The size facts of a vehicle as the car detail sheet lists them.
 */
public class CarDetailVehicleItem implements Serializable {

    /**
     * Static and Serializable, so a list of these can be built and passed on without an outer
     * instance.
     */
    public static class CarDetail implements Serializable {
        private String title;
        private String name;

        public CarDetail(String title, String name) {
            this.title = title;
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
