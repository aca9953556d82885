package com.wellaria.zenverex.eclient.main.mvp.model.entity;

import java.util.List;

/**
 * The drivers behind chat ids ("batch.driver.info" of the order gateway): for each IM id that the
 * chat list sent, the driver's name that the list shows instead of the id.
 */
public class ImDriverModel {

    private List<ImDriver> driver_info;

    public List<ImDriver> getDriver_info() {
        return driver_info;
    }

    public static class ImDriver {
        private String im_id;
        private String driver_name;

        public String getIm_id() {
            return im_id;
        }

        public String getDriver_name() {
            return driver_name;
        }
    }
}
