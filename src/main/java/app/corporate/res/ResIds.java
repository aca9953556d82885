/*
 * Integer ids for resources, one public static final constant per resource name, grouped by name
 * prefix. Each is a compile-time constant, so Java inlines its value into every class that reads
 * it, and a changed value only takes effect in classes recompiled against this one.
 */
package app.corporate.res;

public final class ResIds {
    /**
     * Path-configuration entries. From here down the values rise by one per name, with a single
     * gap before network_security_config.
     */
    public static final int file_paths = 2132082688;
    public static final int file_paths_public = 2132082689;
    public static final int file_paths_share_qq = 2132082690;
    /**
     * Sixteen keyboard entries in four families (close, plain, number_close, number), each with
     * euser, euser_brand, euser_economy and uapp variants.
     */
    public static final int hll_design_default_number_keyboard_close_euser = 2132082691;
    public static final int hll_design_default_number_keyboard_close_euser_brand = 2132082692;
    public static final int hll_design_default_number_keyboard_close_euser_economy = 2132082693;
    public static final int hll_design_default_number_keyboard_close_uapp = 2132082694;
    public static final int hll_design_default_number_keyboard_euser = 2132082695;
    public static final int hll_design_default_number_keyboard_euser_brand = 2132082696;
    public static final int hll_design_default_number_keyboard_euser_economy = 2132082697;
    public static final int hll_design_default_number_keyboard_number_close_euser = 2132082698;
    public static final int hll_design_default_number_keyboard_number_close_euser_brand = 2132082699;
    public static final int hll_design_default_number_keyboard_number_close_euser_economy = 2132082700;
    public static final int hll_design_default_number_keyboard_number_close_uapp = 2132082701;
    public static final int hll_design_default_number_keyboard_number_euser = 2132082702;
    public static final int hll_design_default_number_keyboard_number_euser_brand = 2132082703;
    public static final int hll_design_default_number_keyboard_number_euser_economy = 2132082704;
    public static final int hll_design_default_number_keyboard_number_uapp = 2132082705;
    public static final int hll_design_default_number_keyboard_uapp = 2132082706;
    public static final int js_bridge_photo_provider_paths = 2132082707;
    public static final int network_security_config = 2132082709;
    public static final int provider_paths = 2132082710;
    /**
     * Loading entries for sending a message, in a default and a blue form.
     */
    public static final int send_msg_loading = 2132082711;
    public static final int send_msg_loading_blue = 2132082712;
    /**
     * Badge entries: a base one, three gravity variants and an offset.
     */
    public static final int standalone_badge = 2132082713;
    public static final int standalone_badge_gravity_bottom_end = 2132082714;
    public static final int standalone_badge_gravity_bottom_start = 2132082715;
    public static final int standalone_badge_gravity_top_start = 2132082716;
    public static final int standalone_badge_offset = 2132082717;
    public static final int upgrade_paths = 2132082718;
}
