/*
 * Holds one driver's price offer as plain Serializable fields. These are the driver's fid and ids,
 * a nested DriverInfo with the driver's display data, the added-price text in plain and rich form,
 * the offer price and its tax split, an invalid_at time and the driver's abilities. No method
 * derives or checks anything: each getter returns the stored field, so nulls and zeros reach the
 * caller unchanged.
 */
package com.wellaria.zenverex.eclient.module_order.bean;

import java.io.Serializable;

/**
 * A driver's price offer on an order under bargaining.
 */
public class DriverQuotationBean implements Serializable {
    private String driver_fid;
    /**
     * ai_driver is an int rather than a boolean, and it is 0 when the source leaves it unset.
     */
    private int ai_driver;
    private String im_id;
    /**
     * This field is the nested DriverQuotationBean.DriverInfo declared below, not the DriverInfo
     * class used elsewhere in the module.
     */
    private DriverInfo driver_info;
    private String add_price_text;
    private RichTextInfo add_price_text_rich;
    /**
     * The offer is a whole long, like the tax parts below, so it needs no rounding.
     */
    private long offer_price_fen;
    /**
     * invalid_at stays 0 when it was never set.
     */
    private long invalid_at;
    /**
     * The getter returns the array itself, so any change a caller makes to it also changes this
     * bean.
     */
    private String[] simplify_ability;
    private String total_distance;
    /**
     * The before-tax part and the tax part are kept apart; no method here adds them or checks them
     * against offer_price_fen.
     */
    private long driver_add_price_without_tax_fen;
    private long driver_add_price_tax_fen;

    public String getDriver_fid() {
        return driver_fid;
    }

    public void setDriver_fid(String driver_fid) {
        this.driver_fid = driver_fid;
    }

    public int getAi_driver() {
        return ai_driver;
    }

    public void setAi_driver(int ai_driver) {
        this.ai_driver = ai_driver;
    }

    public String getIm_id() {
        return im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    public DriverInfo getDriver_info() {
        return driver_info;
    }

    public void setDriver_info(DriverInfo driver_info) {
        this.driver_info = driver_info;
    }

    public String getAdd_price_text() {
        return add_price_text;
    }

    public void setAdd_price_text(String add_price_text) {
        this.add_price_text = add_price_text;
    }

    public RichTextInfo getAdd_price_text_rich() {
        return add_price_text_rich;
    }

    public void setAdd_price_text_rich(RichTextInfo add_price_text_rich) {
        this.add_price_text_rich = add_price_text_rich;
    }

    public long getOffer_price_fen() {
        return offer_price_fen;
    }

    public void setOffer_price_fen(long offer_price_fen) {
        this.offer_price_fen = offer_price_fen;
    }

    public long getInvalid_at() {
        return invalid_at;
    }

    public void setInvalid_at(long invalid_at) {
        this.invalid_at = invalid_at;
    }

    public String[] getSimplify_ability() {
        return simplify_ability;
    }

    public void setSimplify_ability(String[] simplify_ability) {
        this.simplify_ability = simplify_ability;
    }

    public String getTotal_distance() {
        return total_distance;
    }

    public void setTotal_distance(String total_distance) {
        this.total_distance = total_distance;
    }

    public long getDriver_add_price_without_tax_fen() {
        return driver_add_price_without_tax_fen;
    }

    public void setDriver_add_price_without_tax_fen(long driver_add_price_without_tax_fen) {
        this.driver_add_price_without_tax_fen = driver_add_price_without_tax_fen;
    }

    public long getDriver_add_price_tax_fen() {
        return driver_add_price_tax_fen;
    }

    public void setDriver_add_price_tax_fen(long driver_add_price_tax_fen) {
        this.driver_add_price_tax_fen = driver_add_price_tax_fen;
    }

    /**
     * Being a static nested class, it needs no outer quotation and can be built and serialized on
     * its own.
     */
    public static class DriverInfo implements Serializable {
        private String driver_name;
        private int driver_type;
        /**
         * Both phone fields are stored exactly as received and are only passed through by the
         * getters.
         */
        private String real_phone_no_encrypt;
        private String virtual_phone_no_encrypt;
        private String physics_vehicle_name;
        private String vehicle_size;
        /**
         * is_favorite is an int flag rather than a boolean and defaults to 0.
         */
        private int is_favorite;
        private String photo;

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public int getDriver_type() {
            return driver_type;
        }

        public void setDriver_type(int driver_type) {
            this.driver_type = driver_type;
        }

        public String getReal_phone_no_encrypt() {
            return real_phone_no_encrypt;
        }

        public void setReal_phone_no_encrypt(String real_phone_no_encrypt) {
            this.real_phone_no_encrypt = real_phone_no_encrypt;
        }

        public String getVirtual_phone_no_encrypt() {
            return virtual_phone_no_encrypt;
        }

        public void setVirtual_phone_no_encrypt(String virtual_phone_no_encrypt) {
            this.virtual_phone_no_encrypt = virtual_phone_no_encrypt;
        }

        public String getPhysics_vehicle_name() {
            return physics_vehicle_name;
        }

        public void setPhysics_vehicle_name(String physics_vehicle_name) {
            this.physics_vehicle_name = physics_vehicle_name;
        }

        public String getVehicle_size() {
            return vehicle_size;
        }

        public void setVehicle_size(String vehicle_size) {
            this.vehicle_size = vehicle_size;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public void setIs_favorite(int is_favorite) {
            this.is_favorite = is_favorite;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
