/*
 * Holds int constants, one per drawable name, for code that refers to these images by number. All
 * 74 share the upper half 0x7f0f and have distinct values, and they are declared in no numeric
 * order. They are static final ints set from literals, so they are compile-time constants that
 * Java inlines into each caller. A changed value here therefore only takes effect in code compiled
 * again against it.
 */
package app.ids;

public final class DrawableIds {
    public static final int card_base_horizontal = 0x7f0f0003;
    /**
     * ic_flash_normal, ic_flash_off and ic_flash_on hold the consecutive values 0x7f0f0012,
     * 0x7f0f0013 and 0x7f0f0014, even though ic_flash_normal is declared much further down.
     */
    public static final int ic_flash_off = 0x7f0f0013;
    public static final int ic_flash_on = 0x7f0f0014;
    /**
     * ic_voice1 through ic_voice3 take consecutive values from 0x7f0f001f to 0x7f0f0021, so the
     * value for suffix n is 0x7f0f001e + n; for n = 2 that gives 0x7f0f0020.
     */
    public static final int ic_voice1 = 0x7f0f001f;
    public static final int ic_voice2 = 0x7f0f0020;
    public static final int ic_voice3 = 0x7f0f0021;
    public static final int uni_ic_close = 0x7f0f004a;
    public static final int bg_view_color_shade = 0x7f0f0002;
    /**
     * Similar names hold different values: common_loading_car is 0x7f0f0007,
     * lib_common_loading_car is 0x7f0f002c and uni_lib_common_loading_car is 0x7f0f0050, so each
     * must be picked by its exact name.
     */
    public static final int uni_lib_common_loading_car = 0x7f0f0050;
    public static final int cry = 0x7f0f000a;
    public static final int hllui_ic_share_overrated = 0x7f0f000b;
    public static final int hllui_ic_share_qqzone = 0x7f0f000d;
    public static final int ic_launcher_round = 0x7f0f0017;
    public static final int ic_camera_rule_desc = 0x7f0f000f;
    /**
     * The twelve refresh_loading constants run consecutively from 0x7f0f003d for 01 to 0x7f0f0048
     * for 12, so the value for suffix n is 0x7f0f003c + n. For 05 that is 0x7f0f003c + 5 =
     * 0x7f0f0041, which matches its declaration below. They are listed out of order, so check a
     * constant's value rather than its position.
     */
    public static final int refresh_loading04 = 0x7f0f0040;
    public static final int refresh_loading03 = 0x7f0f003f;
    public static final int common_round = 0x7f0f0008;
    public static final int uni_ic_navbar_share = 0x7f0f004d;
    public static final int hllui_ic_share_qq = 0x7f0f000c;
    public static final int ic_closed = 0x7f0f0010;
    public static final int refresh_loading02 = 0x7f0f003e;
    public static final int refresh_loading01 = 0x7f0f003d;
    public static final int refresh_head_arrow = 0x7f0f003c;
    public static final int sms_close = 0x7f0f0049;
    public static final int common_upload_circle = 0x7f0f0009;
    public static final int lib_common_round = 0x7f0f002d;
    public static final int bg_view_color_line_shade = 0x7f0f0001;
    public static final int uni_ic_navbar_close = 0x7f0f004c;
    public static final int iv_megvii_liveness_unchecked = 0x7f0f002a;
    public static final int bg_view_color_circle = 0x7f0f0000;
    public static final int lib_common_loading_car = 0x7f0f002c;
    public static final int icon_flash_close_white = 0x7f0f0024;
    public static final int lib_ic_launcher_userclient = 0x7f0f0030;
    public static final int uni_ic_navbar_back_black = 0x7f0f004b;
    public static final int icon_flash_close_normal = 0x7f0f0023;
    public static final int refresh_loading05 = 0x7f0f0041;
    public static final int ic_no_search_content = 0x7f0f001b;
    public static final int common_loading_car = 0x7f0f0007;
    public static final int ic_return = 0x7f0f001e;
    public static final int webview_camera_ic_white_close = 0x7f0f0053;
    public static final int uni_ic_toast_succ = 0x7f0f004e;
    public static final int ic_launcher = 0x7f0f0016;
    public static final int lib_ic_share_pk_link = 0x7f0f0034;
    public static final int refresh_loading10 = 0x7f0f0046;
    public static final int ic_focus_point = 0x7f0f0015;
    public static final int refresh_loading08 = 0x7f0f0044;
    public static final int hllui_ic_share_wechat = 0x7f0f000e;
    public static final int iv_megvii_logo = 0x7f0f002b;
    public static final int icon_flash_progress_loading = 0x7f0f0025;
    public static final int refresh_loading09 = 0x7f0f0045;
    public static final int ic_flash_normal = 0x7f0f0012;
    public static final int lib_ic_share_qq = 0x7f0f0035;
    public static final int lib_ic_share_qqzone = 0x7f0f0036;
    public static final int check_box_hollow = 0x7f0f0004;
    public static final int refresh_loading07 = 0x7f0f0043;
    public static final int notice = 0x7f0f003b;
    public static final int refresh_loading06 = 0x7f0f0042;
    public static final int refresh_loading12 = 0x7f0f0048;
    public static final int ic_no_message = 0x7f0f0019;
    public static final int lib_ic_share_safe = 0x7f0f0037;
    public static final int uni_lib_common_round = 0x7f0f0051;
    public static final int iv_megvii_liveness_checked = 0x7f0f0029;
    public static final int refresh_loading11 = 0x7f0f0047;
    public static final int check_box_normal = 0x7f0f0005;
    public static final int uni_ic_toast_warn = 0x7f0f004f;
    public static final int lib_ic_launcher_eapp = 0x7f0f002f;
    public static final int lib_ic_share_wechat = 0x7f0f0039;
    public static final int ic_no_network = 0x7f0f001a;
    public static final int lib_ic_share_overrated = 0x7f0f0033;
    public static final int lib_ic_share_close = 0x7f0f0031;
    public static final int close = 0x7f0f0006;
    public static final int lib_ic_share_sms = 0x7f0f0038;
    public static final int lib_ic_launcher_driver = 0x7f0f002e;
    public static final int lib_ic_share_img_safe = 0x7f0f0032;
}
