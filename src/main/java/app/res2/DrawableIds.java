/*
 * Holds fixed int resource id values as static final fields; nine have initializers and are
 * compile-time constants copied into calling code, while three are set in the static block.
 */
package app.res2;

/**
 * 资源 ID 常量
 */
public final class DrawableIds {
    /**
     * These three get their values in the static block, so they are not constant expressions: they
     * can't be switch case labels, and reading one triggers initialization of this class.
     */
    public static final int ic_no_message;
    public static final int ic_no_network;
    public static final int ic_no_search_content;
    public static final int lib_common_loading_car = 2131689516;
    public static final int lib_common_round = 2131689517;
    public static final int refresh_head_arrow = 2131689532;
    /**
     * The twelve refresh_loading values are consecutive, from 2131689533 for 01 to 2131689544 for
     * 12.
     */
    public static final int refresh_loading01 = 2131689533;
    public static final int refresh_loading02 = 2131689534;
    public static final int refresh_loading03 = 2131689535;
    public static final int refresh_loading04 = 2131689536;
    public static final int refresh_loading05 = 2131689537;
    public static final int refresh_loading06 = 2131689538;
    public static final int refresh_loading07 = 2131689539;
    public static final int refresh_loading08 = 2131689540;
    public static final int refresh_loading09 = 2131689541;
    public static final int refresh_loading10 = 2131689542;
    public static final int refresh_loading11 = 2131689543;
    public static final int refresh_loading12 = 2131689544;

    static {
        ic_no_message = 2131689497;
        ic_no_network = 2131689498;
        ic_no_search_content = 2131689499;
    }
}
